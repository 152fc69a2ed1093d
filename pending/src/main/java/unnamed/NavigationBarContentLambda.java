/*
 * Holds the arguments of one navigation bar composable call so Compose can run it again. The two
 * constructors take the same types in different orders and differ only in the kind they set;
 * invoke uses kind to call either BottomNavigationKt.c or NavigationBarKt.g and returns that
 * call's result.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationBarContentLambda implements Function2 {
   // 0 renders the material bottom navigation, otherwise the material3 navigation bar.
   public final int kind;
   public final WindowInsets insets;
   public final Modifier modifier;
   /**
    * Both colors are kept as raw longs and passed as is to either target.
    */
   public final long containerColor;
   public final long contentColor;
   public final float tonalElevation;
   public final Function3 content;
   public final int changed;
   public final int defaults;

   /**
    * Kind 0: insets come first, matching BottomNavigationKt.c's order.
    */
   public NavigationBarContentLambda(WindowInsets insets, Modifier modifier, long containerColor, long contentColor, float tonalElevation, Function3 content, int changed, int defaults) {
      this.kind = 0;
      this.insets = insets;
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.tonalElevation = tonalElevation;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 1: insets come after tonalElevation, matching NavigationBarKt.g's order; calling the
    * other constructor's argument order selects the other target.
    */
   public NavigationBarContentLambda(Modifier modifier, long containerColor, long contentColor, float tonalElevation, WindowInsets insets, Function3 content, int changed, int defaults) {
      this.kind = 1;
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.tonalElevation = tonalElevation;
      this.insets = insets;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Object result;
      // Both branches pass the same values, each in its target's order. changed and defaults go
      // through as stored, and changedArg must be a non-null Integer to unbox.
      if(kind != 0) {
         Composer composer = (Composer)composerArg;
         result = NavigationBarKt.g(this.modifier, this.containerColor, this.contentColor, this.tonalElevation, this.insets, this.content, this.changed, this.defaults, composer, ((Integer)changedArg).intValue());
      } else {
         Composer composer = (Composer)composerArg;
         result = BottomNavigationKt.c(this.insets, this.modifier, this.containerColor, this.contentColor, this.tonalElevation, this.content, this.changed, this.defaults, composer, ((Integer)changedArg).intValue());
      }

      // The target's own return value is passed back instead of Unit.
      return result;
   }
}
