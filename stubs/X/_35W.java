// Stand-in for the host app's notifier: posts the notification it is handed.
package X;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class _35W {
    private final Context context;

    public _35W(Context context) {
        this.context = context;
    }

    public void A07(Notification notification, String tag, int id, boolean alert) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(tag, id, notification);
    }

    public void A08(Notification notification, String tag, int id, boolean alert) {
        A07(notification, tag, id, alert);
    }
}
