/*
 * At class load, maps ChatItemType ordinals to case numbers: MESSAGE gives 1, IMAGE 2, AUDIO 3 and
 * VIDEO 4, and any other constant stays 0. Each entry catches NoSuchFieldError, so a constant
 * missing at run time leaves its slot 0 instead of failing initialisation.
 */
package unnamed;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ChatItemType;

    static {
        int[] mapping = new int[ChatItemType.values().length];
        try {
            mapping[ChatItemType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ChatItemType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[ChatItemType.AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[ChatItemType.VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$ChatItemType = mapping;
    }
}
