/*
 * Shows the groups-privacy preference screen from its XML resource, in the base class's settings
 * file.
 */
package com.gb.atnfas.settings;

import android.os.Bundle;

import com.gb.atnfas.GB;

public class GroupsPrivacy extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("groups_privacy");
        addPreferencesFromResource(GB.getID("groups_privacy", "xml", this));
    }
}
