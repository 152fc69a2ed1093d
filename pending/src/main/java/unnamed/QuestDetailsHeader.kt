/*
 * Builds the quest details header in Compose: a 16:9 media area, the title and author block, a
 * call-to-action that depends on the quest state, assistant shortcuts, the collapsing toolbar and
 * a start countdown. QuestDetailsHeader turns the quest's trailer asset into an MVMedia once. It
 * then shows either VideoPlaybackWidget, which hosts a player fragment, or the cover image with a
 * scrim. On non-compact widths it lays QuestDetailsHeaderInfo over the bottom of the media, and
 * that stacks QuestTitleAndAuthor over QuestActionButtons. VideoPlaybackWidget keeps the fragment
 * in one state holder that the control callbacks, the view model's SDK events and disposal all
 * read. Most colours switch on DeviceUtils.isCompactWidth(): theme colours on compact widths,
 * white-on-dark tokens where the content sits over media.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.AndroidFragment
import androidx.hilt.navigation.compose.hiltViewModel
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.mvplayer.MVPlayerTrailerMuteVideoFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.video.mvplayer.model.MVMedia
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * A 50.dp clickable image above a centred caption. The clickable is always enabled and gets no
 * click label (the positional true and null). The whole image area forwards to onClick.
 */
@Composable
fun AssistantActionButton(@DrawableRes icon: Int, @StringRes text: Int, @StringRes contentDescription: Int, onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        mvImageBasic(
            modifier = withContentDescription(contentDescription, Modifier.size(50.dp))
                .clickable(true, null, onClick = { onClick() }),
            painter = painterResource(icon),
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space8))
        Text(
            text = stringResource(text),
            style = StyleTokens.getCaption2(MaterialTheme.typography),
            color = if (DeviceUtils.isCompactWidth()) MaterialTheme.colorScheme.getPotent() else ColorTokens2.getFallbackTextColor(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws up to two assistant shortcuts in one row, and nothing at all when both flags are false.
 */
@Composable
fun AssistantButtonsRow(
    showDigitalVishen: Boolean,
    showLearnWithEve: Boolean,
    quest: Quest,
    onEvent: (QuestDetailsUiEvent) -> Unit,
    currentTabName: String,
    onLearnWithEveClick: (Quest, String, Function0<Boolean>) -> Unit
) {
    // Number of assistants to show, from 0 to 2. It drives both the early return and the row
    // width.
    val enabledAssistants = listOf(showDigitalVishen, showLearnWithEve).count { it }
    if (enabledAssistants == 0) return

    val isCompact = DeviceUtils.isCompactWidth()
    if (showDigitalVishen || showLearnWithEve) {
        // Row width as a fraction of the parent. Compact widths always take 1.0. Otherwise a
        // single button takes 0.5 and two buttons take 0.7, so one button on a wide screen spans
        // half the width.
        val fillMaxWidthFraction = when {
            isCompact -> 1.0f
            enabledAssistants == 1 -> 0.5f
            else -> 0.7f
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(fillMaxWidthFraction)
                .padding(top = SpacingTokens.space12)
                .conditional(enabledAssistants > 1) {
                    this
                },
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Learn with Eve is always placed before Digital Vishen when both are shown.
            if (showLearnWithEve) {
                AssistantActionButton(
                    icon = R.drawable.ic_learning_assistant,
                    text = R.string.learn_with_eve,
                    contentDescription = R.string.cd_cta_questDetails_learnWithEve,
                    onClick = {
                        onLearnWithEveClick(
                            quest,
                            QuestDetailParams.LearnWithEveLocation.QUEST_DETAIL,
                            {
                                // Passed as a lambda rather than a Boolean, so the callee decides
                                // whether and when to evaluate it. It returns true only when
                                // currentTabName equals the EXPLORE, SPIRITUAL_REVOLUTION or
                                // ALL_COURSES tab name.
                                currentTabName == HomeParams.TabName.EXPLORE ||
                                        currentTabName == HomeParams.TabName.SPIRITUAL_REVOLUTION ||
                                        currentTabName == HomeParams.TabName.ALL_COURSES
                            }
                        )
                    },
                )
            }
            // Logs the analytics event first, then emits a Navigate event with a module config
            // built from the quest.
            if (showDigitalVishen) {
                AssistantActionButton(
                    icon = R.drawable.ic_digital_vishen,
                    text = R.string.digital_vishen,
                    contentDescription = R.string.cd_cta_questDetails_digitalVishen,
                    onClick = {
                        QuestAnalyticsHelper.logDigitalVishen(quest)
                        onEvent(QuestDetailsUiEvent.Navigate(VishenUtils.createDelphiModuleConfig(quest)))
                    }
                )
            }
        }
    }
}

/**
 * A bottom-anchored vertical gradient from transparent to 80% black, laid over media so that text
 * above it stays legible. It takes the parent BoxScope explicitly because align is only reachable
 * inside that scope.
 */
@Composable
fun BackgroundScrim(scope: BoxScope) {
    with(scope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(
                    fraction = when {
                        // Scrim height is 0.3 of the box on compact widths, 0.5 on medium widths
                        // and 0.4 otherwise.
                        DeviceUtils.isCompactWidth() -> {
                            0.3f
                        }
                        DeviceUtils.isMediumWidth() -> {
                            0.5f
                        }
                        else -> {
                            0.4f
                        }
                    }
                )
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.Black.copy(alpha = 0.8f)
                        )
                    )
                )
        )
    }
}

