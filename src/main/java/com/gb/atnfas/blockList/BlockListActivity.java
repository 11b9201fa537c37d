/*
 * Shows the block-list preference screen from its XML resource, stored in the settings file that
 * the base class picks.
 */
package com.gb.atnfas.blockList;

import android.os.Bundle;

import com.gb.atnfas.GB;
import com.gb.atnfas.settings.BaseCompatSettings;

public class BlockListActivity extends BaseCompatSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment("block_list");
        addPreferencesFromResource(GB.getID("block_list", "xml", this));
    }
}
