// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.internal.storage.cache.dbv2.migration;

/** A database migration stopped part way. */
public class MigrationInterruptedException extends RuntimeException {
    public MigrationInterruptedException(String message) {
        super(message);
    }
}
