// Stand-in for the host app's message view holder: the screen it belongs to.
package X;

import android.app.Activity;

public class az_4i4 {
    public Activity GBActivity;
}
