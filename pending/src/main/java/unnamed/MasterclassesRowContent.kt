/*
 * Builds the body of a masterclasses row. When the composer must run, it wraps a
 * MasterclassRowItemContent, made from the row's items, flags, callbacks and selection state, in a
 * remembered composable lambda. It then passes that lambda to HomeRowContent along with spacing,
 * item width and Dimens.rowPadding. Otherwise it skips the group so the earlier output stays.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.obdavex.mva.core.compose.view.HomeRowContent

internal class MasterclassesRowContent<T>(
    private val spacing: Float,
    private val items: List<T>,
    private val itemWidth: Float,
    private val enabled: Boolean,
    private val context: Context,
    private val showAll: Boolean,
    private val onMoreClick: Function0<Unit>,
    private val onItemClick: Function1<T, Unit>,
    private val onSelectionChange: Function1<T, Unit>,
    private val itemContent: Function3<ColumnScope, T, Composer, Unit>,
    private val selectedState: MutableState<T?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    public override operator fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body runs unless the changed flags show that nothing changed and the composer allows
        // skipping.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
          if (isTraceInProgress()) {
              traceEventStart(825497648, changed, -1, "com.obdavex.mva.masterclass.presentation.view.widgets.MasterclassesRow.<anonymous> (MasterclassesRow.kt:115)")
          }

          val rowPadding = Dimens.rowPadding
          // rememberComposableLambda keeps the lambda across recompositions under its key and
          // updates it with the new item content.
          val lambda: ComposableLambda = composer.callComposable { rememberComposableLambda(-1304686057, true, MasterclassRowItemContent(items, enabled, context,
                      showAll, onMoreClick, onItemClick, onSelectionChange, itemContent, selectedState)) }
          HomeRowContent(null, spacing, items, itemWidth, false, rowPadding, true, null, lambda,
                      composer, 102236160, 145)
          // Closes the trace section opened above, and only while tracing is active.
          if (isTraceInProgress()) {
              traceEventEnd()
          }

        } else {
          composer.skipToGroupEnd()
        }
    }
}
