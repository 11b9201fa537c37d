// Stand-in for the host app's chat key: the jid a chat is stored under.
package X;

import com.whatsapp.jid.Jid;

public class _1af extends Jid {
    public _1af(String rawString) {
        super(rawString);
    }
}
