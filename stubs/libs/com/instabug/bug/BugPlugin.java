// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.bug;

/** The SDK's bug reporting feature; keeps the state its callers set. */
public class BugPlugin {
    private volatile int state;

    public void setState(int state) {
        this.state = state;
    }
}
