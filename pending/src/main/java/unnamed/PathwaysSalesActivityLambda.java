/*
 * Defers one of two PathwaysSalesActivity values until invoked, as a Function0 holding the
 * activity: kind 0 returns provideFirstLazyValue, any other kind provideSecondLazyValue.
 */
package unnamed;

import com.obdavex.mva.pathways.presentation.view.activity.PathwaysSalesActivity;

import kotlin.jvm.functions.Function0;

public final class PathwaysSalesActivityLambda implements Function0 {
   public final int kind;
   public final PathwaysSalesActivity activity;

   /**
    * Any kind other than 0, not just 1, selects the second provider.
    */
   public PathwaysSalesActivityLambda(PathwaysSalesActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return PathwaysSalesActivity.provideFirstLazyValue(this.activity);
      default:
         return PathwaysSalesActivity.provideSecondLazyValue(this.activity);
      }
   }
}
