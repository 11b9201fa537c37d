package com.gb.atnfas;

/**
 * The name of a colour picker's settings key, from the table of hidden strings. Like every picker
 * key it ends in "_picker", so that its switch is read from the matching "_check" key.
 */
public class PreferenceKeyAction implements ActionSource {

    private final int entry;

    public PreferenceKeyAction(Object owner, int entry) {
        this.entry = entry;
    }

    @Override
    public String getText() {
        // Example: entry 5 reads as entry_5, so the key is entry_5_picker and its switch is
        // entry_5_check.
        return new StringLookup(null, entry).get() + "_picker";
    }

    @Override
    public Object query(int code) {
        return null;
    }

    @Override
    public void run() {
    }
}
