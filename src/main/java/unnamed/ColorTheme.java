/*
 * Two theme choices, light and dark, neither carrying any extra data.
 */
package unnamed;

public enum ColorTheme {
    InstabugColorThemeLight,
    InstabugColorThemeDark;

    ColorTheme() {
    }
}
