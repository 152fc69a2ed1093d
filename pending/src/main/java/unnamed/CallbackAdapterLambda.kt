/*
 * Adapts one untyped callback to many call sites. The kind, fixed at construction, decides how the
 * incoming value is cast, wrapped or transformed before callback receives it. Most kinds do one of
 * three things: wrap the value in an event, pass it through after a cast, or pass a derived value
 * such as root bounds or layout height. A value of the wrong type for the chosen kind fails with a
 * cast exception.
 */
package unnamed

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.test.c
import com.obdavex.connections.features.chat.RecentChatsActivity
import com.obdavex.connections.features.community.networks.networkliveclass.domain.LiveClassItem
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.programs.domain.model.ProgramCarouselItem
import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.search.domain.model.SearchResult

class CallbackAdapterLambda(
    val callback: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds 9, 14 and 24 ignore p1 and send a fixed value. Kinds 11 and 15 behave the same, as do
     * kinds 12 and 16. Any kind outside 0 to 28, including a negative one, takes the else branch
     * and treats p1 as an Iterable.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { callback(OnOpenQuest(p1 as PathwayQuest)); Unit }
        1 -> { callback(FilterToggledEvent(p1 as Boolean)); Unit }
        2 -> { callback(FilterSelectedEvent(p1 as Boolean)); Unit }
        3 -> { callback(FilterClearedEvent(p1 as Boolean)); Unit }
        4 -> { callback(FilterVisibilityEvent(p1 as Boolean)); Unit }
        5 -> { callback(FilterExpandedEvent(p1 as Boolean)); Unit }
        6 -> { callback(FilterResetEvent(p1 as Boolean)); Unit }
        7 -> { callback(p1 as Uri); Unit }
        // callback runs only when the item has liveCallInfo. A null liveCallInfo skips the call,
        // and the branch still yields Unit.
        8 -> { (p1 as ProgramCarouselItem).liveCallInfo?.let(callback); Unit }
        9 -> { callback(CloseProgressEvent); Unit }
        10 -> { callback(p1); Unit }
        11 -> { callback((p1 as LayoutCoordinates).boundsInRoot()); Unit }
        12 -> { callback(p1 as Rect); Unit }
        13 -> { callback((p1 as LayoutCoordinates).size.height); Unit }
        14 -> { callback(UnitValue); Unit }
        15 -> { callback((p1 as LayoutCoordinates).boundsInRoot()); Unit }
        16 -> { callback(p1 as Rect); Unit }
        17 -> { callback(OpenLiveClass(p1 as LiveClassItem)); Unit }
        18 -> { callback(ResourceClickedEvent(p1 as QuestResourceData)); Unit }
        19 -> { callback(StoriesEvent(p1 as StoriesModel)); Unit }
        20 -> { callback(p1 as FrameLayout); Unit }
        // Kinds 21, 26, 27 and the else branch return whatever the delegate returns, while every
        // other kind returns Unit.
        21 -> RecentChatsActivity.dispatchText(p1 as String, callback)
        22 -> { callback?.invoke(p1 as FilterLanguage); Unit }
        23 -> { callback(p1 as String); Unit }
        24 -> { callback(UnitSignal); Unit }
        25 -> { callback(p1 as SalesProduct.Frequency); Unit }
        26 -> SearchBarDefaults.b(callback, p1 as FocusState)
        27 -> SearchBarDefaults.l(callback, p1 as FocusState)
        28 -> { callback(p1 as SearchResult.Header.Filter.Meditation); Unit }
        else -> (p1 as Iterable<*>).c(callback)
    }
}
