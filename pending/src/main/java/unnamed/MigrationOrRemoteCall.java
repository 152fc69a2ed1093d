/*
 * Serves as a two-way database migration step and as a remote call on the cast service client. Its
 * kind value chooses which schema change migrate applies, and accept sends compliance metadata
 * through the service proxy and then completes the task.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.cast.zzbr;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class MigrationOrRemoteCall implements MigrationStep, RemoteCall, zzbr {
    public final int kind;

    public MigrationOrRemoteCall(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object clientObject, Object sourceObject) {
        // Arguments are cast to the cast client and a task source; other types throw before any
        // work is done.
        BaseGmsClient client = (CastServiceClient) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        // Reading the field initializes its holder class.
        CastApi api = CastClientApis.API;
        // Compliance options come from the client's context and become ApiMetadata, which is
        // written into a parcel obtained from the service proxy.
        ComplianceOptions options = ComplianceOptions.newBuilder(client.getContext()).build();
        com.google.android.gms.internal.cast.zza service = (CastServiceProxy) client.getService();
        ApiMetadata metadata = ApiMetadata.fromComplianceOptions(options);
        Parcel parcel = service.zza();
        com.google.android.gms.internal.cast.zzc.zzc(parcel, metadata);
        // The parcel is passed to the proxy with code 1. The task result is set to null right
        // after that call returns, and nothing is read back first.
        service.zzd(1, parcel);
        taskCompletionSource.setResult(null);
    }

    @Override
    public void migrate(SQLiteDatabase sQLiteDatabase) {
        switch (this.kind) {
            case 0:
                // Kind 0 creates two attribute tables, one for the live log and one for the
                // dangling log. Each references its log's log_id with ON DELETE CASCADE, and IF
                // NOT EXISTS lets a rerun pass without error.
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS apm_network_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES apm_network_log(log_id) ON DELETE CASCADE )");
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS dangling_apm_network_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES dangling_apm_network_log(log_id) ON DELETE CASCADE )");
                return;
            default:
                // Other kinds add two columns to both log tables. Existing rows get 0 for
                // client_side_error_code and NULL for grpc_method_name. SQLite rejects adding a
                // column that already exists, so this step must run only once per database.
                SqlExecHelper.execAll(sQLiteDatabase, "ALTER TABLE apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0",
                        "ALTER TABLE apm_network_log ADD COLUMN grpc_method_name TEXT",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN client_side_error_code INTEGER DEFAULT 0",
                        "ALTER TABLE dangling_apm_network_log ADD COLUMN grpc_method_name TEXT");
                return;
        }
    }
}
