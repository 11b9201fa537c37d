/*
 * Checks the chat-screen hooks in GB. Each test builds views and host objects by hand, calls one
 * hook, then acts on the views. It then reads the dialogs, popups, clipboard, toasts and started
 * intents that result. Every test starts from a fresh app and activity, and idle is called
 * wherever a hook posts work before the check.
 */
package com.gb.atnfas;

import static com.gb.atnfas.TestHost.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lnwhatsapp.TextEmojiLabel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import X._30h;
import X.az_1TK;
import X.az_30z;
import X.az_3UM;
import X.az_4gQ;
import X.az_4gZ;
import X.az_4i4;
import X.az_5td;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = TestHost.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Looks up a dialog's view by its resource name, resolved through GB.getID against the app.
     */
    private TextView find(Dialog dialog, String id) {
        return (TextView) dialog.findViewById(GB.getID(id, "id", app));
    }

    /**
     * The long press returns false yet shows a sheet holding the label's text and the sender's
     * name looked up in chat.A0v. The close button hides the sheet again.
     */
    @Test
    public void longPressShowsTheMessageWithItsSender() {
        az_4gZ chat = new az_4gZ();
        chat.A0v.A00.put("111@s.whatsapp.net", new az_3UM(az_1TK.A06("111@s.whatsapp.net"), "Alice"));
        TextEmojiLabel label = new TextEmojiLabel(activity);
        label.setText("hello there");
        activity.setContentView(label);
        az_30z row = new az_30z(new _30h(az_1TK.A06("111@s.whatsapp.net"), "M1", false), null);
        GB.enableCopyPart(activity, row, chat, label);

        assertFalse(label.performLongClick());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("hello there", find(sheet, "tv_message").getText().toString());
        assertEquals("Alice", find(sheet, "tv_name").getText().toString());
        find(sheet, "button_close").performClick();
        assertFalse(sheet.isShowing());

        // own message in a chat whose jid holds entry 253: no name
        az_30z own = new az_30z(new _30h(az_1TK.A06("5-entry_253"), "M2", true), null);
        GB.enableCopyPart(activity, own, chat, label);
        label.performLongClick();
        assertEquals(View.INVISIBLE, find(ShadowDialog.getLatestDialog(), "tv_name").getVisibility());
        // someone else's message there: the sender is named from the row
        az_30z theirs = new az_30z(new _30h(az_1TK.A06("5-entry_253"), "M3", false), az_1TK.A06("111@s.whatsapp.net"));
        GB.enableCopyPart(activity, theirs, chat, label);
        label.performLongClick();
        assertEquals("Alice", find(ShadowDialog.getLatestDialog(), "tv_name").getText().toString());
    }

    /**
     * The translate button stays gone while the compose box is empty and shows once it holds text.
     * The first tap asks for a language, replaces the text and saves the choice as favourite_lang.
     * Later taps reuse it with no dialog, while a long press asks again; each translation wraps
     * the current text.
     */
    @Test
    public void translateButtonFollowsTheComposeBoxAndTranslates() {
        az_5td conversation = new az_5td();
        conversation.A2p = activity;
        conversation.A4D = new EditText(activity);
        conversation.GBTranslate = new Button(activity);
        LinearLayout box = new LinearLayout(activity);
        box.addView(conversation.A4D);
        box.addView(conversation.GBTranslate);
        activity.setContentView(box);
        GB.addTranslateButton(conversation);
        assertEquals(View.GONE, conversation.GBTranslate.getVisibility());
        conversation.A4D.setText("hi");
        assertEquals(View.VISIBLE, conversation.GBTranslate.getVisibility());

        conversation.GBTranslate.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("[en] hi", conversation.A4D.getText().toString());
        assertEquals("en", GB.getSharedString(app, "favourite_lang"));

        ShadowAlertDialog.reset();
        conversation.GBTranslate.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("[en] [en] hi", conversation.A4D.getText().toString());

        assertFalse(conversation.GBTranslate.performLongClick());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("[fr] [en] [en] hi", conversation.A4D.getText().toString());

        conversation.A4D.setText("");
        assertEquals(View.GONE, conversation.GBTranslate.getVisibility());
    }

    /**
     * Item 0 copies the text and toasts Copied after idle. Item 1 opens the chat with jid and
     * key_id extras, the timestamp under both entry_216 and entry_217, and a start_t extra.
     */
    @Test
    public void messageOptionsCopyOrOpenTheChatAtTheMessage() {
        GB.showMessageOptions(activity, "some text", "222@s.whatsapp.net", "M9", true, 1234L);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(0);
        idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("some text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        shadowOf(dialog).clickOnItem(1);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("222@s.whatsapp.net", open.getStringExtra("jid"));
        assertEquals("M9", open.getStringExtra("key_id"));
        assertEquals(1234L, open.getLongExtra("entry_216", 0));
        assertEquals(1234L, open.getLongExtra("entry_217", 0));
        assertTrue(open.hasExtra("start_t"));
    }

    /**
     * A row whose key id is in the comma-separated revoked_ string for its jid gets a visible icon
     * and a left drawable on its status. A row not listed gets an invisible icon and no drawable.
     */
    @Test
    public void revokedRowsShowTheIconReceiptAndTooltip() {
        GB.setSharedString(app, "revoked_333@s.whatsapp.net", "R1,R2");
        LinearLayout screen = new LinearLayout(activity);
        activity.setContentView(screen);
        ImageView icon = new ImageView(activity);
        TextView status = new TextView(activity);
        screen.addView(icon);
        screen.addView(status);

        GB.markRevoked(new az_30z(new _30h(az_1TK.A06("333@s.whatsapp.net"), "R2", true), null), icon, status);
        idle();
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertTrue(status.getCompoundDrawables()[0] != null);

        // The first tap shows a tooltip and keeps it as the icon's tag. A second tap leaves that
        // same popup showing, and tapping the popup dismisses it and clears the tag.
        icon.performClick();
        Object toolTip = icon.getTag();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("This message was deleted by its sender.", ((TextView) popup.getContentView()).getText().toString());
        icon.performClick();
        assertSame(toolTip, icon.getTag());
        assertSame(popup, shadowOf(app).getLatestPopupWindow());
        popup.getContentView().performClick();
        assertNull(icon.getTag());
        assertFalse(popup.isShowing());

        ImageView other = new ImageView(activity);
        TextView otherStatus = new TextView(activity);
        GB.markRevoked(new az_30z(new _30h(az_1TK.A06("333@s.whatsapp.net"), "R3", true), null), other, otherStatus);
        idle();
        assertEquals(View.INVISIBLE, other.getVisibility());
        assertNull(otherStatus.getCompoundDrawables()[0]);
    }

    /**
     * Two calls before idle run the worker once, and the handler is cleared afterwards. When
     * message 0 is removed and message 1 is handled instead, the worker does not run but the
     * handler is still cleared.
     */
    @Test
    public void receiptWorkerRunsOncePerPendingRun() {
        az_4gQ worker = new az_4gQ();
        GB.runReceiptWorker(worker);
        GB.runReceiptWorker(worker);
        idle();
        assertEquals(1, worker.A00);
        assertNull(GB.pendingHandler);

        GB.runReceiptWorker(worker);
        GB.pendingHandler.removeMessages(0);
        GB.pendingHandler.handleMessage(Message.obtain(GB.pendingHandler, 1));
        assertEquals(1, worker.A00);
        assertNull(GB.pendingHandler);
    }

    /**
     * A tap opens a dialog with a copy of the sticker whose image shares the original drawable.
     * Tapping that image passes it to the listener and closes the dialog. On a second preview,
     * tapping the copied sticker itself also closes it.
     */
    @Test
    public void stickerIsPreviewedBeforeItGoesOn() {
        FrameLayout sticker = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        image.setImageDrawable(new ColorDrawable(0xFF00FF00));
        sticker.addView(image);
        View[] sent = new View[1];
        GB.previewStickerOnClick(sticker, sticker, v -> sent[0] = v);

        sticker.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup preview = (ViewGroup) sheet.findViewById(android.R.id.content);
        ImageView shown = (ImageView) ((ViewGroup) preview.getChildAt(0)).getChildAt(0);
        assertSame(image.getDrawable(), shown.getDrawable());
        shown.performClick();
        assertSame(shown, sent[0]);
        assertFalse(sheet.isShowing());

        sticker.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertFalse(again.isShowing());
    }

    /**
     * Records which view asked for a context menu so the test can compare it.
     */
    public static class ChatActivity extends Activity {
        View menuFor;

        @Override
        public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo info) {
            menuFor = view;
        }
    }

    /**
     * The long press returns true and opens holder.GBActivity's context menu for the image.
     */
    @Test
    public void imageLongPressOpensItsContextMenu() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        ImageView image = new ImageView(chat);
        chat.setContentView(image);
        az_4i4 holder = new az_4i4();
        holder.GBActivity = chat;
        GB.openImageMenuOnLongPress(holder, image);
        assertTrue(image.performLongClick());
        assertSame(image, chat.menuFor);
    }

    /**
     * runLater with 70 flips HideSeen only after 30 seconds. The loop polls every 200 ms, and the
     * timeout ends the test if the flag never flips.
     */
    @Test(timeout = 60000)
    public void delayedCallRunsAfter30Seconds() throws Exception {
        long start = System.currentTimeMillis();
        GB.runLater(app, 70);
        while (!GB.getSharedBool(app, "HideSeen")) {
            Thread.sleep(200);
        }
        assertTrue(System.currentTimeMillis() - start >= 30000);
    }
}
