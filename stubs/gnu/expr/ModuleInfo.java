// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: only the members that this app calls.
package gnu.expr;

import java.util.Map;
import java.util.WeakHashMap;

/** Knows the latest instance of each module class. */
public class ModuleInfo {
    private static final Map<Class<?>, Object> instances = new WeakHashMap<>();

    public static synchronized void register(Object module) {
        instances.put(module.getClass(), module);
    }
}
