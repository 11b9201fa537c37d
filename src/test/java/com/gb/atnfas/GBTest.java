/*
 * Robolectric tests for the chat helpers: the typing toast and how it picks a name, the chat
 * menu's share and copy actions, read alerts, the all-files access request, and opening a chat at
 * its last message. Each test starts the host with TestHost.start and sets up only the stores,
 * preferences or database rows it needs. Results are checked through shadow toasts, notifications,
 * started intents and the clipboard.
 */
package com.gb.atnfas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Settings;

import com.lnwhatsapp.Conversation;

import static com.gb.atnfas.TestHost.idle;
import static com.gb.atnfas.TestHost.setting;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import X._30h;
import X._373;
import X._3dS;
import X.az_1TK;
import X.az_3UM;
import X.az_5td;

@RunWith(RobolectricTestRunner.class)
public class GBTest {

    private Application app;

    @Before
    public void setUp() {
        app = TestHost.start();
    }

    @Test
    public void typingToastNamesTheChatOncePer30Seconds() {
        // The info is registered in the chat info store under the jid string, and A0Q is the field
        // the toast is expected to take the name Alice from.
        _3dS info = new _3dS(az_1TK.A06("111@s.whatsapp.net"));
        info.A0Q = "Alice";
        GB.getChatInfoStore().A00.put("111@s.whatsapp.net", info);
        setting("typing_toast_check", true);

        GB.showTypingToast(az_1TK.A06("111@s.whatsapp.net"));
        idle();
        assertEquals("Alice is typing…", ShadowToast.getTextOfLatestToast());

        // reset clears the recorded toasts, so the count below covers only the next two calls.
        ShadowToast.reset();
        GB.showTypingToast(az_1TK.A06("111@s.whatsapp.net"));
        GB.showTypingToast(az_1TK.A06("123@g.us"));
        idle();
        assertEquals(0, ShadowToast.shownToastCount());

        // an unnamed chat falls back to the device contact, then to the number
        GB.showTypingToast(az_1TK.A06("333@s.whatsapp.net"));
        idle();
        assertEquals("Carol is typing…", ShadowToast.getTextOfLatestToast());
        // 222 has neither a stored name nor a device contact, so the toast uses the number.
        GB.showTypingToast(az_1TK.A06("222@s.whatsapp.net"));
        idle();
        assertEquals("222 is typing…", ShadowToast.getTextOfLatestToast());
        // Turning the setting off stops toasts even for a chat not shown before.
        setting("typing_toast_check", false);
        ShadowToast.reset();
        GB.showTypingToast(az_1TK.A06("777@s.whatsapp.net"));
        idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * Menu item 67 opens a three-item list for the conversation's chat, 444.
     */
    @Test
    public void chatMenuSharesCopiesAndSharesInsideTheApp() {
        Conversation conversation = Robolectric.buildActivity(Conversation.class).setup().get();
        // The chat's jid reaches the menu through A02.A3o.
        conversation.A02 = new az_5td();
        conversation.A02.A3o = new _3dS(az_1TK.A06("444@s.whatsapp.net"));
        GB.ChatMenu(conversation, new RoboMenuItem(67));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, dialog.getListView().getCount());

        shadowOf(dialog).clickOnItem(0);
        Intent share = shadowOf(conversation).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the chat number 444; with no package set, any app can take the
        // share.
        assertEquals("entry_263444", share.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(share.getPackage());

        shadowOf(dialog).clickOnItem(1);
        // Item 1 sends the same share, restricted to the package com.lnwhatsapp.
        assertEquals("com.lnwhatsapp", shadowOf(conversation).getNextStartedActivity().getPackage());

        // Item 2 copies the same text and confirms with a "Copied" toast.
        shadowOf(dialog).clickOnItem(2);
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("entry_263444", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    /**
     * storeReadAlertKeys returns true when it stores a key and false when the same message comes
     * again. Two showReadNotification calls with the same key string then post a single
     * notification naming the number 555.
     */
    @Test
    public void readAlertNotifiesOncePerStoredKey() {
        _373 message = new _373(new _30h(az_1TK.A06("555@s.whatsapp.net"), "ABC", true));
        assertTrue(GB.storeReadAlertKeys(Arrays.asList(message), 150));
        assertFalse(GB.storeReadAlertKeys(Arrays.asList(message), 151));

        GB.showReadNotification("[Key[id=ABC, fromMe=true]");
        GB.showReadNotification("[Key[id=ABC, fromMe=true]");
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("555 read your message", notification.extras.getString(Notification.EXTRA_TITLE));
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package, which is what the
     * access check is expected to read.
     */
    private void allFilesAccess(int mode) {
        ((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void fileAccessIsRequestedUntilGranted() {
        Conversation activity = Robolectric.buildActivity(Conversation.class).setup().get();
        // While access is errored, ensureFileAccess returns false and starts the all-files access
        // settings page for result, with a package: URI for com.lnwhatsapp.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        assertFalse(GB.ensureFileAccess(activity));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, request.getAction());
        assertEquals("package:com.lnwhatsapp", request.getDataString());

        // Once access is allowed, it returns true and starts nothing.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        assertTrue(GB.ensureFileAccess(activity));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    /**
     * The message store maps jid 666 to chat row 7, and four rows are inserted in order: K1 (chat
     * 7), OTHER (chat 8), K2 (chat 7) and LATER (chat 9).
     */
    @Test
    public void chatOpensAtItsLastMessage() {
        Conversation activity = Robolectric.buildActivity(Conversation.class).setup().get();
        az_5td conversation = new az_5td();
        conversation.A2p = activity;
        conversation.A3b = new az_3UM(az_1TK.A06("666@s.whatsapp.net"), "Bob");
        GB.getMessageStore().A00.put("666@s.whatsapp.net", 7L);
        SQLiteDatabase db = DatabaseHolder.helper.getWritableDatabase();
        db.execSQL("INSERT INTO message (chat_row_id, key_id) VALUES (7, 'K1'), (8, 'OTHER'), (7, 'K2'), (9, 'LATER')");

        // The expected result is K2, the later of the two rows for chat 7, with row_id 3 because
        // it was the third row inserted; LATER is newer but belongs to chat 9.
        GB.openAtLastMessage(conversation);
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("666@s.whatsapp.net", intent.getStringExtra("jid"));
        assertEquals("K2", intent.getStringExtra("key_id"));
        assertEquals(3L, intent.getLongExtra("row_id", 0));
    }
}
