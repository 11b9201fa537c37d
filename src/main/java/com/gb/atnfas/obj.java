package com.gb.atnfas;

/**
 * Holds the message row ids found by LoadLastMessageTask.
 */
class obj {
    /**
     * Both fields are 0 until they are set.
     */
    long t;
    long tt;
}
