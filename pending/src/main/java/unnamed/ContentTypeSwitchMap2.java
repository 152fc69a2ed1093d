/*
 * Builds an int table indexed by ContentType ordinal, filled once when the class loads, that maps
 * MEDITATIONS to 1 and every other constant to 0.
 */
package unnamed;

public abstract class ContentTypeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$ContentType;

    static {
        int[] map = new int[ContentType.values().length];
        try {
            map[ContentType.MEDITATIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ContentType = map;
    }
}
