/*
 * Stores the arguments of one AllTabWidgetsKt.AllTabContent call so Compose can run it again;
 * invoke casts the composer, updates the stored change flags and forwards all six values in
 * constructor order, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DynamicContentLambda implements Function2 {
   public final Modifier modifier;
   public final List items;
   public final ContentStyle state;
   public final TargetsViewModel style;
   public final AllTabUiState colors;
   public final Function0 onAction;
   public final int changedFlags;

   public DynamicContentLambda(Modifier modifier, List items, ContentStyle state, TargetsViewModel style, AllTabUiState colors, Function0 onAction, int changedFlags) {
      this.modifier = modifier;
      this.items = items;
      this.state = state;
      this.style = style;
      this.colors = colors;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Bit 0 is set before the update, so changedFlags 0 enters updateChangedFlags as 1; the
      // changedArg given to invoke is never read.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
      AllTabWidgetsKt.AllTabContent(modifier, items, state, style, colors, onAction, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
