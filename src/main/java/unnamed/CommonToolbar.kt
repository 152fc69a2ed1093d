package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.view.MVToolbar

/**
 * A toolbar with an up button (calling onUpActionClick), an optional title and actions.
 */
@Composable
fun CommonToolbar(title: String?, onUpActionClick: () -> Unit, actions: @Composable RowScope.() -> Unit) {
    MVToolbar(title = title.orEmpty(), actions = actions, onNavClick = { onUpActionClick() })
}
