/*
 * Builds a quest overview screen with Compose. showQuestOverview reads a Quest and derives values
 * for three stacked sections: a top with stats and an optional trailer, a center whose content can
 * switch audio mode, and a bottom with cover image, title, author and an optional action button.
 * Actions reach the caller through onEvent in two places: the bottom button sends JoinQuest, and
 * the trailer player sends LaunchTrailer with its PlayerView and a close callback. The audio-mode
 * flag and the trailer thumbnail flag are kept in rememberSaveable state.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import java.util.concurrent.TimeUnit

/**
 * Stacks a cover image, a centered title, the author name and an optional button. Whether the
 * button is shown and whether it is enabled are separate inputs, so it can appear disabled.
 */
@Composable
fun showBottomSection(
    title: String,
    author: Author?,
    showButton: Boolean,
    imageUrl: String,
    onClick: () -> Unit,
    buttonEnabled: Boolean,
    @StringRes buttonTextRes: Int
) {
    // One shape serves both the placeholder and the clip, so the two draw the same rounded
    // corners.
    val shape = RoundedCornerShape(Spacing.Space8)
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacingTokens.space24)
            .background(MaterialTheme.colorScheme.card)
            .padding(horizontal = SpacingTokens.space20)
            .navigationBarsPadding(),
    ) {

        // The width is 60% of the column after its horizontal padding, and the height follows from
        // 16:9. For example, 180dp wide gives about 101dp tall.
        urlImageCompact(
            url = imageUrl,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .padding(top = SpacingTokens.space48)
                .fillMaxWidth(0.6f)
                .aspectRatio(16f / 9f)
                .imagePlaceholder(shape)
                .clip(shape)
        )

        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.space14),
            color = MaterialTheme.colorScheme.zeebra,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headline2
        )
        // A null author shows an empty string, but the Text and its top padding are still
        // composed.
        Text(
            text = author?.name.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.space4),
            color = MaterialTheme.colorScheme.modest,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body3
        )
        if (showButton) {
            button(
                text = stringResource(buttonTextRes),
                variant = ButtonStyle.PRIMARY,
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .padding(vertical = SpacingTokens.space20),
                enabled = buttonEnabled,
                onClick = onClick
            )
        }
    }
}

/**
 * Crossfades between two renderings of showStoryblokContent, one with audio preferred and one
 * without. The content's own callback switches between them.
 */
@Composable
fun showCenterSection(
    slug: String,
    author: Author?,
    description: String,
    preferAudio: Boolean,
) {
    // The initializer runs only on first composition and has no keys, so later changes to
    // preferAudio or slug do not reset it. An empty slug forces a false start: preferAudio true
    // with slug "" begins false. The toggle can still turn it on later.
    val currentPreferAudio = rememberSaveable {
        mutableStateOf(preferAudio && slug.isNotEmpty())
    }
    Crossfade(
        targetState = currentPreferAudio.value,
        modifier = Modifier.padding(top = SpacingTokens.space24)
    ) { audioMode ->
        showStoryblokContent(
            slug = slug,
            author = author,
            description = description,
            preferAudio = audioMode
        ) {
            // Flipping the flag changes Crossfade's target, which animates to the other mode.
            currentPreferAudio.value = !currentPreferAudio.value
        }
    }
}

/**
 * Derives display values from the quest and lays out the top, center and bottom sections in one
 * vertically scrolling column.
 */
@Composable
fun showQuestOverview(
    quest: Quest,
    enablePlay: Boolean,
    onEvent: (QuestOverviewEvent) -> Unit,
) {
    val questId = quest.id
    val questName = quest.name
    // Duration is passed as seconds to showTop, which converts it to whole hours.
    val duration = quest.duration.toLong()
    val enrollmentsCount = quest.enrollmentsCount
    val totalDays = quest.questTotalDays
    // A trailer counts only when its asset URL is non-null and not blank.
    val hasTrailer = !quest.trailerAsset?.url.isNullOrBlank()

    // The thumbnail uses the trailer cover, then the quest cover, then an empty string.
    val trailerCoverUrl = quest.trailerCoverAsset?.url ?: quest.coverAsset?.url ?: ""

    // Adapts the trailer's (PlayerView, close) callback into a LaunchTrailer event for the caller.
    val onPlayAction = { playerView: PlayerView, onClose: () -> Unit ->
        onEvent(LaunchTrailer(quest, playerView, onClose))
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        showTop(
            questId = questId,
            questName = questName,
            questTotalDays = totalDays,
            duration = duration,
            enrollmentsCount = enrollmentsCount,
            showTrailer = hasTrailer,
            trailerUrl = trailerCoverUrl,
            onPlay = onPlayAction
        )

        showCenterSection(
            slug = quest.slug.orEmpty(),
            author = quest.author,
            description = quest.description ?: "",
            preferAudio = quest.settings.storyblok
        )

        // An owned quest that supports learning mode, when play is enabled, always gets the resume
        // label and an enabled button. In every other case getQuestActionLabel supplies both the
        // label and the enabled flag.
        val (labelRes, isEnabled) = if (quest.owned && quest.isSupportLearningMode && enablePlay) {
            Pair(R.string.resume_trailer, true)
        } else {
            getQuestActionLabel(quest)
        }

        // The button shows only in BeginQuest or Subscribe states. The label is still computed
        // when it is hidden.
        val isButtonVisible =
            quest.questState == QuestState.BeginQuest || quest.questState == QuestState.Subscribe

        // The positional arguments fill title, author and the fourth parameter, imageUrl, so their
        // order must match showBottomSection's parameter list.
        showBottomSection(
            quest.name,
            quest.author,
            showButton = isButtonVisible,
            quest.coverAsset?.url.orEmpty(),
            onClick = {
                onEvent(JoinQuest)
            },
            buttonEnabled = isEnabled,
            buttonTextRes = labelRes,
        )
    }
}

