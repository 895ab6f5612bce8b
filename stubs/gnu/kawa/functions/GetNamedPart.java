// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: only the members that this app calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * (obj:name): the public method of that name on obj, as a procedure. A number argument is
 * converted to the method's int or float parameter.
 */
public class GetNamedPart {
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object target = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] callArgs) throws Throwable {
                    for (Method method : target.getClass().getMethods()) {
                        // The first public method with the right number of parameters is taken,
                        // whatever its parameter types, unlike Kawa, which picks among overloads
                        // by the types of the arguments.
                        if (method.getName().equals(name) && method.getParameterCount() == callArgs.length) {
                            Class<?>[] types = method.getParameterTypes();
                            Object[] converted = new Object[callArgs.length];
                            for (int i = 0; i < callArgs.length; i++) {
                                converted[i] = asParameter(callArgs[i], types[i]);
                            }
                            try {
                                return method.invoke(target, converted);
                            } catch (InvocationTargetException failed) {
                                throw failed.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(target.getClass().getName() + "." + name);
                }
            };
        }
    };

    private static Object asParameter(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        return type == int.class ? (Object) number.intValue() : type == float.class ? (Object) number.floatValue() : number;
    }
}
