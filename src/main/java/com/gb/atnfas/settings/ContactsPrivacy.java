/*
 * Shows the contacts-privacy preference screen from its XML resource, in the base class's settings
 * file.
 */
package com.gb.atnfas.settings;

import android.os.Bundle;

import com.gb.atnfas.GB;

public class ContactsPrivacy extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("contacts_privacy");
        addPreferencesFromResource(GB.getID("contacts_privacy", "xml", this));
    }
}
