package com.gb.atnfas;

import android.app.Dialog;
import android.view.View;

/**
 * Confirms a previewed sticker: closes the preview and hands the tapped preview view to the
 * sticker's own listener.
 */
public class ConfirmStickers implements View.OnClickListener {

    private final Dialog preview;
    private final View.OnClickListener listener;

    public ConfirmStickers(Dialog preview, View.OnClickListener listener) {
        this.preview = preview;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismisses first, so the listener runs with the preview already closed and gets the same
        // view the user tapped.
        preview.dismiss();
        listener.onClick(view);
    }
}
