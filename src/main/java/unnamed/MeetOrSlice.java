/*
 * Two constants whose lowercase names are exactly what name() returns and what valueOf accepts.
 */
package unnamed;

public enum MeetOrSlice {
    meet,
    slice
}
