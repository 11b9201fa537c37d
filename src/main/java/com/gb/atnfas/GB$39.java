package com.gb.atnfas;

class GB$39 implements Runnable {
final
Object val$o;
final
int val$type;

GB$39(Object obj, int i) {
super();
this.val$o = obj;
this.val$type = i;
}

/**
 * Blocks this thread for 30 s. An interrupt skips the call.
 */
public void run() {
try {
    Thread.sleep(30000);
    GB.access$1000(this.val$o, this.val$type);
} catch (InterruptedException e) {
    e.printStackTrace();
}
}
}
