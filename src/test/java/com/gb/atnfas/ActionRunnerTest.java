/*
 * Robolectric tests that drive ActionRunner by target and code. Each test either calls query for a
 * value or run for a side effect, then checks the shared settings, launched intents, dialogs,
 * toasts or files. TestHost.start prepares the app before every test, and setting writes the mod's
 * settings file. Where a run posts work or a dialog click starts something, idle is called before
 * the result is read, so the check sees the finished state.
 */
package com.gb.atnfas;

import static com.gb.atnfas.TestHost.idle;
import static com.gb.atnfas.TestHost.setting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.whatsapp.jid.Jid;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnerTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = TestHost.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Wraps the two-argument ActionRunner. The code may be a settings key, a number or null, as
     * each test needs.
     */
    private Object query(Object target, Object code, int query) {
        return new ActionRunner(target, code).query(query);
    }

    private void run(Object target, int code) {
        new ActionRunner(target, code).run();
    }

    /**
     * Reads the newest alert dialog, so it must follow right after the run that shows it. idle
     * lets the click's posted work finish before the next started activity is taken from the
     * shadow.
     */
    private Intent clickAndGetStarted(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Query 230 on a _picker key is false until the matching _check key is true. Query 654 reads
     * true with no switch stored and false once the switch is stored as false, so it defaults to
     * true.
     */
    @Test
    public void settingSwitchesReadTheModSettingsFile() {
        assertFalse((Boolean) query(app, "color_picker", 230));
        assertTrue((Boolean) query(app, "color_picker", 654));
        setting("color_check", true);
        // a _picker key reads its _check switch
        assertTrue((Boolean) query(app, "color_picker", 230));
        assertTrue((Boolean) query(app, "color_picker", 321));
        setting("color_check", false);
        assertFalse((Boolean) query(app, "color_picker", 654));
        // With a null target the queries read entry keys directly: 532 follows entry_252, and with
        // entry_251 stored false, 444 is false while 435 is true.
        setting("entry_252", true);
        assertTrue((Boolean) query(null, null, 532));
        setting("entry_251", false);
        assertFalse((Boolean) query(null, null, 444));
        assertTrue((Boolean) query(null, null, 435));
    }

    /**
     * With HideChats off, 245 returns its target unchanged. Once it is on, 600 becomes 300, 300
     * becomes 401 and 200 stays 200.
     */
    @Test
    public void hiddenChatsMoveTheTabsAndLeaveTheLists() {
        assertEquals(600, query(600, null, 245));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("HideChats", true)
                .putInt("hide_1@s.whatsapp.net", 1).commit();
        assertEquals(300, query(600, null, 245));
        assertEquals(401, query(300, null, 245));
        assertEquals(200, query(200, null, 245));

        // 961 is false for a chat stored with hide state 1 and for a jid containing entry_253. It
        // is true for a chat with no stored state.
        assertFalse((Boolean) query(new Jid("1@s.whatsapp.net"), null, 961));
        assertFalse((Boolean) query(new Jid("x_entry_253"), null, 961));
        assertTrue((Boolean) query(new Jid("2@s.whatsapp.net"), null, 961));
    }

    /**
     * 943 is true with no stored expiry and false once expiry_time lies a second in the past. It
     * turns true again when expiry_time is a minute ahead.
     */
    @Test
    public void storedExpiryIsEnforced() {
        assertTrue((Boolean) query(null, null, 943));
        GB.setSharedLong(app, "expiry_time", System.currentTimeMillis() - 1000);
        assertFalse((Boolean) query(null, null, 943));
        GB.setSharedLong(app, "expiry_time", System.currentTimeMillis() + 60000);
        assertTrue((Boolean) query(null, null, 943));
    }

    /**
     * Under the night qualifier, 519 with the app as target reads true.
     */
    @Test
    @Config(qualifiers = "night")
    public void nightModeIsReadFromTheResource() {
        assertTrue((Boolean) query(app, null, 519));
    }

    /**
     * 679 returns 8L with nothing set. Running 843 with target true makes 737 read true
     * afterwards.
     */
    @Test
    public void sharedFlagsAndTimers() {
        assertEquals(8L, query(null, null, 679));
        new ActionRunner(true, 843).run();
        assertTrue((Boolean) query(null, null, 737));
        // Each run of 70 flips HideSeen, so two runs bring it back to false.
        run(app, 70);
        assertTrue(GB.getSharedBool(app, "HideSeen"));
        run(app, 70);
        assertFalse(GB.getSharedBool(app, "HideSeen"));

        // 61 stores a next check one day after the run. The bounds are taken before and after the
        // run because the exact moment is not known.
        long before = System.currentTimeMillis();
        run(app, 61);
        long next = GB.getSharedLong(app, "json_time_check_key", 0);
        assertTrue(next >= before + 24 * 3600_000L && next <= System.currentTimeMillis() + 24 * 3600_000L);

        // 59 copies the display density into GB.density, so 2.5 is read back exactly.
        app.getResources().getDisplayMetrics().density = 2.5f;
        run(app, 59);
        assertEquals(2.5f, GB.density, 0);

        // 844 turns off a _check switch that was on.
        setting("a_check", true);
        run(app, 844);
        assertFalse(GB.getBool(app, "a_check"));
    }

    /**
     * The replacement SecurityManager turns System.exit into an exception, so the test survives
     * run 69 and sees status 0. Its empty checkPermission lets every other check pass. The finally
     * block restores the old manager for later tests. The launcher screen is started before the
     * exit, so it is still queued afterwards.
     */
    @Test
    public void restartOpensTheLauncherScreenThenExits() {
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            run(app, 69);
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals("com.lnwhatsapp.HomeActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * 844 on an activity reads its boolean extra open_revoked_msg and is false when the extra is
     * missing.
     */
    @Test
    public void revokedMessageExtraIsRead() {
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse((Boolean) query(plain, null, 844));
        Activity opened = Robolectric.buildActivity(Activity.class,
                new Intent().putExtra("open_revoked_msg", true)).setup().get();
        assertTrue((Boolean) query(opened, null, 844));
    }

    /**
     * 625 is false while translation is off. Once it is on, 625 returns true, turns translation
     * off and shows a language list. The fourth item translates the text into a toast prefixed
     * with [fr].
     */
    @Test
    public void translateQueryAsksForALanguageOnlyWhenEnabled() {
        assertFalse((Boolean) query("hello", null, 625));
        GB.setTranslateState(true);
        yoActivity();
        assertTrue((Boolean) query("hello", null, 625));
        assertFalse(GB.isTranslateEnabled());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(3);
        idle();
        assertEquals("[fr] hello", ShadowToast.getTextOfLatestToast());
    }

    private void yoActivity() {
        // the language dialog needs an activity context, as the host's yo.w is while a chat is open
        com.lnwhatsapp.strings.yo.w = activity;
    }

    /**
     * Without the helper package, 67 and 66 each show a download prompt whose positive button
     * opens the store page for entry_223. Once that package is installed, 626 and 644 start their
     * helper activities directly, with the extras checked below.
     */
    @Test
    public void helperDialogsOpenTheStoreUntilTheHelperIsInstalled() {
        run(activity, 67);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The helper app is needed for this. Download it?", shadowOf(dialog).getMessage().toString());
        Intent store = clickAndGetStarted(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=entry_223", store.getDataString());

        run(activity, 66);
        assertEquals("market://details?id=entry_223", clickAndGetStarted(AlertDialog.BUTTON_POSITIVE).getDataString());

        PackageInfo helper = new PackageInfo();
        helper.packageName = "entry_223";
        shadowOf(app.getPackageManager()).installPackage(helper);
        run(activity, 626);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("entry_266", open.getComponent().getClassName());
        assertEquals("com.lnwhatsapp", open.getStringExtra("entry_250"));
        run(activity, 644);
        open = shadowOf(activity).getNextStartedActivity();
        assertEquals("entry_248", open.getComponent().getClassName());
        assertEquals("GBWA", open.getStringExtra("entry_221"));
    }

    /**
     * On the app context the first runs of 63 and 68 show no dialog and push the follow check more
     * than 69 hours ahead. Setting both times to 1 makes them due, and each then shows a dialog
     * whose positive button opens a profile or a mail chooser. Running them again right after a
     * reset shows nothing.
     */
    @Test
    public void followAndSuggestionDialogsWaitThenShowOnce() {
        run(app, 63);
        run(app, 68);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(GB.getSharedLong(app, "insta_time_check_key_v5", 0) > System.currentTimeMillis() + 69 * 3600_000L);

        GB.setSharedLong(app, "insta_time_check_key_v5", 1);
        GB.setSharedLong(app, "suggestion_time_check_key_v5", 1);
        run(activity, 63);
        Intent profile = clickAndGetStarted(AlertDialog.BUTTON_POSITIVE);
        assertEquals("http://www.instagram.com/example_profile", profile.getDataString());
        run(activity, 68);
        Intent mail = clickAndGetStarted(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());

        ShadowAlertDialog.reset();
        run(activity, 63);
        run(activity, 68);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * 508 creates the notification_access channel named GB. 60 then cancels the posted
     * notification, so the manager holds none.
     */
    @Test
    public void notificationsChannelAndCancel() {
        run(app, 508);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("GB", manager.getNotificationChannel("notification_access").getName().toString());
        manager.notify(0, new android.app.Notification.Builder(app, "notification_access").build());
        run(app, 60);
        assertEquals(0, shadowOf(manager).size());
    }

    /**
     * The three-argument runner adds item 5 to the given menu as an action button. Invoking that
     * item starts GBPreference.
     */
    @Test
    public void menuItemOpensTheSettings() {
        Menu menu = new PopupMenu(app, new android.view.View(app)).getMenu();
        new ActionRunner(activity, 780, menu).run();
        MenuItem item = menu.findItem(5);
        assertTrue(((com.android.internal.view.menu.MenuItemImpl) item).requestsActionButton());
        assertTrue(((com.android.internal.view.menu.MenuItemImpl) item).invoke());
        assertEquals("com.gb.atnfas.settings.GBPreference",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * 737 copies the app's data folder into GBWA/Backup on external storage, and 625 copies it
     * back. idle lets the background copy and its toast finish before the files and toast are
     * read.
     */
    @Test
    public void backupAndRestoreCopyTheAppFolder() throws Exception {
        File data = new File(Environment.getDataDirectory(), "data/" + app.getPackageName());
        data.mkdirs();
        Files.write(new File(data, "chats.db").toPath(), "one".getBytes());
        run(app, 737);
        idle();
        File backup = new File(Environment.getExternalStorageDirectory(), "GBWA/Backup/chats.db");
        assertEquals("one", new String(Files.readAllBytes(backup.toPath())));
        assertEquals("Backup done", ShadowToast.getTextOfLatestToast());

        Files.write(backup.toPath(), "two".getBytes());
        run(app, 625);
        idle();
        assertEquals("two", new String(Files.readAllBytes(new File(data, "chats.db").toPath())));
        assertEquals("Restore done", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With no backup folder, 625 toasts at once, so no idle is needed.
     */
    @Test
    public void restoreWithoutBackupSaysSo() {
        run(app, 625);
        assertEquals("No backup found", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With save_db_check on, 622 copies the database from the folder built from entries 256 and
     * 257. The copy is named by the Base64 of the file name, and the save is then marked as
     * waiting. A second run while it waits copies nothing.
     */
    @Test
    public void databaseIsSavedOnceAWeek() throws Exception {
        setting("save_db_check", true);
        File sd = Environment.getExternalStorageDirectory();
        File folder = new File(sd, "entry_256com.lnwhatsapp/GBWAentry_257");
        folder.mkdirs();
        Files.write(new File(folder, "entry_255msgstore.db").toPath(), "db".getBytes());
        run(activity, 622);
        File saved = new File(sd, "entry_258entry_254com.lnwhatsapp/"
                + Base64.getEncoder().encodeToString("entry_255msgstore.db".getBytes()));
        assertTrue(saved.exists());
        assertTrue(GB.isDbSaveWaiting(app));

        saved.delete();
        run(activity, 622);
        assertFalse(saved.exists());
    }

    /**
     * 839 plays the tone stored under chats_play_contact_online_tone. With none stored, no player
     * starts. The registered media info lets the shadow player reach STARTED once a tone is set,
     * and the ring volume is set above zero before either run.
     */
    @Test
    public void onlineTonePlaysWhenChosen() {
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, tone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);

        run(app, 839);
        idle();
        assertTrue(player[0] == null || player[0].getState() != ShadowMediaPlayer.State.STARTED);
        app.getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).edit()
                .putString("chats_play_contact_online_tone", tone.toString()).commit();
        run(app, 839);
        idle();
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
    }
}
