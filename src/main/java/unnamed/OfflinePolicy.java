/*
 * Six states whose ordinals follow declaration order, so STAY_OFFLINE is 0 and NOT_AVAILABLE is 5.
 */
package unnamed;

public enum OfflinePolicy {
    STAY_OFFLINE(),
    READY_TO_BE_SENT(),
    SENT(),
    READY_TO_BE_SYNCED(),
    SYNCED(),
    NOT_AVAILABLE();
}
