/*
 * Draws one search row with a search icon, an 8 dp gap and a single-line text field bound to the
 * shared query state. Any composable holding the same MutableState sees each edit on its next
 * recomposition. Because invoke is an extension on ColumnScope, it can only be called inside a
 * Column's content. Colors, padding and font size come from DebugLabelStyle, and
 * DebugNudgeDecorationBox gets the same state to decorate the field.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

class DebugNudgeRowContent(val query: MutableState<String>) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(DebugLabelStyle.padding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes accessibility services treat the icon as decorative.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                tint = DebugLabelStyle.iconTint
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The field is the Row's last child and fills the width left after the icon and the
            // spacer. It shows query.value, so typed text appears only after onValueChange writes
            // it back and recomposition runs.
            BasicTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    color = DebugLabelStyle.textColor,
                    fontSize = DebugLabelStyle.fontSize
                ),
                singleLine = true,
                cursorBrush = SolidColor(DebugLabelStyle.cursorColor),
                decorationBox = DebugNudgeDecorationBox(query)
            )
        }
    }
}
