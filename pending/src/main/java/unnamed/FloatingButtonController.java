/*
 * Holds an int, offset, that is read both as a plain value and as a bit set, and acts on it
 * according to mode. In mode 1, perform shows a bug report for the offset. In any other mode, if
 * bug reporting is enabled, it stores the offset as the floating button offset and dispatches the
 * pending task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class FloatingButtonController implements ModelLoaderFactory, PendingAction {
    public final int mode;
    public int offset;

    public FloatingButtonController(int i, int mode) {
        this.mode = mode;
        this.offset = i;
    }

    @Override // unnamed.ModelLoaderFactory
    public int getVersion(Context context, String str, boolean z) {
        return 0;
    }

    @Override // unnamed.ModelLoaderFactory
    public int getLocalVersion(Context context, String str) {
        int i = this.offset;
        return i;
    }

    public int getOffset() {
        int i = this.offset;
        return i;
    }

    /**
     * True only when every bit of i is set in offset. With offset 160, hasFlag(32) and
     * hasFlag(128) are true, but hasFlag(64) is false.
     */
    public boolean hasFlag(int i) {
        boolean z = (this.offset & i) == i;
        return z;
    }

    /**
     * Hidden whenever any of bits 32, 64 or 128 is set.
     */
    public boolean isHidden() {
        if (isSticky() || hasFlag(128)) {
            return true;
        }
        return false;
    }

    public boolean isSticky() {
        // This reduces to bit 64 being set, or bit 32 being set without bit 128. Offset 32 is
        // sticky, and offset 160 is not.
        if ((hasFlag(32) && !hasFlag(64) && !hasFlag(128)) || hasFlag(64)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.PendingAction
    public void perform() {
        switch (this.mode) {
            case 1:
                BelmetorHelper2.showBugReport(this.offset);
                return;
            default:
                int offset = this.offset;
                BugReportingState.getInstance();
                if (BugReportingState.isEnabled()) {
                    DebugLog.log("BELMETOR-BR", "Seetting FloatingButtonOffset: " + offset);
                    ((FloatingButtonConfig) BugReportingManager.getInstance().settings.floatingButton).offset = offset;
                    BackendRegistry.dispatchPendingTask();
                }
                return;
        }
    }

    public FloatingButtonController(Intent intent) {
        this.mode = 0;
        // Offset becomes -1 when the intent is non-null and carries data, and 0 otherwise.
        this.offset = (intent == null ? null : intent.getData()) != null ? -1 : 0;
    }

    public FloatingButtonController(int mode) {
        this.mode = mode;
        switch (mode) {
            case 4:
                // Only mode 4 takes a fresh value from the shared IdCounter.next. Other modes keep
                // the default 0.
                this.offset = IdCounter.next.getAndIncrement();
                return;
            default:
                return;
        }
    }
}
