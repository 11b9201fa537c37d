package com.gb.atnfas;

import android.view.MenuItem;

class GB$27  implements MenuItem.OnMenuItemClickListener {

    GB$27() {
        super();
    }

    /**
     * Returns true so that the click counts as handled.
     */
    public boolean onMenuItemClick(MenuItem item) {
        GB.toggleHideSeen();
        return true;
    }
}
