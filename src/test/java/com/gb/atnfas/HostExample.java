/*
 * Runs one walk-through under Robolectric with nothing asserted, printing what the mod shows for a
 * reader to check. TestHost.start prepares the application, then the mod's main settings activity
 * is built and the title and summary of each top-level entry are printed. Next it switches on the
 * typing-toast preference, registers a contact in GB's chat info store and prints the toast shown
 * for it. It then prints the items of the dialog raised by menu id 67 in a chat activity. Finally
 * it stores a read-alert key and prints the titles of the posted notifications.
 */
package com.gb.atnfas;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.gb.atnfas.settings.GBPreference;
import com.lnwhatsapp.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import X._30h;
import X._373;
import X._3dS;
import X.az_1TK;
import X.az_5td;

/**
 * The start: does the host's part (sets yo.w, opens the mod's main settings screen, calls a few
 * hooks with sample input) and prints what the mod showed. Run it with: mvn -B test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() {
        // the device and the host: yo.w set, a contacts provider
        Application app = TestHost.start();

        // setup() drives the activity through create, start and resume, so its preference screen
        // is already inflated when it is read below.
        GBPreference settings = Robolectric.buildActivity(GBPreference.class).setup().get();
        PreferenceScreen screen = settings.getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference entry = screen.getPreference(i);
            System.out.println("settings entry: " + entry.getTitle() + (entry.getSummary() == null ? "" : " (" + entry.getSummary() + ")"));
        }

        // The switch is written first, and commit() writes it synchronously, so showTypingToast,
        // called a few lines later, can read it.
        app.getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).edit().putBoolean("typing_toast_check", true).commit();
        _3dS alice = new _3dS(az_1TK.A06("4915550001@s.whatsapp.net"));
        alice.A0Q = "Alice";
        // The map is keyed by the raw jid string of the same object that is passed to
        // showTypingToast below.
        GB.getChatInfoStore().A00.put(alice.A0I.getRawString(), alice);
        GB.showTypingToast(alice.A0I);
        // Runs the work posted to the main looper, so a toast queued there exists before its text
        // is read.
        ShadowLooper.idleMainLooper();
        System.out.println("typing toast: " + ShadowToast.getTextOfLatestToast());

        Conversation conversation = Robolectric.buildActivity(Conversation.class).setup().get();
        // A02 is replaced by a new object whose A3o holds the contact, giving the menu handler a
        // chat to act on.
        conversation.A02 = new az_5td();
        conversation.A02.A3o = alice;
        GB.ChatMenu(conversation, new RoboMenuItem(67));
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < share.getListView().getCount(); i++) {
            System.out.println("share dialog item: " + share.getListView().getItemAtPosition(i));
        }

        // The key stored here and the string passed next share the id MSG1 and the sent-by-me
        // flag.
        GB.storeReadAlertKeys(Collections.singletonList(new _373(new _30h(alice.A0I, "MSG1", true))), 150);
        GB.showReadNotification("[Key[id=MSG1, fromMe=true]");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow lists every notification posted through this manager during the test, so the
        // titles show what showReadNotification posted.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            System.out.println("notification: " + n.extras.getString(Notification.EXTRA_TITLE));
        }
    }
}
