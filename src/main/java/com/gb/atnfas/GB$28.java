package com.gb.atnfas;

import android.view.MenuItem;

class GB$28  implements MenuItem.OnMenuItemClickListener {

    GB$28() {
        super();
    }

    /**
     * Returns true so that the click counts as handled.
     */
    public boolean onMenuItemClick(MenuItem item) {
        GB.openSettings();
        return true;
    }
}
