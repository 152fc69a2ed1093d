/*
 * Checked exception whose only state is the caller-supplied message text.
 */
package com.instabug.library.internal.utils.memory;

public final class MemoryException extends Exception {

    public MemoryException(String message) {
        super(message);
    }
}
