package com.gb.atnfas;

import android.view.View;

import com.github.xizzhu.simpletooltip.ToolTipView;

class GB$23  implements ToolTipView.OnToolTipClickedListener {
final View anchorView;

GB$23(View anchorView) {
super();
this.anchorView = anchorView;
}

/**
 * Clicking the tooltip clears the anchor's tag.
 */
public void onToolTipClicked(ToolTipView toolTipView) {
this.anchorView.setTag(null);
}
}
