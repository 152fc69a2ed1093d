/*
 * Ignores the given Context and always returns the same PlayerView it was built with.
 */
package unnamed

import android.content.Context
import androidx.media3.ui.PlayerView

class PlayerViewProvider(private val view: PlayerView, private val id: Int) : Function1<Context, PlayerView> {
  override fun invoke(context: Context): PlayerView {
    return view
  }
}