/**
 * A single row of three icon-and-text pairs: lesson count, duration and enrollment count. It is
 * emitted by QuestActionButtons for the BeginQuest state.
 */
@Composable
fun BeginQuestUI(quest: Quest) {
    val viewContext = LocalContext.current
    val totalDays = quest.questTotalDays
    val totalDaysText = stringResource(R.string.x_lessons, totalDays)
    // The enrollment count is formatted with the current Context, and the result is then inserted
    // into the x_enrolled template.
    val enrollmentCount = ColorAndQueryUtils.formatNumber(
        quest.enrollmentsCount,
        viewContext
    )
    val enrollmentText = stringResource(R.string.x_enrolled, enrollmentCount)
    val duration = AppUtils5.formatElapsed(quest.duration.toLong())
    // The text colour and the icon tint are built from the same expression, but they are kept as
    // separate values. Text uses headerTextColor and icons use subHeadLineTextColor.
    val headerTextColor = if (DeviceUtils.isCompactWidth())
        MaterialTheme.colorScheme.getColorAndEndGroup()
    else
        MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)
    val subHeadLineTextColor = if (DeviceUtils.isCompactWidth())
        MaterialTheme.colorScheme.getColorAndEndGroup()
    else
        MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)

    Row(
        modifier = Modifier
            .padding(top = SpacingTokens.space14),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_total_lessons),
            contentDescription = "total_lessons",
            modifier = Modifier.size(12.dp),
            tint = subHeadLineTextColor
        )
        Text(
            text = totalDaysText,
            modifier = Modifier.padding(start = SpacingTokens.space6),
            style = StyleTokens.getCaption3(MaterialTheme.typography).copy(color = headerTextColor),
            textAlign = TextAlign.Center
        )
        Icon(
            painter = painterResource(R.drawable.ic_total_hours),
            contentDescription = "total_hours",
            modifier = Modifier
                .padding(start = SpacingTokens.space16)
                .size(12.dp),
            tint = subHeadLineTextColor
        )
        Text(
            text = duration,
            modifier = Modifier.padding(start = SpacingTokens.space6),
            style = StyleTokens.getCaption3(MaterialTheme.typography).copy(color = headerTextColor),
            textAlign = TextAlign.Center
        )
        Icon(
            painter = painterResource(R.drawable.ic_people_enrolled),
            contentDescription = "people_enrolled",
            modifier = Modifier
                .padding(start = SpacingTokens.space16)
                .size(12.dp),
            tint = subHeadLineTextColor
        )
        Text(
            text = enrollmentText,
            modifier = Modifier.padding(start = SpacingTokens.space6),
            style = StyleTokens.getCaption3(MaterialTheme.typography).copy(color = headerTextColor),
            textAlign = TextAlign.Center
        )
    }
}


/**
 * The primary call-to-action row: one button that takes the remaining width, plus an optional
 * 48.dp community circle. The row fills the full width on compact screens and half otherwise.
 */
@Composable
fun CtaRow(
    topPadding: Dp,
    text: String,
    active: Boolean,
    mutated: Boolean,
    showCommunity: Boolean,
    onClick: () -> Unit,
    actionStyle: ButtonStyle,
    actionIcon: Int?,
    onCommunityClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = topPadding)
            .fillMaxWidth(if (DeviceUtils.isCompactWidth()) 1f else .5f),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the button absorb all the space left after the community icon and the
        // spacing. mutated is forwarded as fillWidth.
        AppIconButton(
            modifier = Modifier.weight(1f),
            onClick = onClick,
            size = ButtonSize.LARGE,
            style = actionStyle,
            text = text,
            backgroundColor = if (DeviceUtils.isCompactWidth())
                MaterialTheme.colorScheme.getButtonBackground()
            else MvColorTokens.getBlack(MaterialTheme.colorScheme),
            textColor = if (DeviceUtils.isCompactWidth())
                MaterialTheme.colorScheme.getColorAndEndGroup()
            else MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            fillWidth = mutated,
            icon = actionIcon,
            iconColor = if (DeviceUtils.isCompactWidth())
                MaterialTheme.colorScheme.getColorAndEndGroup()
            else MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)
        )
        // The community circle is only drawn when showCommunity is true. Its click goes to
        // onCommunityClick, not to onClick.
        if (showCommunity) CircularIcon(
            icon = R.drawable.ic_people_enrolled,
            size = 48.dp,
            iconSize = 20.dp,
            sizeColor = if (DeviceUtils.isCompactWidth())
                MaterialTheme.colorScheme.getColorAndEndGroup()
            else MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            borderColor = if (DeviceUtils.isCompactWidth())
                MaterialTheme.colorScheme.getZeebraSubtle()
            else ColorTokens2.getFallbackIconColor(),
            onClick = onCommunityClick,
        )
    }
}

