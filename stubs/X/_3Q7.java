// Stand-in for the host app's chat info store: keeps the records it is given, by raw jid.
package X;

import java.util.HashMap;
import java.util.Map;

public class _3Q7 {
    public final Map<String, _3dS> A00 = new HashMap<>();

    /** The stored record of the chat, or a new unnamed one. */
    public _3dS A01(_1af chat) {
        _3dS info = A00.get(chat.getRawString());
        return info != null ? info : new _3dS(chat);
    }
}
