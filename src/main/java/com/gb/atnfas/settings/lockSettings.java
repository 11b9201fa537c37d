/*
 * Manages the passcode lock for either the whole app or one chat, depending on the inherited
 * isChat flag. onCreate finds the lock-type, on/off and change-passcode entries, then calls
 * updateUI, which sets titles and enabled states from the current lock state. A click opens
 * PinActivity in the mode given by the type extra. After a successful check, onActivityResult
 * toggles the lock and refreshes the screen.
 */
package com.gb.atnfas.settings;

import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;

import com.gb.atnfas.GB;
import com.gb.atnfas.passcode.PinActivity;

public class lockSettings extends BaseCompatSettings implements android.preference.Preference.OnPreferenceClickListener{

    private Preference onOff;
    private Preference changePass;
    ListPreference lockType;
    /**
     * This must run only after onCreate has found all three preferences, because it uses each one
     * directly. The on/off title names the action a click will take, so a chat or app that is
     * already locked shows the disable text.
     */
    private void updateUI() {
        changePass.setEnabled(GB.isPasscodeSet());

        if (isChat) {
            if (GB.isCustomChatLocked(jid)) {
                onOff.setTitle(GB.getString("disable_passcode"));
            } else {
                onOff.setTitle(GB.getString("enable_passcode"));
            }
        } else {
            // In app mode the lock-type list is always disabled; in chat mode its enabled state is
            // left as the XML sets it.
            lockType.setEnabled(false);
            if (GB.isAppLocked()) {
                onOff.setTitle(GB.getString("disable_passcode"));
            } else {
                onOff.setTitle(GB.getString("enable_passcode"));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("lock");
        addPreferencesFromResource(GB.getID("lock", "xml", this));
        lockType = (ListPreference) findPreference("enable_chat_lock_key");
        onOff = findPreference("OnOff");
        onOff.setOnPreferenceClickListener(this);
        changePass = findPreference("ChangePass");
        changePass.setOnPreferenceClickListener(this);
       updateUI();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference.getKey().equals("OnOff")) {
            Intent pinIntent = new Intent(this, PinActivity.class);
            // When a passcode exists, the current one is asked for first (type 1, request code 1)
            // and the toggle waits for onActivityResult. When none exists, PinActivity opens in
            // type 0 to create one, and no result is awaited.
            if (GB.isPasscodeSet()) {
                pinIntent.putExtra("message", GB.getString("enter_old_passcode"));
                pinIntent.putExtra("type", 1);
                startActivityForResult(pinIntent, 1);
                return true;
            } else {
                if (isChat) {
                    pinIntent.setAction("lock_chat_action");
                }
                pinIntent.putExtra("message", GB.getString("enter_new_passowrd"));
                pinIntent.putExtra("type", 0);
                startActivity(pinIntent);

            }
        }else if (preference.getKey().equals("ChangePass")) {
            Intent pinIntent = new Intent(this, PinActivity.class);
            pinIntent.putExtra("message", GB.getString("enter_old_passcode"));
            pinIntent.putExtra("type", 2);
            startActivity(pinIntent);
        }
        return false;
    }

    // The lock is turned on or off only once PinActivity has checked the old passcode.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (isChat) {
                if (GB.isCustomChatLocked(GB.getJid())) {
                    GB.setChatLocked(this, false);
                } else {
                    GB.setChatLocked(this, true);
                }
            } else {
                GB.enableAppLocked(this, !GB.isAppLocked());
            }
            updateUI();
        }
    }
}