/**
 * A thin wrapper that fixes MVButtonIcon to the extra-small size and the tonal style.
 */
@Composable
fun MediaIcon(
    enabled: Boolean,
    onClick: () -> Unit,
    @DrawableRes image: Int,
) {
    MVButtonIcon(
        iconSize = MVIconSize.EXTRA_SMALL,
        style = ContentStyle2.TONAL,
        enabled = enabled,
        icon = image,
        onClick = onClick
    )
}

/**
 * A square icon button as tall as its parent. It draws nothing when condition is false, and the
 * icon has no content description.
 */
@Composable
fun MenuIcon(
    modifier: Modifier,
    condition: Boolean = true,
    tint: Color,
    @DrawableRes iconRes: Int,
    action: () -> Unit
) {
    if (!condition) return
    IconButton(
        onClick = action,
        modifier = modifier
            .fillMaxHeight()
            .aspectRatio(1f)
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = tint
        )
    }
}

/**
 * Progress row for a quest in progress: a bar filled by completed days over total days, plus a
 * text of the two counts.
 */
@Composable
fun OngoingQuestView(quest: Quest) {
    val currentElapsedDays = quest.questTotalCompletedDays
    val allDaysSize = quest.questTotalDays

    // On non-compact widths a second top padding of 10.dp is applied after the first one, so the
    // two paddings add up.
    Row(
        modifier = Modifier
            .padding(top = SpacingTokens.space12)
            .conditional(!DeviceUtils.isCompactWidth()) {
                padding(top = 10.dp)
            },
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space6),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bar takes the remaining width through weight(1f), next to the count text.
        LinearProgressBar(
            modifier = Modifier
                .height(SpacingTokens.space6)
                .weight(1f)
                .conditional(!DeviceUtils.isCompactWidth()) {
                    background(Color.Transparent)
                },
            fraction = if (allDaysSize > 0) currentElapsedDays.toFloat() / allDaysSize else 0f,
            trackColor = MaterialTheme.colorScheme.getZeebraSubtle(),
            progressColor = MaterialTheme.colorScheme.getPurpleSet()
        )
        Text(
            text = stringResource(
                R.string.quest_progress_small_text_template,
                currentElapsedDays,
                allDaysSize
            ),
            style = StyleTokens.getOverline(MaterialTheme.typography),
            color = if (DeviceUtils.isCompactWidth())
                MaterialTheme.colorScheme.getColorAndEndGroup()
            else MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Chooses the CTA label, icon and community visibility from the QuestState. It also emits the
 * state's extra view (stats row, progress or countdown). Those views are emitted inside the when,
 * before the Column, so they appear in the parent layout above the CTA row. A null quest draws
 * nothing.
 */
@Composable
fun QuestActionButtons(
    quest: Quest?,
    state: QuestState,
    uiState: QuestUiState,
    learningModeOn: Boolean,
    onActionClick: () -> Unit,
    onEvent: (QuestDetailsUiEvent) -> Unit,
    currentTabName: String,
    onLearnWithEveClick: (Quest, String, Function0<Boolean>) -> Unit
) {
    if (quest == null) return
    // Learn with Eve needs both the remote flag in uiState and the quest's own setting.
    val showLearnWithEve = uiState.isLearnWithEveFlagEnabled && quest.settings.eveLearningAssistantEnabled
    // The Delphi assistant needs its flag and a non-empty jwtToken. A missing delphiAssistant
    // counts as empty through the safe call.
    val isAssistantButtonEnabled = uiState.isDelphiFlagEnabled && !quest.delphiAssistant?.jwtToken.isNullOrEmpty()
    val disableButtons = uiState.isUserBanned
    // Defaults used by the quest states that do not override them: a play icon and mutated set to
    // true.
    var showSdkIcon = true
    var actionIcon: Int? = R.drawable.media_play

    val viewModel: QuestDetailsViewModel = hiltViewModel()
    // Community is offered only to users who are not banned and whose level is at least 3, and
    // only when the quest has cxnCommunity or a community service string equal to "facebook". Some
    // branches below force it off.
    var showCommunity = if (!disableButtons && LoginModule.getUserLevel() >= 3) {
        quest.settings.cxnCommunity || quest.community?.service == "facebook"
    } else {
        false
    }
    // The title of the current page type, used to build the label for both ongoing states.
    val pageTitle = viewModel.getQuestTitle(quest.userProgress.page?.type, false)
    val actionText = when (state) {
        // The stats row is shown first. Community is always hidden here. An owned quest that
        // supports learning mode, with learning mode on, keeps the play icon and gets the
        // start-lesson-1 label. Every other case drops the icon and shows subscribe.
        QuestState.BeginQuest -> {
            BeginQuestUI(quest)
            val labelRes = if (quest.owned && quest.isSupportLearningMode && learningModeOn) {
                showCommunity = false
                R.string.start_lesson_1
            } else {
                showCommunity = false
                actionIcon = null
                R.string.subscribe
            }
            stringResource(labelRes)
        }

        // A completed quest drops the icon but keeps the community value computed above.
        QuestState.QuestCompleted -> {
            actionIcon = null
            stringResource(R.string.similar_programs)
        }

        // The label is the page title, a space and the resume position. For example, title
        // "Lesson" with position 4 gives "Lesson 4".
        QuestState.QuestOnGoing -> {
            val lessonText =
                pageTitle + " " + quest.userProgress.resumePage?.position
            OngoingQuestView(quest)
            lessonText
        }

        // Community is shown exactly when the quest has an intro page. QuestOnGoingNotStartedView
        // shows its own participate button exactly when there is none, so only one of the two
        // appears.
        QuestState.QuestOnGoingNotStarted -> {

            val text = pageTitle + " " + quest.userProgress.resumePage?.position
            showCommunity = hasIntroPage(quest)
            QuestOnGoingNotStartedView(quest, onActionClick)
            text
        }

        // getQuestActionLabel returns the label and an enabled flag. The flag becomes showSdkIcon
        // and reaches CtaRow as mutated, which is forwarded to its fillWidth.
        QuestState.Subscribe -> {
            showCommunity = false
            actionIcon = null
            val (labelRes, isEnabled) = getQuestActionLabel(quest)
            showSdkIcon = isEnabled
            stringResource(labelRes)
        }
    }
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        // Both the main button and the community circle end up emitting StartQuest, because
        // QuestDetailsHeaderInfo passes an onActionClick that sends that same event.
        CtaRow(
            topPadding = SpacingTokens.space16,
            text = actionText,
            active = false,
            mutated = showSdkIcon,
            showCommunity = showCommunity,
            onClick = { onEvent(QuestDetailsUiEvent.StartQuest) },
            actionStyle = ButtonStyle.PRIMARY,
            actionIcon = actionIcon,
            onCommunityClick = onActionClick,
        )
        // The assistant row sits under the CTA and returns early on its own when no assistant
        // applies.
        AssistantButtonsRow(
            showDigitalVishen = isAssistantButtonEnabled,
            showLearnWithEve = showLearnWithEve,
            quest = quest,
            onEvent = onEvent,
            currentTabName = currentTabName,
            onLearnWithEveClick = onLearnWithEveClick
        )
    }

}

/**
 * The 16:9 media header: trailer video when a playable URL exists, otherwise the cover image. On
 * non-compact widths the quest info is overlaid at the bottom start.
 */
@Composable
fun QuestDetailsHeader(
    quest: Quest,
    modifier: Modifier,
    isPlaying: Boolean,
    collapseFraction: Float,
    uiState: QuestUiState,
    questState: QuestState,
    onAuthorsClick: () -> Unit,
    viewModel: QuestDetailsViewModel,
    learningModeOn: Boolean,
    showAvailableUntil: Boolean,
    showSunsetBadge: Boolean,
    currentTabName: String,
    onEvent: (QuestDetailsUiEvent) -> Unit,
    onLearnWithEveClick: (Quest, String, Function0<Boolean>) -> Unit,
) {
    // remember has no keys, so the MVMedia is built on first composition and kept for as long as
    // this header stays in composition. It is null when the quest has no trailer asset.
    val translateTrailerAsset = remember {
        quest.trailerAsset?.let { trailerAsset: MediaAsset ->
            // Prefer an HLS rendition, then MP4, then the asset's own url
            val playBackUri = SdkUtils.findCompletedRenditionUrl("hls", trailerAsset.renditions)
                ?: SdkUtils.findCompletedRenditionUrl("mp4", trailerAsset.renditions)
                ?: trailerAsset.url
            // The subtitle URL is the first rendition whose id is "mp4" and whose status is
            // "completed", both compared ignoring case. It becomes an empty string when no
            // rendition matches.
            val subtitles = trailerAsset.renditions?.firstOrNull { rendition: Rendition ->
                "mp4".equals(rendition.id, ignoreCase = true)
                        && "completed".equals(rendition.status, ignoreCase = true)
            }?.url.orEmpty()
            // The duration is multiplied by 1000: a toLongValue() of 90 gives 90000. Missing name
            // and thumbnail fall back to empty strings.
            MVMedia(
                uniqueIdentifier = trailerAsset.id.toString(),
                playbackUrl = playBackUri,
                subtitleUrl = subtitles,
                assetId = trailerAsset.name.orEmpty(),
                name = trailerAsset.name.orEmpty(),
                thumbnail = trailerAsset.thumbnailUrl.orEmpty(),
                startPosition = 0,
                duration = trailerAsset.duration.toLongValue() * 1000
            )
        }

    }

    Box(
        modifier = modifier.aspectRatio(16f / 9),
        contentAlignment = Alignment.TopStart
    ) {
        // With no trailer, or with an empty playback URL after the HLS/MP4/asset-url fallback, the
        // cover is shown, cropped to fill the box with a scrim over it.
        if (translateTrailerAsset == null || translateTrailerAsset.playbackUrl.isNullOrEmpty()) {
            UrlImageCompact(
                modifier = Modifier.fillMaxSize(),
                url = quest.coverAsset?.url.orEmpty(),
                contentScale = ContentScale.Crop
            )
            BackgroundScrim(scope = this)
        } else {
            VideoPlaybackWidget(
                scope = this,
                media = translateTrailerAsset,
                isPlaying = isPlaying,
                collapseFraction = collapseFraction,
                uiState = uiState,
                viewModel = viewModel
            )
        }
        // Compact widths skip the overlay here. Only wider layouts get QuestDetailsHeaderInfo
        // drawn over the media, anchored bottom-start.
        if (!DeviceUtils.isCompactWidth()) {
            val headerModifier = Modifier.align(Alignment.BottomStart)
            QuestDetailsHeaderInfo(
                modifier = headerModifier,
                quest = quest,
                uiState = uiState,
                questState = questState,
                onAuthorsClick = onAuthorsClick,
                learningModeOn = learningModeOn,
                showAvailableUntil = showAvailableUntil,
                showSunsetBadge = showSunsetBadge,
                currentTabName = currentTabName,
                onLearnWithEveClick = onLearnWithEveClick,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Stacks the title block and the action buttons, with padding that depends on the width class.
 */
@Composable
fun QuestDetailsHeaderInfo(
    modifier: Modifier,
    quest: Quest,
    uiState: QuestUiState,
    questState: QuestState,
    onAuthorsClick: () -> Unit,
    learningModeOn: Boolean,
    showAvailableUntil: Boolean,
    showSunsetBadge: Boolean,
    currentTabName: String,
    onLearnWithEveClick: (Quest, String, Function0<Boolean>) -> Unit,
    onEvent: (QuestDetailsUiEvent) -> Unit
) {
    val isCompactWidth = DeviceUtils.isCompactWidth()
    // Compact widths use the space12 horizontal, space24 top and space0 bottom tokens. Wider
    // layouts use space28 horizontal, space0 top and space28 bottom, so the overlay sits clear of
    // the media's bottom edge.
    Column(
        modifier = modifier
            .padding(
                horizontal = if (isCompactWidth) SpacingTokens.space12 else SpacingTokens.space28
            )
            .padding(
                top = if (isCompactWidth) SpacingTokens.space24 else SpacingTokens.space0,
                bottom = if (isCompactWidth) SpacingTokens.space0 else SpacingTokens.space28
            ),
        horizontalAlignment = Alignment.Start
    ) {
        QuestTitleAndAuthor(
            quest = quest,
            onAuthorsClick = onAuthorsClick,
            showAvailableUntil = showAvailableUntil,
            showSunsetBadge = showSunsetBadge,
            onEvent = onEvent
        )
        // onActionClick is wired to StartQuest, the same event as the main CTA button.
        QuestActionButtons(
            quest = quest,
            state = questState,
            uiState = uiState,
            learningModeOn = learningModeOn,
            onActionClick = { onEvent(QuestDetailsUiEvent.StartQuest) },
            onEvent = onEvent,
            currentTabName = currentTabName,
            onLearnWithEveClick = onLearnWithEveClick
        )
    }
}

/**
 * Collapsing toolbar. toolbarFraction blends the content colour and fades in the surface
 * background, and titleFraction fades in the title. A learning-mode tooltip can point at the
 * bookmark icon.
 */
@Composable
fun QuestDetailsToolbar(
    quest: Quest,
    titleFraction: Float,
    modifier: Modifier,
    toolbarFraction: Float,
    questState: QuestState,
    showLeaveOption: Boolean,
    viewModel: QuestDetailsViewModel,
    onEvent: (QuestDetailsUiEvent) -> Unit,
    onFavouriteIconPositioned: (Rect) -> Unit
) {
    // Holds the bookmark icon's bounds for QuestDetailsToolbarContent. The tooltip below is only
    // drawn once this holds a Rect.
    val bookmarkRect = remember { mutableStateOf<Rect?>(null) }
    // The preference is read on every recomposition. Only the first read matters, because the
    // state below is remembered without keys.
    val tooltipAlreadyShown = PreferenceManager.getBoolean(
        "change_learning_mode_tooltip_shown",
        false
    )
    // Confirming the tooltip clears only this in-memory flag; the shown preference read above is
    // not written anywhere in this code.
    val showTooltip = remember {
        mutableStateOf(!tooltipAlreadyShown)
    }
    // lerp gives white-on-dark at fraction 0 and the zeebra colour at 1. A fraction of 0.5 is the
    // midpoint, and the same fraction sets the background alpha.
    val toolbarTextColor = lerp(
        MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
        MaterialTheme.colorScheme.getZeebra(),
        toolbarFraction
    )
    MVToolbarV2(
        modifier = modifier.fillMaxWidth(),
        contentColor = toolbarTextColor,
        backgroundColors = MaterialTheme.colorScheme.surface.copy(alpha = toolbarFraction),
        titleView = {
            Text(
                modifier = Modifier
                    .padding(horizontal = SpacingTokens.space16)
                    .graphicsLayer {
                        // The clamp keeps alpha within 0 to 1 even if titleFraction falls outside
                        // that range.
                        alpha = titleFraction.coerceIn(0f, 1f)
                    },
                text = quest.name,
                style = StyleTokens.getHeadline3(MaterialTheme.typography),
                minLines = 1,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        },
        actionView = {
            QuestDetailsToolbarContent(
                quest = quest,
                onBookmarkPositioned = onFavouriteIconPositioned,
                toolbarTextColor = toolbarTextColor,
                onEvent = onEvent,
                state = questState,
                viewModel = viewModel,
                showLeaveOption = showLeaveOption,
                bookmarkRect = bookmarkRect
            )
        },
        onBackActionClick = {
            onEvent(QuestDetailsUiEvent.ToolbarBackClicked)
        }
    )

    // The tooltip needs all three: it has not yet been dismissed, the quest supports learning
    // mode, and a cohort release is available.
    if (showTooltip.value && quest.isSupportLearningMode && quest.isCohortReleaseAvailable) {
        bookmarkRect.value?.let { rect ->
            showTargetToolTip(
                target = rect,
                message = stringResource(R.string.toast_ask_bookmark_lesson),
                confirmText = stringResource(R.string.bottom_sheet_got_it),
                dismissBehavior = DismissBehavior.INSIDE,
                confirmCallback = {
                    showTooltip.value = false
                },
            )
        }
    }
}

/**
 * Countdown to a scheduled start, shown as four boxes for days, hours, minutes and seconds. A
 * participate button follows when the quest has no intro page.
 */
@Composable
fun QuestOnGoingNotStartedView(
    quest: Quest,
    onClick: () -> Unit
) {
    // Self-paced quests get an empty start date, so no countdown is computed and every box reads
    // 00.
    val subscriptionStartDate = if (
        !quest.settings.selfPaced
    ) {
        quest.userProgress.startedAt.orEmpty()
    } else {
        ""
    }
    // Days, hours, minutes and seconds left until the start; stays empty when there is nothing to count down
    var timeParts = LongArray(0)
    if (subscriptionStartDate.isNotEmpty()) {
        val initialStartdate = quest.userProgress.startedAt
        // Falls back to the current time, which gives a remaining time of zero or less and
        // therefore no countdown.
        var startDate = Date()
        if (!initialStartdate.isNullOrEmpty()) {
            // The start date is stored in UTC; re-read it through the device time zone
            val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            // The regex keeps only the first three fractional digits so that SimpleDateFormat
            // reads them as milliseconds: ".1234567Z" becomes ".123Z".
            val utcDate = utcFormat.parse(initialStartdate.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
            val localFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)
            localFormat.timeZone = TimeZone.getDefault()
            if (utcDate != null) {
                // Formats the parsed instant as text in the device zone, then parses that text
                // back with a formatter that also uses the device zone.
                startDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)
                    .parse(localFormat.format(utcDate))
            }
        }
        // Milliseconds left until the start. Zero or negative skips all timer state, and the boxes
        // show zeros.
        val countDownTimer = (startDate.time - System.currentTimeMillis())
        if (countDownTimer > 0) {
            // rememberSaveable keyed on startedAt keeps the remaining time across recreation and
            // resets it when the start date changes.
            val countdownTimer = rememberSaveable(quest.userProgress.startedAt) {
                mutableLongStateOf(countDownTimer)
            }
            val startAt = quest.userProgress.startedAt

            // One CountdownObserver is created per start value, given the state holder and the
            // initial remainder.
            val observer = remember(startAt) {
                CountdownObserver(countdownTimer, countDownTimer)
            }

            // Cancels the observer when startAt changes or when this view leaves composition, so
            // an old observer does not outlive its key.
            DisposableEffect(startAt) {
                onDispose {
                    observer.cancel()
                }
            }

            // Each unit subtracts the larger units already counted. For example, 90,061,000 ms
            // gives 1 day, 1 hour, 1 minute and 1 second.
            val remainingTimeInMilliseconds = countdownTimer.longValue
            val days = TimeUnit.MILLISECONDS.toDays(remainingTimeInMilliseconds)
            val hours = TimeUnit.MILLISECONDS.toHours(remainingTimeInMilliseconds) -
                    TimeUnit.DAYS.toHours(days)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTimeInMilliseconds) -
                    TimeUnit.DAYS.toMinutes(days) -
                    TimeUnit.HOURS.toMinutes(hours)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingTimeInMilliseconds) -
                    TimeUnit.DAYS.toSeconds(days) -
                    TimeUnit.HOURS.toSeconds(hours) -
                    TimeUnit.MINUTES.toSeconds(minutes)
            timeParts = longArrayOf(days, hours, minutes, seconds)
        }
    }

    Column(
        modifier = Modifier
            .padding(top = SpacingTokens.space12)
            .fillMaxWidth()
            .conditional(!DeviceUtils.isCompactWidth()) {
                background(Color.Transparent)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.starts_in).uppercase(Locale.ROOT),
            textAlign = TextAlign.Center,
            style = StyleTokens.getCaption3(MaterialTheme.typography).copy(
                color = if (DeviceUtils.isCompactWidth())
                    MaterialTheme.colorScheme.getWeak()
                else MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme).copy(0.7f)
            )
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space4))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space6),
            verticalAlignment = Alignment.Top
        ) {
            val backgroundColor = if (DeviceUtils.isCompactWidth())
                MaterialTheme.colorScheme.getCard()
            else MvColorTokens.getBlack(MaterialTheme.colorScheme).copy(alpha = 0.7f)

            val textColor = if (DeviceUtils.isCompactWidth())
                MaterialTheme.colorScheme.getPotent()
            else MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)

            val borderColor = if (DeviceUtils.isCompactWidth())
                MaterialTheme.colorScheme.getWeak()
            else MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme).copy(alpha = 0.5f)

            // Label order must match the order of timeParts: days, hours, minutes, seconds.
            val labels = listOf(
                R.string.days,
                R.string.hours,
                R.string.minutes,
                R.string.seconds,
            )

            // Four equal-weight boxes. An empty timeParts falls back to 0 through getOrNull, so
            // every box shows 00.
            for (index in 0 until 4) {
                Box(
                    modifier = Modifier
                        .border(
                            SpacingTokens.space1,
                            MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme).copy(alpha = 0.12f),
                            RoundedCornerShape(Spacing.Space6)
                        )
                        .clip(RoundedCornerShape(Spacing.Space6))
                        .background(backgroundColor)
                        .padding(
                            horizontal = SpacingTokens.space12,
                            vertical = SpacingTokens.space8
                        )
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Pads to at least two digits: 5 becomes "05", while 123 days still prints
                        // as "123".
                        Text(
                            text = String.format(Locale.US, "%02d", timeParts.getOrNull(index) ?: 0L),
                            textAlign = TextAlign.Center,
                            style = StyleTokens.getHeadline2(MaterialTheme.typography).copy(
                                color = textColor
                            )
                        )
                        // The unit label uses the borderColor value as its text colour.
                        Text(
                            text = stringResource(labels[index]),
                            textAlign = TextAlign.Center,
                            style = StyleTokens.getOverline(MaterialTheme.typography).copy(
                                color = borderColor
                            )
                        )
                    }
                }
            }
        }
    }
    // Emitted after the Column, into the caller's layout. It appears only without an intro page,
    // which is the case where QuestActionButtons hides the community icon.
    if (!hasIntroPage(quest)) {
        Spacer(modifier = Modifier.height(SpacingTokens.space16))
        AppIconButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            style = ButtonStyle.PRIMARY,
            text = stringResource(R.string.participate_now),
            icon = R.drawable.ic_people_enrolled,
        )
    }
}

