/*
 * Keeps one shared capture session and reports its outcome on the event bus. sendCaptureResult
 * sends a type-1 UriEntry carrying a position and then resets the session. notifyCaptureStopped
 * sends a type-2 entry, or hands it to the crash handler when discardPending is set. Both build
 * the entry's Uri from the file held by outputFileHolder; when there is no holder or no file, the
 * Uri is null.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public final class CaptureManager {
    public CaptureListener listener;
    public ServiceDispatcher outputFileHolder;
    public boolean isCapturing = false;
    public final ValueSubject stateSubject = new ValueSubject();
    public boolean discardPending = false;
    public static CaptureManager instance;

    /**
     * The lock on the class makes concurrent first calls share a single instance.
     */
    public static synchronized CaptureManager getInstance() {
        if (instance == null) {
            instance = new CaptureManager();
        }
        return instance;
    }

    public final void sendCaptureResult(int n) {
        // It returns at once unless a capture is running. Because resetCapture clears the flag,
        // one capture yields at most one result.
        if (!this.isCapturing) {
            return;
        }
        EventBusDelegate eventBusDelegate = CrashRequests.getEventBus();
        ServiceDispatcher serviceDispatcher = this.outputFileHolder;
        Uri uri = null;
        if (serviceDispatcher != null) {
            File file = (File)serviceDispatcher.delegate;
            if (file != null) {
                uri = Uri.fromFile(file);
            }
        }
        UriEntry uriEntry = new UriEntry(uri, 1);
        uriEntry.position = n;
        eventBusDelegate.dispatch(uriEntry);
        this.resetCapture();
    }

    public final void notifyCaptureStopped() {
        ServiceDispatcher serviceDispatcher = this.outputFileHolder;
        Uri uri = null;
        if (serviceDispatcher != null) {
            File file = (File)serviceDispatcher.delegate;
            if (file != null) {
                uri = Uri.fromFile(file);
            }
        }
        UriEntry uriEntry = new UriEntry(uri, 2);
        // discardPending applies to one stop only: the entry is parked on the crash handler
        // instead of being sent, and the flag is cleared right away.
        if (!this.discardPending) {
            CrashRequests.getEventBus().dispatch(uriEntry);
        } else {
            CrashHandler crashHandler = CrashHandler.getInstance();
            crashHandler.pendingEntry = uriEntry;
            this.discardPending = false;
        }
    }

    public final void resetCapture() {
        CaptureListener captureListener = this.listener;
        if (captureListener != null) {
            captureListener.onCaptureReset();
        }
        BugReportingManager bugReportingManager = ConfigHolder3.bugReportingManager;
        if (bugReportingManager != null) {
            // Sets the manager's stop flag instead of calling it directly; nothing happens when no
            // manager is configured.
            bugReportingManager.stopRequested.set(true);
        }
        if (ContextProvider.getContext() != null) {
            ChatUtils.resetAudioMode(ContextProvider.getContext());
        }
        // False is emitted before isCapturing is cleared, so an observer that reads the field
        // during emission still sees true.
        this.stateSubject.emit(Boolean.FALSE);
        this.isCapturing = false;
    }
}
