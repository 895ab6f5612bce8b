// Stand-in for Kawa 1.x's kawa.standard.Scheme: only the members that this app calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Scheme language and its two ways of calling a procedure. */
public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (f arg ...): calls its first argument with the others. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return procedure(args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    /** (apply f arg ... list): calls f with the arguments and then the list's elements. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            List<Object> all = new ArrayList<>(Arrays.asList(args).subList(1, args.length - 1));
            for (Object element : (Iterable<?>) args[args.length - 1]) {
                all.add(element);
            }
            return procedure(args[0]).applyN(all.toArray());
        }
    };

    public static Scheme getInstance() {
        return instance;
    }

    private static Procedure procedure(Object value) {
        try {
            return (Procedure) value;
        } catch (ClassCastException notProcedure) {
            throw new WrongType(notProcedure, "apply", 1, value);
        }
    }
}
