// Stand-in for the host app's conversation screen state.
package X;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

public class az_5td {
    public az_3UM A3b;
    public _3dS A3o;
    public EditText A4D;
    public Activity A2p;
    public View GBTranslate;
}
