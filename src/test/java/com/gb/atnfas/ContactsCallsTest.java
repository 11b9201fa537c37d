/*
 * Robolectric tests that drive the contact and call helpers, then read the outcome back through
 * Robolectric shadows: dialogs shown, items clicked, result intents, clipboard, notifications and
 * toasts. Each test gets a fresh host application from TestHost.start and a plain Activity, so one
 * test's started-activity queue and result intent do not carry into another. The picker helper
 * builds a fragment and list, and the picker test builds two of them that share one chat map.
 */
package com.gb.atnfas;

import static com.gb.atnfas.TestHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gb.atnfas.blockList.BlockListActivity;
import com.lnwhatsapp.Conversation;
import com.lnwhatsapp.contact.picker.ContactPickerFragment;
import com.lnwhatsapp.group.GroupChatInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import X.ContactListAdapter;
import X.az_1TK;
import X.az_2wV;
import X.az_3UM;
import X.az_6Iv;

@RunWith(RobolectricTestRunner.class)
public class ContactsCallsTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = TestHost.start();
        // A plain Activity is enough to host the dialogs and to record started intents and
        // results.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void callOptionsCallThroughTheHostOrDial() {
        // The object behind A3q is cast to az_2wV so the test can read A00, the list a confirmed
        // call is expected to be appended to.
        az_2wV calls = (az_2wV) GB.getAppComponent().A3q.get();
        GB.showCallOptions(activity, "4915550001");
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(options).clickOnItem(0);
        // Choosing item 0 does not call at once; the latest dialog is a confirmation whose message
        // names the number.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Voice call 4915550001?", shadowOf(confirm).getMessage().toString());
        // Declining the confirmation must leave A00 empty.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(calls.A00.isEmpty());
        // The same options dialog is clicked again; item 1 asks again, and confirming with the
        // positive button adds one entry.
        shadowOf(options).clickOnItem(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Arrays.asList("video:4915550001@s.whatsapp.net"), calls.A00);

        // Item 2 hands off to the system dialer instead of the host, and the number gains a
        // leading plus: tel:+4915550001.
        shadowOf(options).clickOnItem(2);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+4915550001", dial.getDataString());
    }

    /**
     * Builds a ContactPickerFragment whose list holds one header view above two adapter entries,
     * One (jid 1) and Two (jid 2), so list position 1 is One and position 2 is Two; the done
     * button, chat map and secondary flag go straight to setContactPickerListeners.
     */
    private ContactPickerFragment picker(boolean secondary, Map chats, Button done) {
        ContactPickerFragment picker = new ContactPickerFragment();
        // commitNow attaches the fragment synchronously, so it has its activity before any
        // listener runs.
        activity.getFragmentManager().beginTransaction().add(picker, "picker").commitNow();
        ContactListAdapter adapter = new ContactListAdapter();
        adapter.A02.add(new az_6Iv(new az_3UM(az_1TK.A06("1@s.whatsapp.net"), "One")));
        adapter.A02.add(new az_6Iv(new az_3UM(az_1TK.A06("2@s.whatsapp.net"), "Two")));
        picker.A0J = new ListView(activity);
        picker.A0J.addHeaderView(new TextView(activity));
        picker.A0J.setAdapter(adapter);
        GB.setContactPickerListeners(picker, done, chats, secondary);
        return picker;
    }

    @Test
    public void pickerHandsOnThePickedOrChosenChats() {
        Button done = new Button(activity);
        Map<Object, Object> chats = new HashMap<>();
        ContactPickerFragment picker = picker(false, chats, done);
        picker.A0J.performItemClick(null, 2, 2);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("2@s.whatsapp.net", shadowOf(activity).getResultIntent().getStringExtra("jid"));

        // multi-pick: the host's own selection
        picker.A3J.put("x", new az_3UM(az_1TK.A06("9@s.whatsapp.net"), null));
        // With A3J already holding the entry under "x", the click is expected to add the clicked
        // contact to A3J; reading index 1 of the values assumes A3J keeps insertion order, with
        // "x" first and One second.
        picker.A0J.performItemClick(null, 1, 1);
        assertEquals("One", picker.A3J.values().toArray(new az_3UM[0])[1].A0K);

        // The done button is expected to report the chat map's keys as strings in the "jids" list.
        chats.put(az_1TK.A06("7@s.whatsapp.net"), true);
        done.performClick();
        assertEquals(Arrays.asList("7@s.whatsapp.net"), shadowOf(activity).getResultIntent().getStringArrayListExtra("jids"));

        Button done2 = new Button(activity);
        // A second picker with secondary true shares the same chat map; its results overwrite the
        // activity's result intent, so each assertion reads the latest one.
        ContactPickerFragment second = picker(true, chats, done2);
        second.A0J.performItemClick(null, 1, 1);
        // Position 1 again lands on One because of the header.
        assertEquals("1@s.whatsapp.net", shadowOf(activity).getResultIntent().getStringExtra("jid"));
        done2.performClick();
        assertEquals(Arrays.asList("7@s.whatsapp.net"), shadowOf(activity).getResultIntent().getStringArrayListExtra("jids"));
    }

    /**
     * Two texts stored in the preferences file named by GB.GBWA3() are copied by item 0 of the
     * group options; the expected clip is their plain concatenation plus a newline: "first " +
     * "second" + "\n" gives "first second\n".
     */
    @Test
    public void groupInfoCopiesTheStoredTexts() {
        GroupChatInfoActivity group = Robolectric.buildActivity(GroupChatInfoActivity.class).setup().get();
        group.getSharedPreferences(GB.GBWA3(), 0).edit().putString("com.lnwhatsapp_group_info", "first ")
                .putString("com.lnwhatsapp_group_info2", "second").commit();
        GB.showGroupInfoOptions(group);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first second\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * Of the three notifyUnblocked calls, only one posts a notification, titled with the number
     * before the @ and with the text "unblocked you".
     */
    @Test
    public void unblockedNotificationOpensTheBlockList() {
        GB.notifyUnblocked("4915550333@s.whatsapp.net");
        GB.notifyUnblocked("12345@s.whatsapp.net");
        GB.notifyUnblocked("nobody");
        idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("4915550333", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("unblocked you", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is read from the shadow PendingIntent and must target
        // BlockListActivity.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(BlockListActivity.class.getName(), open.getComponent().getClassName());
        // Building and setting up BlockListActivity with that intent checks that the screen can
        // start from it.
        Robolectric.buildActivity(BlockListActivity.class, open).setup();
    }

    /**
     * With no position saved, the toast sits at bottom centre, and the number 333 is shown as
     * Carol rather than as digits.
     */
    @Test
    public void onlineToastShowsAtTheChosenPlaceAndOpensTheChat() {
        GB.showOnlineToast(app, "333@s.whatsapp.net", "333");
        idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, toast.getGravity());
        View view = toast.getView();
        assertEquals("Carol is online", ((TextView) view.findViewById(GB.getID("toast_text", "id", app))).getText().toString());
        // The toast's own button opens Conversation for the jid, which is passed in the extra
        // "entry_210".
        view.findViewById(GB.getID("toast_button", "id", app)).performClick();
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(Conversation.class.getName(), chat.getComponent().getClassName());
        assertEquals("333@s.whatsapp.net", chat.getStringExtra("entry_210"));

        // kept up while the timer ticks
        int shown = ShadowToast.shownToastCount();
        // Advancing the main looper by three seconds runs the delayed tasks due in that span; the
        // shown count must grow, so the toast is shown again while the timer runs.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(ShadowToast.shownToastCount() > shown);

        // The position is stored as a string: "0" gives top centre and "1" gives Gravity.CENTER.
        app.getSharedPreferences(GB.GBWA3(), 0).edit().putString("online_toast_position", "0").commit();
        GB.showOnlineToast(app, "jid", "444");
        idle();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
        // For the plain value "jid", the button starts nothing.
        ShadowToast.getLatestToast().getView().findViewById(GB.getID("toast_button", "id", app)).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        app.getSharedPreferences(GB.GBWA3(), 0).edit().putString("online_toast_position", "1").commit();
        GB.showOnlineToast(app, "jid", "444");
        idle();
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }
}
