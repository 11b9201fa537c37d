/*
 * Applies styling and small behaviors to views, chosen by an integer action code. It also finishes
 * the chain that starts in TextStyleAction: codes 49 to 70 that have a case here are passed to
 * ExtraStyleAction with the code raised by two. For cases that need extra data, value carries a
 * fallback color, a drawable or background resource id, or a color to set directly. Most cases
 * read GB preferences, where a boolean enables an override and the int under the same key holds
 * the color or size. Some cases get their key names from PreferenceKeyAction by number.
 */
package com.gb.atnfas;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class ViewStyleAction implements ActionSource {

    /**
     *  Object of action to obtain or change information from/to
     */
    private final Object object;

    /**
     * Defines what action to perform.
     */
    private final Object action;

    /**
     * Value given to change
     */
    private final Object value;

    /// save action to performed.
    public ViewStyleAction(Object object, Object action) {
        this.object = object;
        this.action = action;
        // Codes that cast value to int get a boxed 0 from this constructor, so the cast yields 0
        // instead of failing.
        this.value = 0;
    }

    /// perform action with value options
    public ViewStyleAction(Object object, Object action, Object value) {
        this.object = object;
        this.action = action;
        this.value = value;
    }

    /**
     * Returns null; this action supplies no text.
     */
    @Override
    public String getText() {
        return null;
    }

    /**
     * Returns null for every key.
     */
    @Override
    public Object query(int key) {
        return null;
    }

    @Override
    public void run() {
        // A null or non-Integer action throws when unboxed, and codes without a case do nothing.
        switch ((Integer) action) {
            case 0: {
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "contacts_status_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "contacts_status_color_picker"));
                }
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "contacts_status_size_picker"));
                break;
            }
            case 1: {
                // value is the fallback color used when no type color is enabled; the phone-type
                // size is applied in both branches.
                final int defaultColor = (int) value;
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "contacts_type_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "contacts_type_color_picker"));
                } else {
                    textView.setTextColor(defaultColor);
                }
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "contacts_phone_type_size_picker"));
                break;
            }
            case 4: {
                TextView textView = ((TextView) object);
                // value is a drawable resource id. The drawable is tinted with SRC_IN when the
                // participant color is enabled, then placed on the right side of the text at its
                // intrinsic size.
                final int drawableId = (int) value;
                Drawable d = GB.getDrawable(textView.getContext(), drawableId);
                if (GB.getBool(textView.getContext(), "participant_name_color_picker")) {
                    d.setColorFilter(GB.getIntfromKey(textView.getContext(), "participant_name_color_picker"), PorterDuff.Mode.SRC_IN);
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                break;
            }
            case 6: {
                final int socicon = (int) value;
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "participant_name_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "participant_name_color_picker"));
                }
                break;
            }
            case 7: {
                // Like case 6, but when no participant color is enabled it falls back to the color
                // passed in value.
                final int defaultColor = (int) value;
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "participant_name_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "participant_name_color_picker"));
                } else {
                    textView.setTextColor(defaultColor);
                }
                break;
            }
            case 8: {
                TextView textView = ((TextView) object);
                // The background comes from value and is set before the tint, so the filter lands
                // on the new background. mutate() keeps the tint from reaching other users of the
                // same resource.
                final int backgroundId = (int) value;
                if (GB.getBool(textView.getContext(), "date_divider_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "date_divider_color_picker"));
                }
                GB.applyTextStyle(textView);
                textView.setBackgroundResource(backgroundId);
                if (GB.getBool(textView.getContext(), "date_bubble_color_picker")) {

                    Drawable d = textView.getBackground();
                    d.mutate();
                    d.setColorFilter(GB.getIntfromKey(textView.getContext(), "date_bubble_color_picker"), PorterDuff.Mode.SRC_IN);
                }
                break;
            }
            case 10: {
                final int backgroundId = (int) value;
                TextView textView = ((TextView) object);
                // The background from value is set in both branches; only the enabled branch adds
                // a SRC_IN tint on a mutated copy.
                if (GB.getBool(textView.getContext(), "missed_call_bg_picker")) {
                    textView.setBackgroundResource(backgroundId);
                    textView.getBackground().mutate().setColorFilter(GB.getIntfromKey(textView.getContext(), "missed_call_bg_picker"), PorterDuff.Mode.SRC_IN);
                } else {
                    textView.setBackgroundResource(backgroundId);
                }
                break;
            }

            case 12: {
                final int drawableId = (int) value;
                TextView textView = ((TextView) object);
                Drawable d = GB.getDrawable(textView.getContext(), drawableId);
                if (d != null) {
                    // SRC_ATOP draws the chosen color only over the icon's non-transparent pixels.
                    if (GB.getBool(textView.getContext(), "broadcast_chat_icon_color_picker"))
                        d.setColorFilter(GB.getIntfromKey(textView.getContext(), "broadcast_chat_icon_color_picker"), PorterDuff.Mode.SRC_ATOP);
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
                break;
            }

            case 13: {
                final int defaultColor = (int) value;
                TextView textView = ((TextView) object);
                // For example, with the group color disabled and value 0xFF000000, the name is
                // drawn opaque black at the contacts names size.
                if (GB.getBool(textView.getContext(), "contacts_group_names_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "contacts_group_names_color_picker"));
                } else {
                    textView.setTextColor(defaultColor);
                }
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "contacts_names_size_picker"));
                break;
            }


            case 14: {
                final int resId = (int) value;
                TextView textView = ((TextView) object);
                if (GB.getBool(textView.getContext(), "contacts_status_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "contacts_status_color_picker"));
                }
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "contacts_status_size_picker"));
                break;
            }

            case 15: {
                // Here object is a row view, and the name label is found by id name. If that child
                // is missing, textView is null and getContext() throws.
                View view = ((View) object).findViewById(GB.getid("contactpicker_row_name"));
                TextView textView = (TextView) view;
                if (GB.getBool(textView.getContext(), "contacts_names_color_picker")) {
                    textView.setTextColor(GB.getIntfromKey(textView.getContext(), "contacts_names_color_picker"));
                }
                textView.setTextSize(GB.getIntfromKey(textView.getContext(), "conversations_contacts_names_size_picker"));
                break;
            }

            case 16: {
                View view = ((View) object);
                // No enable flag is checked here; both the color key and the gradient-mode key are
                // handed to GB.paintGradient.
                GB.paintGradient(view.getContext(), view, "contacts_bg_odd_color_picker", "contacts_background_gd_bg_mode");
                break;
            }

            case 17: {
                View view = ((View) object);
                // The quoted block is looked up inside the given view using the id from
                // GB.quoted_bg().
                LinearLayout linearLayout = (LinearLayout) view.findViewById(GB.quoted_bg());
                if (GB.getBool(view.getContext(), "quoted_bg_picker")) {
                    linearLayout.setBackgroundColor(GB.getIntfromKey(view.getContext(), "quoted_bg_picker"));
                }
                break;
            }

            case 18: {
                View view = ((View) object);
                if (GB.getBool(view.getContext(), "chats_hide_divider_picker")) {
                    // Only hides the view; nothing in this case makes it visible again when the
                    // option is off.
                    view.setVisibility(View.GONE);
                }
                break;
            }

            case 19: {
                View view = ((View) object);
                // Reads the preference through GB.getContext() rather than the view's own context.
                if (GB.getBool(GB.getContext(), "statuses_bar_bg_picker")) {
                    view.setBackgroundColor(GB.getIntfromKey(GB.getContext(), "statuses_bar_bg_picker"));
                }
                break;
            }

            case 20: {
                View view = ((View) object);
                // Any exception is swallowed and the background stays as it was, for example a
                // null mainLayout when the id is not found.
                try {
                    if (GB.getBool(view.getContext(), "emoji_bg_body_color_picker")) {
                        View mainLayout = view.findViewById(GB.mainLayout());
                        mainLayout.setBackgroundColor(GB.getIntfromKey(view.getContext(), "emoji_bg_body_color_picker"));
                    }
                } catch (Exception e) {
                }
                break;
            }

            case 21: {
                View view = ((View) object);
                if (GB.getBool(view.getContext(), "emoji_bg_body_color_picker")) {
                    view.setBackgroundColor(GB.getIntfromKey(view.getContext(), "emoji_bg_body_color_picker"));
                }
                break;
            }

            case 22: {
                View view = ((View) object);
                GB.paintGradient(view.getContext(), view, "starred_message_bg_odd_color_picker", "starred_message_background_gd_bg_mode");
                // The gradient is painted on any view, but divider tinting and hiding apply only
                // to a ListView. Because the height is set to 0 after the tint, hiding wins when
                // both options are on.
                if (view instanceof ListView) {
                    if (GB.getBool(view.getContext(), "starred_messages_row_divider_picker")) {
                        Drawable drawable = (((ListView) view).getDivider());
                        if (drawable != null) {
                            drawable.setColorFilter(GB.getIntfromKey(view.getContext(), "starred_messages_row_divider_picker"), PorterDuff.Mode.SRC_ATOP);
                            (((ListView) view)).setDivider(drawable);
                        }
                    }
                    if (GB.getBool(view.getContext(), "starred_messages_hide_divider_picker")) {
                        (((ListView) view)).setDividerHeight(0);
                    }
                }
                break;
            }

            case 23: {
                View view = ((View) object);
                // The key name comes from PreferenceKeyAction code 12 and serves as both the
                // enable flag and the color key. The view must be a TextView.
                if (GB.getBool(view.getContext(), new PreferenceKeyAction(null, 12).getText())) {
                    TextView textview = (TextView) view;
                    textview.setTextColor(GB.getIntfromKey(view.getContext(), new PreferenceKeyAction(null, 12).getText()));
                }
                break;
            }

            case 24: {
                View view = ((View) object);
                // The color and gradient-mode key names come from PreferenceKeyAction codes 14 and
                // 15; case 25 does the same with 36 and 37.
                GB.paintGradient(view.getContext(), view, new PreferenceKeyAction(null, 14).getText(), new PreferenceKeyAction(null, 15).getText());
                break;
            }

            case 25: {
                View view = ((View) object);
                GB.paintGradient(view.getContext(), view, new PreferenceKeyAction(null, 36).getText(), new PreferenceKeyAction(null, 37).getText());
                break;
            }
            case 26: {
                View view = ((View) object);
                // Unlike 24 and 25, the gradient is painted only when the flag under key 24 is
                // set, and that same key also supplies the color.
                if (GB.getBool(view.getContext(), new PreferenceKeyAction(null, 24).getText())) {
                    GB.paintGradient(view.getContext(), view, new PreferenceKeyAction(null, 24).getText(), new PreferenceKeyAction(null, 38).getText());
                }
                break;
            }

            case 27: {
                View view = ((View) object);
                if (GB.getBool(view.getContext(), new PreferenceKeyAction(null, 109).getText())) {
                    view.setBackgroundColor(GB.getIntfromKey(view.getContext(), new PreferenceKeyAction(null, 109).getText()));
                }
                break;
            }
            case 28: {
                TextView textView = ((TextView) ((View) object).findViewById(GB.archived_indicator()));
                // When GB.bg equals "b", the indicator shows the hidden-conversation text; any
                // other value shows the archived text.
                if (GB.bg.equals("b")) {
                    textView.setText(GB.conversation_hidden());
                } else {
                    textView.setText(GB.getText(GB.conversation_archived()));
                }
                break;
            }

            case 29: {
                View view = ((View) object).findViewById(GB.getid("video_gb_call_button", ((View) object).getContext()));
                // Replaces any earlier click listener on the video call button, so a tap calls
                // GB.normalCall().
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GB.normalCall();
                    }
                });
                break;
            }

            case 30: {
                // Hide the soft keyboard
                View view = ((View) object);
                // A null view, or an input method that reports inactive, ends run() early. Nothing
                // follows the switch, so this has the same effect as break.
                if (view == null)
                    return;
                try {
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        if (!imm.isActive())
                            return;
                    }
                    if (imm != null) {
                        // The view's window token identifies the window whose soft keyboard is
                        // hidden; flag 0 adds no extra conditions.
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            
            case 31: {
              final View view = ((View) object);
              break;
            }
            case 49: {
                new ExtraStyleAction(object, 51).run();
                break;
            }
            case 50: {
                new ExtraStyleAction(object, 52).run();
                break;
            }
            case 51: {
                new ExtraStyleAction(object, 53).run();
                break;
            }
            case 52: {
                new ExtraStyleAction(object, 54).run();
                break;
            }
            case 53: {
                new ExtraStyleAction(object, 55).run();
                break;
            }
            case 54: {
                new ExtraStyleAction(object, 56).run();
                break;
            }
            case 55: {
                new ExtraStyleAction(object, 57).run();
                break;
            }
            case 56: {
                new ExtraStyleAction(object, 58).run();
                break;
            }
            case 57: {
                new ExtraStyleAction(object, 59).run();
                break;
            }
            case 58: {
                new ExtraStyleAction(object, 60).run();
                break;
            }
            case 59: {
                new ExtraStyleAction(object, 61).run();
                break;
            }
            case 60: {
                new ExtraStyleAction(object, 62).run();
                break;
            }
            case 61: {
                new ExtraStyleAction(object, 63).run();
                break;
            }
            case 62: {
                new ExtraStyleAction(object, 64).run();
                break;
            }
            case 64: {
                new ExtraStyleAction(object, 66).run();
                break;
            }
            case 65: {
                new ExtraStyleAction(object, 67).run();
                break;
            }
            case 66: {
                new ExtraStyleAction(object, 68).run();
                break;
            }
            case 68: {
                new ExtraStyleAction(object, 70).run();
                break;
            }
            case 69: {
                new ExtraStyleAction(object, 71).run();
                break;
            }
            case 70: {
                new ExtraStyleAction(object, 72).run();
                break;
            }
            case 71: {
                TextView textView = (TextView) object;
                // Sets the color from value with no preference check. With the two-argument
                // constructor, value is 0, which is a fully transparent color.
                textView.setTextColor(((int) value));

                break;
            }

        }
    }
}
