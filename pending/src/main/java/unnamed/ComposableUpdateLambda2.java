/*
 * Captures every argument of one ChatComposablesKt.ChatContent call so Compose can run that call
 * again. The constructor only stores values; invoke casts the composer, recomputes the two
 * change-flag words and forwards everything, with defaults unchanged, in the original order. The
 * changedArg passed to invoke is not read, and the lambda always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda2 implements Function2 {
   public final Modifier modifier;
   public final List items;
   public final boolean enabled;
   public final Function2 content;
   public final Function2 secondContent;
   public final Function1 onEvent;
   public final Function1 onSecondEvent;
   public final Function1 onThirdEvent;
   public final Function0 onAction;
   public final Function0 onSecondAction;
   public final Integer number;
   public final String text;
   public final Integer secondNumber;
   public final Integer thirdNumber;
   /**
    * changed and changed1 are the two change-flag words of the call; only changed gets bit 0 set
    * before being passed on.
    */
   public final int changed;
   public final int changed1;
   /**
    * defaults is passed through untouched on every recomposition.
    */
   public final int defaults;

   public ComposableUpdateLambda2(final Modifier modifier, final List items, final boolean enabled, final Function2 content, final Function2 secondContent, final Function1 onEvent, final Function1 onSecondEvent, final Function1 onThirdEvent, final Function0 onAction, final Function0 onSecondAction, final Integer number, final String text, final Integer secondNumber, final Integer thirdNumber, final int changed, final int changed1, final int defaults) {
      this.modifier = modifier;
      this.items = items;
      this.enabled = enabled;
      this.content = content;
      this.secondContent = secondContent;
      this.onEvent = onEvent;
      this.onSecondEvent = onSecondEvent;
      this.onThirdEvent = onThirdEvent;
      this.onAction = onAction;
      this.onSecondAction = onSecondAction;
      this.number = number;
      this.text = text;
      this.secondNumber = secondNumber;
      this.thirdNumber = thirdNumber;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   // Recomposes the chat content with the captured arguments and updated change flags.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // Unlike changed, changed1 is not ORed with 1: for changed = 4 the first word enters
      // updateChangedFlags as 5, while changed1 = 4 enters as 4.
      int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      ChatComposablesKt.ChatContent(this.modifier, this.items, this.enabled, this.content, this.secondContent, this.onEvent, this.onSecondEvent, this.onThirdEvent, this.onAction, this.onSecondAction, this.number, this.text, this.secondNumber, this.thirdNumber, composer, updatedChanged, updatedChanged1, this.defaults);
      return Unit.INSTANCE;
   }
}
