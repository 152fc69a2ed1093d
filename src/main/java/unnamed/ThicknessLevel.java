/*
 * Three levels with an int thickness, from REGULAR 3 down to EXTRA_THIN 1.
 */
package unnamed;

public enum ThicknessLevel {
    REGULAR(3),
    THIN(2),
    EXTRA_THIN(1);

    public final int thickness;

    ThicknessLevel(int thickness) {
        this.thickness = thickness;
    }
}
