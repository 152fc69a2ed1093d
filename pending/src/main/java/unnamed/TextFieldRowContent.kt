/*
 * Captures every argument of a TextField call together with the RowScope it belongs to, so the
 * field can be rendered later by a composable that takes only a Modifier.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.profile.model.FieldType

class TextFieldRowContent(
    val rowScope: RowScope,
    val flags: Int,
    val labelRes: Int?,
    val fieldType: FieldType,
    val enabled: Boolean,
    val singleLine: Boolean,
    val onClick: () -> Unit,
    val onFocus: () -> Unit,
    val readOnly: Boolean,
    val maxLines: Int,
    val onValueChange: (String) -> Unit,
    val iconRes: Int?,
    val onTrailingClick: ((Any?) -> Unit)?,
    val onImeAction: ((Any?) -> Unit)?,
    val content: @Composable (() -> Unit)?,
    val changedBits: Int
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // weight is only reachable inside RowScope, so the captured scope is entered to let the
        // field take the row's remaining width.
        val modifier1 = with(rowScope){modifier.weight(1f)}
        TextField(flags, labelRes, fieldType, enabled, modifier1, singleLine, onClick, onFocus, readOnly, maxLines, onValueChange, iconRes, onTrailingClick, onImeAction, content, changedBits)
    }
}
