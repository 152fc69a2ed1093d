/*
 * Runs one database insert of prepared content values through a DiagnosticsStore and returns the
 * new row id, or -1 when nothing was written. Kind 0 inserts into diagnostics_custom_traces with
 * insertOrThrow, and any other kind inserts into non_fatal with insertWithOnConflict. Both paths
 * open the store's database first and check that it is open. Each failure, OutOfMemoryError
 * included, goes to the store's error log instead of being thrown.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

public final class DiagnosticsWriteTask implements ReturnableTask {
    public final DiagnosticsStore helper;
    public final int kind;
    public final JsonValueWriter values;

    public DiagnosticsWriteTask(DiagnosticsStore diagnosticsStore, JsonValueWriter jsonValueWriter, int kind) {
        this.kind = kind;
        this.helper = diagnosticsStore;
        this.values = jsonValueWriter;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                // Stays -1 on every failure path, so the caller gets -1 rather than an exception
                // when the database is closed or the insert fails.
                Long insertedRowId = -1L;
                this.helper.openDatabase();
                try {
                    if (this.helper.isDatabaseOpen()) {
                        // insertOrThrow raises SQLException on a constraint failure, and the catch
                        // below turns that into a logged message and a -1 result.
                        insertedRowId = Long.valueOf(((SQLiteDatabase) this.helper.database).insertOrThrow("diagnostics_custom_traces", null, this.values.toContentValues()));
                    } else {
                        this.helper.logDbError("DB insertion failed, database not initialized");
                    }
                } catch (Exception e) {
                    this.helper.logDbError(ErrorMessageBuilder.appendException(e, new StringBuilder("DB insertion failed: "), e, 0, "DB insertion failed due to: ").append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
                } catch (OutOfMemoryError error) {
                    this.helper.logDbError(ErrorMessageBuilder.appendError(error, new StringBuilder("DB insertion failed: "), error, 0, "DB insertion failed due to: ").append(error.getMessage()).append(Arrays.toString(error.getStackTrace())).toString());
                }
                return insertedRowId;
            default:
                Long replacedRowId = -1L;
                this.helper.openDatabase();
                try {
                    if (this.helper.isDatabaseOpen()) {
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that
                        // clashes on a unique key replaces the existing one rather than being
                        // rejected.
                        replacedRowId = Long.valueOf(((SQLiteDatabase) this.helper.database).insertWithOnConflict("non_fatal", null, this.values.toContentValues(), 5));
                    } else {
                        this.helper.logDbError("DB insertion with on conflict replace failed");
                    }
                } catch (Exception e) {
                    this.helper.logDbError(ErrorMessageBuilder.appendException(e, new StringBuilder("DB insertion with on conflict replace failed: "), e, 0, "DB insertion with on conflict replace failed due to: ").append(e.getMessage()).append(Arrays.toString(e.getStackTrace())).toString());
                } catch (OutOfMemoryError error) {
                    this.helper.logDbError(ErrorMessageBuilder.appendError(error, new StringBuilder("DB insertion with on conflict replace failed: "), error, 0, "DB insertion with on conflict replace failed due to: ").append(error.getMessage()).append(Arrays.toString(error.getStackTrace())).toString());
                }
                return replacedRowId;
        }
    }
}
