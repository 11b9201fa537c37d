// Stand-in for the host app's component lookup: one component per application.
package X;

import android.content.Context;

public class _24g {
    private static Context application;
    private static _3H7 component;

    public static synchronized <T> T A03(Context context, Class<T> type) {
        Context app = context.getApplicationContext();
        if (component == null || application != app) {
            application = app;
            component = new _3H7(app);
        }
        return type.cast(component);
    }
}
