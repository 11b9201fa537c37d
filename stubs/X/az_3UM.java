// Stand-in for the host app's contact: its jid and display name.
package X;

import com.whatsapp.jid.Jid;

public class az_3UM {
    public Jid A0G;
    public String A0K;

    public az_3UM(Jid jid, String name) {
        this.A0G = jid;
        this.A0K = name;
    }
}
