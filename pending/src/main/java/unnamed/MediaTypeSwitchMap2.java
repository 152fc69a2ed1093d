/*
 * Maps each MediaType ordinal to a fixed case number for switch statements: PHOTO 1, VIDEO 2,
 * PHOTO_AND_VIDEO 3; a constant missing at runtime leaves its slot 0.
 */
package unnamed;

public abstract class MediaTypeSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] iArr = new int[MediaType.values().length];
        try {
            iArr[MediaType.PHOTO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MediaType.PHOTO_AND_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$MediaType = iArr;
    }
}
