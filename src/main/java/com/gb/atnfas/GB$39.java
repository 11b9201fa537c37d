package com.gb.atnfas;

class GB$39 implements Runnable {
final
Object target;
final
int code;

GB$39(Object obj, int i) {
super();
this.target = obj;
this.code = i;
}

/**
 * Blocks this thread for 30 s. An interrupt skips the call.
 */
public void run() {
try {
    Thread.sleep(30000);
    GB.runAction(this.target, this.code);
} catch (InterruptedException e) {
    e.printStackTrace();
}
}
}