/**
 * Title block: the wordmark image, or the quest name as text when there is no wordmark URL. Then
 * the authors row and an optional available-until badge.
 */
@Composable
fun QuestTitleAndAuthor(
    quest: Quest,
    onAuthorsClick: () -> Unit,
    showAvailableUntil: Boolean,
    showSunsetBadge: Boolean,
    onEvent: (QuestDetailsUiEvent) -> Unit
) {
    val tint = if (DeviceUtils.isCompactWidth())
        MaterialTheme.colorScheme.getColorAndEndGroup()
    else MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme)

    // A null wordmark asset, or an empty URL, both fall back to the headline text in the same
    // tint.
    if (quest.wordmarkAsset?.url.isNullOrEmpty()) {
        Text(
            text = quest.name,
            style = StyleTokens.getHeadline1(MaterialTheme.typography).copy(
                color = tint
            )
        )
    } else {
        // The wordmark is capped at 80.dp tall. Its width is 0.8 of the parent on compact, 0.4 on
        // medium and 0.2 otherwise.
        val constraintModifier = Modifier.heightIn(max = 80.dp)
        SvgUrlImage(
            modifier = Modifier
                .fillMaxWidth(
                    if (DeviceUtils.isCompactWidth()) {
                        .8f
                    } else if (DeviceUtils.isMediumWidth()) {
                        .4f
                    } else {
                        .2f
                    }
                ),
            scaleFactor = Alignment.TopStart,
            url = quest.wordmarkAsset?.url.orEmpty(),
            tintEffect = ColorFilter.tint(tint),
            previousImageUrl = true,
            opacity = Alignment.TopStart,
            size = ContentScale.Fit,
            imageModifier = constraintModifier
        )
    }
    // The authors row is always shown and forwards taps to onAuthorsClick.
    AuthorRow(quest.authors, onAuthorsClick)
    // The badge needs both flags. Tapping it navigates to the program detail config with the
    // available-until countdown query parameter.
    if (showAvailableUntil && showSunsetBadge) {
        AppIconButton(
            modifier = Modifier
                .padding(top = SpacingTokens.space8),
            onClick = {
                onEvent(
                    QuestDetailsUiEvent.Navigate(
                        QuestUtils.getProgramDetailModuleConfig(
                            quest,
                            DeeplinkCons.ProgramQueryParams.AVAILABLE_UNTIL_COUNTDOWN
                        )
                    )
                )
            },
            size = ButtonSize.SMALL,
            style = ButtonStyle.TERTIARY,
            iconColor = MvColorTokens.getBadgeIconColor(MaterialTheme.colorScheme),
            border = BorderStroke(
                1.dp,
                MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme).copy(alpha = 0.18f)
            ),
            text = stringResource(
                R.string.available_until,
                stringResource(R.string.wildfit_sunset_date)
            ),
            backgroundColor = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
            icon = 2131231700,
        )
    }

}

