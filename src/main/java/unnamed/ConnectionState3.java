/*
 * Lists six connection states: Initial, Starting, Open, Healthy, Error and Backoff.
 */
package unnamed;

public enum ConnectionState3 {
    Initial,
    Starting,
    Open,
    Healthy,
    Error,
    Backoff
}
