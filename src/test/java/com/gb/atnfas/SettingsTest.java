/*
 * Checks the mod's settings activities by driving their preferences the way a user would. The tap
 * helper finds a preference, fires its click listener and, when that starts an activity with a
 * component, builds that activity too, so each entry's target screen is both named and inflated.
 * The tests cover the main screen's links, the privacy screen's subscreens and its calls setting,
 * the app-wide and per-chat passcode flows through PinActivity, and the chat content screens.
 */
package com.gb.atnfas;

import static com.gb.atnfas.TestHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.TextView;

import com.gb.atnfas.passcode.PinActivity;
import com.gb.atnfas.settings.GBMainPrivacy;
import com.gb.atnfas.settings.GBPreference;
import com.gb.atnfas.settings.PreferenceScreen.Chat.content;
import com.gb.atnfas.settings.lockSettings;
import com.lnwhatsapp.status.audienceselector.StatusPrivacyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so yo.w and the fake device must be set
        // up again before any activity is built.
        TestHost.start();
    }

    /** Taps the entry and opens the screen it starts, as Android would. */
    private Intent tap(PreferenceActivity screen, String key) {
        // An unknown key gives a null preference, and a preference without a click listener gives
        // a null listener; either makes the next line throw and fail the test.
        Preference preference = screen.findPreference(key);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        // getNextStartedActivity also removes the intent from the shadow's queue, so each tap sees
        // only what its own click started.
        Intent started = shadowOf(screen).getNextStartedActivity();
        // An intent that carries only data, such as a link, has no component, so it is returned
        // without building anything.
        if (started != null && started.getComponent() != null) {
            try {
                // The target is built with the started intent, so its onCreate sees the same
                // action and extras; a screen that fails while being created fails the test here.
                Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
            } catch (ClassNotFoundException e) {
                // A started class that is not on the test classpath becomes a test failure instead
                // of a checked exception.
                throw new AssertionError(e);
            }
        }
        return started;
    }

    private String screenOf(Intent intent) {
        // The assertions compare with full class names, which getShortClassName returns whenever a
        // class lies outside the application's package.
        return intent.getComponent().getShortClassName();
    }

    @Test
    public void mainScreenShowsTheVersionAndOpensEachEntry() {
        GBPreference main = Robolectric.buildActivity(GBPreference.class).setup().get();
        // These are checked before any tap, so the version summary and the icon's colour filter
        // must come from onCreate alone.
        assertTrue(main.findPreference("updates_key").getSummary().toString().endsWith(" " + GB.GBVersion));
        assertNotNull(main.findPreference("themes_key").getIcon().getColorFilter());

        assertEquals("com.gb.atnfas.settings.UpdateSettings", screenOf(tap(main, "updates_key")));
        assertEquals("com.gb.recyclerview.Auto_message", screenOf(tap(main, "gb_auto_reply_key")));
        assertEquals("com.gb.atnfas.settings.GBCache", screenOf(tap(main, "clean_whatsapp_screen")));
        assertEquals("com.gb.atnfas.settings.MoreSettings", screenOf(tap(main, "others_key")));
        // The intent is kept because its action is checked as well as the screen it opens.
        Intent lock = tap(main, "gb_lock_key");
        assertEquals("com.gb.atnfas.settings.lockSettings", screenOf(lock));
        assertEquals("lock_chats_action", lock.getAction());
        assertEquals("com.gb.atnfas.settings.GBAppearance", screenOf(tap(main, "appearance_key")));
        assertEquals("com.gb.atnfas.settings.GBThemes", screenOf(tap(main, "themes_key")));
        assertEquals("com.gb.atnfas.settings.GBMedia", screenOf(tap(main, "media_sharing_key")));
        // This entry opens a link, so only the data string is compared; tap builds no activity for
        // it.
        assertEquals("https://www.paypal.com/paypalme/ExampleUser", tap(main, "support_via_paypal").getDataString());
    }

    @Test
    public void privacyOpensItsScreensAndCallPrivacy() {
        GBMainPrivacy privacy = Robolectric.buildActivity(GBMainPrivacy.class).setup().get();
        assertEquals("com.gb.atnfas.settings.ContactsPrivacy", screenOf(tap(privacy, "gb_contacts_privacy_key")));
        assertEquals("com.gb.atnfas.settings.GroupsPrivacy", screenOf(tap(privacy, "gb_groups_privacy_key")));

        Preference calls = privacy.findPreference("disable_calls_key");
        // Returning true lets the new value be stored; with value 1 no screen is started, which
        // the null on the next line shows.
        assertTrue(calls.getOnPreferenceChangeListener().onPreferenceChange(calls, "1"));
        assertNull(shadowOf(privacy).getNextStartedActivity());
        // The return value for 2 is not checked; only the activity it starts is checked, along
        // with an extra named disable_calls that holds the same string.
        calls.getOnPreferenceChangeListener().onPreferenceChange(calls, "2");
        Intent intent = shadowOf(privacy).getNextStartedActivity();
        assertEquals(StatusPrivacyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("disable_calls", intent.getStringExtra("disable_calls"));
    }

    private PinActivity pin(Intent intent) {
        // The PIN screen gets the exact intent the settings screen started, so it sees the type
        // extra and action that lockSettings chose.
        return Robolectric.buildActivity(PinActivity.class, intent).setup().get();
    }

    private void enter(PinActivity pin, String code) {
        ((TextView) pin.findViewById(GB.getID("pin", "id", pin))).setText(code);
        pin.findViewById(GB.getID("pin_ok", "id", pin)).performClick();
        // The click's effects may be posted to the main looper, so idling lets any toast or
        // finish() take effect before the caller asserts.
        idle();
    }

    @Test
    public void appPasscodeIsSetThenLocksAndChanges() {
        lockSettings lock = Robolectric.buildActivity(lockSettings.class).setup().get();
        // With no passcode stored yet, the change entry starts disabled.
        assertFalse(lock.findPreference("ChangePass").isEnabled());
        Intent set = tap(lock, "OnOff");
        // Type 0 with no action is the app-wide request for a new passcode; the per-chat test
        // below sends the same type with an action.
        assertEquals(0, set.getIntExtra("type", -1));
        assertNull(set.getAction());

        PinActivity first = pin(set);
        assertEquals("Enter a new passcode", ((TextView) first.findViewById(GB.getID("tv_title", "id", first))).getText().toString());
        // An empty code is refused with a toast and stores nothing.
        enter(first, "");
        assertEquals("Enter a passcode", ShadowToast.getTextOfLatestToast());
        assertFalse(GB.isPasscodeSet());
        // An accepted new code finishes the PIN screen, stores the passcode and locks the app at
        // once.
        enter(first, "1234");
        assertTrue(first.isFinishing());
        assertTrue(GB.isPasscodeSet());
        assertTrue(GB.isAppLocked());

        // A new lockSettings is built so its titles are read again after the passcode was stored.
        lock = Robolectric.buildActivity(lockSettings.class).setup().get();
        assertEquals("Turn passcode off", lock.findPreference("OnOff").getTitle().toString());
        Intent off = tap(lock, "OnOff");
        assertEquals(1, off.getIntExtra("type", -1));
        // Tapping off only opens the check screen; the app stays locked until a result comes back.
        assertTrue(GB.isAppLocked());
        PinActivity check = pin(off);
        enter(check, "1234");
        // Robolectric does not return activity results by itself, so the check screen's result
        // code is handed to lockSettings as the reply to the off intent; only then is the lock
        // removed and the title changed back.
        shadowOf(lock).receiveResult(off, shadowOf(check).getResultCode(), null);
        assertFalse(GB.isAppLocked());
        assertEquals("Turn passcode on", lock.findPreference("OnOff").getTitle().toString());

        Intent change = tap(lock, "ChangePass");
        assertEquals(2, change.getIntExtra("type", -1));
        PinActivity changing = pin(change);
        // Changing needs two accepted entries: a wrong old code gives a toast, the right old code
        // keeps the screen open, and the new code then finishes it and replaces the old passcode.
        enter(changing, "9999");
        assertEquals("Wrong passcode", ShadowToast.getTextOfLatestToast());
        enter(changing, "1234");
        assertFalse(changing.isFinishing());
        enter(changing, "5678");
        assertTrue(changing.isFinishing());
        assertTrue(GB.checkPasscode("5678"));
        assertFalse(GB.checkPasscode("1234"));
    }

    @Test
    public void chatPasscodeLocksTheOpenChat() {
        // GB.currentJid is static, so it is set before the screen is built and reset to null at
        // the end so later tests do not see it.
        GB.currentJid = "4915550001@s.whatsapp.net";
        Intent forChat = new Intent("lock_chat_action");
        lockSettings lock = Robolectric.buildActivity(lockSettings.class, forChat).setup().get();
        Intent set = tap(lock, "OnOff");
        // The chat action reaches the PIN screen, and the asserts below show that the code then
        // locks only this chat and not the whole app.
        assertEquals("lock_chat_action", set.getAction());
        enter(pin(set), "1234");
        assertTrue(GB.isCustomChatLocked("4915550001@s.whatsapp.net"));
        assertFalse(GB.isAppLocked());

        lock = Robolectric.buildActivity(lockSettings.class, forChat).setup().get();
        assertEquals("Turn passcode off", lock.findPreference("OnOff").getTitle().toString());
        Intent off = tap(lock, "OnOff");
        PinActivity check = pin(off);
        enter(check, "1234");
        // As in the app flow, the check screen's result is delivered by hand before the chat lock
        // is checked.
        shadowOf(lock).receiveResult(off, shadowOf(check).getResultCode(), null);
        assertFalse(GB.isCustomChatLocked("4915550001@s.whatsapp.net"));
        GB.currentJid = null;
    }

    @Test
    public void chatContentOpensItsScreens() {
        // content is the activity class of that name in the Chat settings package; each of its
        // four entries opens a screen in that same package.
        content screen = Robolectric.buildActivity(content.class).setup().get();
        assertEquals("com.gb.atnfas.settings.PreferenceScreen.Chat.chat_header", screenOf(tap(screen, "chat_header")));
        assertEquals("com.gb.atnfas.settings.PreferenceScreen.Chat.chat", screenOf(tap(screen, "chat")));
        assertEquals("com.gb.atnfas.settings.PreferenceScreen.Chat.chat_transparent", screenOf(tap(screen, "chat_transparent")));
        assertEquals("com.gb.atnfas.settings.PreferenceScreen.Chat.Pics", screenOf(tap(screen, "pics")));
    }
}
