// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.featuresrequest;

/** The SDK's feature requests feature; keeps the state its callers set. */
public class FeaturesRequestPlugin {
    private volatile int state;

    public void setState(int state) {
        this.state = state;
    }
}
