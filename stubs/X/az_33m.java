// Stand-in for the host app's chat intent builder.
package X;

import android.content.Context;
import android.content.Intent;

import com.lnwhatsapp.Conversation;
import com.whatsapp.jid.Jid;

public class az_33m {
    public static az_33m A12() {
        return new az_33m();
    }

    public static Intent A0G(Context context, az_33m builder, Jid jid) {
        return builder.A19(context, jid);
    }

    public Intent A19(Context context, Jid jid) {
        return new Intent(context, Conversation.class).putExtra("jid", jid.getRawString());
    }
}
