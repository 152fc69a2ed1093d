/*
 * One Function1 class whose behaviour is chosen by a mode fixed at construction. Mode 0 turns a
 * carousel item into a navigation event on a DiscoverViewModel. Mode 1 passes flag, target and
 * argument to NavigationBarKt.e and returns its result. Any other mode may bump an effect counter
 * and returns a disposable.
 */
package unnamed

import androidx.compose.material3.NavigationBarKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem

// Shared implementation of several lambdas; mode selects which one runs.
class ProgramCarouselLambda : Function1<Any?, Any?> {
       private val mode: Int
       private val target: Any?
       private val flag: Boolean

       /**
        * This constructor always selects mode 0, with the view model as target.
        */
       constructor(viewModel: DiscoverViewModel?, flag: Boolean) {
           mode = 0
           target = viewModel
           this.flag = flag
       }

       constructor(flag: Boolean, target: Any?, mode: Int) {
           this.mode = mode
           this.flag = flag
           this.target = target
       }

        override fun invoke(programCarouselItem: Any?): Any? {
           when(this.mode) {
               0 -> {
                   val viewModel = target as DiscoverViewModel
                   val item = programCarouselItem as ProgramCarouselItem
                   val navigationEvent = viewModel.navigationEvent
                   val info = item.liveCallInfo
                   if (info != null) {
                       // Joining needs flag set, a live call and a non-empty join URL. Otherwise a
                       // non-empty plain URL opens the link: with flag false on a live call that
                       // has both URLs, url is opened. A null info, or an empty url when joining
                       // is not possible, emits nothing.
                       if (flag && info.isLive && !info.joinUrl.isNullOrEmpty()) {
                           navigationEvent.value = Event(JoinLiveCall(info.joinUrl))
                       } else if (info.url.isNotEmpty()) {
                           navigationEvent.value = Event(OpenLiveCallLink(info.url))
                       }
                   }
                   return Unit
               }
               1 -> {
                   return NavigationBarKt.e(flag, target as () -> Float, programCarouselItem as GraphicsLayerScope)
               }
               else -> {
                   val counter = target as ActiveEffectCounter
                   // The count rises only when flag is true, and the same flag is handed to the
                   // returned disposable.
                   if (flag) {
                       val activeCount = counter.activeCount
                       activeCount.intValue = activeCount.intValue + 1
                   }
                   return ActiveEffectDisposable(flag, counter, 1)
               }
           }
       }

}
