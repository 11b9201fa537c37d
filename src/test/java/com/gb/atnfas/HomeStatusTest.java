/*
 * Robolectric tests for the home-screen and status helpers: the hide-seen widget, the custom chats
 * screen, download buttons and a dismissable list header, auto-reply modes, home menu items, the
 * helper-app prompt, waiting on the main looper, group media sharing and the status popup menu.
 * setUp starts the host with TestHost.start and a HomeActivity that most tests use as their
 * context. The helpers openCustomChats and disable walk the dialogs that open and turn off a
 * custom chats screen, and replyMode resets the reply log before each mode is tried. One test
 * writes to a fixed storage path and deletes only the files and directories it created.
 */
package com.gb.atnfas;

import static com.gb.atnfas.TestHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.android.internal.view.menu.MenuItemImpl;
import com.lnwhatsapp.HomeActivity;
import com.lnwhatsapp.status.playback.fragment.StatusPlaybackFragment;
import com.whatsapp.jid.UserJid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeStatusTest {

    private Application app;
    private HomeActivity home;

    @Before
    public void setUp() {
        app = TestHost.start();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * A WidgetSeen widget using widget_layout is registered first, so onHomeCreated has one to
     * update; its root view must then read "Hide seen".
     */
    @Test
    public void homeRefreshesTheHideSeenWidget() {
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetSeen.class,
                GB.getID("widget_layout", "layout", app));
        GB.onHomeCreated(home);
        idle();
        TextView widget = (TextView) shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
        assertEquals("Hide seen", widget.getText().toString());
    }

    /**
     * Clicks an option in the custom chats chooser, checks that the started intent carries an
     * empty "entry_231" extra, and builds CustomChats from that intent.
     */
    private CustomChats openCustomChats(int option) {
        GB.showCustomChatsChooser(home);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("", intent.getStringExtra("entry_231"));
        return Robolectric.buildActivity(CustomChats.class, intent).setup().get();
    }

    /**
     * Invokes the click listener of the disable_custom_chats preference directly and confirms the
     * dialog it opens with the positive button.
     */
    private void disable(CustomChats chats) {
        Preference disable = chats.findPreference("disable_custom_chats");
        disable.getOnPreferenceClickListener().onPreferenceClick(disable);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void customChatsAreChosenAndDisabled() {
        // Option 0 opens mode "p"; disabling empties its preferences, starts an activity with
        // "entry_230" set to "p", shows a toast and finishes the screen.
        CustomChats contacts = openCustomChats(0);
        assertEquals("p", contacts.mode);
        SharedPreferences prefs = contacts.getPreferenceManager().getSharedPreferences();
        prefs.edit().putBoolean("hide_seen", true).commit();
        disable(contacts);
        assertTrue(prefs.getAll().isEmpty());
        assertEquals("p", shadowOf(contacts).getNextStartedActivity().getStringExtra("entry_230"));
        assertEquals("Custom privacy turned off.", ShadowToast.getTextOfLatestToast());
        assertTrue(contacts.isFinishing());

        // Option 1 opens mode "n"; after disabling, hide_seen is still true in its preferences,
        // and the started activity carries "n".
        CustomChats groups = openCustomChats(1);
        assertEquals("n", groups.mode);
        groups.getPreferenceManager().getSharedPreferences().edit().putBoolean("hide_seen", true).commit();
        disable(groups);
        assertTrue(groups.getPreferenceManager().getSharedPreferences().getBoolean("hide_seen", false));
        assertEquals("n", shadowOf(groups).getNextStartedActivity().getStringExtra("entry_230"));

        // Option 2 opens mode "a"; declining with the negative button closes the dialog and leaves
        // the screen open.
        CustomChats all = openCustomChats(2);
        assertEquals("a", all.mode);
        Preference disable = all.findPreference("disable_custom_chats");
        disable.getOnPreferenceClickListener().onPreferenceClick(disable);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(ask.isShowing());
        assertFalse(all.isFinishing());
    }

    @Test
    public void downloadButtonsAndTheListHeader() {
        Button button = new Button(home);
        Button menuButton = new Button(home);
        // Both buttons bound by bindDownloadButtons open the system downloads view.
        GB.bindDownloadButtons(home, button, menuButton);
        button.performClick();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(home).getNextStartedActivity().getAction());
        menuButton.performClick();
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(home).getNextStartedActivity().getAction());

        ListView list = new ListView(home);
        View header = new TextView(home);
        Button close = new Button(home);
        // With the flag false, clicking close leaves no header and m_g stays false.
        GB.addListHeader(home, list, header, close, false);
        close.performClick();
        assertEquals(0, list.getHeaderViewsCount());
        assertFalse(GB.getSharedBool(home, "m_g"));

        // With the flag true, the header is added; close removes it and stores m_g as true, so the
        // next call with true adds no header.
        GB.addListHeader(home, list, header, close, true);
        assertEquals(1, list.getHeaderViewsCount());
        close.performClick();
        assertEquals(0, list.getHeaderViewsCount());
        assertTrue(GB.getSharedBool(home, "m_g"));
        GB.addListHeader(home, list, header, close, true);
        assertEquals(0, list.getHeaderViewsCount());
    }

    /**
     * Saves the mode, clears the A01 log, then auto-replies "away" to one contact jid and one
     * group jid, so the log shows which of the two the mode let through.
     */
    private void replyMode(String mode) {
        app.getSharedPreferences(GB.GBWA3(), 0).edit().putString("auto_reply_mode", mode).commit();
        GB.getMessageStore().A01.clear();
        GB.autoReply("1@s.whatsapp.net", "away");
        GB.autoReply("2@g.us", "away");
        idle();
    }

    @Test
    public void autoReplyRunsForTheChatsTheModeNames() {
        // With no mode saved, a reply to a contact is logged.
        GB.autoReply("1@s.whatsapp.net", "away");
        idle();
        assertEquals(1, GB.getMessageStore().A01.size());
        replyMode("g");
        // A01 prints as a list of "jid: text" entries. Mode "g" keeps only the group, "c" keeps
        // only the contact, and "x" keeps neither.
        assertEquals("[2@g.us: away]", GB.getMessageStore().A01.toString());
        replyMode("c");
        assertEquals("[1@s.whatsapp.net: away]", GB.getMessageStore().A01.toString());
        replyMode("x");
        assertTrue(GB.getMessageStore().A01.isEmpty());
    }

    @Test
    public void menuItemsHelperButtonAndTheMainLooperWait() throws Exception {
        Menu menu = new PopupMenu(home, new View(home)).getMenu();
        // Menu item 151 is expected to set HideSeen to true, and item 152 to open the GBPreference
        // screen; invoke returns true for both.
        GB.addHomeMenuItems(menu);
        assertTrue(((MenuItemImpl) menu.findItem(151)).invoke());
        assertTrue(GB.getSharedBool(app, "HideSeen"));
        assertTrue(((MenuItemImpl) menu.findItem(152)).invoke());
        assertEquals("com.gb.atnfas.settings.GBPreference",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        Button helper = new Button(home);
        // Clicking the helper button asks whether to download the helper app.
        GB.bindHelperButton(home, helper);
        helper.performClick();
        assertEquals("The helper app is needed for this. Download it?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The list is synchronized because the main thread and the waiting thread both append to
        // it.
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        new Handler(Looper.getMainLooper()).post(() -> order.add("posted"));
        Thread waiting = new Thread(() -> {
            try {
                GB.awaitMainLooper();
                order.add("went on");
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        waiting.start();
        // The short join gives the thread time to reach awaitMainLooper while the posted task is
        // still pending.
        waiting.join(200);
        // Running the main looper executes the posted task; the expected order shows that
        // awaitMainLooper returns only after that task has run.
        idle();
        waiting.join(5000);
        assertEquals(Arrays.asList("posted", "went on"), order);
    }

    @Test
    public void groupMediaIsSharedInOneSend() throws Exception {
        // The group share id is set in the default preferences; after the single-image share it is
        // expected to be cleared.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gb_group_share_id", "g1").commit();
        File images = new File("/storage/emulated/0/Android/Media/com.lnwhatsapp/GBWA/Images");
        File video = new File("/storage/emulated/0/Android/Media/com.lnwhatsapp/GBWA/Video");
        // GB$38 reads this fixed path: what the test makes there is deleted after
        List<File> made = new ArrayList<>();
        for (File f : new File[]{new File(images, "a.jpg"), new File(video, "b.mp4")}) {
            // Walks up from each file, recording every path that does not exist yet and stopping
            // at the first one that exists or was already recorded, so cleanup removes only what
            // the test creates.
            for (; !f.exists() && !made.contains(f); f = f.getParentFile()) {
                made.add(f);
            }
        }
        // Sorting longest path first puts files before their directories and children before
        // parents, because File.delete does not remove a directory that still holds entries.
        made.sort(Comparator.comparing(f -> -f.getPath().length()));
        try {
            images.mkdirs();
            video.mkdirs();
            Files.write(new File(images, "a.jpg").toPath(), new byte[]{1});
            GB.shareGroupMedia();
            idle();
            Intent one = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, one.getAction());
            assertEquals("image/*", one.getType());
            assertNull(GB.getSharedString(app, "gb_group_share_id", null));

            Files.write(new File(video, "b.mp4").toPath(), new byte[]{2});
            // Once b.mp4 exists as well, one ACTION_SEND_MULTIPLE carries both files in
            // EXTRA_STREAM.
            GB.shareGroupMedia();
            idle();
            Intent both = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND_MULTIPLE, both.getAction());
            assertEquals(2, ((ArrayList<?>) both.getSerializableExtra(Intent.EXTRA_STREAM)).size());
        } finally {
            for (File f : made) {
                f.delete();
            }
        }
    }

    @Test
    public void statusMenuPausesTheStatusAndActs() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusPlaybackFragment fragment = new StatusPlaybackFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "status").commitNow();
        // The fragment's A0O file is the status the menu acts on; it gets one byte so there is
        // content to copy.
        fragment.A0O = new File(app.getFilesDir(), "status1.jpg");
        Files.write(fragment.A0O.toPath(), new byte[]{7});
        Button button = new Button(activity);
        activity.setContentView(button);
        GB.bindStatusMenu(button, new UserJid("4915550001@s.whatsapp.net"), fragment);

        // Opening the popup pauses playback.
        button.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertFalse(fragment.playing);
        PopupMenu.OnMenuItemClickListener items = shadowOf(popup).getOnMenuItemClickListener();
        // Item 0 copies the file to GBWA/Statuses under external storage and resumes playback.
        assertTrue(items.onMenuItemClick(popup.getMenu().findItem(0)));
        assertTrue(new File(Environment.getExternalStorageDirectory(), "GBWA/Statuses/status1.jpg").exists());
        assertTrue(fragment.playing);

        // Item 1 shares with no package set, item 2 shares inside com.lnwhatsapp, and item 3
        // stores status_seen_ plus the jid as true in the shared preferences.
        assertTrue(items.onMenuItemClick(popup.getMenu().findItem(1)));
        assertNull(shadowOf(app).getNextStartedActivity().getPackage());
        assertTrue(items.onMenuItemClick(popup.getMenu().findItem(2)));
        assertEquals("com.lnwhatsapp", shadowOf(app).getNextStartedActivity().getPackage());
        assertTrue(items.onMenuItemClick(popup.getMenu().findItem(3)));
        assertTrue(GB.getSharedBool(app, "status_seen_4915550001@s.whatsapp.net"));
    }
}
