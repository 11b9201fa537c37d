// Stand-in for the host app's activity starter.
package X;

import android.content.Context;
import android.content.Intent;

public class az_3AB {
    public void A09(Context context, Intent intent, String origin) {
        context.startActivity(intent);
    }
}
