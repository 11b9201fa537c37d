// Stand-in for the host app's message row: its message key and the sender in a group.
package X;

import com.whatsapp.jid.Jid;

public class az_30z {
    public _30h A18;
    private final Jid participant;

    public az_30z(_30h key, Jid participant) {
        this.A18 = key;
        this.participant = participant;
    }

    /** The sender of a group message. */
    public Jid A0e() {
        return participant;
    }

    /** The chat of the message. */
    public Object A0f() {
        return az_1TK.A06(A18.A00.getRawString());
    }
}
