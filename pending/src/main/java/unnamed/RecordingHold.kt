/*
 * Holds a recording's duration and waveform samples, with equality and hash based on both.
 * toString reports only the sample count and the duration with an ms suffix: 120 samples and 3000
 * give waveform=120, duration=3000ms.
 */
package unnamed

public class RecordingHold(
    public override val duration: Int,
    public override val waveform: List<Int>
) : PagedItemsSource() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordingHold) return false
        if (this.duration != other.duration) return false
        if (this.waveform != other.waveform) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = duration.hashCode()
        result = result * 31 + waveform.hashCode()
        return result
    }

    public override fun toString(): String =
        "Recording.Hold(waveform=${this.waveform.size}, duration=${this.duration}ms)"
}
