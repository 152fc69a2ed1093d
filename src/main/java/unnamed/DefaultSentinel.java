/*
 * A single shared VideoPlaybackState subtype, created when the class initializes and exposed as
 * INSTANCE.
 */
package unnamed;

public final class DefaultSentinel extends VideoPlaybackState {

    public static final DefaultSentinel INSTANCE = new DefaultSentinel();
}
