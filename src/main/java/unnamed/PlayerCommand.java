/*
 * Three commands for a player: start, pause, and a request for the duration.
 */
package unnamed;

public enum PlayerCommand {
    START,
    PAUSE,
    GET_DURATION
}
