/*
 * Draws a bottom-sheet panel with one full-width button labeled from the start_program string,
 * which hands clicks to the caller's callback. A Surface with rounded top corners and the theme's
 * card color wraps a padded Column that holds the button. The composable keeps no state, so the
 * caller decides what a click does.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.view.MVButton

@Composable
fun StartProgramBottomSheet(
    onStartProgramClick: () -> Unit
) {
    Surface(
        shape = RoundedCornerShape(
            topStart = CornerSize(20),
            topEnd = CornerSize(20),
            bottomStart = CornerSize(0),
            bottomEnd = CornerSize(0)
        ),
        color = MaterialTheme.colorScheme.card
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            content = {
                MVButton(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.start_program),
                    onClick = onStartProgramClick
                )
            }
        )
    }
}
