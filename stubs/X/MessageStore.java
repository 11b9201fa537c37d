// Stand-in for the host app's message store: keeps the chat row ids it is given, by raw jid, and
// the messages it is asked to send.
package X;

import com.whatsapp.jid.Jid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageStore {
    public final Map<String, Long> A00 = new HashMap<>();
    public final List<String> A01 = new ArrayList<>();

    /** The chat's row id in the message tables, or -1. */
    public long A04(Jid chat) {
        return A00.getOrDefault(chat.getRawString(), -1L);
    }

    /** Sends a text message to the chat. */
    public void A0B(String jid, String text) {
        A01.add(jid + ": " + text);
    }
}
