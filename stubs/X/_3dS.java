// Stand-in for the host app's chat info record: the chat's jid and its stored name.
package X;

import com.whatsapp.jid.Jid;

public class _3dS {
    public Jid A0I;
    public String A0Q = "";

    public _3dS(Jid jid) {
        this.A0I = jid;
    }
}
