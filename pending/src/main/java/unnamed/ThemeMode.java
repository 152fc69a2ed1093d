/*
 * Theme choices, each tied to a string key; toDefaultTheme gives the dark default for DARK and the
 * light default for both LIGHT and AUTO.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public enum ThemeMode {

   LIGHT("lightMode"),
   DARK("darkMode"),
   AUTO("auto");

   @NotNull
   public static final ThemeModeCompanion Companion = new ThemeModeCompanion();
   public final String mode;

   ThemeMode(String mode) {
      this.mode = mode;
   }

   @NotNull
   public final String getMode() {
      return this.mode;
   }

   @NotNull
   public final NudgeTheme toDefaultTheme() {
      if (this == DARK) {
         return NudgeTheme.DEFAULT_DARK;
      } else {
         return NudgeTheme.DEFAULT_LIGHT;
      }
   }
}
