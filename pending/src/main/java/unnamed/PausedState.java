/*
 * Download state for a paused download, holding its progress as a float and compared by value.
 */
package unnamed;

public final class PausedState extends DownloadState {
    public final float progress;

    public PausedState(float progress) {
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PausedState)) {
            return false;
        }
        // Float.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, which stays
        // consistent with Float.hashCode.
        return Float.compare(this.progress, ((PausedState) obj).progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return "Paused(progress=" + this.progress + ")";
    }
}
