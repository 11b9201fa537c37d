/*
 * Builds a long toast from an inflated layout: its text view shows the given text and its button
 * calls the listener. The constructor only builds the toast; showing it goes through the toast
 * field.
 */
package com.gb.atnfas;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A long toast with a text and a button at the given gravity.
 */
public class CustomToast {

    public interface OnButtonClickListener {
        void onClick(View view, Parcelable data);
    }

    final Toast toast;

    public CustomToast(Context ctx, CharSequence text, int gravity, OnButtonClickListener listener) {
        View view = LayoutInflater.from(ctx).inflate(GB.getID("custom_btn_toast", "layout", ctx), null);
        ((TextView) view.findViewById(GB.getID("toast_text", "id", ctx))).setText(text);
        // The listener always gets null as its Parcelable. A null listener fails only when the
        // button is tapped, not here.
        view.findViewById(GB.getID("toast_button", "id", ctx)).setOnClickListener(v -> listener.onClick(v, null));
        toast = new Toast(ctx);
        toast.setView(view);
        toast.setGravity(gravity, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
    }
}
