/*
 * Three screen categories: phone, phone in landscape, and tablet.
 */
package unnamed;

public enum ScreenClass {
    PHONE,
    PHONE_LANDSCAPE,
    TABLET
}
