/*
 * Assembles a ProcessDetails2 from public fields, with bits of initFlags marking which primitive
 * fields were set: 1 for pid, 2 for importance, 4 for defaultProcess.
 */
package unnamed;

public final class ProcessInfoBuilder {
    public String processName;
    public int pid;
    public int importance;
    public byte initFlags;
    public boolean defaultProcess;

    public final ProcessDetails2 build() {
        if (this.initFlags == 7 && this.processName != null) {
            return new ProcessDetails2(this.processName, this.pid, this.importance, this.defaultProcess);
        }
        // When anything is missing, the exception text names every gap; for example, initFlags 5
        // with a null processName lists processName and importance.
        StringBuilder sb = new StringBuilder();
        if (this.processName == null) {
            sb.append(" processName");
        }
        if ((this.initFlags & 1) == 0) {
            sb.append(" pid");
        }
        if ((this.initFlags & 2) == 0) {
            sb.append(" importance");
        }
        if ((this.initFlags & 4) == 0) {
            sb.append(" defaultProcess");
        }
        throw new IllegalStateException(TextFormatter.format(sb, "Missing required properties:"));
    }
}
