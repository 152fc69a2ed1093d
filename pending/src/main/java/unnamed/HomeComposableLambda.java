/*
 * Defers one of three HomeActivity composable functions. invoke passes the stored activity
 * together with the Composer and the Integer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.ui.home.HomeActivity;

import kotlin.jvm.functions.Function2;

public final class HomeComposableLambda implements Function2 {

  public final int variant;
  public final HomeActivity activity;

  public HomeComposableLambda(HomeActivity homeActivity, int i) {
    this.variant = i;
    this.activity = homeActivity;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int i = this.variant;
    Composer composer = (Composer) obj;
    // The second argument must be a non-null Integer, or the cast or the unboxing throws.
    int intValue = ((Integer) obj2).intValue();
    switch (i) {
      case 0:
        return HomeActivity.composeNetworkBanner(activity, composer, intValue);
      case 1:
        return HomeActivity.composeToolbarContent(activity, composer, intValue);
      default:
        return HomeActivity.composeToolbar(activity, composer, intValue);
    }
  }
}
