/*
 * Compose placeholder shown when there are no achievements: a column centered horizontally that
 * stacks a tinted award icon, a spacer and a line of text.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

/**
 * The caller's modifier sets only the column's size and placement, since each child builds its own
 * Modifier.
 */
@Composable
fun EmptyAchievementScreen(modifier: Modifier) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ){
        // The icon is a fixed Dimens.space32 square, and the tint filter replaces its own colors
        // with colorScheme.dim.
        Image(
            painter = painterResource(R.drawable.award),
            contentDescription = "Award icon",
            modifier = Modifier.width(Dimens.space32)
                .height(Dimens.space32),
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.dim)

        )
        // Fixed Dimens.space28 gap between icon and text.
        Spacer(
            modifier = Modifier
                .height(Dimens.space28)
        )
        // Copies body2 with only its color changed to colorScheme.delicate, so the rest of the
        // style is kept.
        Text(
            text = stringResource(R.string.keep_journey_going),
            style = MaterialTheme.typography.body2.copy(
                color = MaterialTheme.colorScheme.delicate
            )
        )

    }

}
