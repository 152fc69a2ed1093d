/*
 * Maps MediaType ordinals to switch case numbers: VIDEO to 1, AUDIO to 2, and all others stay 0.
 * Each entry is guarded so that an enum constant missing at runtime raises no NoSuchFieldError.
 */
package unnamed;

public abstract class MediaTypeSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$MediaType = new int[MediaType.values().length];

    static {
        try {
            $SwitchMap$unnamed$MediaType[MediaType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$MediaType[MediaType.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
