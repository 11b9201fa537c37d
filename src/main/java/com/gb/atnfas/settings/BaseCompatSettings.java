package com.gb.atnfas.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.gb.atnfas.GB;

/**
 * Base of the settings screens: their preferences live in the mod's settings file. A screen
 * opened with action lock_chat_action is for the open chat, whose jid it keeps.
 */
public class BaseCompatSettings extends PreferenceActivity {

    protected String fragment;
    protected boolean isBack;
    protected boolean isChat;
    protected String jid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen shares the mod's file unless a subclass renames it afterwards, as
        // CustomChats does.
        getPreferenceManager().setSharedPreferencesName(GB.GBWA3());
        isChat = "lock_chat_action".equals(getIntent().getAction());
        // The jid is read once, at creation, and not refreshed afterwards.
        jid = GB.getJid();
    }

    /**
     * Names the screen shown.
     */
    protected void setFragment(String name) {
        fragment = name;
    }
}
