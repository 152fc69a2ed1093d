/*
 * Drives config activation in two steps on the owning RemoteConfig2. The success continuation
 * loads the fetched and activated config sources side by side and, once both finish, continues on
 * the owner's executor with both tasks. The plain continuation then takes the activation outcome,
 * drops the fetched config from memory and disk, and pushes the new experiments and rollout state
 * to their listeners.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class RemoteConfigActivator implements SuccessContinuation, Continuation {
    public final RemoteConfig2 owner;

    public RemoteConfigActivator(RemoteConfig2 remoteConfig2) {
        this.owner = remoteConfig2;
    }

    @Override
    public Task then(Object obj) {
        // Both loads start before any waiting, and whenAllComplete also waits through failures, so
        // the next step sees each task's own result or error.
        Task[] taskArr = new Task[2];
        RemoteConfig2 remoteConfig2 = this.owner;
        ConfigSource configSource = remoteConfig2.fetchedSource;
        Task task = configSource.load();
        taskArr[0] = task;
        ConfigSource configSource2 = remoteConfig2.activatedSource;
        Task activatedTask = configSource2.load();
        taskArr[1] = activatedTask;

        return Tasks.whenAllComplete(taskArr).continueWithTask(remoteConfig2.executor, new UserIdentityArgs(remoteConfig2, task, activatedTask, 3));
    }

    @Override
    public Object then(Task task) {
        RemoteConfig2 remoteConfig2 = this.owner;
        Object obj = Boolean.FALSE;
        // A failed activation returns false and leaves the fetched config in place.
        if (!task.isSuccessful()) {
            return obj;
        }
        ConfigSource configSource = remoteConfig2.fetchedSource;
        // The fetched config is cleared before the result is checked, so it is gone even when the
        // written result is null.
        synchronized (configSource) {
            configSource.cachedTask = Tasks.forResult(null);
        }
        ConfigFileStore fileStore = configSource.fileStore;
        synchronized (fileStore) {
            fileStore.context.deleteFile(fileStore.fileName);
        }
        ConfigResponse result = (ConfigResponse) task.getResult();
        if (result == null) {
            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            return Boolean.TRUE;
        }

        JSONArray experiments = result.abtExperiments;
        ExperimentReporter reporter = remoteConfig2.experimentReporter;
        if (reporter != null) {
            try {
                // A JSON parse error is logged and an AbtException ignored; neither stops rollout
                // reporting or changes the true result.
                reporter.reportExperiments(RemoteConfig2.toExperimentList(experiments));
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
            } catch (AbtException unused) {
            }
        }
        CoreTaskHandler coreTaskHandler = remoteConfig2.rolloutsHandler;
        try {
            RolloutsState rolloutsState = ((IbSettings) coreTaskHandler.settings).buildRolloutsState(result);
            // Each updater is notified on the handler's executor with the same rollouts state; a
            // failure building that state skips all of them.
            for (RolloutsStateUpdater rolloutsStateUpdater : (Set<RolloutsStateUpdater>) coreTaskHandler.updaters) {
                Executor executor = (Executor) coreTaskHandler.executor;
                executor.execute(new RolloutsNotifyTask(rolloutsStateUpdater, rolloutsState, 0));
            }
        } catch (FirebaseRemoteConfigException unused2) {
        }
        return Boolean.TRUE;
    }
}
