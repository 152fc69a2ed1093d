/*
 * Immutable value record of a process: its name, pid, importance and whether it is the default
 * process. equals, hashCode and toString cover all four fields.
 */
package unnamed;

public final class ProcessDetails2 extends ProcessDetailsBase {
    public final boolean defaultProcess;
    public final int importance;
    public final String processName;
    public final int pid;

    public ProcessDetails2(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessDetailsBase) {
            ProcessDetails2 processDetails2 = (ProcessDetails2) ((ProcessDetailsBase) obj);
            // processName is dereferenced without a null check, so it must be non-null for equals
            // to work.
            if (this.processName.equals(processDetails2.processName) && this.pid == processDetails2.pid && this.importance == processDetails2.importance && this.defaultProcess == processDetails2.defaultProcess) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Uses the (h ^ field) * 1000003 fold. The boolean mixes in 1231 for true and 1237 for
        // false, the same values Boolean.hashCode uses.
        return ((((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003) ^ (this.defaultProcess ? 1231 : 1237);
    }

    public final String toString() {
        return StringBuilderUtils.appendFinal("}", new StringBuilder("ProcessDetails{processName=").append(this.processName).append(", pid=").append(this.pid).append(", importance=").append(this.importance).append(", defaultProcess="), this.defaultProcess);
    }
}
