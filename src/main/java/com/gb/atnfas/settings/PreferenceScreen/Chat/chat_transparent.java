/*
 * Shows the chat-transparency preference screen from the chat_transparent XML; this class adds no
 * click or change handling.
 */
package com.gb.atnfas.settings.PreferenceScreen.Chat;

import android.os.Bundle;

import com.gb.atnfas.GB;
import com.gb.atnfas.settings.BaseCompatSettings;

public class chat_transparent extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("chat_transparent");
        addPreferencesFromResource(GB.getID("chat_transparent", "xml", this));
    }
}
