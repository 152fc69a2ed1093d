/*
 * Shows the limit sheet's content inside a surface with rounded top corners and the card colour
 * from the current Material 3 scheme, applying MpComposeThemeWrapper inside the surface.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import com.obdavex.mva.core.R

@Composable
fun LimitUserBottomSheetUI(
    limitCause: Chip,
    onDismissClick: () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.padding_20),
            topEnd = dimensionResource(id = R.dimen.padding_20)
        ),
        color = getCard(MaterialTheme.colorScheme)
    ) {
        MpComposeThemeWrapper {
            // The dismiss lambda simply forwards to onDismissClick.
            LimitUserBottomSheetContent(limitCause) { onDismissClick() }
        }
    }
}
