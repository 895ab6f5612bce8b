// Stand-in for Kawa 1.x's kawa.lib.lists: only the members that this app calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/** Scheme's list procedures. */
public class lists {
    /**
     * A non-pair argument throws a bare ClassCastException in these stubs, where Kawa's car, cdr
     * and the cadr family report a wrong-type error.
     */
    public static final Procedure car = new Cxr(0);
    public static final Procedure cadr = new Cxr(1);
    public static final Procedure caddr = new Cxr(2);
    public static final Procedure cadddr = new Cxr(3);
    public static final Procedure cdr = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return ((Pair) args[0]).getCdr();
        }
    };

    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    /** A new list of the same elements in reverse order. */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object element : list) {
            reversed = Pair.make(element, reversed);
        }
        return reversed;
    }

    /** The car after taking the cdr so many times. */
    private static final class Cxr extends Procedure {
        private final int cdrs;

        Cxr(int cdrs) {
            this.cdrs = cdrs;
        }

        @Override
        public Object applyN(Object[] args) {
            Pair pair = (Pair) args[0];
            for (int i = 0; i < cdrs; i++) {
                pair = (Pair) pair.getCdr();
            }
            return pair.getCar();
        }
    }
}