/**
 * Overlay controls whose opacity falls off steeply as the header collapses.
 */
@Composable
fun VideoControls(
    scope: BoxScope,
    collapseFraction: Float,
    uiState: QuestUiState,
    onMuteToggle: () -> Unit,
    onMaximize: () -> Unit,
    onPlayPause: () -> Unit
) {
    // A fourth-power falloff: collapseFraction 0 gives 1, 0.5 gives 0.0625 and 1 gives 0. The
    // clamp keeps the result within 0 to 1.
    val invContainerAlpha = (1f - collapseFraction).pow(4).coerceIn(0f, 1f)
    // True only when the container is fully opaque, which happens when collapseFraction is 0 or
    // below. It is passed on as isPlaying.
    val isCurrentlyPlaying = invContainerAlpha >= 1f
    // Forces the dark floating theme for the controls, which are drawn over video.
    MVTheme(
        darkTheme = true,
        floatingTheme = true
    ) {
        VideoControlsContent(
            scope = scope,
            containerAlpha = invContainerAlpha,
            isPlaying = isCurrentlyPlaying,
            onPlayPause = onPlayPause,
            uiState = uiState,
            onMuteToggle = onMuteToggle,
            onMaximize = onMaximize
        )
    }
}

/**
 * Hosts the trailer player fragment and routes its events to the view model. A scrim and controls
 * are layered on top, and the view model is told when the player view is attached and detached.
 */
