package com.gb.atnfas;

import android.view.View;
import android.widget.PopupMenu;

import com.lnwhatsapp.status.playback.fragment.StatusPlaybackBaseFragment;
import com.lnwhatsapp.status.playback.fragment.StatusPlaybackFragment;
import com.whatsapp.jid.UserJid;

class GB$42 implements View.OnClickListener {
final View anchor;
final UserJid userJid;
final Object fragment;

GB$42(View view, UserJid jid, Object fragment) {
super();
this.anchor = view;
this.userJid = jid;
this.fragment = fragment;
}

/**
 * Ids 0..3 are download, share, share-to-app and seen. Other ids return false.
 */
public void onClick(View view) {
PopupMenu popupMenu = new PopupMenu(this.anchor.getContext(), this.anchor);
popupMenu.getMenu().add(0, 0, 0, GB.download());
popupMenu.getMenu().add(0, 1, 1, GB.share());
popupMenu.getMenu().add(0, 2, 1, GB.shareToWA());
popupMenu.getMenu().add(0, 3, 1, GB.seen());
popupMenu.setOnMenuItemClickListener(item -> {
if (item.getItemId() == 0) {
popupMenu.dismiss();
GB.downloadStatus(GB.getContext(), view, userJid.getRawString(), fragment);
return true;
} else if (item.getItemId() == 1) {
GB.shareStory(GB.getContext(), userJid.getRawString(), false);
return true;
} else if (item.getItemId() == 2) {
GB.shareStory(GB.getContext(), userJid.getRawString(), true);
return true;
} else if (item.getItemId() == 3) {
GB.markStatusSeen(userJid.getRawString());
return true;
}

return false;
});
// A06 is set true and A14 called before showing, and both are undone on dismiss, so that state
// lasts exactly while the menu is open.
popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
@Override
public void onDismiss(PopupMenu menu) {
((StatusPlaybackBaseFragment) fragment).A06 = false;
((StatusPlaybackFragment) fragment).A14();

}
});
((StatusPlaybackBaseFragment)this.fragment).A06 = true;
((StatusPlaybackFragment)this.fragment).A14();
popupMenu.show();
}
}
