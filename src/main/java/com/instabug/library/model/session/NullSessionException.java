/*
 * Checked exception; the int constructor ignores its argument and uses a fixed message.
 */
package com.instabug.library.model.session;

public class NullSessionException extends Exception {

    public NullSessionException() {
        super();
    }

    public NullSessionException(final int message) {
        super("sessionLocalEntity can't be null!");
    }
}
