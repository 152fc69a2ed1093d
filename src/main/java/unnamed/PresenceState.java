/*
 * Three presence states; UNKNOWN comes first, so its ordinal is 0.
 */
package unnamed;

public enum PresenceState {
    UNKNOWN,
    ONLINE,
    OFFLINE,
}