@Composable
fun VideoPlaybackWidget(
    scope: BoxScope,
    media: MVMedia,
    isPlaying: Boolean,
    collapseFraction: Float,
    uiState: QuestUiState,
    viewModel: QuestDetailsViewModel
) {
    // Keeps the live fragment so that control clicks, the play effect and disposal can reach it.
    // It is null until onUpdate first runs.
    val videoFragmentState =
        remember { mutableStateOf<MVPlayerTrailerMuteVideoFragment?>(null) }

    // onUpdate re-assigns the error, ready and completion callbacks each time it runs, then stores
    // the fragment in the state holder.
    AndroidFragment<MVPlayerTrailerMuteVideoFragment>(
        modifier = Modifier
            .fillMaxSize(),
        arguments = MVPlayerTrailerMuteVideoFragment.createArguments(
            media
        ),
        onUpdate = { fragment ->
            fragment.onError = { errorMsg ->
                viewModel.trailerErrorReceived(errorMsg)
            }
            fragment.onVideoReady = {
                viewModel.hideTrailerProgressBar()
            }
            fragment.onPlaybackCompleted = {
                viewModel.onPlaybackCompleted()
            }
            videoFragmentState.value = fragment
        }
    )
    // Box draws children in order, so the scrim covers the video and the controls sit above the
    // scrim.
    BackgroundScrim(scope = scope)
    // Each control uses a safe call, so a click before the fragment is stored, or after disposal,
    // does nothing.
    VideoControls(
        scope = scope,
        collapseFraction = collapseFraction,
        uiState = uiState,
        onMuteToggle = {
            videoFragmentState.value?.toggleMuteStatus()
        },
        onMaximize = {
            videoFragmentState.value?.maximizeVideo()
        },
        onPlayPause = {
            videoFragmentState.value?.toggleVideoPlay()
        }
    )

    // Re-runs whenever isPlaying changes. The STOPPED check limits the hide-and-toggle to the case
    // where playback is currently stopped.
    LaunchedEffect(isPlaying) {
        if (isPlaying && uiState.playbackState == PlaybackState.STOPPED) {
            viewModel.hideTrailerProgressBar()
            videoFragmentState.value?.toggleVideoPlay()
        }
    }

    // Runs once, so onDispose only runs when the widget leaves composition.
    DisposableEffect(Unit) {
        // Sends the state holder itself rather than the fragment, so a receiver can read the
        // fragment once onUpdate has stored it. Detach sends the fragment value at that moment.
        viewModel.sdkEventSubject.onNext(SdkViewStateEvent.AttachSdkView(videoFragmentState))
        onDispose {
            viewModel.sdkEventSubject.onNext(SdkViewStateEvent.DetachSdkView(videoFragmentState.value))
            // Clearing the reference after unloading makes any later control click a no-op.
            videoFragmentState.value?.unloadVideoView()
            videoFragmentState.value = null
        }
    }
}

/**
 * True when any page has type "intro". A null quest or null pages yield null, and == true turns
 * that into false.
 */
fun hasIntroPage(quest: Quest?) = quest?.pages?.any { it.type == "intro" } == true
