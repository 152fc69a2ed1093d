/*
 * Filled once, in a static initializer, when the class loads. The array length follows
 * InviteStatus.values(), so it matches the enum's size at run time.
 */
package unnamed;

// Maps InviteStatus ordinals to the case labels of switches over it
public abstract class InviteStatusSwitchMap {
    public static final int[] $SwitchMap$unnamed$InviteStatus;

    static {
        int[] ordinals = new int[InviteStatus.values().length];
        // Each assignment has its own catch, so a constant absent at run time fails alone; its
        // slot, like any unmapped ordinal, stays 0 and matches no case label.
        try {
            ordinals[InviteStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteStatus.ADDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[InviteStatus.INVITED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InviteStatus = ordinals;
    }
}
