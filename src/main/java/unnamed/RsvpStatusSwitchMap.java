/*
 * Maps RsvpStatus ordinals to case numbers 1 to 4 for PENDING, GOING, NOT_GOING and JOIN_CALL; any
 * other constant stays 0. The array is filled locally and assigned to the static field only when
 * complete, and each entry is guarded against NoSuchFieldError.
 */
package unnamed;

public abstract class RsvpStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$RsvpStatus;

    static {
        int[] iArr = new int[RsvpStatus.values().length];
        try {
            iArr[RsvpStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RsvpStatus.GOING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RsvpStatus.NOT_GOING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RsvpStatus.JOIN_CALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$RsvpStatus = iArr;
    }
}
