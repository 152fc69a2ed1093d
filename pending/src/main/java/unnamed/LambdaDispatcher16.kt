/*
 * Implements a one-argument function whose body is picked by the constructor's id, so one class
 * can serve as many small callbacks. Each call switches on id, casts the argument to the type that
 * case expects, and then forwards it to a helper, reads a property, changes a builder or builds a
 * value. Passing the wrong argument type for an id fails at the cast with a ClassCastException.
 * Case 9 creates new instances with ids 10 and 11 to compute its slide offsets. Any id outside 0
 * to 28 falls to the last branch, which reads the id of a CoachQuest.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material.ChipKt
import androidx.compose.material3.carousel.CarouselKt
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteConnection
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.mva.database.entities.channel.ChannelCategory_IDao_Impl
import com.obdavex.mva.database.entities.channel.ChannelDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao_Impl
import com.obdavex.mva.database.entities.quest.CoachQuest
import com.obdavex.mva.programs.domain.model.CategoryQuest

/** Runs one of several lambda bodies, chosen by [id]. */
class LambdaDispatcher16(val id: Int) : Function1<Any?, Any?> {

    /**
     * Cases that only act on their argument return Unit, so their ids fit callers that expect a
     * Unit-returning lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        return when (id) {
            0 -> CacheDrawScopeDragShadowCallback.a(obj as ContentDrawScope)
            1 -> CalendarDao_Impl.executeQuery(obj as SQLiteConnection)
            2 -> CalendarFragment.addProgressItem(obj as com.airbnb.epoxy.d)
            3 -> CalendarFragment.addSectionsAndEmptyState(obj as com.airbnb.epoxy.d)
            4 -> CarouselKt.h(obj as SemanticsPropertyReceiver)
            5 -> CarouselKt.k(obj as SemanticsPropertyReceiver)
            6 -> CarouselKt.f(obj as Placeable.PlacementScope)
            7 -> CarouselPagerState.h(obj as List<*>)
            8 -> CarouselState.a(obj as List<*>)
            // Slide in from above and out downwards, both combined with a fade
            9 -> (slideIn(initialOffset = LambdaDispatcher16(10) as (IntSize) -> IntOffset) + fadeIn())
                .togetherWith(slideOut(targetOffset = LambdaDispatcher16(11) as (IntSize) -> IntOffset) + fadeOut())
            // Moves the content up by half its height: a height of 200 gives IntOffset(0, -100),
            // so the content enters from above.
            10 -> IntOffset(0, -((obj as IntSize).height / 2))
            // Mirrors case 10 downwards: a height of 200 gives IntOffset(0, 100).
            11 -> IntOffset(0, (obj as IntSize).height / 2)
            12 -> (obj as CategoryQuest).id
            13 -> ChannelCategory_IDao_Impl.executeQuery(obj as SQLiteConnection)
            14 -> ChannelCategory_IDao_Impl.executeUpdate(obj as SQLiteConnection)
            15 -> ChannelDao_Impl.executeQuery(obj as SQLiteConnection)
            // A null argument gives the text "null" rather than throwing, because toString is
            // defined on a nullable receiver.
            16 -> (obj as String?).toString()
            17 -> {
                val builder = obj as PopUpToBuilder
                // Makes the pop-up-to step save the state of the popped destinations, so they can
                // be restored later.
                builder.saveState = true
                Unit
            }
            // Ids 18 to 20 ignore their argument and do nothing.
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> fadeIn().togetherWith(fadeOut())
            22 -> ChipKt.f(obj as SemanticsPropertyReceiver)
            23 -> androidx.compose.material3.ChipKt.f(obj as SemanticsPropertyReceiver)
            24 -> androidx.compose.material3.ChipKt.p(obj as SemanticsPropertyReceiver)
            25 -> ChipKt.j(obj as SemanticsPropertyReceiver)
            26 -> {
                val semantics = obj as SemanticsPropertyReceiver
                // The context comes from a nullable reference, so when it is missing or cleared
                // the description falls back to an empty string instead of failing.
                val context = SdkHelpers.contextReference?.get() as Context?
                val string = if (context != null) {
                    ContextCompat.getString(context, com.obdavex.mva.core.R.string.cd_cta_learningMode_continue)
                } else {
                    ""
                }
                semantics.contentDescription = string
                Unit
            }
            27 -> {
                val scope = obj as LazyGridItemSpanScope
                // Spans the full line: maxLineSpan is the number of cells in a line, so with 3
                // columns the span is 3.
                GridItemSpan(scope.maxLineSpan)
            }
            // Gives the same full-line span as case 27.
            28 -> {
                val scope = obj as LazyGridItemSpanScope
                GridItemSpan(scope.maxLineSpan)
            }
            else -> (obj as CoachQuest).id
        }
    }
}
