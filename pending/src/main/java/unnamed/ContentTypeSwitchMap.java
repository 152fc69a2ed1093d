/*
 * Builds a lookup table from ContentType ordinals to small case numbers: ICON to 1, TEXT to 2,
 * VOTE to 3.
 */
package unnamed;

public abstract class ContentTypeSwitchMap {
    /**
     * The array is sized to the full constant count, so any constant not set below keeps the value
     * 0.
     */
    public static final int[] $SwitchMap$unnamed$ContentType = new int[ContentType.values().length];

    // Constants missing at runtime are skipped.
    static {
        try {
            $SwitchMap$unnamed$ContentType[ContentType.ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ContentType[ContentType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ContentType[ContentType.VOTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
