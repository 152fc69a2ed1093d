/*
 * Stores the content, action and dismiss flag of one snackbar call and replays them through one of
 * three SnackbarKt functions: i for kind 0, b for kind 1, h for any other kind, returning that
 * function's result.
 */
package unnamed;

import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SnackbarContentLambda implements Function2 {
   public final Function2 content;
   public final Function2 action;
   public final boolean hasDismissAction;
   // Selects which snackbar composable is invoked.
   public final int kind;

   public SnackbarContentLambda(Function2 content, Function2 action, boolean hasDismissAction, int kind) {
      this.kind = kind;
      this.content = content;
      this.action = action;
      this.hasDismissAction = hasDismissAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      // changedArg must be a non-null Integer; it is passed straight to the target without
      // updateChangedFlags.
      int changed = (Integer)changedArg;
      switch(kind) {
      case 0:
         return SnackbarKt.i(this.content, this.action, this.hasDismissAction, composer, changed);
      case 1:
         return SnackbarKt.b(this.content, this.action, this.hasDismissAction, composer, changed);
      default:
         return SnackbarKt.h(this.content, this.action, this.hasDismissAction, composer, changed);
      }
   }
}
