// Stand-in for the simpletooltip library's tooltip, which no registry serves here: a popup with
// the text next to its anchor; a tap tells the listener and removes it.
package com.github.xizzhu.simpletooltip;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ToolTipView {

    public interface OnToolTipClickedListener {
        void onToolTipClicked(ToolTipView toolTipView);
    }

    private final View anchor;
    private final int gravity;
    private final PopupWindow popup;
    private OnToolTipClickedListener listener;

    public ToolTipView(Context context, View anchor, int gravity, String text, int color) {
        this.anchor = anchor;
        this.gravity = gravity;
        TextView view = new TextView(context);
        view.setText(text);
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onToolTipClicked(this);
            }
            remove();
        });
        popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnToolTipClickedListener(OnToolTipClickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Any gravity other than BOTTOM shows the popup above the anchor in this stub, while the
        // library can also place tooltips to the left or right.
        popup.showAsDropDown(anchor, 0, gravity == Gravity.BOTTOM ? 0 : -2 * anchor.getHeight());
    }

    public void remove() {
        popup.dismiss();
    }
}
