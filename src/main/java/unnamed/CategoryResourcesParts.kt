package unnamed

import android.content.Context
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
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.core.compose.view.UrlImage

/** The category's title with a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryResourcesTopBar(state: CategoryResourcesUiState, onUpClick: () -> Unit) {
    TopAppBar(
        title = { Text(state.category?.title.orEmpty()) },
        navigationIcon = {
            IconButton(onClick = onUpClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
    )
}

/**
 * One cell of the grid: the resource's cover, title, author and minutes; a tap opens its player.
 * A null resource is a placeholder cell shown while the resources load.
 */
@Composable
fun CategoryResourceItem(resource: MediaUiModel?, state: CategoryResourcesUiState, context: Context) {
    if (resource == null) {
        Box(Modifier.fillMaxWidth().height(200.dp).background(MaterialTheme.colorScheme.surfaceVariant))
        return
    }
    Column(
        Modifier.fillMaxWidth().clickable {
            context.openMeditationScreen(
                mediaId = resource.id,
                fromMeditationTab = buildSectionBundle("CATEGORY", state.tab.name, state.subTab.name),
                screenName = "CATEGORY",
                isFromMeditationTab = state.isAudioRevampEnabled
            )
        }
    ) {
        UrlImage(
            url = resource.coverUrl.orEmpty(),
            modifier = Modifier.fillMaxWidth().aspectRatio(1f),
            contentScale = ContentScale.Crop
        )
        Text(resource.title, style = MaterialTheme.typography.titleSmall)
        resource.author?.let { Text(it.name, style = MaterialTheme.typography.bodySmall) }
        if (resource.durationSeconds > 0) {
            Text("${resource.durationSeconds / 60} min", style = MaterialTheme.typography.bodySmall)
        }
    }
}
