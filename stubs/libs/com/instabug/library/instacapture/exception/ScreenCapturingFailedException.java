// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.instacapture.exception;

/** A screenshot of the current screen could not be taken. */
public class ScreenCapturingFailedException extends Exception {
    public ScreenCapturingFailedException() {
        super("Screen capturing failed");
    }
}
