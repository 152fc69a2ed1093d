/*
 * Maps each RequestStatus ordinal to a case number from 1 to 5 so switches over the status can
 * branch on a plain int.
 */
package unnamed;

public abstract class RequestStatusSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$RequestStatus = new int[RequestStatus.values().length];

    static {
        // Each entry is filled in its own try, so a constant missing at run time leaves its entry
        // at 0 without stopping the others.
        try {
            $SwitchMap$unnamed$RequestStatus[RequestStatus.Completed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestStatus[RequestStatus.InProgress.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestStatus[RequestStatus.Planned.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestStatus[RequestStatus.Open.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$RequestStatus[RequestStatus.MaybeLater.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
