// Stand-in for the host app's permission request helper.
package X;

import android.app.Activity;

public class _05r {
    public static void A02(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
