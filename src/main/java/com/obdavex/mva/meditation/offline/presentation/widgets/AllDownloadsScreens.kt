package com.obdavex.mva.meditation.offline.presentation.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import unnamed.DownloadItemClickListener
import unnamed.OfflineNavigator

/** The member's downloads: each downloaded quest and meditation, tapped to open, with a delete button. */
@Composable
fun AllDownloadsScreen(
    navigator: OfflineNavigator,
    downloads: List<DownloadedMedia>?,
    isLoading: Boolean,
    listener: DownloadItemClickListener,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { navigator.goBack() }) { Text("Back") }
            Text("Downloads", modifier = Modifier.weight(1f))
            TextButton(onClick = { navigator.openSettings() }) { Text("Settings") }
        }
        when {
            downloads == null && isLoading -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            downloads.isNullOrEmpty() -> Text("No downloads yet", modifier = Modifier.padding(16.dp))
            else -> LazyColumn {
                items(downloads, key = { "${it.downloadType}_${it.id}" }) { item ->
                    val isMeditation = item.downloadType == DownloadTabType.MEDITATIONS
                    DownloadRow(
                        title = item.title.orEmpty(),
                        subtitle = if (isMeditation) item.author?.name.orEmpty() else "${item.lessons.size} lessons",
                        onClick = { listener.onDownloadItemClicked(item) },
                        onDelete = {
                            if (isMeditation) listener.onDeleteDownload(item, null)
                            else listener.onItemRemove(listOf(item), null, false)
                        },
                    )
                }
            }
        }
    }
}

/** A downloaded quest's lessons: each opens in the quest's lesson screen, or is deleted on its own. */
@Composable
fun DownloadedLessonsScreen(
    navigator: OfflineNavigator,
    downloadedMedia: DownloadedMedia?,
    listener: DownloadItemClickListener,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { navigator.goBack() }) { Text("Back") }
            Text(downloadedMedia?.title.orEmpty())
        }
        val lessons = downloadedMedia?.lessons.orEmpty().filterIsInstance<Lesson>()
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(lessons, key = { it.id }) { lesson ->
                DownloadRow(
                    title = lesson.name,
                    subtitle = lesson.groupName,
                    onClick = { listener.onViewLesson(downloadedMedia, lesson) },
                    onDelete = { listener.onItemRemove(listOf(downloadedMedia), lesson, false) },
                )
            }
        }
        TextButton(onClick = { listener.onDownloadMoreLessons(downloadedMedia) }) { Text("Download more lessons") }
    }
}

@Composable
private fun DownloadRow(title: String, subtitle: String, onClick: () -> Unit, onDelete: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(title)
            Text(subtitle)
        }
        TextButton(onClick = onDelete) { Text("Delete") }
    }
}
