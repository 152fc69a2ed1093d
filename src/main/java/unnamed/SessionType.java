/*
 * Three kinds of session: a lead session, a stitched one, and a background one.
 */
package unnamed;

public enum SessionType {
    SESSION_LEAD,
    STITCHED,
    BACKGROUND_SESSION
}
