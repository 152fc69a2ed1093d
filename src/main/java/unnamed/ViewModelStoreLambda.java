/*
 * Wraps a LanguageSearchActivity as a no-argument function: kind 0 returns its ViewModelStore and
 * any other kind its default view-model creation extras, fetched again from the activity on every
 * call.
 */
package unnamed;

import com.obdavex.mva.profile.languagesettings.presentation.ui.LanguageSearchActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelStoreLambda implements Function0 {
   public final LanguageSearchActivity activity;
   public final int kind;

   public ViewModelStoreLambda(LanguageSearchActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch (this.kind) {
         case 0:
            result = this.activity.getViewModelStore();
            break;
         default:
            result = this.activity.getDefaultViewModelCreationExtras();
      }

      return result;
   }
}
