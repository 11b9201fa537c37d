package com.gb.atnfas;

import X.ContactListAdapter;
import X.MessageStore;
import X._05r;
import X._1af;
import X._24g;
import X._30h;
import X._35W;
import X._373;
import X._39K;
import X._3H7;
import X._3Q7;
import X._3dS;
import X.az_1TK;
import X.az_2uL;
import X.az_2wV;
import X.az_30z;
import X.az_336;
import X.az_33m;
import X.az_4gQ;
import X.az_4gZ;
import X.az_4i4;
import X.az_5td;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.PhoneLookup;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.gb.atnfas.settings.GBPreference;
import com.github.xizzhu.simpletooltip.ToolTipView;

import com.lnwhatsapp.Conversation;
import com.lnwhatsapp.HomeActivity;
import com.lnwhatsapp.TextEmojiLabel;
import com.lnwhatsapp.contact.picker.ContactPickerFragment;
import com.lnwhatsapp.group.GroupChatInfoActivity;
import com.lnwhatsapp.status.playback.fragment.StatusPlaybackFragment;
import com.lnwhatsapp.strings.shp;
import com.lnwhatsapp.strings.yo;
import com.whatsapp.jid.Jid;
import com.whatsapp.jid.UserJid;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Random;

import translate.Translator;

/**
 * Static helpers. Most of them resolve strings, drawables and layouts by name at runtime through
 * the context in yo.w, so that field must be set before they are used.
 */
public class GB {

    public static void Log() {
    }

    /**
     * Shows a toast saying a one-to-one chat is composing, then records the jid and time that
     * showTypingToast throttles on. It does nothing when typing_toast_check is off or the jid is
     * not a user jid.
     */
    private static void sendTypingToast(Jid j) {
        printLog("GBToast/f/jid=" + j.getRawString());
        String rawJid = j.getRawString();

        new StringLookup(null, 193).get();

        // The setting is checked before the jid so that a disabled toast returns before any store
        // lookup.
        boolean typingToastOn = shp.getBoolean("typing_toast_check");

        if (!typingToastOn) {
            printLog("GBToast/f/typing_toast_check false");
            return;
        }

        // Only jids ending in "@s.whatsapp.net" get a toast. Groups and other jids leave the
        // throttle prefs untouched.
        if (rawJid.contains("@s.whatsapp.net")) {

            int atIndex = rawJid.lastIndexOf("@");
            printLog("GBToast/f/a4");
            String number = rawJid.substring(0, atIndex);

            _1af chatKey = _39K.A00(j);
            _3dS chatInfo = getChatInfoStore().A01(chatKey);

            printLog("GBToast/f/a67");
            String contactName = chatInfo.A0Q;
            // An empty stored name falls back to the device contacts, and that lookup falls back
            // to the number itself.
            if (contactName.isEmpty()) {
                printLog("GBToast/f/a6");
                contactName = getContactName(getContext(), number);
            }

            printLog("GBToast/f/a5");
            // showToast posts to the main looper, so this path may run on any thread.
            showToast(String.format(yo.getString("str08ef"), contactName));
            // The time and jid are written only after the toast, so an exception above leaves the
            // previous throttle state as it was.
            setSharedLong(getContext(), "type_toast_time", System.currentTimeMillis());
            setSharedString(getContext(), "type_toast_jid", rawJid);
        }
    }

    /**
     * Resolved from the app component on every call; nothing is cached here.
     */
    public static _3Q7 getChatInfoStore() {
        printLog("GBToast/f/hhh");
        _3Q7 value = (_3Q7) getAppComponent().A6B.get();
        printLog("GBToast/f/hhh22");
        return value;
    }

    public static _3H7 getAppComponent() {
        return (_3H7) _24g.A03(GB.getContext(), _3H7.class);
    }

