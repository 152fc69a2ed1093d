/*
 * Lookup table that maps FriendRequestCategory ordinals to case numbers (FRIEND_REQUESTS 1,
 * ACCEPTED_FRIEND_REQUESTS 2) for switch statements. Slots that are not set stay 0.
 */
package unnamed;

public abstract class FriendRequestSwitchMap {
    public static final int[] $SwitchMap$unnamed$FriendRequestCategory;

    static {
        // constants missing at runtime are skipped
        int[] ordinals = new int[FriendRequestCategory.values().length];
        try {
            ordinals[FriendRequestCategory.FRIEND_REQUESTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FriendRequestCategory.ACCEPTED_FRIEND_REQUESTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The array is filled locally and then published to the final field in one assignment.
        $SwitchMap$unnamed$FriendRequestCategory = ordinals;
    }
}
