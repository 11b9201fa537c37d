/*
 * Tests TextStyleAction and ViewStyleAction, which take a view and an integer code, and for
 * ViewStyleAction sometimes a colour or drawable as well, and restyle the view when run. Each test
 * writes the mod's preferences directly, mostly through color, which stores a colour under a
 * _picker key and turns on the matching _check switch. It then builds plain views on a bare
 * activity, runs an action, and checks the colour, size, background, margins, visibility or text
 * left on the view. GB.currentMessage and GB.bg are static and are reset after each test, so one
 * test's row or mode does not carry into the next.
 */
package com.gb.atnfas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StyleActionTest {

    /**
     * Recreated in setUp for each test: the application whose preferences the helpers write, and
     * an empty activity that only gives new views a context.
     */
    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = TestHost.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        GB.currentMessage = null;
        GB.bg = "";
    }

    private void color(String key, int color) {
        // The switch key comes from replacing _picker with _check, so color_name_call_picker turns
        // on color_name_call_check; commit() makes both writes visible before the action runs.
        app.getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).edit()
                .putBoolean(key.replace("_picker", "_check"), true).putInt(key, color).commit();
    }

    private void put(String key, int value) {
        // Stores a bare int with no switch, as the size keys need.
        app.getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    private TextView text() {
        TextView view = new TextView(activity);
        // Green marks a view as untouched, so an action that leaves the colour alone leaves it
        // green.
        view.setTextColor(Color.GREEN);
        return view;
    }

    @Test
    public void textColourOnlyWhileItsSwitchIsOnAndSizeAlways() {
        TextView off = text();
        // With no switch on, code 69 leaves the colour alone but still sets the size.
        new TextStyleAction(off, 69).run();
        assertEquals(Color.GREEN, off.getCurrentTextColor());
        // an unset size leaves the text readable
        assertEquals(15f, off.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);

        color("color_name_call_picker", Color.RED);
        // Size is written with put because it has no switch of its own; 20 stored gives 20 sp
        // after the same division.
        put("size_name_call_picker", 20);
        TextView on = text();
        new TextStyleAction(on, 69).run();
        assertEquals(Color.RED, on.getCurrentTextColor());
        assertEquals(20f, on.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }

    @Test
    public void callerOrResourceDefaultColourReplacesARecycledOne() {
        TextView message = text();
        // Code 90 changes the colour with no switch on, using the mod's list_item_sub_title colour
        // resource, while code 91 leaves it green.
        new TextStyleAction(message, 90).run();
        assertEquals(app.getColor(GB.getID("list_item_sub_title", "color", app)), message.getCurrentTextColor());
        TextView untouched = text();
        new TextStyleAction(untouched, 91).run();
        assertEquals(Color.GREEN, untouched.getCurrentTextColor());

        TextView type = text();
        // The third argument is the caller's colour. Code 1 applies it directly. Code 7 applies it
        // only until participant_name_color is switched on, after which the stored cyan wins. Code
        // 71 applies the caller's magenta with nothing stored for it.
        new ViewStyleAction(type, 1, Color.YELLOW).run();
        assertEquals(Color.YELLOW, type.getCurrentTextColor());
        color("participant_name_color_picker", Color.CYAN);
        TextView name = text();
        new ViewStyleAction(name, 7, Color.YELLOW).run();
        assertEquals(Color.CYAN, name.getCurrentTextColor());
        TextView direct = text();
        new ViewStyleAction(direct, 71, Color.MAGENTA).run();
        assertEquals(Color.MAGENTA, direct.getCurrentTextColor());
    }

    @Test
    public void messageTextFollowsTheDirectionOfTheRow() {
        color("right_message_text_color_picker", Color.RED);
        color("left_message_text_color_picker", Color.BLUE);
        TextView noRow = text();
        // With no current message row, code 83 takes the left colour.
        new TextStyleAction(noRow, 83).run();
        assertEquals(Color.BLUE, noRow.getCurrentTextColor());
        // Once GB.currentMessage is a MessageRow built with true, the same code takes the right
        // colour.
        GB.currentMessage = new MessageRow(true);
        TextView mine = text();
        new TextStyleAction(mine, 83).run();
        assertEquals(Color.RED, mine.getCurrentTextColor());
    }

    @Test
    public void dateDividerGetsMarginsAndATintedBubble() {
        color("date_bubble_color_picker", Color.RED);
        RelativeLayout parent = new RelativeLayout(activity);
        TextView divider = text();
        divider.setBackground(new ColorDrawable(Color.WHITE));
        // The divider gets RelativeLayout params inside a RelativeLayout because code 86 writes
        // margins into those params.
        parent.addView(divider, new RelativeLayout.LayoutParams(10, 10));
        new TextStyleAction(divider, 86).run();
        // The expected top margin is 17 dp converted with the display density; at Robolectric's
        // default medium density that is 17 pixels.
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, app.getResources().getDisplayMetrics());
        assertEquals(top, ((RelativeLayout.LayoutParams) divider.getLayoutParams()).topMargin);
        // A colour filter on the white background shows the existing bubble was tinted, not
        // replaced.
        assertNotNull(divider.getBackground().getColorFilter());

        TextView other = text();
        new FrameLayout(activity).addView(other, new FrameLayout.LayoutParams(10, 10));
        // Inside a FrameLayout, code 86 throws ClassCastException, which the empty catch accepts;
        // if run returns normally, the AssertionError fails the test.
        try {
            new TextStyleAction(other, 86).run();
            throw new AssertionError("a parent that is not a RelativeLayout fails");
        } catch (ClassCastException expected) {
        }
        // Code 87 on the same view is only required not to throw.
        new TextStyleAction(other, 87).run();

        TextView bubble = text();
        // The drawable is looked up by name among the mod's resources, and code 8 is expected to
        // leave it tinted as the view's background.
        new ViewStyleAction(bubble, 8, GB.getdrawable("messenger_message_got_read_receipt_from_target", app)).run();
        assertNotNull(bubble.getBackground().getColorFilter());
    }

    @Test
    public void linksAndTheChosenFont() throws Exception {
        TextView link = text();
        link.setText("see https://example.org now");
        new TextStyleAction(link, 88).run();
        // Code 88 turns the URL inside the text into a single link span, which getUrls returns.
        assertEquals(1, link.getUrls().length);

        // The file lives under the external storage directory that TestHost.start redirected; its
        // few bytes are never rendered, since the test only compares typeface objects.
        File fonts = new File(Environment.getExternalStorageDirectory(), "GBWA/.Fonts/downloads");
        fonts.mkdirs();
        Files.write(new File(fonts, "mine.ttf").toPath(), new byte[]{0, 1, 0, 0});
        TextView font = text();
        android.graphics.Typeface before = font.getTypeface();
        new TextStyleAction(font, 93).run();
        // With font_name unset, code 93 keeps the typeface; once font_name names the file, a
        // different typeface object is set.
        assertEquals(before, font.getTypeface());
        app.getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).edit().putString("font_name", "mine.ttf").commit();
        new TextStyleAction(font, 93).run();
        assertNotEquals(before, font.getTypeface());
    }

    @Test
    public void backgroundsAndGradients() {
        View plain = new View(activity);
        // With nothing stored, code 16 leaves the view with no background.
        new ViewStyleAction(plain, 16).run();
        assertNull(plain.getBackground());
        color("contacts_bg_odd_color_picker", Color.RED);
        new ViewStyleAction(plain, 16).run();
        assertEquals(Color.RED, ((ColorDrawable) plain.getBackground()).getColor());
        app.getSharedPreferences(GB.GBWA3(), Context.MODE_PRIVATE).edit()
                .putString("contacts_background_gd_bg_mode", "2").commit();
        new ViewStyleAction(plain, 16).run();
        assertTrue(plain.getBackground() instanceof GradientDrawable);

        color("statuses_bar_bg_picker", Color.BLUE);
        View bar = new View(activity);
        new ViewStyleAction(bar, 19).run();
        assertEquals(Color.BLUE, ((ColorDrawable) bar.getBackground()).getColor());

        color("missed_call_bg_picker", Color.RED);
        TextView missed = text();
        new ViewStyleAction(missed, 10, GB.getdrawable("messenger_message_got_read_receipt_from_target", app)).run();
        assertNotNull(missed.getBackground().getColorFilter());

        // Storing 0 with the divider switch on is expected to give the list a divider height of 0.
        color("starred_messages_hide_divider_picker", 0);
        ListView list = new ListView(activity);
        new ViewStyleAction(list, 22).run();
        assertEquals(0, list.getDividerHeight());
    }

    @Test
    public void viewsFoundInsideTheRow() {
        // The action is handed the row, not the child, and must find the children itself by id, so
        // the ids come from GB.quoted_bg() and GB.getid by resource name.
        LinearLayout row = new LinearLayout(activity);
        LinearLayout quoted = new LinearLayout(activity);
        quoted.setId(GB.quoted_bg());
        TextView name = text();
        name.setId(GB.getid("contactpicker_row_name"));
        row.addView(quoted);
        row.addView(name);
        color("quoted_bg_picker", Color.RED);
        color("contacts_names_color_picker", Color.BLUE);
        new ViewStyleAction(row, 17).run();
        new ViewStyleAction(row, 15).run();
        assertEquals(Color.RED, ((ColorDrawable) quoted.getBackground()).getColor());
        assertEquals(Color.BLUE, name.getCurrentTextColor());

        // no main layout in the view: swallowed, nothing changes
        color("emoji_bg_body_color_picker", Color.RED);
        new ViewStyleAction(row, 20).run();
        assertNull(row.getBackground());
        // With the same stored colour, code 21 colours the row itself, where code 20 changed
        // nothing.
        new ViewStyleAction(row, 21).run();
        assertEquals(Color.RED, ((ColorDrawable) row.getBackground()).getColor());

        color("chats_hide_divider_picker", 0);
        // With this divider switch on and 0 stored, code 18 hides the whole row view.
        new ViewStyleAction(row, 18).run();
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void hiddenKeyColoursCastOnlyWhenTheSwitchIsOn() {
        View notText = new View(activity);
        // With entry_12 off, code 23 leaves a non-text view alone; once color turns it on, the
        // same call casts the view to TextView and throws.
        new ViewStyleAction(notText, 23).run();
        color("entry_12_picker", Color.RED);
        try {
            new ViewStyleAction(notText, 23).run();
            throw new AssertionError("a view that is not a TextView fails once the switch is on");
        } catch (ClassCastException expected) {
        }
        color("entry_109_picker", Color.BLUE);
        // Code 27 with entry_109 on sets a background, which works on a plain View.
        new ViewStyleAction(notText, 27).run();
        assertEquals(Color.BLUE, ((ColorDrawable) notText.getBackground()).getColor());
    }

    @Test
    public void forwardedCodesReachExtraStyleActionShiftedUp() {
        // Codes are shifted before their key is read: 47 reads entry_51, which is 4 higher, and
        // code 70 below reads entry_72, which is 2 higher.
        color("entry_51_picker", Color.RED);
        TextView text = text();
        new TextStyleAction(text, 47).run();
        assertEquals(Color.RED, text.getCurrentTextColor());
        color("entry_72_picker", Color.BLUE);
        View view = new View(activity);
        new ViewStyleAction(view, 70).run();
        assertEquals(Color.BLUE, ((ColorDrawable) view.getBackground()).getColor());
        TextView off = text();
        // Nothing has been switched on for code 48, so its text stays green.
        new TextStyleAction(off, 48).run();
        assertEquals(Color.GREEN, off.getCurrentTextColor());
    }

    @Test
    public void chatListLabelAndCallButton() {
        LinearLayout row = new LinearLayout(activity);
        TextView label = text();
        label.setId(GB.archived_indicator());
        View call = new View(activity);
        call.setId(GB.getid("video_gb_call_button", activity));
        row.addView(label);
        row.addView(call);
        // The label is found through GB.archived_indicator(); it reads Archived with GB.bg as
        // tearDown resets it, and Hidden once GB.bg is b.
        new ViewStyleAction(row, 28).run();
        assertEquals("Archived", label.getText().toString());
        GB.bg = "b";
        new ViewStyleAction(row, 28).run();
        assertEquals("Hidden", label.getText().toString());

        GB.currentJid = "4915550001@s.whatsapp.net";
        // Code 29 gives the call button a click listener that dials the number before the @ in
        // GB.currentJid, with a leading plus.
        new ViewStyleAction(row, 29).run();
        call.performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:+4915550001", dial.getDataString());
    }

    @Test
    public void keyboardIsLeftWhileTheInputMethodIsInactive() {
        TextView field = new android.widget.EditText(activity);
        activity.setContentView(field);
        field.requestFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // The test expects code 30 to leave the soft keyboard showing while the input method is
        // reported inactive, and not to throw when given a null view.
        new ViewStyleAction(field, 30).run();
        assertTrue(shadowOf(imm).isSoftInputVisible());
        new ViewStyleAction(null, 30).run();
    }
}
