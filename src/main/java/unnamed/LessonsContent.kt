package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.favourites.presentation.viewmodel.LessonFavouritesViewModel

/**
 * The favourite lessons tab: a pull-to-refresh list of the view model's paged lessons. A tap on a
 * row goes to [onLessonItemClicked]; an unavailable lesson goes to [onSubscribeClick].
 */
@Composable
fun LessonsContent(
    onLessonItemClicked: (FavouriteEntity) -> Unit,
    onSubscribeClick: () -> Unit,
    viewModel: LessonFavouritesViewModel,
) {
    val uiState = viewModel.uiState
    val lessons = uiState.lessons.collectAsLazyPagingItems()
    SwipeRefresh(
        state = rememberSwipeRefreshState(uiState.refreshing),
        onRefresh = { viewModel.fetchFavourites(true) },
    ) {
        if (lessons.itemCount == 0) {
            Text(
                text = stringResource(R.string.bookmark_empty_lesson),
                modifier = Modifier.fillMaxSize().padding(40.dp),
            )
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(lessons.itemCount) { index ->
                    val lesson = lessons[index] ?: return@items
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                if (lesson.availability == FavouriteEntity.Availability.UNAVAILABLE) onSubscribeClick()
                                else onLessonItemClicked(lesson)
                            }
                            .padding(horizontal = 20.dp, vertical = 12.dp)
                    ) {
                        Text(text = lesson.title, style = MaterialTheme.typography.subtitle1)
                        lesson.quest?.let { Text(text = it.name, style = MaterialTheme.typography.body2) }
                    }
                }
            }
        }
    }
}
