/*
 * Implements many unrelated one-argument callbacks in one Function1 class, with the constructor's
 * kindIndex fixing which branch every invoke runs. Each branch first casts p1 to the type it
 * needs, so a mismatched argument throws ClassCastException before any side effect. Some branches
 * only mutate the receiver and return Unit, while others return a value such as an id, an offset
 * or a ModalityRequest. Branch 19 builds a second instance with index 20 as its popUpTo block, so
 * those two indices work as a pair. kindIndex is the only state, and any index outside 0 to 28
 * takes the final haze branch.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.ModalWideNavigationRailState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.sqlite.SQLiteConnection

import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment
import com.obdavex.mva.core.compose.widgets.snackBarInitialOffset
import com.obdavex.mva.core.compose.widgets.snackBarTargetOffset
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.assets.MediaDao_Impl
import com.obdavex.mva.database.entities.masterclass.MasterclassDao_Impl
import com.obdavex.mva.eve.domain.model.MemorySnapshot
import com.obdavex.mva.eve.presentation.memory.ManageMemoryActivity
import com.obdavex.mva.meditation.rated.data.mapper.toRatedCategory
import com.obdavex.mva.meditation.tabs.modalities.data.mapper.toModality
import com.obdavex.mva.meditation.tabs.modalities.data.model.ModalityRequest
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import com.obdavex.mva.meditation.targets.domain.model.MTRecommendation

import dev.chrisbanes.haze.HazeEffectNode

/**
 * Single-argument callback whose behaviour is selected by [kindIndex].
 */
