package com.gb.atnfas;

class GB$32 implements Runnable {
GB$32() {
super();
}

public void run() {
// notify needs GB.lock's monitor, or it throws IllegalMonitorStateException. It wakes one waiter.
synchronized (GB.lock) {
GB.lock.notify();
}
}
}
