package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.view.UrlImage
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation

/** The rated meditations of the view model's state, with a back button. */
@Composable
fun RatedMeditationsScreenWithViewModel(viewModel: RatedMeditationsViewModel, onBack: () -> Unit) {
    RatedMeditationsScreen(vm = viewModel, onUpClick = onBack)
}

/** The title with a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MeditationDetailsTopBar(title: String, onUpClick: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onUpClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
    )
}

/** Two columns on a compact width, three on wider windows. */
@Composable
fun getMeditationGridColumns(): Int = if (isCompactWidth()) 2 else 3

/**
 * One meditation of the grid: cover, title, author, rating and minutes; a tap calls onClick.
 * A null meditation is a placeholder cell shown while the list loads.
 */
@Composable
fun MeditationWidget(
    modifier: Modifier,
    uiState: RatedMeditation?,
    onClick: () -> Unit,
    isRevampEnabled: Boolean
) {
    if (uiState == null) {
        Box(modifier.fillMaxWidth().height(200.dp).background(MaterialTheme.colorScheme.surfaceVariant))
        return
    }
    Column(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        UrlImage(
            url = uiState.coverUrl.orEmpty(),
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            contentScale = ContentScale.Crop
        )
        Text(uiState.title, style = MaterialTheme.typography.titleSmall)
        Text(uiState.author.name, style = MaterialTheme.typography.bodySmall)
        uiState.rating?.let { Text("★ %.1f".format(it), style = MaterialTheme.typography.bodySmall) }
        if (uiState.totalDuration > 0f) {
            Text("${(uiState.totalDuration / 60).toInt()} min", style = MaterialTheme.typography.bodySmall)
        }
    }
}
