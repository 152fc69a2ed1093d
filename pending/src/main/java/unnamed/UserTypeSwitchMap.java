/*
 * Maps UserType ordinals to switch case numbers: L1_USER to 1, BANNED_USER to 2 and every other
 * constant to 0. Each assignment catches NoSuchFieldError, so a constant absent at runtime keeps
 * 0.
 */
package unnamed;

public abstract class UserTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$UserType;

    static {
        int[] is = new int[UserType.values().length];
        try {
            is[UserType.L1_USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[UserType.BANNED_USER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$UserType = is;
    }
}
