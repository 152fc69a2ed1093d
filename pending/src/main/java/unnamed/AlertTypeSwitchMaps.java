/*
 * Builds two lookup tables when the class loads, one for AlertType and one for AlertPosition, each
 * sized to its enum's value count and indexed by ordinal. They turn each constant into a dense
 * case number starting at 1, in the order listed; an ordinal that is never assigned keeps the
 * array default of 0.
 */
package unnamed;

public abstract class AlertTypeSwitchMaps {
    public static final int[] $SwitchMap$unnamed$AlertType;
    public static final int[] $SwitchMap$unnamed$AlertPosition;

    static {
        int[] iArr = new int[AlertType.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time leaves
        // only its slot at 0 and the others are still numbered.
        try {
            iArr[AlertType.ALERT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AlertType.ICON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AlertType.IMG_SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AlertType.IMG_CIRCLE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[AlertType.OTHERS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$AlertType = iArr;
        int[] positions = new int[AlertPosition.values().length];
        try {
            positions[AlertPosition.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            positions[AlertPosition.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$AlertPosition = positions;
    }
}
