/*
 * Lays out a network entry as a full-width flow row and delegates the content to
 * NetworkViewContent.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.obdavex.mva.core.R

@Composable
fun NetworkView(name: String, from: String, isLiked: Boolean?) {
    // Padding comes before fillMaxWidth, so the row fills the width left inside the padding. The
    // padding_12dp spacing applies only between rows when items wrap.
    FlowRow(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.padding_16))
            .padding(top = dimensionResource(id = R.dimen.padding_12dp))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.padding_12dp),
            Alignment.Top
        ),
    ) {
        NetworkViewContent(name, from, isLiked)
    }
}
