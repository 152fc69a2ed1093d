/*
 * Lookup table from color theme ordinals to switch labels, built once when the class initializes.
 */
package unnamed;

public abstract class ThemeSwitchMapHolder {
    // Maps each ColorTheme constant to its switch case index.
    public static final int[] $SwitchMap$unnamed$ColorTheme = new int[ColorTheme.values().length];

    static {
        try {
            // Dark maps to 1 and Light to 2, and every other constant stays 0. Catching
            // NoSuchFieldError lets initialization continue if a constant is absent at run time.
            $SwitchMap$unnamed$ColorTheme[ColorTheme.InstabugColorThemeDark.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ColorTheme[ColorTheme.InstabugColorThemeLight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
