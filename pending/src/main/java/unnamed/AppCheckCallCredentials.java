/*
 * Wraps a transport delegate so that calls carrying App Check credentials get a stream that waits
 * for a token, and shutdown is held back until those calls are done. pendingCallCount starts at
 * -Integer.MAX_VALUE. While it is negative the wrapper is open, and each credentialed call adds
 * one. The first shutdown or shutdownNow adds Integer.MAX_VALUE, so the value becomes the number
 * of calls still in flight. While that number is above zero, the close and cancel statuses wait in
 * fields. drainPendingStatuses hands them to the superclass once the count reaches zero.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

import java.util.concurrent.atomic.AtomicInteger;

public final class AppCheckCallCredentials extends DelegatingWrapper {
    public final TaskDelegate delegate;
    /**
     * Starts at -Integer.MAX_VALUE. Example: with two calls in flight it reads -2147483645;
     * shutdown adds 2147483647, leaving 2, and the stored status waits until both calls count down
     * to 0.
     */
    public final AtomicInteger pendingCallCount = new AtomicInteger(-2147483647);
    /**
     * Passed to every CredentialsApplier; newStream also reads its payload to undo a count
     * increment.
     */
    public final SessionHolder2 replayListener = new SessionHolder2(this, 4);
    /**
     * Status from shutdown kept back while calls remain; set and cleared only under this object's
     * lock.
     */
    public Status2 pendingCloseStatus;
    public Status2 pendingCancelStatus;
    /**
     * Volatile because newStream reads it without the lock to build failing streams after
     * shutdown.
     */
    public volatile Status2 errorStatus;

    public AppCheckCallCredentials(CallCredentialsFactory channel, TaskDelegate delegate, String packageName) {
        String path = "delegate";
        // A null delegate fails here, at construction, rather than on the first call.
        Checks.checkNotNull(delegate, path);
        this.delegate = delegate;
    }

    /**
     * Delivers deferred statuses only when the count is exactly 0. Both fields are read and
     * cleared under the lock, so each status reaches the superclass once, and the superclass calls
     * run outside the lock.
     */
    public static void drainPendingStatuses(AppCheckCallCredentials credentials) {
        Status2 closeStatus;
        Status2 cancelStatus;
        synchronized (credentials) {
            if (credentials.pendingCallCount.get() != 0) {
                return;
            }
            closeStatus = credentials.pendingCloseStatus;
            cancelStatus = credentials.pendingCancelStatus;
            credentials.pendingCloseStatus = null;
            credentials.pendingCancelStatus = null;
        }
        // When both were deferred, the graceful close goes before the forced one.
        if (closeStatus != null) {
            credentials.superShutdown(closeStatus);
        }
        if (cancelStatus != null) {
            credentials.superShutdownNow(cancelStatus);
        }
    }

    @Override
    public final CallStream newStream(RequestMetadata metadata, CallDescriptor methodDescriptor, CallSettings callOptions, StreamTracer[] tracers) {
        CredentialsHandle credentialsHandle = callOptions.credentials;

        // Calls without credentials skip the token wait: they go straight to the delegate while
        // open and fail with errorStatus once shut down.
        if (credentialsHandle == null) {
            return AppCheckCallCredentials.this.pendingCallCount.get() >= 0 ? new FailingStream(AppCheckCallCredentials.this.errorStatus, tracers) : AppCheckCallCredentials.this.getDelegate().newStream(metadata, methodDescriptor, callOptions, tracers);
        }

        CredentialsApplier delayedStream = new CredentialsApplier(AppCheckCallCredentials.this.getDelegate(), metadata, methodDescriptor, callOptions, AppCheckCallCredentials.this.replayListener, tracers);

        // A result above 0 means shutdown has already flipped the count, so this call must not
        // start. The increment is undone, and if that brings the count to 0 this call delivers the
        // deferred statuses.
        if (AppCheckCallCredentials.this.pendingCallCount.incrementAndGet() > 0) {
            AppCheckCallCredentials appCheckCallCredentials = (AppCheckCallCredentials) AppCheckCallCredentials.this.replayListener.payload;

            if (appCheckCallCredentials.pendingCallCount.decrementAndGet() == 0) {
                drainPendingStatuses(appCheckCallCredentials);
            }

            return new FailingStream(AppCheckCallCredentials.this.errorStatus, tracers);
        }

        // The token task and the internal task are joined with whenAll; TaskContinuation2 then
        // runs on the default executor with both tasks and the applier.
        try {
            final InternalAppCheckTokenProvider internalAppCheckTokenProvider = credentialsHandle.tokenProvider;

            Task appCheck = internalAppCheckTokenProvider.getToken();

            Task<Void> internalAppCheck;

            synchronized (credentialsHandle.lock) {
                // This task is always a failed one, so the task returned by whenAll always
                // completes as failed.
                internalAppCheck = Tasks.forException(new FirebaseApiNotAvailableException("AppCheck is not available"));
            }

            Tasks.whenAll(appCheck, internalAppCheck).addOnCompleteListener(TaskExecutors.DEFAULT, new TaskContinuation2(appCheck, delayedStream, internalAppCheck, 4));
        } catch (Throwable t) {
            // Any exception from the provider becomes an UNAUTHENTICATED failure on the applier
            // instead of escaping newStream.
            delayedStream.fail(Status2.UNAUTHENTICATED.withDescription("Credentials should use fail() instead of throwing exceptions").withCause(t));
        }

        // If returnedStream is already set by the time this lock is taken, that stream is
        // returned. Otherwise a PendingStream becomes both the pending and the returned stream,
        // under the applier's lock.
        synchronized (delayedStream.lock) {
            if (delayedStream.returnedStream == null) {
                PendingStream pendingStream = new PendingStream();
                delayedStream.pendingStream = pendingStream;
                delayedStream.returnedStream = pendingStream;
            }

            return (CallStream) delayedStream.returnedStream;
        }
    }

    @Override
    public final void shutdown(Status2 status) {
        Checks.checkNotNull(status, "status");
        synchronized (this) {
            // Only the first shutdown or shutdownNow flips the count; later shutdown calls do
            // nothing.
            if (this.pendingCallCount.get() >= 0) {
                return;
            }
            this.errorStatus = status;
            // errorStatus is set before the flip so that newStream, once it sees a non-negative
            // count, fails new calls with this status.
            this.pendingCallCount.addAndGet(Integer.MAX_VALUE);
            if (this.pendingCallCount.get() != 0) {
                this.pendingCloseStatus = status;
                return;
            }
        }
        // Reached outside the synchronized block, only when no calls were waiting.
        super.shutdown(status);
    }

    @Override
    public final void shutdownNow(Status2 status) {
        Checks.checkNotNull(status, "status");
        synchronized (this) {
            // shutdownNow flips the count only if shutdown has not. After a shutdown it still goes
            // on, unless a cancel status is already waiting.
            if (this.pendingCallCount.get() < 0) {
                this.errorStatus = status;
                this.pendingCallCount.addAndGet(Integer.MAX_VALUE);
            } else if (this.pendingCancelStatus != null) {
                return;
            }
            if (this.pendingCallCount.get() != 0) {
                this.pendingCancelStatus = status;
                return;
            }
        }
        super.shutdownNow(status);
    }

    @Override
    public final TaskDelegate getDelegate() {
        return this.delegate;
    }

    /**
     * Static drainPendingStatuses cannot call super itself, so these wrappers expose the
     * superclass methods.
     */
    private void superShutdown(Status2 status) {
        super.shutdown(status);
    }

    private void superShutdownNow(Status2 status) {
        super.shutdownNow(status);
    }
}
