package com.gb.atnfas;

import X.az_1TK;
import X.az_30z;
import X.az_3UM;
import X.az_4AE;
import X.az_4gZ;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lnwhatsapp.TextEmojiLabel;

/**
 * On a long press, shows a bottom sheet with the sender name and the message text. Returning false
 * leaves the event unconsumed, so other long-click handling still runs.
 */
class GB$2  implements View.OnLongClickListener{
final az_30z row;
final Context context;
final az_4gZ chat;
final TextEmojiLabel textEmojiLabel;

GB$2(Context ctx, az_30z row, az_4gZ chat, TextEmojiLabel label) {

this.context = ctx;
this.row = row;
this.chat = chat;
this.textEmojiLabel = label;

}

public boolean onLongClick(View view) {
    LayoutInflater inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The layout and view ids are resolved by name, so those names must exist in the package
    // resources.
    View sheetView = inflater.inflate(GB.getID("copy_part_text", "layout", this.context), null);
    az_4AE mBottomSheetDialog = new az_4AE(this.context, 0);
    mBottomSheetDialog.setContentView(sheetView);
    TextView messageView = (TextView)sheetView.findViewById(GB.getID("tv_message", "id", this.context));
    TextView nameView = (TextView)sheetView.findViewById(GB.getID("tv_name", "id", this.context));
    // Rows in chats whose jid contains entry 253 name the sender from the row itself. Outgoing
    // rows hide the name instead.
    if(this.row.A18.A00.getRawString().contains(GB.getPrefKey(252))) {
        if(this.row.A18.A02) {
            // INVISIBLE keeps the name's space in the layout.
            nameView.setVisibility(View.INVISIBLE);

        }
        else {
            az_3UM contact = this.chat.A0v.A08(this.row.A0e());
            nameView.setText(this.chat.A0y.A0D(contact));
        }
    }
    else {
        // Otherwise the chat jid names the sender.
        az_3UM contact = this.chat.A0v.A08(az_1TK.A06(this.row.A18.A00.getRawString()));
        nameView.setText(this.chat.A0y.A0D(contact));
    }

    // Takes the label's text at press time, as plain text.
    messageView.setText(this.textEmojiLabel.getText().toString());
    sheetView.findViewById(GB.getID("button_close", "id", this.context)).setOnClickListener(new View.OnClickListener() {
        public void onClick(View closeView) {
            mBottomSheetDialog.dismiss();
        }
    });
    mBottomSheetDialog.show();
    return false;
}
}
