// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: only the members that this app calls.
package gnu.kawa.functions;

/** Scheme's format, for its ~A directive: the next argument's text. */
public class Format {
    /** The format string comes first in args; the style number is not used. */
    public static String formatToString(int style, Object... args) {
        String format = args[0].toString();
        StringBuilder text = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '~' && i + 1 < format.length() && format.charAt(i + 1) == 'A') {
                text.append(args[next++]);
                i++;
            } else {
                // Any other directive, such as ~S or ~%, is copied as it stands, where Kawa's
                // format would act on it.
                text.append(c);
            }
        }
        return text.toString();
    }
}
