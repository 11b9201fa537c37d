// Stand-in for the host app's bottom sheet dialog.
package X;

import android.app.Dialog;
import android.content.Context;

public class az_4AE extends Dialog {
    public az_4AE(Context context, int theme) {
        super(context, theme);
    }
}
