package com.gb.atnfas;

class GB$39 implements Runnable {
final
Object target;
final
int code;

GB$39(Object target, int code) {
super();
this.target = target;
this.code = code;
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
