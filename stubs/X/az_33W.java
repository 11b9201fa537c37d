// Stand-in for the host app's jid helper: raw strings of jids.
package X;

import com.whatsapp.jid.Jid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class az_33W {
    public static List<String> A08(Collection<?> jids) {
        List<String> raw = new ArrayList<>();
        for (Object jid : jids) {
            raw.add(((Jid) jid).getRawString());
        }
        return raw;
    }
}
