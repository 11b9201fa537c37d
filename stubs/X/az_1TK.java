// Stand-in for the host app's chat jid, made from a raw string.
package X;

public class az_1TK extends _1af {
    private az_1TK(String rawString) {
        super(rawString);
    }

    public static az_1TK A06(String rawString) {
        return rawString == null ? null : new az_1TK(rawString);
    }
}
