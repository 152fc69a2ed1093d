package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.view.UrlImage
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest

/** What the pathway quests screen tells its activity: open a quest, upsell, go back. */
sealed interface PathwayEvents

/** Events about one quest of the pathway. */
interface QuestEvent : PathwayEvents

/** Events about the pathway itself. */
interface PathwayEvent : PathwayEvents

/** The toolbar's back arrow. */
object OnPathwayBack : PathwayEvents

/** What the user does on the pathway quests screen. */
sealed class PathwayQuestsEvent {
    data class HeaderClicked(val pathway: Pathway?, val questCount: Int) : PathwayQuestsEvent()
    data class QuestClicked(val quest: PathwayQuest) : PathwayQuestsEvent()
    object BackClicked : PathwayQuestsEvent()
    data class UpsellClicked(val pathway: Pathway?, val questCount: Int) : PathwayQuestsEvent()
}

/**
 * The measured sizes of the collapsing header and the header's current offset (0 expanded, down
 * to -(headerHeight - toolbarHeight) collapsed under the toolbar).
 */
data class QuestsScrollData(
    val offset: Float,
    val dividerAlpha: Float,
    val headerHeight: Float,
    val toolbarHeight: Float,
    val upsellHeight: Float,
) {
    val headerOffset: Float get() = offset
    val expandedHeight: Float get() = headerHeight
    val collapsedHeight: Float get() = toolbarHeight

    /** The header's visible bottom has reached the toolbar. */
    val isHeaderCollapsed: Boolean get() = offset + headerHeight <= toolbarHeight

    /** 0 while the header is fully shown, 1 once it is collapsed under the toolbar. */
    val collapseFraction: Float
        get() {
            val range = headerHeight - toolbarHeight
            return if (range <= 0f) 0f else (-offset / range).coerceIn(0f, 1f)
        }
}

/** Where the grid registers as the upsell button's backdrop. */
class BackdropState

@Composable
fun rememberBackdropState(): BackdropState = remember { BackdropState() }

/** Marks the content drawn behind the upsell button (no effect is drawn from it here). */
fun Modifier.backdropSource(state: BackdropState): Modifier = this

/** The upsell button's backdrop: drawn as the plain gradient its caller adds. */
fun Modifier.backdropEffect(state: BackdropState, alpha: Float): Modifier = this

/** Applies [ifTrue] when [condition] holds, else [ifFalse]. */
fun Modifier.thenIf(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier = { this },
    ifFalse: Modifier.() -> Modifier = { this },
): Modifier = if (condition) ifTrue() else ifFalse()

/** The quests could not be loaded: a message and a retry button. */
@Composable
fun QuestsErrorView(isWideLayout: Boolean, modifier: Modifier, onRetry: () -> Unit) {
    Column(
        modifier = modifier.padding(if (isWideLayout) 36.dp else 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(stringResource(R.string.error_try_again))
        Button(onClick = onRetry, modifier = Modifier.padding(top = 12.dp)) { Text(stringResource(R.string.retry)) }
    }
}

/** The pathway's cover, title and description; a tap on a locked pathway's header upsells. */
@Composable
fun PathwayHeader(
    pathway: Pathway?,
    isLocked: Boolean,
    collapseFraction: Float,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Column(modifier = modifier.clickable(enabled = isLocked, onClick = onClick)) {
        if (pathway != null) {
            UrlImage(
                url = pathway.coverUrl,
                modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
                contentScale = ContentScale.Crop,
                alpha = 1f - collapseFraction,
            )
            Text(pathway.title, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(20.dp, 12.dp, 20.dp, 4.dp))
            Text(pathway.description, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 20.dp))
        }
    }
}

/**
 * The pathway's quests in [columns] columns: cover, name and lesson count; a tap opens the quest.
 * A failed load shows the error view; a gated pathway ends with the row the upsell tracks.
 */
@Composable
fun QuestsGrid(
    pathway: Pathway?,
    activeIndex: Int,
    contentPadding: Float,
    modifier: Modifier,
    onQuestClick: (PathwayQuest) -> Unit,
    columns: Int,
    gridState: LazyGridState,
    questsData: LazyPagingItems<PathwayQuest>,
    onRetry: () -> Unit,
    isGated: Boolean,
) {
    if (questsData.loadState.refresh is LoadState.Error && questsData.itemCount == 0) {
        QuestsErrorView(isWideLayout = columns > 1, modifier = modifier, onRetry = onRetry)
        return
    }
    LaunchedEffect(activeIndex, activeIndex < questsData.itemCount) {
        if (activeIndex > 0 && activeIndex < questsData.itemCount) gridState.scrollToItem(activeIndex)
    }
    val bottom = with(LocalDensity.current) { contentPadding.toDp() }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        state = gridState,
        modifier = modifier,
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp, top = 12.dp, bottom = bottom),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(count = questsData.itemCount) { index ->
            val quest = questsData[index] ?: return@items
            Column(modifier = Modifier.clickable { onQuestClick(quest) }) {
                UrlImage(url = quest.coverUrl, modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentScale = ContentScale.Crop)
                Text(quest.name, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 6.dp))
                Text(stringResource(R.string.lessons_count_format, quest.lessons), style = MaterialTheme.typography.bodySmall)
            }
        }
        if (isGated && pathway != null) {
            item(key = "upsell_grid_key", span = { GridItemSpan(maxLineSpan) }) {
                Text(pathway.title, style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(vertical = 12.dp))
            }
        }
    }
}

/** A top bar with a back arrow, the given title and container colour. */
@Composable
fun ToolbarV2(
    modifier: Modifier,
    title: @Composable () -> Unit,
    containerColor: Color,
    onNavigationClick: () -> Unit,
) {
    TopAppBar(
        modifier = modifier,
        title = title,
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
    )
}

/** The upsell's call to action. */
@Composable
fun UnlockButton(onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        Text(stringResource(R.string.unlock_this_collection))
    }
}
