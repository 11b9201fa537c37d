package com.gb.atnfas;

import X.az_4AE;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class GB$35 implements View.OnClickListener {
final View target;
final View cardView;
final View.OnClickListener onClickListener;

GB$35(View target, View cardView, View.OnClickListener onClickListener) {
super();
this.target = target;
this.cardView = cardView;
this.onClickListener = onClickListener;
}

/**
 * Previews the tapped sticker in a bottom sheet. Tapping the image confirms through
 * ConfirmStickers with the original listener; tapping elsewhere on the sheet dismisses it.
 */
public void onClick(View view) {
az_4AE mBottomSheetDialog = new az_4AE(this.target.getContext(), 0);
// target must be a ViewGroup whose first child is an ImageView.
ImageView stickerImg = (ImageView)((ViewGroup)this.target).getChildAt(0);
View sticker = LayoutInflater.from(this.target.getContext()).inflate(GB.getID(GB.STICKER_SHEET_LAYOUT, "layout", this.cardView.getContext()), null);
((ImageView)((ViewGroup)sticker).getChildAt(0)).setImageDrawable(stickerImg.getDrawable());
((ViewGroup)sticker).getChildAt(0).setOnClickListener(new ConfirmStickers(mBottomSheetDialog, this.onClickListener));
sticker.setOnClickListener(new View.OnClickListener() {
public void onClick(View view) {
mBottomSheetDialog.dismiss();
}
});
mBottomSheetDialog.setContentView(sticker);
mBottomSheetDialog.show();
}
}
