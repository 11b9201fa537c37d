// Stand-in for the host app's message key that a chat is opened at.
package X;

import com.whatsapp.jid.Jid;

public class az_2uL extends _30h {
    public az_2uL(Jid chat, String id, boolean fromMe) {
        super(chat, id, fromMe);
    }
}
