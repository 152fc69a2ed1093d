package unnamed;

public final class DefaultSentinel extends PlaybackState3 {

    /**
     * Shared instance. Identity checks against it hold only for code that uses this field.
     */
    public static final DefaultSentinel INSTANCE = new DefaultSentinel();
}
