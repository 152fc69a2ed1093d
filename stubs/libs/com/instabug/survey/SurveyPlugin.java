// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.survey;

/** The SDK's surveys and announcements feature; keeps the state its callers set. */
public class SurveyPlugin {
    private volatile int state;

    public void setState(int state) {
        this.state = state;
    }
}
