package com.gb.atnfas.passcode;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gb.atnfas.GB;

/**
 * Asks for the passcode. Extra "type": 0 sets a new one and locks the chat (action
 * lock_chat_action) or the app, 1 checks the old one, 2 checks the old one and then sets a new
 * one. Extra "message" is the prompt. An empty or wrong passcode is refused.
 */
public class PinActivity extends Activity {

    private int type;
    private TextView message;
    private EditText pin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(GB.getID("privacy_pass", "layout", this));
        // A missing type means 0, which sets a new passcode.
        type = getIntent().getIntExtra("type", 0);
        message = (TextView) findViewById(GB.getID("tv_title", "id", this));
        message.setText(getIntent().getStringExtra("message"));
        pin = (EditText) findViewById(GB.getID("pin", "id", this));
        findViewById(GB.getID("pin_ok", "id", this)).setOnClickListener(v -> onPin(pin.getText().toString()));
    }

    private void onPin(String code) {
        // Cleared first, so every outcome, errors included, leaves the field empty for the next
        // entry.
        pin.setText("");
        if (code.isEmpty()) {
            Toast.makeText(this, GB.getString("err_et_null_password"), Toast.LENGTH_SHORT).show();
        } else if ((type == 1 || type == 2) && !GB.checkPasscode(code)) {
            Toast.makeText(this, GB.getString("passcode_wrong"), Toast.LENGTH_SHORT).show();
        } else if (type == 2) {
            // Type 3 is internal. Once the old passcode matches, the next entry is taken as the
            // new one and stored.
            type = 3;
            message.setText(GB.getString("enter_new_passowrd"));
        } else {
            if (type == 0 || type == 3) {
                GB.setPasscode(this, code);
            }
            if (type == 0) {
                if ("lock_chat_action".equals(getIntent().getAction())) {
                    GB.setChatLocked(this, true);
                } else {
                    GB.enableAppLocked(this, true);
                }
            }
            // Only a finished flow returns RESULT_OK; an empty or wrong entry keeps the screen
            // open.
            setResult(RESULT_OK);
            finish();
        }
    }
}
