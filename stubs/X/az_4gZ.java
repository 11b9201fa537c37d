// Stand-in for the host app's chat screen services: the contacts it knows and their names.
package X;

import com.whatsapp.jid.Jid;

import java.util.HashMap;
import java.util.Map;

public class az_4gZ {
    public final Contacts A0v = new Contacts();
    public final Names A0y = new Names();

    /** Keeps the contacts it is given, by raw jid. */
    public static class Contacts {
        public final Map<String, az_3UM> A00 = new HashMap<>();

        public az_3UM A08(Jid jid) {
            az_3UM contact = A00.get(jid.getRawString());
            return contact != null ? contact : new az_3UM(jid, null);
        }
    }

    /** A contact's display name: its name, else its number. */
    public static class Names {
        public String A0D(az_3UM contact) {
            return contact.A0K != null ? contact.A0K : contact.A0G.getRawString().split("@")[0];
        }
    }
}
