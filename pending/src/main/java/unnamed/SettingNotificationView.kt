/*
 * Draws one notification setting row, with a title and description stacked on the left and a
 * switch on the right. The text column gets weight 1f, so it takes all the width the switch leaves
 * and the switch keeps its natural size at the row's end. No state is held here. The switch shows
 * the passed state and reports taps through onCheckedChange, so it only changes once the caller
 * passes a new state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun NotificationSettingUI(
    title: String,
    description: String,
    state: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = Dimens.space16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        vertical = Dimens.space16
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = MV.getModest(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.getCaption1()
                )
                // The description sits space10 below the title and uses the weaker colour and the
                // smaller body style.
                Text(
                    modifier = Modifier.padding(
                        top = Dimens.space10
                    ),
                    text = description,
                    color = MV.getWeak(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.getBody3()
                )
            }
            // The new checked value is forwarded unchanged to the caller.
            BooleanSettingSwitch(
                state = state, onCheckedChange = { onCheckedChange(it) }
            )
        }
    }
}
