/*
 * Extends EventHandler2 with a transform that returns its input unchanged by default, plus a
 * required flush.
 */
package unnamed

public interface PayloadSink : EventHandler2 {
    public fun transform(payload: AmplitudeEvent): AmplitudeEvent {
        return payload
    }

    public fun flush()
}
