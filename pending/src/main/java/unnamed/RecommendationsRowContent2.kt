/*
 * Draws a button in a column, centred horizontally, with the all-recommendations string passed as
 * net, a tertiary variant, medium size and a trailing chevron icon. Padding comes from the
 * constructor's horizontal value and a mode-dependent top value, with padding applied before
 * alignment and the compact-mode width step. Clicks go to an OpenTodayAction built from the
 * context and click callback, remembered across recompositions. The modifier built inside the
 * column scope is handed to button as its modifier.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

class RecommendationsRowContent2(
    private val isCompactMode: Boolean,
    private val horizontalPadding: Dp,
    private val context: Context,
    private val onClick: () -> Unit
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val name = stringResource(id = R.string.all_my_recommendations)
        // Compact mode uses Dimens.space24 on top, otherwise Dimens.space36; bottom padding is
        // always zero.
        val topPadding =
            if (isCompactMode) Dimens.space24 else Dimens.space36
        columnScope.run {
            Modifier
                .padding(
                    start = horizontalPadding,
                    top = topPadding,
                    end = horizontalPadding,
                    bottom = 0.dp
                )
                .align(Alignment.CenterHorizontally)
                .conditional(isCompactMode) {
                    // Given to conditional together with the compact-mode flag, so this width step
                    // is tied to compact mode.
                    fillMaxWidth()
                }
                .run {
                    // Keyed on context, the "today" literal and onClick, so a new action is built
                    // only when the context or the callback changes.
                    remember(context, "today", onClick) {
                        OpenTodayAction(context, onClick, 1)
                    }.let { action ->
                        button(
                            modifier = this,
                            net = name,
                            variant = ButtonVariant.TERTIARY,
                            size = ButtonSize.MEDIUM,
                            iconEnd = R.drawable.chevron_right,
                            onClick = action
                        )
                    }
                }
        }
    }

}
