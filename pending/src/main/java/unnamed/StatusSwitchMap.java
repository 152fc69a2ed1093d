/*
 * Maps each MembershipStatus ordinal to a case number: NONE 1, ADDED 2, INVITED 3, LOCKED 4. A
 * constant absent at run time throws NoSuchFieldError, which is caught and leaves that slot at 0.
 */
package unnamed;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$MembershipStatus;

    static {
        int[] is = new int[MembershipStatus.values().length];
        try {
            is[MembershipStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipStatus.ADDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipStatus.INVITED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MembershipStatus.LOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MembershipStatus = is;
    }
}
