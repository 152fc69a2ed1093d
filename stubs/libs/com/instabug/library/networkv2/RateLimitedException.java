// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.networkv2;

/** Thrown for an HTTP 429 answer; i is the number of seconds the server asked to wait. */
public class RateLimitedException extends Exception {
    public final int i;

    public RateLimitedException(int seconds) {
        super("Rate limited for " + seconds + " seconds");
        this.i = seconds;
    }
}
