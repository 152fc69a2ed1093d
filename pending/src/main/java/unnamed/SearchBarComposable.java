/*
 * Captures every argument of a search bar call, two changed-flag ints and a kind, and serves as
 * the two-argument function a composer invokes to run that call again. invoke casts its arguments
 * to a Composer and an Integer and forwards them with all captured values to SearchBarKt.b for
 * kind 0 or SearchBarKt.j for any other kind, returning that call's result. The captured values
 * are fixed at construction, so each invoke repeats the same call with only the composer and
 * changed value differing.
 */
package unnamed;

import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarComposable implements Function2 {
   public final SearchBarState state;
   public final Function2 content;
   public final Modifier modifier;
   public final Shape shape;
   public final SearchBarColors colors;
   public final float elevation;
   public final float shadowElevation;
   public final Function2 inputField;
   public final DialogProperties dialogProperties;
   public final Function3 contentLambda;
   /**
    * Changed bits captured from the original call and passed through as they are; changedArg
    * supplies a separate value on each invoke.
    */
   public final int changed;
   public final int changed2;
   /**
    * Selects the target: 0 calls b, every other value calls j.
    */
   public final int kind;

   public SearchBarComposable(SearchBarState state, Function2 content, Modifier modifier, Shape shape, SearchBarColors colors, float elevation, float shadowElevation, Function2 inputField, DialogProperties dialogProperties, Function3 contentLambda, int changed, int changed2, int kind) {
      // Each reference is stored as given; the constructor checks nothing, so null arguments
      // surface only when b or j uses them.
      this.kind = kind;
      this.state = state;
      this.content = content;
      this.modifier = modifier;
      this.shape = shape;
      this.colors = colors;
      this.elevation = elevation;
      this.shadowElevation = shadowElevation;
      this.inputField = inputField;
      this.dialogProperties = dialogProperties;
      this.contentLambda = contentLambda;
      this.changed = changed;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int changedFlags;
      Composer composer;
      Object result;
      switch (this.kind) {
         case 0:
            composer = (Composer)composerArg;
            // Unboxing throws NullPointerException if changedArg is null and ClassCastException if
            // it is not an Integer.
            changedFlags = (Integer)changedArg;
            result = SearchBarKt.b(this.state, this.content, this.modifier, this.shape, this.colors, this.elevation, this.shadowElevation, this.inputField, this.dialogProperties, this.contentLambda, this.changed, this.changed2, composer, changedFlags);
            break;
         default:
            composer = (Composer)composerArg;
            changedFlags = (Integer)changedArg;
            result = SearchBarKt.j(this.state, this.content, this.modifier, this.shape, this.colors, this.elevation, this.shadowElevation, this.inputField, this.dialogProperties, this.contentLambda, this.changed, this.changed2, composer, changedFlags);
      }

      return result;
   }
}
