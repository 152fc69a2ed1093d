/*
 * Lazy list item that shows a ChatUserInfoItem with fixed drawable and title resource ids, passing
 * through the caller's enabled state, checked state and change callback. A spacer sized by
 * padding_20 follows it, and the item scope is not read.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.obdavex.mva.core.R

class GroupChatInfoItem(
    private val isEnabled: Boolean,
    private val isChecked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ChatUserInfoItem(
            drawable = 2131231898,
            title = 2132019138,
            isEnabled = isEnabled,
            isChecked = isChecked,
            onCheckedChange = onCheckedChange,
        )
        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.padding_20)))
    }
}
