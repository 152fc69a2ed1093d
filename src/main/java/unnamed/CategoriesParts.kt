package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.view.UrlImage
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

/**
 * The categories screen's state: its title (-1 for none), the featured flag passed on to a
 * category, the tabs it was opened from and the channel's categories.
 */
data class CategoryUiStateCopy(
    val titleRes: Int,
    val isFeatured: Boolean?,
    val tab: MVTopLevelRoute,
    val subTab: MeditationTab,
    val categories: DataUIState<OVSeries>
)

/** One category of the grid: its cover and title; a tap calls onClick. */
@Composable
fun MeditationCategoryItem(category: OVSeries, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        UrlImage(
            url = category.coverAsset?.url.orEmpty(),
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            contentScale = ContentScale.Crop
        )
        Text(category.title.orEmpty(), style = MaterialTheme.typography.titleSmall)
    }
}
