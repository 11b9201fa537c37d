package com.gb.atnfas;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.gb.atnfas.blockList.BlockListActivity;

import java.util.Random;

class GB$33 implements Runnable {
final String rawJid;

GB$33(String rawJid) {
super();
this.rawJid = rawJid;
}

/**
 * Posts an "unblocked you" notification that opens the block list. Jids without "@", or with 5 or
 * fewer characters before it, are skipped.
 */
public void run() {
try {
    if (this.rawJid.contains("@")) {
        String number = rawJid.substring(0, rawJid.lastIndexOf("@"));
        if (number.length() > 5) {
            // Falls back to the number when no contact matches.
            String contactName = GB.getContactName(GB.getContext(), number);
            Intent intent = new Intent(GB.getContext(), BlockListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // nextInt(8999) + 1000 gives a request code and notification id in 1000..9998.
            int id = new Random().nextInt(8999) + 1000;
            PendingIntent pendingIntent = PendingIntent.getActivity(GB.getContext(), id,
                    intent, GB.flag());
            Notification notification;
            // Only API 26 and later set the channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification = new Notification.Builder(GB.getContext())
                                .setContentTitle(contactName)
                                .setStyle(new Notification.BigTextStyle())
                                .setContentText(GB.getString("unblocked_you", GB.getContext()))
                        .setPriority(Notification.PRIORITY_DEFAULT)
                                .setContentIntent(pendingIntent)
                                .setChannelId("other_notifications@1")
                                .setSmallIcon(GB.getdrawable("ic_spam_block", GB.getContext()))
                        .setAutoCancel(true).build();
            } else {
                notification = new Notification.Builder(GB.getContext())
                                .setContentTitle(contactName)
                                .setStyle(new Notification.BigTextStyle())
                                .setContentText(GB.getString("unblocked_you", GB.getContext()))
                        .setPriority(Notification.PRIORITY_DEFAULT)
                                .setContentIntent(pendingIntent)
                                .setSmallIcon(GB.getdrawable("ic_spam_block", GB.getContext()))
                        .setAutoCancel(true).build();
            }
            GB.getNotifier().A08(notification, null, id, true);
        }

    }
} catch (Exception exception) {
    // Any failure is only printed, and no notification is posted.
    exception.printStackTrace();
}
}
}
