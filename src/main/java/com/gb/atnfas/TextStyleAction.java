/*
 * Applies the user's saved text styling to a view, chosen by an integer action code. run() unboxes
 * the action code and switches on it. Some codes between 47 and 68 are passed to ViewStyleAction
 * with the code raised by two. Codes from 69 on treat object as a TextView and read values from GB
 * by preference key. For most keys a boolean says whether an override is enabled, and the int
 * stored under a key supplies the color or size. Codes without a case change nothing, and getText
 * and query return null.
 */
package com.gb.atnfas;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;

public class TextStyleAction implements ActionSource {

    /**
     *  Object of action to obtain or change information from/to
     */
    private final Object object;

    /**
     * Defines what action to perform.
     */
    private final Object action;

    /**
     * Both arguments are stored unchecked. Problems appear only in run(): a null action throws
     * NullPointerException when unboxed, and a non-Integer action throws ClassCastException.
     */
    public TextStyleAction(Object object, Object action) {
        this.object = object;
        this.action = action;
    }

    /**
     * Returns null; this action supplies no text, and only run() has an effect.
     */
    @Override
    public String getText() {
        return null;
    }

    /**
     * Returns null for every key, so callers get no data back from this action.
     */
    @Override
    public Object query(int key) {
        return null;
    }

    @Override
    public void run() {
        // Each listed code from 47 to 68 is re-dispatched to ViewStyleAction with a code two
        // higher. For example, 47 becomes 49 there, and ViewStyleAction passes 49 on to
        // ExtraStyleAction as 51. Codes with no case below fall through the switch and leave the
        // object untouched.
        switch ((Integer) action) {

            case 47: {
                new ViewStyleAction(object, 49).run();
            }
            break;
            case 48: {
                new ViewStyleAction(object, 50).run();
            }
            break;
            case 49: {
                new ViewStyleAction(object, 51).run();
            }
            break;
            case 50: {
                new ViewStyleAction(object, 52).run();
            }
            break;
            case 51: {
                new ViewStyleAction(object, 53).run();
            }
            break;
            case 52: {
                new ViewStyleAction(object, 54).run();
            }
            break;
            case 53: {
                new ViewStyleAction(object, 55).run();
            }
            break;
            case 54: {
                new ViewStyleAction(object, 56).run();
            }
            break;
            case 55: {
                new ViewStyleAction(object, 57).run();
            }
            break;
            case 56: {
                new ViewStyleAction(object, 58).run();
            }
            break;
            case 57: {
                new ViewStyleAction(object, 59).run();
            }
            break;
            case 58: {
                new ViewStyleAction(object, 60).run();
            }
            break;
            case 59: {
                new ViewStyleAction(object, 61).run();
            }
            break;
            case 60: {
                new ViewStyleAction(object, 62).run();
            }
            break;
            // No case exists for 61 or 65, so those codes do nothing; the plus-two mapping resumes
            // here with 62 to 64.
            case 62: {
                new ViewStyleAction(object, 64).run();
            }
            break;
            case 63: {
                new ViewStyleAction(object, 65).run();
            }
            break;
            case 64: {
                new ViewStyleAction(object, 66).run();
            }
            break;
            case 66: {
                new ViewStyleAction(object, 68).run();
            }
            break;
            case 67: {
                new ViewStyleAction(object, 69).run();
            }
            break;
            case 68: {
                new ViewStyleAction(object, 70).run();
            }
            break;
            case 69: {
                // From here on, object is cast to TextView, so any other type throws
                // ClassCastException. The boolean under a color key decides whether that key's int
                // color is applied; if it is false, the view keeps its current color.
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "color_name_call_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "color_name_call_picker"));
                }
                // The size is applied whether or not the color override is on. setTextSize(float)
                // treats the number as scaled pixels, so a stored 16 gives 16sp.
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "size_name_call_picker"));

