/*
 * Renders a clickable rounded card whose click runs onClick and whose content is
 * ChatUserInfoItemContent. All remaining parameters are passed to it positionally, in a different
 * order from this signature.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.obdavex.mva.core.R

@Composable
fun ChatUserInfoItem(
    icon: Int,
    title: Int,
    subtitle: String? = null,
    titleColor: Color = MaterialTheme.colorScheme.getModest(),
    showSwitch: Boolean = false,
    defaultChecked: Boolean = false,
    showForward: Boolean = true,
    showIcon: Boolean = true,
    onClick: () -> Unit = {},
    onCheckedChange: (Boolean) -> Unit = {}
) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen.padding_10))
    Card(
        modifier = Modifier
            .clickable {
                onClick()
            },
        shape = shape
    ) {
        // Positional arguments: reordering ChatUserInfoItemContent's parameters would silently
        // swap the two Boolean flags.
        ChatUserInfoItemContent(showIcon,icon, title, subtitle, titleColor, showSwitch, onCheckedChange, showForward, defaultChecked)
    }
}
