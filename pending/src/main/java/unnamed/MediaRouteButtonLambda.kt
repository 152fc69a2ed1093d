/*
 * Index 0 only checks that the argument is a Context and returns button. Any other index passes
 * the argument's context and button to MediaRouteHelper.setUpMediaRouteButton and returns Unit.
 */
package unnamed

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton

class MediaRouteButtonLambda(val button: MediaRouteButton, val index: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when(index){
    0->{
     p1 as Context
      button
    }
    else->{
      p1 as MediaRouteButton
      MediaRouteHelper.setUpMediaRouteButton(
          p1.context,
          button)
      Unit
    }
  }

}
