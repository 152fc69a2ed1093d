/*
 * Runs one of four maintenance jobs on the two network-log tables, apm_network_log and
 * dangling_apm_network_log, chosen by the mode given at construction. Modes 0, 1 and 2 set one
 * column to NULL across every row, and any other mode deletes rows that carry a gRPC method name.
 * Each table is reached through its own handler on the owner, whose database manager may be null;
 * a null manager skips only that table. All the work happens inside run, on whichever thread
 * executes it.
 */
package unnamed;

import android.content.ContentValues;

public final class DanglingLogCleaner implements Runnable {
    /**
     * Selects the job: 0 clears captured_w3c_trace_id, 1 clears network_latency_spans, 2 clears
     * generated_w3c_trace_id, and anything else, including negative values, deletes gRPC rows.
     */
    public final int mode;
    /**
     * Supplies both log handlers; the casts in run throw ClassCastException if apmLogHandler or
     * danglingLogHandler is not the expected handler type.
     */
    public final CoreTaskHandler owner;

    public DanglingLogCleaner(int mode, CoreTaskHandler owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Clears captured W3C trace ids in both log tables
                CoreTaskHandler owner = this.owner;
                DatabaseManager manager = ((ApmNetworkLogHandler) owner.apmLogHandler).getDatabaseManager();
                if (manager != null) {
                    DatabaseWrapper database = manager.openDatabase();
                    // A ContentValues with one null entry makes update set just that column to
                    // NULL and leave the other columns alone.
                    ContentValues values = new ContentValues();
                    values.putNull("captured_w3c_trace_id");
                    try {
                        // A null where clause with null args makes the update apply to every row
                        // in the table.
                        database.update("apm_network_log", values, null, null);
                    } catch (Throwable e) {
                        // Catching Throwable here means a failure on the main table is logged and
                        // the dangling table is still processed next.
                        ErrorLogger.logWithMessage(e, new StringBuilder("Error occurred while clearing generated captured w3c external trace id From DanglingAPMNetworkLog table: "),
                                e, 0);
                    }
                }
                // The dangling table is checked on its own, so a null manager for the main table
                // does not skip this one.
                DatabaseManager danglingManager = ((DanglingApmNetworkLogHandler) owner.danglingLogHandler).getDatabaseManager();
                if (danglingManager != null) {
                    DatabaseWrapper database = danglingManager.openDatabase();
                    ContentValues values = new ContentValues();
                    values.putNull("captured_w3c_trace_id");
                    try {
                        database.update("dangling_apm_network_log", values, null, null);
                    } catch (Throwable e) {
                        ErrorLogger.logWithMessage(e, new StringBuilder("Error occurred while clearing generated captured w3c external trace id From DanglingAPMNetworkLog table: "),
                                e, 0);
                    }
                }
                return;
            }
            case 1: {
                // Clears network latency spans in both log tables
                CoreTaskHandler owner = this.owner;
                DatabaseManager manager = ((ApmNetworkLogHandler) owner.apmLogHandler).getDatabaseManager();
                if (manager != null) {
                    DatabaseWrapper database = manager.openDatabase();
                    // This case checks the opened database for null and has no try/catch, so an
                    // exception from the first update propagates out of run and the dangling table
                    // is left as it was.
                    if (database != null) {
                        ContentValues values = new ContentValues();
                        values.putNull("network_latency_spans");
                        database.update("apm_network_log", values, null, null);
                    }
                }
                DatabaseManager danglingManager = ((DanglingApmNetworkLogHandler) owner.danglingLogHandler).getDatabaseManager();
                if (danglingManager != null) {
                    DatabaseWrapper database = danglingManager.openDatabase();
                    if (database != null) {
                        ContentValues values = new ContentValues();
                        values.putNull("network_latency_spans");
                        database.update("dangling_apm_network_log", values, null, null);
                    }
                }
                return;
            }
            case 2: {
                // Clears generated W3C trace ids in both log tables
                CoreTaskHandler owner = this.owner;
                DatabaseManager manager = ((ApmNetworkLogHandler) owner.apmLogHandler).getDatabaseManager();
                if (manager != null) {
                    DatabaseWrapper database = manager.openDatabase();
                    ContentValues values = new ContentValues();
                    values.putNull("generated_w3c_trace_id");
                    try {
                        database.update("apm_network_log", values, null, null);
                    } catch (Throwable e) {
                        ErrorLogger.logWithMessage(e, new StringBuilder("Error occurred while clearing generated w3c external trace id From APMNetworkLog table: "),
                                e, 0);
                    }
                }
                DatabaseManager danglingManager = ((DanglingApmNetworkLogHandler) owner.danglingLogHandler).getDatabaseManager();
                if (danglingManager != null) {
                    DatabaseWrapper database = danglingManager.openDatabase();
                    ContentValues values = new ContentValues();
                    values.putNull("generated_w3c_trace_id");
                    try {
                        database.update("dangling_apm_network_log", values, null, null);
                    } catch (Throwable e) {
                        ErrorLogger.logWithMessage(e, new StringBuilder("Error occurred while clearing generated w3c external trace id From DanglingAPMNetworkLog table: "),
                                e, 0);
                    }
                }
                return;
            }
            default: {
                // Deletes gRPC entries from both log tables
                CoreTaskHandler owner = this.owner;
                DatabaseManager manager = ((ApmNetworkLogHandler) owner.apmLogHandler).getDatabaseManager();
                if (manager != null) {
                    DatabaseWrapper database = manager.openDatabase();
                    if (database != null) {
                        // Only rows whose grpc_method_name is set are removed; rows where it is
                        // NULL stay, and the clause has no placeholders, so the args array is
                        // null.
                        database.delete("apm_network_log", "grpc_method_name IS NOT NULL", null);
                        synchronized (database) {}
                    }
                }
                DatabaseManager danglingManager = ((DanglingApmNetworkLogHandler) owner.danglingLogHandler).getDatabaseManager();
                if (danglingManager != null) {
                    DatabaseWrapper database = danglingManager.openDatabase();
                    if (database != null) {
                        database.delete("dangling_apm_network_log", "grpc_method_name IS NOT NULL", null);
                        synchronized (database) {}
                    }
                }
                return;
            }
        }
    }
}