    /**
     * Posts to the main looper so that callers on any thread can show a long toast.
     */
    public static void showToast(String s) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                Toast.makeText(getContext(), s, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The order of shareItems must match the branches below, because the tapped index selects the
     * ActionRunner code.
     */
    public static void showShareDialog(Object context, Object rawJid) {
                // The casts require context to be a Context, otherwise a ClassCastException is
                // thrown before the dialog exists.
                String[] shareItems = {getString((Context) context, share()),
                        getString((Context) context, shareToWA()),
                        getString((Context) context, copy_link()),
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(((Context) context));
                builder.setItems(shareItems, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            new ActionRunner(context, 533, rawJid).run();
                        } else if (which == 1) {
                            new ActionRunner(context, 759, rawJid).run();
                        } else if (which == 2) {
                            new ActionRunner(context, 317, rawJid).run();
                        }
                    }
                });
                builder.create();
                builder.show();
    }

    static String stripWhatsappSuffix(String number) {
        try {
            String suffix = "@s.whatsapp.net";
            String beautified_jid = "";
            if (number.contains(suffix)) {
                beautified_jid = number.replace(suffix, "");
            } else {
                beautified_jid = number;
            }
            return beautified_jid;
        } catch (Exception e) {
            return number;
        }
    }

    /**
     * Returns the device contact's display name for a number. If no row or name is found, or the
     * lookup throws, it returns the number itself. It returns null only when the provider gives no
     * cursor.
     */
    public static String getContactName(Context context, String phoneNumber) {
        try {
            ContentResolver cr = context.getContentResolver();
            // Encoding keeps '+' and spaces intact inside the path segment.
            Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            Cursor cursor = cr.query(uri, new String[]{PhoneLookup.DISPLAY_NAME}, null, null, null);
            if (cursor == null) {
                return null;
            }
            String contactName = null;
            if (cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndexOrThrow(PhoneLookup.DISPLAY_NAME);
                contactName = cursor.getString(nameIndex);
            }

            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            return contactName == null ? phoneNumber : contactName;
        } catch (Exception e) {
            return phoneNumber;
        }

    }

    /**
     * Returns 0 when the package has no string of that name.
     */
    public static int getStr(String str) {
        return getContext().getResources().getIdentifier(str, "string", getContext().getPackageName());
    }

    /**
     * A null context gives 0, the same value getIdentifier returns for an unknown name.
     */
    public static int getID(String str, String str2, Context ctx) {
        if (ctx == null) {
            return 0;
        }
        return ctx.getResources().getIdentifier(str, str2, ctx.getPackageName());
    }

    /**
     * Both branches return the same text. An id of 0 throws Resources.NotFoundException.
     */
    public static String getString(Context ctx, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ctx.getString(id);
        } else {
            return ctx.getResources().getString(id);
        }
    }

    /**
     * An unknown name resolves to id 0 and so throws from getString.
     */
    public static String getString(String s, Context ctx) {
        return getString(ctx, ctx.getResources().getIdentifier(s, "string", ctx.getPackageName()));
    }

    public static int getdrawable(String x, Context ctx) {
        return ctx.getResources().getIdentifier(x, "drawable", ctx.getPackageName());
    }

    public static Context getContext() {
        return yo.w;
    }

    /**
     * Same as getID but always against yo.w, and it returns 0 if yo.w is null.
     */
    private static int getMo(String val, String type) {
        return getID(val, type, yo.w);
    }

    /**
     * These helpers use the default preferences file, which is separate from the "alert_read_pref"
     * file used for read alerts.
     */
    public static long getSharedLong(Context ctx, String x, long def) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getLong(x, def);
    }

    /**
     * A missing key reads as "", so the first typing toast never matches a remembered jid.
     */
    public static String getSharedString(Context ctx, String x) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString(x, "");
    }

    /**
     * apply() writes to disk asynchronously, but reads in the same process see the new value at
     * once.
     */
    public static void setSharedLong(Context ctx, String x, long value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putLong(x, value).apply();
    }

    public static void setSharedString(Context ctx, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString(key, value).apply();
    }

    public static int share() {
        return getMo("share_link", "string");
    }

    public static int shareToWA() {
        return getMo("share_to_wa", "string");
    }

    /**
     * Throttles per chat. A jid different from the last one toasted always passes, and the same
     * jid passes only after 30 s. Example: a toast at 1000 ms allows the next one from 31001 ms.
     */
    public static void showTypingToast(Jid j) {
        String lastJid = getSharedString(getContext(), "type_toast_jid");
        if (lastJid.equals(j.getRawString())) {
            // The default of 0 lets a remembered jid through if no time was ever stored.
            long lastTime = getSharedLong(getContext(), "type_toast_time", 0L);
            // the same chat is announced at most once every 30 seconds
            if (lastTime + 30000 < System.currentTimeMillis()) {
                printLog("GBToast/showTypingToast/");
                sendTypingToast(j);
            }
        } else {
            sendTypingToast(j);
        }
    }

    public static void logFlag(boolean flag) {
        printLog("kkkkk/" + flag);
    }

    /**
     * From API 23 the PendingIntent is also made immutable; older releases lack FLAG_IMMUTABLE.
     */
    public static int flag() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Posts a read notification when the message key has a stored alert, then deletes that alert
     * so it fires once. Any exception ends the method without a notification.
     */
    public static void showReadNotification(String keyCode) {
        try {
            String noAlert = "null";
            SharedPreferences prefs = getContext().getSharedPreferences("alert_read_pref", Context.MODE_PRIVATE);
            Intent intent;
            // Keeps the text before the first comma and strips "[Key[id=" and the spaces, e.g.
            // "[Key[id=ABC, ...]" gives "ABC". That id is the key written by storeReadAlertKeys.
            String keyId = keyCode.split(",")[0].replace("[Key[id=", "").replace(" ", "");
            // The string "null" is the no-alert sentinel. A stored value is the sender's number.
            String number = prefs.getString(keyId, noAlert);
            if (!number.equals(noAlert)) {
                intent = new Intent(getContext(), Conversation.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The alert is removed before posting, so it fires at most once even if posting
                // fails.
                prefs.edit().remove(keyId).apply();
                // nextInt(8999) gives 0..8998, so the request code and notification id fall in
                // 1000..9998.
                int id = new Random().nextInt(8999) + 1000;
                PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), id,
                        intent, flag());
                Notification notification;
                // Only API 26 and later set a channel id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Notification.Builder builder = new Notification.Builder(getContext());
                    notification = builder.setContentTitle(
                                    String.format(yo.getString("alert_read_notification_chat"), getContactName(getContext(), number)))
                                    .setStyle(new Notification.BigTextStyle())
                            .setPriority(Notification.PRIORITY_DEFAULT)
                                    .setContentIntent(pendingIntent)
                                    .setChannelId("other_notifications@1")
                                    .setSmallIcon(getdrawable("messenger_message_got_read_receipt_from_target", getContext()))
                            .setAutoCancel(true)
                            .build();
                } else {
                    notification = new Notification.Builder(getContext())
                                    .setContentTitle(String.format(getString("alert_read_notification_chat", getContext()), getContactName(getContext(), number)))
                                    .setStyle(new Notification.BigTextStyle())
                            .setPriority(Notification.PRIORITY_DEFAULT)
                                    .setContentIntent(pendingIntent)
                                    .setSmallIcon(getdrawable("messenger_message_got_read_receipt_from_target", getContext()))
                            .setAutoCancel(true)
                            .build();
                }
                getNotifier().A07(notification, null, id, true);
            }
        } catch (Exception e) {
        }
    }

    public static _35W getNotifier() {
        return (_35W) getAppComponent().AXq.get();
    }

    public static String GBWA1() {
        return getContext().getPackageName();
    }

    /**
     * Null messages are dropped. Everything else is logged at error level under the package name.
     */
    public static void printLog(String s) {
        if (s != null) {
            writeLog(GBWA1(), s);
        }
    }

    public static void writeLog(String tag, String message) {
        Log.e("/" + GBWA1() + "= " + tag, message);
    }

    /**
     * Looks up a message of the current chat in the message tables and reopens the chat at it.
     * "lag" is the in-band result for nothing found.
     */
    private static class LoadLastMessageTask extends AsyncTask<String, String, String> {

        String jid;
        az_5td conversation;

        public LoadLastMessageTask(az_5td conversation) {
            this.conversation = conversation;
            // The jid is captured when the task is built, before doInBackground runs.
            jid = conversation.A3b.A0G.getRawString();
        }

        @Override
        protected String doInBackground(String... params) {
            SQLiteDatabase database = DatabaseHolder.helper.getReadableDatabase();
            obj ids = new obj();
            long chatRowId = GB.getMessageStore().A04(conversation.A3b.A0G);
            Cursor cursor = queryMessages(database, chatRowId, jid);
            cursor.moveToFirst();
            // Only the first row's _id is kept. It is also stored as "gb_i", which onPostExecute
            // puts on the chat intent.
            if (cursor.getCount() > 0) {
                while (!cursor.isAfterLast()) {
                    if (cursor.getPosition() == 0) {
                        ids.t = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                        ids.tt = ids.t;
                        GB.setSharedLong(getContext(), "gb_i", ids.tt);
                    }
                    cursor.moveToNext();

                }
                cursor.close();

                // The second query is bounded by that first _id.
                cursor = GB.queryKeyIds(database, ids.tt, chatRowId, jid);
                cursor.moveToFirst();
                String keyId = null;
                if (cursor.getCount() > 0) {

                    // the last row holds the key id to open
                    while (!cursor.isAfterLast()) {
                        keyId = cursor.getString(cursor.getColumnIndexOrThrow("key_id"));
                        cursor.moveToNext();
                    }

                    cursor.close();


                } else {
                    cursor.close();
                    return "lag";
                }
                // keyId stays null if every row holds a null key_id, and that is reported as "lag"
                // too.
                if (keyId != null) return keyId;
                else return "lag";
            } else {
                cursor.close();
                return "lag";
            }


        }

        @Override
        protected void onPostExecute(String keyId) {
            if (!keyId.equals("lag")) {
                az_2uL chatParams = new az_2uL(az_1TK.A06(jid), keyId, false);
                Intent intent = new az_33m().A19(GB.getChatContext(conversation), az_1TK.A06(jid));
                // "gb_i" reads as 10 if no first row was ever stored.
                intent.putExtra(getExtraKey(true), GB.getSharedLong(GB.getChatContext(conversation), "gb_i", 10));
                az_336.A00(intent, chatParams);
                conversation.A2p.startActivity(intent);
            }
        }
    }

    /**
     * Reads entry n + 1, e.g. getPrefKey(229) reads entry 230.
     */
    public static String getPrefKey(int n) {
        return new StringLookup(null, n + 1).get();
    }

    public static int getReadNotificationStringId() {
        return getStr("alert_read_notification_chat");
    }

    public static int getReadMenuStringId() {
        return getStr("alert_read_menu_chat");
    }

    public static MenuItem addMenuItem(Menu menu, int id, int labelId) {
        return menu.add(0, id, 0, labelId);
    }

    public static int copypassdone() {
        return getMo("copypassdone", "string");
    }

    /**
     * Only item id 67 is handled here.
     */
    public static void ChatMenu(Conversation conversation, MenuItem item) {
        if (item.getItemId() == 67) {
            String rawJid = conversation.A02.A3o.A0I.getRawString();
            showShareDialog(conversation, rawJid);
        }

    }

    public static int copy_link() {
        return getMo("copy_link", "string");
    }

    public static int conversation_name_is_composing() {
        return getMo("str08ef", "string");
    }

    public static int getComposingStringId() {
        return getStr("str08ef");
    }

    /**
     * Returns true only when access is already granted. Otherwise it starts the request and
     * returns false, so the caller stops until the result arrives.
     */
    public static boolean ensureFileAccess(Object o) {
        if (!GB.hasAllFilesAccess((Activity) o)) {
            GB.requestAllFilesAccess((Activity) o);
            return false;
        } else {
            return true;
        }

    }

    /**
     * From API 30 this opens the all-files settings with request code 2296 on both paths. Earlier
     * releases request WRITE_EXTERNAL_STORAGE with request code 0.
     */
    public static void requestAllFilesAccess(Activity context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", context.getPackageName())));
                context.startActivityForResult(intent, 2296);
            } catch (Exception ex) {
                // fall back to the general all-files access screen
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                context.startActivityForResult(intent, 2296);
            }
        } else {
            _05r.A02(context, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    public static boolean hasAllFilesAccess(Activity context) {
        // query(71) must return a Boolean, because the result is unboxed.
        return (Boolean) new ActionRunner(context, null).query(71);
    }

    /**
     * Item id 150 is the type that storeReadAlertKeys accepts.
     */
    public static void addReadMenuItem(Menu menu) {
        menu.add(0, 150, 0, yo.getString("alert_read_menu_chat"));
    }

    /**
     * Only type 150 stores anything: each message's key id maps to the chat number before the "@".
     * It returns true for that type even with an empty collection.
     */
    public static boolean storeReadAlertKeys(Collection chatMessages, int type) {
        if (type == 150) {
            SharedPreferences prefs = getContext().getSharedPreferences("alert_read_pref", Context.MODE_PRIVATE);
            for (_373 message : (Collection<_373>) chatMessages) {
                String key = message.A1I.A01;
                String number = ((_30h) message.A1I).A00.getRawString().substring(0, ((_30h) message.A1I).A00.getRawString().lastIndexOf("@"));
                // One apply per message. A repeated key id overwrites its number.
                prefs.edit().putString(key, number).apply();
            }
            return true;
        }
        return false;
    }

    public static final String i_btn_bh_dl = "i_btn_bh_dl";
    public static final String i_btn_bh_update = "i_btn_bh_update";
    public static final String i_btn_send = "i_btn_send";
    public static float density;
    public static String transText;
    private static boolean translateState;

    /**
     * The app's folder on external storage.
     */
    public static String GBWA() {
        return "GBWA";
    }

    /**
     * The mod's settings file, which the settings screens write.
     */
    public static String GBWA3() {
        return GBWA1() + "_gb";
    }

    /**
     * Reads the same entries as getPrefKey.
     */
    public static String stringAt(int n) {
        return getPrefKey(n);
    }

    public static boolean getBool(Context ctx, String key) {
        return (Boolean) new ActionRunner(ctx, key).query(230);
    }

    public static boolean getBoolTrue(Context ctx, String key) {
        return (Boolean) new ActionRunner(ctx, key).query(654);
    }

    public static boolean getSharedBool(Context ctx, String key) {
        return getSharedBool(ctx, key, false);
    }

    public static boolean getSharedBool(Context ctx, String key, boolean def) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(key, def);
    }

    public static void setSharedBool(String key, boolean value, Context ctx) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean(key, value).apply();
    }

    public static int getSharedInt(Context ctx, String key, int def) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getInt(key, def);
    }

    public static void setSharedInt(Context ctx, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt(key, value).apply();
    }

    public static String getSharedString(Context ctx, String key, String def) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString(key, def);
    }

    public static int getColor(Context ctx, int id) {
        return ContextCompat.getColor(ctx, id);
    }

    /**
     * The clones of the app end their package name with a number.
     */
    public static boolean isVariant() {
        return GBWA1().matches(".*\\d");
    }

    /**
     * Whether hidden chats are kept out of the lists.
     */
    public static boolean isHideActive() {
        return getSharedBool(getContext(), "HideChats");
    }

    /**
     * 1 when the chat is hidden.
     */
    public static int hideStateOf(String jid) {
        return getSharedInt(getContext(), "hide_" + jid, 0);
    }

    /**
     * The stored expiry in ms; 0 when none is stored.
     */
    public static long expiryTime(Context ctx) {
        return getSharedLong(ctx, "expiry_time", 0);
    }

    public static boolean isTranslateEnabled() {
        return translateState;
    }

    public static void setTranslateState(boolean state) {
        translateState = state;
    }

    /**
     * Asks for a language and shows transText translated into it.
     */
    public static void TranslateToMenu(Context ctx) {
        pickLanguage(ctx, lang -> showToast(Translator.translate(transText, lang)));
    }

    private static final String[] LANGUAGES = {"ar", "en", "es", "fr", "ge", "in", "it", "pt_rbr", "tu"};

    /**
     * A dialog of the languages; the chosen code goes to the listener.
     */
    static void pickLanguage(Context ctx, java.util.function.Consumer<String> listener) {
        String[] names = new String[LANGUAGES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = getString("translate_to_" + LANGUAGES[i], ctx);
        }
        new AlertDialog.Builder(ctx).setItems(names, (dialog, which) -> listener.accept(LANGUAGES[which])).show();
    }

    public static String gbHelpLink(Context ctx) {
        return "market://details?id=" + stringAt(222);
    }

    public static void ActionView(String url, Context ctx) {
        ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Hours until the next update check.
     */
    public static int jsonCheckHours(Context ctx) {
        return getSharedInt(ctx, "json_check_hours", 24);
    }

    public static void loadInstaFollowState(Context ctx) {
        new ActionRunner(ctx, 62).run();
    }

    /**
     * Once the stored time has passed, until the dialog was shown.
     */
    public static boolean shouldShowInstaFollow(Context ctx) {
        return getSharedInt(ctx, "insta_following_v5", 0) != 1
                && getSharedLong(ctx, "insta_time_check_key_v5", 0) <= System.currentTimeMillis();
    }

    public static void openInstaProfile(Context ctx) {
        new ActionRunner(ctx, 64).run();
    }

    public static void loadSuggestionState(Context ctx) {
        new ActionRunner(ctx, 65).run();
    }

    public static boolean shouldShowSuggestion(Context ctx) {
        return getSharedInt(ctx, "suggestionsDialog_v5", 0) != 1
                && getSharedLong(ctx, "suggestion_time_check_key_v5", 0) <= System.currentTimeMillis();
    }

    public static void sendSuggestion(Context ctx) {
        Intent email = new Intent(Intent.ACTION_SEND).setType("message/rfc822");
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        email.putExtra(Intent.EXTRA_SUBJECT, GBWA());
        ctx.startActivity(Intent.createChooser(email, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static boolean isPackageInstalled(Context ctx, String packageName) {
        try {
            ctx.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void installHelper(Context ctx) {
        new ActionRunner(ctx, 57).run();
    }

    /**
     * The helper is there but would not open: it is offered as an update.
     */
    public static void onHelperFailed(Context ctx) {
        new ActionRunner(ctx, 66).run();
    }

    static String formatShareId(String number) {
        return stripWhatsappSuffix(number);
    }

    public static void MakeText(int id) {
        showToast(getContext().getString(id));
    }

    public static int launcher_app_name() {
        return getMo("app_name", "string");
    }

    /**
     * The chat wallpaper chosen by the theme, or null.
     */
    public static String themeImagePath() {
        return getContext().getSharedPreferences(GBWA3(), Context.MODE_PRIVATE).getString("theme_image_path", null);
    }

    /**
     * Copies a file, or a folder with everything in it.
     */
    public static void copyDirectory(File from, File to) throws IOException {
        if (from.isDirectory()) {
            to.mkdirs();
            String[] children = from.list();
            if (children != null) {
                for (String child : children) {
                    copyDirectory(new File(from, child), new File(to, child));
                }
            }
        } else {
            to.getParentFile().mkdirs();
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * The database is saved at most once every 7 days.
     */
    public static boolean isDbSaveWaiting(Context ctx) {
        return getSharedLong(ctx, "db_save_time", 0) + 7L * 24 * 60 * 60 * 1000 > System.currentTimeMillis();
    }

    public static boolean canSaveDb(Object activity) {
        return ensureFileAccess(activity);
    }

    public static boolean isDbSaveEnabled() {
        return getBool(getContext(), "save_db_check");
    }

    public static void saveDbFile(File db, File dest) throws IOException {
        copyDirectory(db, dest);
    }

    public static void onDbSaved(Context ctx) {
        setSharedLong(ctx, "db_save_time", System.currentTimeMillis());
    }

    public static int NoBackup() {
        return getMo("NoBackup", "string");
    }

    /**
     * Opens the mod's main settings screen.
     */
    public static void openMenuAction(Activity activity) {
        StartActivity(GBPreference.class, activity);
    }

    public static MessageStore getMessageStore() {
        return (MessageStore) getAppComponent().A0V.get();
    }

    /**
     * The chat's messages, newest first.
     */
    static Cursor queryMessages(SQLiteDatabase db, long chatRowId, String jid) {
        return db.rawQuery("SELECT _id FROM message WHERE chat_row_id = ? OR key_remote_jid = ? ORDER BY _id DESC",
                new String[]{String.valueOf(chatRowId), jid});
    }

    /**
     * The chat's key ids up to message id, oldest first.
     */
    static Cursor queryKeyIds(SQLiteDatabase db, long id, long chatRowId, String jid) {
        return db.rawQuery("SELECT key_id FROM message WHERE (chat_row_id = ? OR key_remote_jid = ?) AND _id <= ? ORDER BY _id",
                new String[]{String.valueOf(chatRowId), jid, String.valueOf(id)});
    }

    static Context getChatContext(az_5td conversation) {
        return conversation.A2p;
    }

    static String getExtraKey(boolean rowId) {
        return rowId ? "row_id" : "key_id";
    }

    /**
     * Reopens the chat at its last message.
     */
    public static void openAtLastMessage(az_5td conversation) {
        new LoadLastMessageTask(conversation).execute();
    }

    /**
     * The message of the row being drawn, set by the host per row.
     */
    public static MessageRow currentMessage;
    /**
     * The jid of the open chat, set by the host.
     */
    public static String currentJid;
    /**
     * "b" while the hidden chats are listed.
     */
    public static String bg = "";
    public static final String CHATS_MSG_DEFAULT_COLOR_ID = "list_item_sub_title";

    /**
     * An int setting from the mod's settings file; an unset size reads as a readable 15.
     */
    public static int getIntfromKey(Context ctx, String key) {
        return ctx.getSharedPreferences(GBWA3(), Context.MODE_PRIVATE).getInt(key, 15);
    }

    /**
     * The chosen font.
     */
    public static void applyTextStyle(android.widget.TextView textView) {
        new TextStyleAction(textView, 93).run();
    }

    /**
     * Paints the view's background from the colour key while its switch is on: solid in mode "0",
     * otherwise a gradient to transparent in orientation mode - 1.
     */
    public static void paintGradient(Context ctx, android.view.View view, String colorKey, String modeKey) {
        if (!getBool(ctx, colorKey)) {
            return;
        }
        int color = getIntfromKey(ctx, colorKey);
        int mode = Integer.parseInt(ctx.getSharedPreferences(GBWA3(), Context.MODE_PRIVATE).getString(modeKey, "0"));
        if (mode == 0) {
            view.setBackgroundColor(color);
        } else {
            GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
            view.setBackground(new GradientDrawable(orientations[(mode - 1) % orientations.length],
                    new int[]{color, android.graphics.Color.TRANSPARENT}));
        }
    }

    /**
     * The file name of the chosen font, or "default".
     */
    public static String getFontName() {
        return getContext().getSharedPreferences(GBWA3(), Context.MODE_PRIVATE).getString("font_name", "default");
    }

    public static Drawable getDrawable(Context ctx, int id) {
        return ctx.getDrawable(id);
    }

    public static int getid(String name) {
        return getMo(name, "id");
    }

    public static int getid(String name, Context ctx) {
        return getID(name, "id", ctx);
    }

    public static int quoted_bg() {
        return getMo("quoted_bg", "id");
    }

    public static int mainLayout() {
        return getMo("mainLayout", "id");
    }

    public static int archived_indicator() {
        return getMo("archived_indicator", "id");
    }

    public static int conversation_hidden() {
        return getMo("conversation_hidden", "string");
    }

    public static int conversation_archived() {
        return getMo("conversation_archived", "string");
    }

    public static CharSequence getText(int id) {
        return getContext().getText(id);
    }

    public static String getJid() {
        return currentJid;
    }

    /**
     * A phone call to the open chat's number, through the dialer.
     */
    public static void normalCall() {
        getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + stripWhatsappSuffix(getJid())))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static final String GBVersion = "1.0";
    public static final String Version1 = GBWA() + " " + GBVersion;

    public static String getString(String name) {
        return getString(name, getContext());
    }

    public static void StartActivity(Class<?> cls, Context ctx) {
        ctx.startActivity(new Intent(ctx, cls));
    }

    public static void startActivity(Context ctx, Class<?> cls) {
        StartActivity(cls, ctx);
    }

    /**
     * Shares this app's log.
     */
    public static void StratReadLogs(Context ctx) {
        try {
            java.io.InputStream log = Runtime.getRuntime().exec(new String[]{"logcat", "-d"}).getInputStream();
            String text = new String(log.readAllBytes());
            ctx.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
        } catch (IOException e) {
            printLog("StratReadLogs/error=" + e.getMessage());
        }
    }

    public static String o() {
        return "https://twitter.com/example_profile";
    }

    public static String g() {
        return "https://www.facebook.com/example_profile";
    }

    public static boolean isPasscodeSet() {
        return !getSharedString(getContext(), "passcode").isEmpty();
    }

    public static boolean checkPasscode(String code) {
        return isPasscodeSet() && getSharedString(getContext(), "passcode").equals(code);
    }

    public static void setPasscode(Context ctx, String code) {
        setSharedString(ctx, "passcode", code);
    }

    public static boolean isAppLocked() {
        return getSharedBool(getContext(), "app_locked");
    }

    public static void enableAppLocked(Context ctx, boolean locked) {
        setSharedBool("app_locked", locked, ctx);
    }

    public static boolean isCustomChatLocked(String jid) {
        return getSharedBool(getContext(), "locked_" + jid);
    }

    /**
     * Locks or unlocks the open chat.
     */
    public static void setChatLocked(Context ctx, boolean locked) {
        setSharedBool("locked_" + getJid(), locked, ctx);
    }

    public static String transText2;
    public static final String STICKER_SHEET_LAYOUT = "sticker_image";
    static Handler pendingHandler;
    private static String revokedMsgs;
    private static String revokedRowId;

    /**
     * A long press on the message text shows it, with its sender, in a bottom sheet.
     */
    public static void enableCopyPart(Context ctx, az_30z row, az_4gZ chat, TextEmojiLabel label) {
        label.setOnLongClickListener(new GB$2(ctx, row, chat, label));
    }

    /**
     * The translate button of the chat: shown while the compose box has text; a tap translates
     * it into the favourite language, a long press asks for the language.
     */
    public static void addTranslateButton(az_5td conversation) {
        conversation.GBTranslate.setVisibility(conversation.A4D.getText().length() == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        conversation.A4D.addTextChangedListener(new GB$3(conversation));
        conversation.GBTranslate.setOnClickListener(new GB$36(conversation));
        conversation.GBTranslate.setOnLongClickListener(new GB$37(conversation));
    }

    /**
     * Asks for a language, keeps it as the favourite and translates transText2 into it.
     */
    public static void chooseLanguage(EditText editText) {
        pickLanguage(editText.getContext(), lang -> {
            setSharedString(editText.getContext(), "favourite_lang", lang);
            translateTo(editText.getContext(), editText, lang);
        });
    }

    /**
     * Puts transText2, translated, in the compose box.
     */
    public static void translateTo(Context ctx, EditText editText, String lang) {
        editText.setText(Translator.translate(transText2, lang));
    }

    /**
     * Copy the message's text, or open the chat at it.
     */
    public static void showMessageOptions(Activity activity, String text, String senderJid, String msgId, boolean fromMe, long timestamp) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{getString("copy_text", activity), getString("go_to_message", activity)},
                        new GB$12(activity, text, senderJid, msgId, fromMe, timestamp))
                .show();
    }

    /**
     * A row whose id is among the chat's stored revoked ids shows the revoked icon, which explains
     * itself in a tooltip, and the revoked receipt, tinted while entry 26's switch is on.
     */
    public static void markRevoked(az_30z row, ImageView icon, TextView status) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new GB$30(row, icon));
        main.post(new GB$29(row, status));
        icon.setOnClickListener(new GB$24(icon));
    }

    /**
     * Loads the ids of the chat's revoked messages, stored under "revoked_" + jid.
     */
    static void getRevokedMsg(az_1TK jid) {
        revokedMsgs = getSharedString(getContext(), "revoked_" + jid.getRawString(), null);
    }

    static String getRevokedMsgs() {
        return revokedMsgs;
    }

    static String setRevokedRowId(String rowId) {
        return revokedRowId = rowId;
    }

    static void applyReceiptIcon(az_30z row, TextView textView, int drawableId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
    }

    static Drawable getDrawableCompat(Context ctx, int id) {
        return ContextCompat.getDrawable(ctx, id).mutate();
    }

    /**
     * One tooltip at a time on an anchor: the anchor's tag holds it until it is tapped.
     */
    public static void showToolTipView(Context ctx, android.view.View anchor, int gravity, String text, int color) {
        if (anchor.getTag() != null) {
            return;
        }
        ToolTipView toolTip = new ToolTipView(ctx, anchor, gravity, text, color);
        toolTip.setOnToolTipClickedListener(new GB$23(anchor));
        anchor.setTag(toolTip);
        toolTip.show();
    }

    /**
     * Runs the host's receipt worker once, unless a run is already pending.
     */
    public static void runReceiptWorker(az_4gQ worker) {
        if (pendingHandler == null) {
            pendingHandler = new GB$31(Looper.getMainLooper(), worker);
            pendingHandler.sendEmptyMessage(0);
        }
    }

    /**
     * A tap on a sticker previews it first; a tap on the preview goes on to the sticker's own
     * listener.
     */
    public static void previewStickerOnClick(android.view.View sticker, android.view.View card, android.view.View.OnClickListener original) {
        sticker.setOnClickListener(new GB$35(sticker, card, original));
    }

    /**
     * Runs ActionRunner code on target 30 s from now, off the UI thread.
     */
    public static void runLater(Object target, int code) {
        new Thread(new GB$39(target, code)).start();
    }

    static void runAction(Object target, int code) {
        new ActionRunner(target, code).run();
    }

    /**
     * A long press on the image opens its context menu.
     */
    public static void openImageMenuOnLongPress(az_4i4 holder, ImageView imageView) {
        holder.GBActivity.registerForContextMenu(imageView);
        imageView.setOnLongClickListener(new GB$40(holder, imageView));
    }

    /**
     * Asks before the host places a voice or video call to the chat.
     */
    public static void CallDialog(az_2wV calls, Activity activity, _3dS chat, Integer origin, boolean video) {
        String name = chat.A0Q.isEmpty() ? stripWhatsappSuffix(chat.A0I.getRawString()) : chat.A0Q;
        new AlertDialog.Builder(activity)
                .setMessage(String.format(getString(video ? "video_call" : "voice_call", activity), name))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> calls.A05(activity, chat, origin, video))
                .setNegativeButton(android.R.string.cancel, new GB$34())
                .show();
    }

    /**
     * Voice call, video call or the phone's dialer for a number.
     */
    public static void showCallOptions(Activity activity, String number) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{getString("voice_call_item", activity), getString("video_call_item", activity),
                        getString("phone_call_item", activity)}, new GB$15(activity, number))
                .show();
    }

    static ContactListAdapter getListAdapter(ListView list) {
        android.widget.ListAdapter adapter = list.getAdapter();
        if (adapter instanceof android.widget.HeaderViewListAdapter) {
            adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return (ContactListAdapter) adapter;
    }

    static int getItemIndex(ListView list, int position) {
        return position - list.getHeaderViewsCount();
    }

    /**
     * The picker hands a tapped contact, or the chosen ones when done, back to the screen that
     * opened it.
     */
    public static void setContactPickerListeners(ContactPickerFragment picker, android.view.View done, Map chats, boolean secondary) {
        picker.A0J.setOnItemClickListener(secondary ? new GB$20(picker) : new GB$19(picker));
        done.setOnClickListener(secondary ? new GB$22(chats, picker) : new GB$21(chats, picker));
    }

    static void onContactSelected(ContactPickerFragment picker, String jid) {
        picker.getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("jid", jid));
        picker.getActivity().finish();
    }

    static void onContactSelectedSecondary(ContactPickerFragment picker, String jid) {
        onContactSelected(picker, jid);
    }

    static void onContactsSelected(ContactPickerFragment picker, ArrayList jids) {
        picker.getActivity().setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("jids", jids));
        picker.getActivity().finish();
    }

    static void onContactsSelectedSecondary(ContactPickerFragment picker, ArrayList jids) {
        onContactsSelected(picker, jids);
    }

    public static String keySuffix = "\n";

    /**
     * The file of the group's stored texts.
     */
    static String groupInfoFile() {
        return GBWA3();
    }

    static String groupInfoKey() {
        return "_group_info";
    }

    static String groupInfoKey(boolean second) {
        return second ? "_group_info2" : groupInfoKey();
    }

    /**
     * Copies the group's two texts that the host stores in the mod's settings file.
     */
    public static void showGroupInfoOptions(GroupChatInfoActivity activity) {
        new AlertDialog.Builder(activity).setItems(new String[]{getString("copy_text", activity)}, new GB$13(activity)).show();
    }

    static void handleGroupInfoAction(String text, GroupChatInfoActivity activity) {
        ((android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(android.content.ClipData.newPlainText("textlabel", text));
        MakeText(copypassdone());
    }

    /**
     * Tells the user that a contact unblocked them.
     */
    public static void notifyUnblocked(String jid) {
        new Handler(Looper.getMainLooper()).post(new GB$33(jid));
    }

    /**
     * Shows the online toast for a contact that came online.
     */
    public static void showOnlineToast(Context ctx, String jid, String number) {
        new Handler(Looper.getMainLooper()).post(new GB$8(ctx, jid, number));
    }

    /**
     * The position of the online toast: 0 top, 1 centre, else bottom.
     */
    static int GetPrefsOnlineDO(Context ctx) {
        return Integer.parseInt(ctx.getSharedPreferences(GBWA3(), Context.MODE_PRIVATE).getString("online_toast_position", "2"));
    }

    /**
     * "name is online" with a button that opens the chat, kept up for 7 s.
     */
    static void OnlineToast(String jid, String number, int gravity) {
        Context ctx = getContext();
        String text = String.format(getString("is_online", ctx), getContactName(ctx, number));
        CustomToast customToast = new CustomToast(ctx, text, gravity, new GB$4(jid, ctx));
        customToast.toast.show();
        new GB$5(7000, 1000, customToast.toast).start();
    }

    /**
     * The chosen online tone.
     */
    static void afterOnlineToast(Context ctx) {
        new ActionRunner(ctx, 839).run();
    }

    static final Object lock = new Object();

    /**
     * Work deferred until the home screen is up.
     */
    public static void onHomeCreated(HomeActivity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new GB$6(activity));
        main.post(new GB$7(activity));
    }

    /**
     * The hide-seen widget follows the privacy settings.
     */
    static void afterPrivacy(HomeActivity activity, boolean refreshWidget) {
        if (refreshWidget) {
            new ActionRunner(activity, 58).run();
        }
    }

    /**
     * The follow and suggestion dialogs, when their time has come.
     */
    static void onHomeReady(HomeActivity activity) {
        new ActionRunner(activity, 63).run();
        new ActionRunner(activity, 68).run();
    }

    /**
     * Which custom privacy to edit: p, n or a.
     */
    public static void showCustomChatsChooser(HomeActivity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{getString("custom_chats_p", activity), getString("custom_chats_n", activity),
                        getString("custom_chats_a", activity)}, new GB$9(activity))
                .setNegativeButton(android.R.string.cancel, new GB$1())
                .show();
    }

    static void ShowToast(String text) {
        showToast(text);
    }

    static String getGString(String name, Context ctx) {
        return getString(ctx, getID(name, "gstring", ctx));
    }

    /**
     * Both buttons open the download manager.
     */
    public static void bindDownloadButtons(Activity activity, android.view.View button, android.view.View menuButton) {
        button.setOnClickListener(new GB$16(activity));
        menuButton.setOnClickListener(new GB$17(activity));
    }

    static void StartDownloadManager(Activity activity) {
        activity.startActivity(new Intent(android.app.DownloadManager.ACTION_VIEW_DOWNLOADS));
    }

    /**
     * A closable header on the list; when closing is remembered ("m_g") it does not come back.
     */
    public static void addListHeader(Activity activity, ListView list, android.view.View header, android.view.View close, boolean remember) {
        if (remember && getSharedBool(activity, "m_g")) {
            return;
        }
        list.addHeaderView(header);
        close.setOnClickListener(remember ? new GB$18(list, header, activity) : new GB$25(list, header));
    }

    /**
     * Sends the auto reply to the chat if the chats the mode setting names include it.
     */
    public static void autoReply(String jid, String text) {
        new Handler(Looper.getMainLooper()).post(new GB$26("auto_reply_mode", jid, text));
    }

    /**
     * "b" every chat, "g" groups, "c" contacts; every chat when unset.
     */
    static String getAutoReplyMode(String modeKey) {
        return getContext().getSharedPreferences(GBWA3(), Context.MODE_PRIVATE).getString(modeKey, "b");
    }

    static void runForChat(String jid, String text) {
        getMessageStore().A0B(jid, text);
    }

    /**
     * Menu items to switch hiding seen and to open the mod's settings.
     */
    public static void addHomeMenuItems(Menu menu) {
        menu.add(0, 151, 0, yo.getString("hide_seen")).setOnMenuItemClickListener(new GB$27());
        menu.add(0, 152, 0, yo.getString("settings_gb")).setOnMenuItemClickListener(new GB$28());
    }

    static void toggleHideSeen() {
        new ActionRunner(getContext(), 70).run();
        new ActionRunner(getContext(), 58).run();
    }

    static void openSettings() {
        getContext().startActivity(new Intent(getContext(), GBPreference.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Blocks this background thread until the main looper has run what was posted before.
     */
    public static void awaitMainLooper() throws InterruptedException {
        synchronized (lock) {
            new Handler(Looper.getMainLooper()).post(new GB$32());
            lock.wait();
        }
    }

    /**
     * Shares the saved media of every type in one send.
     */
    public static void shareGroupMedia() {
        new Handler(Looper.getMainLooper()).post(new GB$38());
    }

    static void logShareGroupMedia() {
        printLog("shareGroupMedia");
    }

    static java.util.List<MediaO> getMediaTypes(Context ctx) {
        return Arrays.asList(new MediaO("Images"), new MediaO("Video"), new MediaO("Audio"), new MediaO("Documents"));
    }

    /**
     * Adds the files of the folder, as uris.
     */
    static void addFileUris(File folder, ArrayList uris) {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                uris.add(Uri.fromFile(file));
            }
        }
    }

    /**
     * The helper app's button.
     */
    public static void bindHelperButton(Activity activity, android.view.View button) {
        button.setOnClickListener(new GB$41(activity));
    }

    /**
     * The status menu: download, share, share in this app, seen.
     */
    public static void bindStatusMenu(android.view.View button, UserJid jid, Object fragment) {
        button.setOnClickListener(new GB$42(button, jid, fragment));
    }

    static int download() {
        return getMo("download", "string");
    }

    static int seen() {
        return getMo("seen", "string");
    }

    /**
     * Saves the status shown to the app's Statuses folder.
     */
    static void downloadStatus(Context ctx, android.view.View view, String jid, Object fragment) {
        File status = ((StatusPlaybackFragment) fragment).A0O;
        try {
            copyDirectory(status, new File(Environment.getExternalStorageDirectory(), GBWA() + "/Statuses/" + status.getName()));
            showToast(getString("save_ok_msg", ctx));
        } catch (IOException e) {
            printLog("downloadStatus/error=" + e.getMessage());
        }
    }

    static void shareStory(Context ctx, String jid, boolean inThisApp) {
        new ActionRunner(ctx, inThisApp ? 759 : 533, jid).run();
    }

    /**
     * Marks the contact's status as seen.
     */
    static void markStatusSeen(String jid) {
        setSharedBool("status_seen_" + jid, true, getContext());
    }

}
