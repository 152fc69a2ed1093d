/*
 * Two orientation constants, PORTRAIT and LANDSCAPE, with ordinals 0 and 1 in declaration order.
 */
package unnamed;

public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE
}
