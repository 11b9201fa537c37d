// Stand-in for the host app's message store: keeps the chat row ids it is given, by raw jid.
package X;

import com.whatsapp.jid.Jid;

import java.util.HashMap;
import java.util.Map;

public class MessageStore {
    public final Map<String, Long> A00 = new HashMap<>();

    /** The chat's row id in the message tables, or -1. */
    public long A04(Jid chat) {
        return A00.getOrDefault(chat.getRawString(), -1L);
    }
}
