/*
 * Packs many unrelated one-argument functions into a single Function1, and mode chooses which one
 * runs. Most modes cast the argument and forward it to a static function on a DAO, drag-gesture,
 * drawer or embedding class, returning its result. Other modes ignore the argument's value and
 * return a constant, Unit, or an offset worked out from it. Each cast comes first, so a wrong
 * argument type throws ClassCastException even in modes that return a constant.
 */
package unnamed

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.gestures.Draggable2DElement
import androidx.compose.foundation.gestures.Draggable2DKt
import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerValue
import androidx.compose.material3.DrawerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import androidx.sqlite.SQLiteConnection
import androidx.window.embedding.EmbeddingBackend

import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao_Impl
import com.obdavex.mva.database.entities.download.DownloadLessonDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao_Impl
import com.obdavex.mva.search.domain.model.SearchTab
import com.obdavex.profile.model.FieldType

class SwitchFunction12(private val mode: Int) : Function1<Any, Any> {
  /**
   * Modes 5 and 6 use integer division. A height of 100 gives IntOffset(0, 33) and IntOffset(0,
   * -33).
   */
  override fun invoke(p1: Any): Any = when(mode) {
      0 -> (p1 as SQLiteConnection).let { DiscoverNetworksDao_Impl.e(it) }
      1 -> (p1 as DiscoverNetworksScope).let { DiscoverNetworksFragment.k(it) }
      2 -> (p1 as DiscoverNetworksScope).let { DiscoverNetworksFragment.p(it) }
      3 -> {
        // Only the type is checked. The result is always false.
        p1 as Int
        false
      }
      4 -> (p1 as DismissValue).let { DismissState.e(it) }
      // Offset downwards by a third of the height
      5 -> IntOffset(0, (p1 as IntSize).height / 3)
      // Offset upwards by a third of the height
      6 -> IntOffset(0, -((p1 as IntSize).height / 3))
      7 -> (p1 as SQLiteConnection).let { DownloadLessonDao_Impl.d(it) }
      8 -> (p1 as SQLiteConnection).let { DownloadedOVMediaDao_Impl.h(it) }
      9 -> (p1 as Offset).let { DragGestureDetectorKt.r(it) }
      10 -> (p1 as Offset).let { DragGestureDetectorKt.q(it) }
      11 -> (p1 as Offset).let { DragGestureDetectorKt.g(it) }
      12 -> (p1 as Offset).let { DragGestureDetectorKt.j(it) }
      13 -> (p1 as PointerInputChange).let { DragGestureDetectorKt.m(it) }
      14 -> (p1 as PointerType).let { Draggable2DElement.a(it) }
      15 -> (p1 as Offset).let { Draggable2DKt.a(it) }
      16 -> (p1 as Velocity).let { Draggable2DKt.c(it) }
      17 -> (p1 as PointerType).let { DraggableElement.a(it) }
      18 -> (p1 as BottomDrawerValue).let { DrawerKt.j(it) }
      19 -> (p1 as DrawerValue).let { DrawerKt.c(it) }
      20 -> (p1 as androidx.compose.material3.DrawerValue).let { DrawerState.b(it) }
      21 -> (p1 as DrawerValue).let { androidx.compose.material.DrawerState.c(it) }
      // Unlike mode 20, this mode takes a Float rather than a drawer value.
      22 -> (p1 as Float).let { DrawerState.a(it) }
      23 -> {
        // The result is the same constant string for every FieldType.
        p1 as FieldType
        ""
      }
      24 -> {
        p1 as FieldType
        false
      }
      // Sets the semantics content description to a fixed string and returns Unit.
      25 -> (p1 as SemanticsPropertyReceiver).let {
        it.contentDescription = "cta_button_signup"
        Unit
      }
      26 -> (p1 as EmbeddingBackend).let { EmbeddingBackend.Companion.b(it) }
      27 -> (p1 as EmbeddingBackend).let { EmbeddingBackend.Companion.a(it) }
      // The tab is cast only, and nothing else is done with it.
      28 -> {
        p1 as SearchTab
        Unit
      }
    else -> {
      (p1 as Int) * 2
      }
    }
}
