/*
 * Lifecycle observer whose three untyped fields are cast according to classId, so each id needs
 * its own field types. Id 0 hands events to LifecycleEffectKt.r, id 2 to MenuHostHelper.a, id 1
 * drives a PlayerView through resume, pause and stop, and any other id updates Compose state. A
 * field of the wrong type fails with a ClassCastException only when the first event arrives.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.obdavex.mva.core.bitmovinplayer.presentation.extensions.isScreenInteractive
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class LifecycleDispatcher2(
   val first: Any?,
   val second: Any?,
   val third: Any?,
   val classId: Int
) : LifecycleEventObserver {

   @Suppress("UNCHECKED_CAST")
   override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
      when (classId) {
         0 -> LifecycleEffectKt.r(
            first as LifecycleResumePauseEffectScope, second as Ref.ObjectRef<*>, third as Function1<*, *>, source, event
         )
         1 -> {
            val activity = first as Activity
            val player = second as Player
            val playerView = third as PlayerView
            // Playback keeps running while the screen is off and the player is playing
            val keepPlaying = !activity.isScreenInteractive() && player.isPlaying
            when (event) {
               Lifecycle.Event.ON_RESUME -> playerView.onResume()
               Lifecycle.Event.ON_PAUSE -> if (!keepPlaying) {
                  playerView.onPause()
               }
               Lifecycle.Event.ON_STOP -> if (!keepPlaying) {
                  playerView.onStop()
               }
               else -> Unit
            }
         }
         2 -> MenuHostHelper.a(first as MenuHostHelper, second as Lifecycle.State, third as MenuProvider, source, event)
         else -> {
            (first as MutableState<Boolean>).value = event == Lifecycle.Event.ON_PAUSE
            // Before this, the first state is set true on ON_PAUSE and false on every other event,
            // ON_STOP included. On ON_RESUME the second state is cleared and the counter grows by
            // one, e.g. 2 to 3.
            if (event == Lifecycle.Event.ON_RESUME) {
               (second as MutableState<Boolean>).value = false
               val counter = third as MutableIntState
               counter.intValue = counter.intValue + 1
            }
         }
      }
   }
}
