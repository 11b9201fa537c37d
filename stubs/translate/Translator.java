// Stand-in for the outside translation service: no such service can be reached here, so the text
// comes back marked with the language it was asked for.
package translate;

public class Translator {
    public static String translate(String text, String language) {
        return "[" + language + "] " + text;
    }
}
