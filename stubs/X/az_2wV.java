// Stand-in for the host app's call manager: keeps the calls it is asked to place.
package X;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class az_2wV {
    public final List<String> A00 = new ArrayList<>();

    public void A05(Activity activity, _3dS chat, Integer origin, boolean video) {
        A00.add((video ? "video:" : "voice:") + chat.A0I.getRawString());
    }
}
