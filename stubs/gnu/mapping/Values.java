// Stand-in for Kawa 1.x's gnu.mapping.Values: only the members that this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** The empty result, and the writing of a result to a consumer. */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    public static void writeValues(Object value, Consumer out) {
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
