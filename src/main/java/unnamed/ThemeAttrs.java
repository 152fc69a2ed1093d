/*
 * Holds two arrays of resource attribute ids, one with one entry and one with two.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] buttonStyleAttrs = {2130971258};
    public static final int[] chipStyleAttrs = {2130969359, 2130969360};
}
