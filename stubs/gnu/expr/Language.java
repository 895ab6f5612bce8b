// Stand-in for Kawa 1.x's gnu.expr.Language: only the members that this app calls.
package gnu.expr;

/** A programming language; one is the default of the running code. */
public abstract class Language {
    private static Language defaults;

    public static void setDefaults(Language language) {
        defaults = language;
    }
}
