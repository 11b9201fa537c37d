// Stand-in for the host app's helper that puts a message key on a chat intent.
package X;

import android.content.Intent;

public class az_336 {
    public static void A00(Intent intent, _30h key) {
        intent.putExtra("key_jid", key.A00.getRawString());
        intent.putExtra("key_id", key.A01);
        intent.putExtra("key_from_me", key.A02);
    }
}
