/*
 * Routes lifecycle events from one observer class to one of six behaviours chosen by tag, casting
 * receiver and data to the types that branch expects. Tags 0, 3 and 4 and the final else pass the
 * cast pair plus source and event on to library helpers, while tags 1 and 2 act directly on an
 * activity or a video fragment. If receiver or data do not match the tag's types, a
 * ClassCastException is thrown on the first event.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment

class LifecycleObserverAdapter(
    val receiver: Any?,
    val data: Any?,
    val tag: Int
    ) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Any tag outside 0 to 4, including negative values, falls through to the last branch.
        when (tag) {
            0 -> {
                FragmentNavigator.g(
                    receiver as FragmentNavigator?,
                    data as NavBackStackEntry,
                    source,
                    event
                )
            }

            1 -> {
                (receiver as FragmentActivity).let { activity ->
                    (data as String).let { tag ->
                        if (event == Lifecycle.Event.ON_PAUSE && activity.isChangingConfigurations) {
                            BitmapTransitionModel.handleConfigurationChange(tag, activity)
                        }
                    }
                }
            }

            2 -> {
                val onStop = receiver as Function0<*>
                val fragment = data as QuestVideoPlayerFragment
                when (event) {
                    Lifecycle.Event.ON_STOP -> {
                        // On stop the callback runs before playback is touched. In audio mode
                        // playPauseVideo receives the current isVideoPlaying flag; otherwise it
                        // receives false.
                        onStop.invoke()
                        if (fragment.isAudioMode()) {
                            fragment.playPauseVideo(fragment.isVideoPlaying())
                        } else {
                            fragment.playPauseVideo(false)
                        }
                    }

                    // A resume always passes true, whatever the mode was at stop.
                    Lifecycle.Event.ON_RESUME -> fragment.playPauseVideo(true)
                    else -> Unit
                }
            }

            3 -> {
                LifecycleController.a(
                    receiver as LifecycleController,
                    data as JobCancellingLifecycleObserver,
                    source,
                    event
                )
            }

            4 -> {
                LifecycleEffectKt.c(receiver as Lifecycle.Event, data as State<*>, source, event)
            }

            else -> {
                MenuHostHelper.b(receiver as MenuHostHelper, data as MenuProvider, source, event)
            }
        }
    }
}
