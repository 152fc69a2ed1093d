/*
 * Lists three screen phases in declared order, START, RESUME and FINISH, with ordinals 0, 1 and 2.
 */
package unnamed;

public enum ScreenPhase {
    START,
    RESUME,
    FINISH
}
