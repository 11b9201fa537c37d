package com.gb.atnfas;

/**
 * Looks up entry n of the mod's table of hidden strings. The table is not part of this source, so
 * every entry reads as a neutral name made from its number.
 */
public class StringLookup {

    private final int entry;

    public StringLookup(Object owner, int entry) {
        this.entry = entry;
    }

    public String get() {
        // Entry 252 gives entry_252; the owner passed in is not used.
        return "entry_" + entry;
    }
}
