// Stand-in for the host app's permission and colour helpers.
package X;

import android.content.Context;

public class PermissionChecks {
    public static int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
