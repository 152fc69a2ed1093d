/*
 * Builds lookup tables that map the ordinals of FriendAction and ProfileNoticeType to case numbers
 * starting at 1, for switch statements over those enums. Constants not listed keep 0. A
 * NoSuchFieldError for a constant absent at run time is swallowed, so only that slot stays 0 and
 * class initialisation still succeeds.
 */
package unnamed;

abstract class FriendActionSwitchMaps {
    public static final int[] $SwitchMap$unnamed$FriendAction;
    public static final int[] $SwitchMap$unnamed$ProfileNoticeType;

    static {
        int[] iArr = new int[FriendAction.values().length];
        try {
            iArr[FriendAction.SEND_UNDO_FRIEND_REQUEST_ACTION.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[FriendAction.APPROVE_FRIEND_REQUEST.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[FriendAction.REJECT_FRIEND_REQUEST.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[FriendAction.CHAT.ordinal()] = 4;
        }
        catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$FriendAction = iArr;
        int[] noticeArr = new int[ProfileNoticeType.values().length];
        try {
            noticeArr[ProfileNoticeType.TYPE_INCOMPLETE_PROFILE.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$ProfileNoticeType = noticeArr;
    }
}