                break;
            }
            case 70: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "color_date_call_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "color_date_call_picker"));
                }
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "size_date_call_picker"));

                break;
            }
            case 71: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "contacts_status_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "contacts_status_color_picker"));
                }
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "contacts_status_size_picker"));
                break;
            }
            case 72: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "contacts_names_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "contacts_names_color_picker"));
                }
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "conversations_contacts_names_size_picker"));

                break;
            }
            case 73: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "contacts_type_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "contacts_type_color_picker"));
                }
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "contacts_phone_type_size_picker"));
                break;
            }
            case 75: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "msg_badge_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "msg_badge_picker"));
                }
                break;
            }
            case 77: {
                TextView textView = ((TextView) object);

                // GB.applyTextStyle runs before the color override, so when the override is
                // enabled its color is the last one set in this case.
                GB.applyTextStyle(textView);
                if (GB.getBool(textView.getContext(), "chats_contacts_names_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "chats_contacts_names_color_picker"));
                }
                break;
            }
            case 78: {
                TextView textView = ((TextView) object);

                if (GB.getBool(textView.getContext(), "chats_date_pending_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "chats_date_pending_color_picker"));
                }
                // Uses the same color key as case 79, but only this case also sets a size, from
                // the conversations date size key.
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "conversations_date_size_picker"));

                break;
            }
            case 79: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "chats_date_pending_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "chats_date_pending_color_picker"));
                }
                break;
            }
            case 80: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "chats_from_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "chats_from_color_picker"));
                }
                break;
            }
            case 81: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "chats_unread_msg_text_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "chats_unread_msg_text_color_picker"));
                }
                break;
            }
            case 82: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "contact_status_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "contact_status_color_picker"));
                }
                break;
            }
            case 83: {

                // Outgoing messages use the right-hand text color key
                String colorKey = "left_message_text_color_picker";
                // Without a current message, the left key is kept. For example, if currentMessage
                // is null, left_message_text_color_picker serves as both the enable flag and the
                // color key.
                if (GB.currentMessage != null){
                    if (GB.currentMessage.messageKey.fromMe)
                        colorKey = "right_message_text_color_picker";
                }


                TextView textView = ((TextView) object);
                // The branch is chosen by whether the selected key contains "right", and each
                // branch reads its color from the same literal key it tested.
                if (colorKey.contains("right")) {
                    if (GB.getBool(textView.getContext(), colorKey)) {
                        textView.setTextColor(GB.getIntfromKey(textView.getContext(), "right_message_text_color_picker"));
                    }

                } else {
                    if (GB.getBool(textView.getContext(), colorKey)) {
                        textView.setTextColor(GB.getIntfromKey(textView.getContext(), "left_message_text_color_picker"));
                    }
                }

                break;
            }
            case 85: {//participant_name_color_picker
                TextView textView = ((TextView) object);

                if (GB.getBool(textView.getContext(), "participant_name_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "participant_name_color_picker"));
                }
                break;
            }
            case 86: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "date_divider_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "date_divider_color_picker"));
                }
                // Extra margins are added only when the global status is not hidden: 17dp above
                // and 10dp below, converted with the display density. At density 2.0 that gives
                // 34px top and 20px bottom. The cast requires the layout params to be
                // RelativeLayout.LayoutParams.
                if (!GB.getBool(textView.getContext(), "hide_contact_global_status_picker")) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                    params.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, textView.getContext().getResources().getDisplayMetrics()), 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, textView.getContext().getResources().getDisplayMetrics()));
                    textView.setLayoutParams(params);
                }
                GB.applyTextStyle(textView);
                if (GB.getBool(textView.getContext(), "date_bubble_color_picker")) {
                    Drawable d = textView.getBackground();
                    if (d != null) {
                        // mutate() gives this view its own drawable state, so the color filter
                        // does not tint other views sharing the same background resource. SRC_IN
                        // keeps the background's alpha shape and replaces its color.
                        d.mutate();
                        d.setColorFilter(GB.getIntfromKey(textView.getContext(), "date_bubble_color_picker"), PorterDuff.Mode.SRC_IN);
                        textView.setBackgroundDrawable(d);
                    }
                }
                break;
            }
            case 87: {
                TextView textView = ((TextView) object);
                // Same steps as case 86 but without the margin change.
                if (GB.getBool(textView.getContext(), "date_divider_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "date_divider_color_picker"));
                }
                GB.applyTextStyle(textView);
                if (GB.getBool(textView.getContext(), "date_bubble_color_picker")) {

                    Drawable d = textView.getBackground();
                    if (d != null) {
                        d.mutate();
                        d.setColorFilter(GB.getIntfromKey(textView.getContext(), "date_bubble_color_picker"), PorterDuff.Mode.SRC_IN);
                        textView.setBackgroundDrawable(d);
                    }
                }
                break;
            }
            case 88: {

                TextView textView = (TextView) object;
                // Scans the text currently in the view and turns web URLs into clickable link
                // spans; text set later is not scanned by this call.
                Linkify.addLinks(textView, Linkify.WEB_URLS);
                break;
            }

            case 89: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "call_count_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "call_count_color_picker"));
                }
                break;
            }
            case 90: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "chats_msg_color_picker")) {
                    // Unlike case 91, a disabled override here sets a default color resource,
                    // looked up by name through GB.getID, instead of leaving the current color.
                    // The message size is applied in both branches.
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "chats_msg_color_picker"));
                } else {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), GB.getID(GB.CHATS_MSG_DEFAULT_COLOR_ID, "color", textView.getContext())));
                }

                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "conversations_msg_size_picker"));
                break;
            }

            case 91: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "chats_msg_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "chats_msg_color_picker"));
                }
                break;
            }

            case 92: {
                TextView textView = (TextView) object;
                if (GB.getBool(textView.getContext(), "missed_call_text_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "missed_call_text_color_picker"));
                }
                break;
            }

            case 93: {
                TextView textView = (TextView) object;
                String currentFont = GB.getFontName();
                // Any font name containing "default" skips custom loading and leaves the view's
                // current typeface.
                if (!currentFont.contains("default")) {
                    // The font file is expected at external storage / GB.GBWA() / .Fonts/downloads
                    // / font name. If the file does not exist, nothing is changed and nothing is
                    // logged.
                    final String fontDownloadPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + GB.GBWA() + "/.Fonts/downloads";
                    try {
                        final File folderFontPath = new File(fontDownloadPath);
                        final File fontPath = new File(folderFontPath, currentFont);
                        if (fontPath.exists()) {
                            textView.setTypeface(Typeface.createFromFile(fontPath));
                            GB.printLog("GBFont/setTypeface");
                        }
                    } catch (final Exception e) {
                        GB.printLog("GBFont/setTypeface/error=" + e.getMessage());
                        e.printStackTrace();
                    }
                }
                break;
            }

            case 94: {//Starred message date
                TextView textView = (TextView) object;
                if (GB.getBool(textView.getContext(), "starred_message_date_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "starred_message_date_color_picker"));
                }
                break;
            }

            case 95: {

                TextView textView = (TextView) object;

                break;
            }

        }

    }
}
