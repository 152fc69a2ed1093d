/*
 * Two bitmap format choices, with PREFER_ARGB_8888 exposed as DEFAULT.
 */
package unnamed;

public enum BitmapPreference {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapPreference DEFAULT = PREFER_ARGB_8888;
}
