package com.gb.atnfas;

import android.view.View;
import android.widget.TextView;

/**
 * Colours a view from the settings key that PreferenceKeyAction entry {@code code} names, while
 * that key's switch is on: the text of a TextView, the background of any other view.
 */
public class ExtraStyleAction implements ActionSource {

    private final Object object;
    private final int code;

    public ExtraStyleAction(Object object, int code) {
        this.object = object;
        this.code = code;
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public Object query(int key) {
        return null;
    }

    @Override
    public void run() {
        // The object must be a View; anything else fails this cast.
        View view = (View) object;
        String key = new PreferenceKeyAction(null, code).getText();
        // Both the switch and the colour are read through the same _picker key. With the switch
        // off, the view's colours are left untouched.
        if (GB.getBool(view.getContext(), key)) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(GB.getIntfromKey(view.getContext(), key));
            } else {
                view.setBackgroundColor(GB.getIntfromKey(view.getContext(), key));
            }
        }
    }
}