class LambdaDispatcher15(val kindIndex: Int) : Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? =
    when (kindIndex) {
      0 -> {
        p1 as Float
        Unit
      }
      1 -> {
        p1 as Float
        Unit
      }
      // Branches 2 and 3 forward the Int to the snackbar offset helpers and return their result
      // unchanged.
      2 -> { snackBarInitialOffset(p1 as Int) }
      3 -> { snackBarTargetOffset(p1 as Int) }
      4 -> {
        // Offscreen compositing renders the layer's content into a separate buffer before it is
        // drawn to the screen.
        val g = p1 as GraphicsLayerScope
        g.compositingStrategy = CompositingStrategy.Offscreen
      }
      5 -> { ManageMemoryActivity.setStringArgType(p1 as NavArgumentBuilder) }
      6 -> {
        val g = p1 as GraphicsLayerScope
        g.compositingStrategy = CompositingStrategy.Offscreen
      }
      // The result is the snapshot's id rather than Unit.
      7 -> { (p1 as MemorySnapshot).id }
      8 -> {
        p1 as String
        Unit
      }
      9 -> {
        val semantics = p1 as SemanticsPropertyReceiver
        // Accessibility services and semantics-based node lookups read this fixed literal.
        semantics.contentDescription = "cd_manage_notifications_screen"
      }
      10 -> { MasterclassDao_Impl.executeStatement(p1 as SQLiteConnection) }
      11 -> { MediaDao_Impl.clearTable(p1 as SQLiteConnection) }
      // A null recommendation id becomes an empty string, so this branch never returns null.
      12 -> { (p1 as MTRecommendation).id ?: "" }
      13 -> { p1 as MeditationSection }
      // Branches 14 to 18 each pass the same callback type to a different MemberListingFragment
      // render method.
      14 -> { MemberListingFragment.renderHeader(p1 as MemberListingCallback) }
      15 -> { MemberListingFragment.renderSearch(p1 as MemberListingCallback) }
      16 -> { MemberListingFragment.renderMembers(p1 as MemberListingCallback) }
      17 -> { MemberListingFragment.renderLoading(p1 as MemberListingCallback) }
      18 -> { MemberListingFragment.renderEmpty(p1 as MemberListingCallback) }
      19 -> {
        // Pops the back stack up to RootRoute, and the index-20 instance sets inclusive, so
        // RootRoute itself is removed as well.
        val builder = p1 as NavOptionsBuilder
        @Suppress("UNCHECKED_CAST")
        builder.popUpTo(RootRoute::class, LambdaDispatcher15(20) as PopUpToBuilder.() -> Unit)
      }
      20 -> {
        val popUpTo = p1 as PopUpToBuilder
        popUpTo.inclusive = true
      }
      21 -> {
        p1 as Rect
        Unit
      }
      22 -> { p1 as Event<*> }
      23 -> {
        // Branches 23 to 26 pass the cast value to library members and return whatever those
        // members return.
        ModalBottomSheetKt.g(p1 as SheetValue)
      }
      24 -> { androidx.compose.material.ModalBottomSheetKt.n(p1 as ModalBottomSheetValue) }
      25 -> { ModalBottomSheetState.c(p1 as ModalBottomSheetValue) }
      26 -> {
        ModalWideNavigationRailState.a(p1 as Float)
      }
      27 -> {
        val state = p1 as ModalityState
        state.language
      }
      28 -> {
        val state = p1 as ModalityState
        // Branch 28 turns the modality screen state into a paged ModalityRequest, or into null.
        val tab = state.tab
        val selections = state.selections

        val category = tab.toRatedCategory()
        // A tab with no rated category throws IllegalStateException here, before any request
        // fields are read.
        check(category != null) { "$tab is not a modality tab" }

        val pageSize = state.pageSize
        when (pageSize) {
          // A page size of zero produces null instead of a request.
          0 -> null
          else -> {
            // If selections has no Sort entry, the cast throws. Because the when is exhaustive, a
            // new Sort.Type constant will not compile until it is mapped. For example, TITLE_Z_A
            // becomes TITLE_REVERSE and POPULARITY becomes FEATURED_WITH_RATING.
            val sort = when (selections[ModalityMeditation.Filter.Sort] as ModalityMeditation.Filter.Sort.Type) {
              ModalityMeditation.Filter.Sort.Type.LATEST -> SortByEnum.LATEST
              ModalityMeditation.Filter.Sort.Type.TITLE_A_Z -> SortByEnum.TITLE
              ModalityMeditation.Filter.Sort.Type.TITLE_Z_A -> SortByEnum.TITLE_REVERSE
              ModalityMeditation.Filter.Sort.Type.DURATION_L -> SortByEnum.DURATION_LONGEST
              ModalityMeditation.Filter.Sort.Type.DURATION_S -> SortByEnum.DURATION_SHORTEST
              ModalityMeditation.Filter.Sort.Type.POPULARITY -> SortByEnum.FEATURED_WITH_RATING
            }

            // The mapping goes by name, not by declaration order, so MORE_20_MINS still maps to
            // GREATER_THAN_20_MINS even though it is listed before TEN_TWENTY_MINS.
            val duration = when (selections[ModalityMeditation.Filter.Duration] as ModalityMeditation.Filter.Duration.Type) {
              ModalityMeditation.Filter.Duration.Type.ALL -> DurationFilter.ALL
              ModalityMeditation.Filter.Duration.Type.LESS_5_MINS -> DurationFilter.LESS_THAN_5_MINS
              ModalityMeditation.Filter.Duration.Type.FIVE_TEN_MINS -> DurationFilter.FIVE_TO_TEN_MINS
              ModalityMeditation.Filter.Duration.Type.MORE_20_MINS -> DurationFilter.GREATER_THAN_20_MINS
              ModalityMeditation.Filter.Duration.Type.TEN_TWENTY_MINS -> DurationFilter.TEN_TO_TWENTY_MINS
            }

            val language = state.language
            val tabData = state.tabData

            // The arguments are positional, so their order must match ModalityRequest's
            // constructor.
            ModalityRequest(
              language,
              pageSize,
              tab.toModality(),
              tabData.items,
              sort,
              category,
              duration,
            )
          }
        }
      }
      else -> {
        // Every index not matched above lands here, including negative ones. It builds a style
        // from fixed createHazeStyle arguments and passes it to the node's h.
        val haze = p1 as HazeEffectNode
        val style = createHazeStyle(0.0f, 0.4f, 11)
        haze.h(style)
      }
    }
}