/**
 * Shows a heading, a clipped 16:9 box that crossfades between a thumbnail and a player, and an
 * intro line that includes the quest name.
 */
@Composable
fun showQuestTrailer(
    questName: String,
    questId: Int,
    trailerUrl: String,
    onPlay: (PlayerView, () -> Unit) -> Unit
) {
    // Keyed on questId, so a different quest starts from the thumbnail again. The value is
    // restored after recreation.
    val showThumbnail = rememberSaveable(questId) { mutableStateOf(true) }
    Text(
        text = stringResource(id = R.string.trailer),
        modifier = Modifier.padding(
            top = SpacingTokens.space28,
            bottom = SpacingTokens.space10
        ),
        color = MaterialTheme.colorScheme.modest,
        style = MaterialTheme.typography.headline3
    )
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f)
            .clip(shape = RoundedCornerShape(Spacing.Space8))
    ) {
        Crossfade(targetState = showThumbnail.value) { thumbnailVisible ->
            if (thumbnailVisible) {
                // Tapping play hides the thumbnail, which brings the player into composition.
                trailerThumbnail(
                    onPlay = {
                        showThumbnail.value = false
                    },
                    coverUrl = trailerUrl
                )
            } else {
                // The player view is handed on together with a callback that brings the thumbnail back
                showTrailerPlayback { playerView ->
                    onPlay(playerView) {
                        // Closing shows the thumbnail again, which removes the player view from
                        // composition.
                        showThumbnail.value = true
                    }
                }
            }
        }
    }
    Text(
        text = stringResource(id = R.string.trailer_intro, questName),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacingTokens.space10),
        color = MaterialTheme.colorScheme.weak,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body3
    )
}

/**
 * Renders a rounded box with one icon-and-text row per stat. The lessons row always appears, while
 * hours and learners appear only when they have values.
 */
@Composable
fun showStats(
    questTotalDays: Int,
    hours: Int,
    enrollmentCount: String?
) {
    val stats = buildList {
        // Each entry pairs a drawable id with its already-resolved text. This is why the list is
        // built during composition.
        add(R.drawable.ic_coursesdrawable to stringResource(R.string.x_lessons, questTotalDays))
        if (hours > 0) {
            // The count chooses the plural form and also fills the placeholder. For example, 1
            // selects the singular form.
            add(R.drawable.ic_lockdrawable to pluralStringResource(R.plurals.x_hours, hours, hours))
        }
        if (!enrollmentCount.isNullOrBlank()) {
            // A null or blank count leaves out the learners row entirely.
            add(R.drawable.ic_messages to stringResource(R.string.learners_progressing, enrollmentCount))
        }
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingTokens.space4)
            .background(
                color = MaterialTheme.colorScheme.box,
                shape = RoundedCornerShape(Spacing.Space16)
            )
            .padding(SpacingTokens.space16),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.space14),
            horizontalAlignment = Alignment.Start
        ) {
            // Each Pair is destructured into icon resource and text, one Row per entry in list
            // order.
            stats.forEach { (iconRes, text) ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        SpacingTokens.space14
                    )
                ) {
                    Icon(
                        imageVector = ImageVector.vectorResource(iconRes),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.potent,
                        modifier = Modifier.size(24.dp)
                    )
                    Text(
                        text = text,
                        color = MaterialTheme.colorScheme.potent,
                        style = MaterialTheme.typography.caption3
                    )
                }
            }
        }
    }
}

/**
 * Converts raw duration and enrollment numbers into display inputs for showStats. It adds the
 * trailer block below the stats only when showTrailer is true.
 */
@Composable
fun showTop(
    questId: Int,
    questName: String,
    questTotalDays: Int,
    duration: Long,
    enrollmentsCount: Int,
    showTrailer: Boolean,
    trailerUrl: String,
    onPlay: (PlayerView, () -> Unit) -> Unit
) {
    // Read here because formatNumber takes a Context, and LocalContext can only be read inside a
    // composable.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingTokens.space16)
    ) {
        // Truncates toward zero. For example, 5400 seconds gives 1 hour, and anything under 3600
        // gives 0, which hides the hours row.
        val hours = TimeUnit.SECONDS.toHours(duration)
        // A zero or negative count becomes null, so showStats drops the learners row.
        val enrollmentCount = if (enrollmentsCount > 0) {
            formatNumber(enrollmentsCount, context)
        } else {
            null
        }
        // Narrows the Long hours to Int for the plural lookup.
        showStats(questTotalDays, hours.toInt(), enrollmentCount)
        if (showTrailer) {
            showQuestTrailer(questName, questId, trailerUrl, onPlay)
        }
    }
}

/**
 * Hosts a media3 PlayerView inside Compose and passes it out through onPlayerUpdate.
 */
@Composable
fun showTrailerPlayback(
    onPlayerUpdate: (PlayerView) -> Unit
) {
    // The factory creates the view when it enters composition. The update block runs after
    // creation and can run again on recomposition, so onPlayerUpdate may receive the same view
    // more than once.
    AndroidView(
        factory = { context ->
            PlayerView(context)
        },
        modifier = Modifier.fillMaxSize(),
        update = { playerView ->
            onPlayerUpdate(playerView)
        }
    )
}
