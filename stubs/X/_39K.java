// Stand-in for the host app's converter from any jid to a chat key.
package X;

import com.whatsapp.jid.Jid;

public class _39K {
    public static _1af A00(Jid jid) {
        return az_1TK.A06(jid.getRawString());
    }
}
