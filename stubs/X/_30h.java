// Stand-in for the host app's message key: chat jid, message id and whether it was sent by me.
package X;

import com.whatsapp.jid.Jid;

public class _30h {
    public final Jid A00;
    public final String A01;
    public final boolean A02;

    public _30h(Jid chat, String id, boolean fromMe) {
        this.A00 = chat;
        this.A01 = id;
        this.A02 = fromMe;
    }
}
