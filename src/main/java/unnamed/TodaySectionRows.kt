package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutBoundsHolder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import coil3.compose.rememberAsyncImagePainter
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.compose.view.MVBaseBottomSheet
import com.obdavex.mva.core.deeplink.DeeplinkConstants
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.domain.model.EveRecommendationGroupsResult
import com.obdavex.mva.events.domain.model.PremiumEventModel
import com.obdavex.mva.masterclass.domain.model.Masterclass
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.meditation.common.domain.model.SeriesTimeOfDay
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.shorts.domain.model.ShortsModel
import com.obdavex.mva.today.domain.model.FeatureBannerModel
import com.obdavex.mva.today.domain.model.OnboardingCheck
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.today.domain.model.Quote
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.areAllCompleted
import com.obdavex.mva.today.domain.model.countCompleted

/** Content descriptions the Today screen sets. */
object AnalyticsConstants {
    const val BUY_NOW = "buy_now"
}

/** Tags the element with the text of a string resource, for UI tests. */
@Composable
fun Modifier.testTag(@StringRes contentDescriptionRes: Int): Modifier =
    this.then(Modifier.testTag(stringResource(contentDescriptionRes)))

/** A screen's root: it fills the screen. */
fun Modifier.screenContainer(): Modifier = fillMaxSize()

/** A program the user has started (it has an enrolment date). */
fun TodayState.isEnrolled(program: Program): Boolean = program.enrolledAt != null

/**
 * A titled horizontal row of cards: each card shows its image and its text, and is clickable when
 * [onClick] is given.
 */
@Composable
private fun <T> CardsRow(
    modifier: Modifier,
    hMargin: Dp,
    cardPadding: Dp,
    title: String?,
    items: List<T>,
    text: (T) -> String,
    image: (T) -> String? = { null },
    onClick: ((T, Int) -> Unit)? = null,
    footer: @Composable () -> Unit = {},
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.space12)) {
        if (title != null) {
            Text(title, Modifier.padding(horizontal = hMargin), style = MaterialTheme.typography.titleMedium)
        }
        LazyRow(
            contentPadding = PaddingValues(horizontal = hMargin),
            horizontalArrangement = Arrangement.spacedBy(cardPadding),
        ) {
            itemsIndexed(items) { index, item ->
                Column(
                    Modifier
                        .width(160.dp)
                        .clickable(enabled = onClick != null) { onClick?.invoke(item, index) },
                    verticalArrangement = Arrangement.spacedBy(Dimens.space8),
                ) {
                    image(item)?.takeIf { it.isNotBlank() }?.let { url ->
                        Image(
                            painter = rememberAsyncImagePainter(url),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth().height(100.dp),
                        )
                    }
                    Text(text(item), style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        footer()
    }
}

private fun Context.openMedia(media: OVMedia) = DeeplinkHandler.openDeeplink(
    this,
    DeeplinkGenerator.meditationMedia(media.channelId.toString(), media.seriesId.toString(), media.id.toString()),
)

@Composable
private fun MediaRow(modifier: Modifier, hMargin: Dp, cardPadding: Dp, title: String?, items: DataUIState<OVMedia>, showDetail: Boolean) {
    val context = LocalContext.current
    CardsRow(
        modifier, hMargin, cardPadding, title, items.items,
        text = { media -> if (showDetail) listOfNotNull(media.title, media.author?.name).joinToString("\n") else media.title.orEmpty() },
        image = { it.coverAsset?.url },
        onClick = { media, _ -> context.openMedia(media) },
    )
}

/** The streak's length, when there is a streak. */
@Composable
fun StreaksWidget(modifier: Modifier, streaks: StreaksModel?) {
    Text(
        text = (streaks?.length ?: 0).toString(),
        modifier = modifier,
        style = MaterialTheme.typography.titleMedium,
    )
}

/** The checklist's progress ("2/5"); a click opens the checklist. */
@Composable
fun ChecklistStatusWidget(modifier: Modifier, checklist: List<OnboardingCheck>, checkListClicked: () -> Unit, hasClicked: Boolean) {
    Row(modifier.clickable(onClick = checkListClicked).padding(vertical = Dimens.space8)) {
        Text(
            text = "${checklist.countCompleted()}/${checklist.size}",
            style = if (hasClicked) MaterialTheme.typography.bodyMedium else MaterialTheme.typography.titleMedium,
        )
    }
}

/** What the onboarding checklist sheet reports. */
sealed class OnboardingChecklistAction {
    data object Dismiss : OnboardingChecklistAction()
    data class ItemClicked(val task: OnboardingCheck) : OnboardingChecklistAction()
    data class ArticleViewed(val articleId: String) : OnboardingChecklistAction()
}

/** The app link that opens the screen where the task is done. */
val OnboardingCheck.url: String?
    get() = when (type) {
        OnboardingCheck.Type.PROGRAM -> DeeplinkGenerator.programsDiscover()
        OnboardingCheck.Type.MEDITATION -> DeeplinkGenerator.meditations()
        OnboardingCheck.Type.QUIZ -> DeeplinkGenerator.eveRecommendations()
        OnboardingCheck.Type.ACCOUNT, OnboardingCheck.Type.PROFILE -> null
    }

/** On dismissing the sheet, each task not yet done is handed to [onDismiss]. */
fun List<OnboardingCheck>.handleDismissAction(onDismiss: (OnboardingCheck) -> Unit) {
    filterNot { it.completed }.forEach(onDismiss)
}

/**
 * A task of the checklist was clicked: it is tracked, then the screen where the task is done opens
 * ([OnboardingCheck.url]). The built checklist items carry no external links, pathways or quests,
 * so the other handlers are not reached by them.
 */
@Suppress("UNUSED_PARAMETER")
fun List<OnboardingCheck>.handleItemClicked(
    task: OnboardingCheck,
    context: Context,
    onTrackItemInteraction: () -> Unit,
    onOpenExternalUrl: (String) -> Unit,
    onOpenInternalUrl: (String) -> Unit,
    onSetCurrentPathway: (slug: String, activityId: String?) -> Unit,
    onHandleQuestStart: (url: String, questId: Int, addToCalendar: Boolean, showResumeDialog: Boolean) -> Unit,
    onHandleClickFallback: (focusId: Int) -> Unit,
) {
    onTrackItemInteraction()
    task.url?.let(onOpenInternalUrl)
}

/** The analytics parameters of the checklist: each task's completion, by task name. */
fun List<OnboardingCheck>.buildParams(): HashMap<String, Any?> =
    associateTo(HashMap()) { "onboarding_checklist_${it.type.name.lowercase()}" to it.completed }

/** The checklist in a bottom sheet: each task with its state; a task click and dismissing are reported. */
@Composable
fun List<OnboardingCheck>.checklistBottomSheet(onAction: (OnboardingChecklistAction) -> Unit) {
    val checklist = this
    MVBaseBottomSheet(onDismissRequest = { onAction(OnboardingChecklistAction.Dismiss) }) {
        Column(Modifier.fillMaxWidth().padding(Dimens.space20), verticalArrangement = Arrangement.spacedBy(Dimens.space12)) {
            checklist.forEach { task ->
                Text(
                    text = (if (task.completed) "✓ " else "") + stringResource(task.labelResId),
                    modifier = Modifier.fillMaxWidth().clickable { onAction(OnboardingChecklistAction.ItemClicked(task)) },
                )
            }
        }
    }
}

/**
 * When the screen comes back (resumed) after a checklist task was opened, the checklist opens
 * again while tasks are left.
 */
@Suppress("UNUSED_PARAMETER")
fun Lifecycle.State.headerEffect(
    sectionToRefresh: TodaySection,
    hasData: Boolean,
    todayState: TodayState,
    checklist: List<OnboardingCheck>,
    checklistExpanded: MutableState<Boolean>,
    hasClicked: MutableState<Boolean>,
) {
    if (this == Lifecycle.State.RESUMED && hasClicked.value) {
        hasClicked.value = false
        if (todayState.user.level > 0 && !checklist.areAllCompleted()) checklistExpanded.value = true
    }
}

@Composable
fun FeatureBannerRow(
    modifier: Modifier,
    hMargin: Dp,
    showFeatureBanner: Boolean,
    cardPadding: Dp,
    items: DataUIState<FeatureBannerModel>,
    onTrackFeatureBanner: (FeatureBannerModel) -> Unit,
) {
    if (!showFeatureBanner) return
    CardsRow(modifier, hMargin, cardPadding, null, items.items, text = { "" }, image = { it.coverUrl }, onClick = { banner, _ -> onTrackFeatureBanner(banner) })
}

@Composable
fun DayQuoteCard(
    onQuoteClicked: (Quote) -> Unit,
    items: DataUIState<Quote>,
    modifier: Modifier,
    layoutBoundsHolder: LayoutBoundsHolder,
    onShareClicked: (Quote) -> Unit,
) {
    val quote = items.getOrNull() ?: return
    Column(modifier.fillMaxWidth().clickable { onQuoteClicked(quote) }, verticalArrangement = Arrangement.spacedBy(Dimens.space8)) {
        Text(stringResource(R.string.quote_of_the_day), style = MaterialTheme.typography.titleMedium)
        Text(quote.text, style = MaterialTheme.typography.bodyLarge)
        quote.author?.let { Text(it.name, style = MaterialTheme.typography.bodyMedium) }
        Button(onClick = { onShareClicked(quote) }) { Text(stringResource(R.string.share)) }
    }
}

@Composable
fun OutcomeQuestsRow(
    modifier: Modifier,
    topic: String,
    hMargin: Dp,
    cardPadding: Dp,
    outcomes: List<*>,
    items: DataUIState<Program>,
    onQuestClicked: (Program) -> Unit,
) {
    CardsRow(modifier, hMargin, cardPadding, null, items.items, text = { it.name }, image = { it.coverAssetUrl }, onClick = { p, _ -> onQuestClicked(p) })
}

@Composable
fun EveOnboardingRecommendationsRow(
    modifier: Modifier,
    cardPadding: Dp,
    items: DataUIState<EveOnboardingRecommendation>,
    firstName: String,
    showDetail: Boolean,
    showRecommendations: Boolean,
    onGoalsCTAClick: () -> Unit,
    onViewRecommendationsClick: () -> Unit,
    onRecommendationClick: (EveOnboardingRecommendation) -> Unit,
) {
    if (!showRecommendations) {
        Column(modifier.fillMaxWidth().padding(horizontal = cardPadding)) {
            Text(stringResource(R.string.eve_recommendation_for_x, firstName), style = MaterialTheme.typography.titleMedium)
            Button(onClick = onGoalsCTAClick) { Text(stringResource(R.string.set_goals)) }
        }
        return
    }
    CardsRow(
        modifier, cardPadding, cardPadding, stringResource(R.string.eve_recommendation_for_x, firstName), items.items,
        text = { if (showDetail) "${it.content.name}\n${it.reason}" else it.content.name },
        image = { it.coverAssetUrl },
        onClick = { r, _ -> onRecommendationClick(r) },
        footer = { Button(onClick = onViewRecommendationsClick, modifier = Modifier.padding(horizontal = cardPadding)) { Text(stringResource(R.string.see_all)) } },
    )
}

/** Lessons open in the lesson player (the free daily meditation card). */
fun Context.openFreeDailyMeditation(recommendation: EveRecommendation.LessonRecommendation) =
    QuestDetailsLaunchers.openQuestConsumption(
        this, recommendation.lesson.questId.toInt(), recommendation.lesson.id.toInt(), false, null, recommendation.lesson.type, false,
    )

/** Quests open their details. */
fun Context.navigateToFeature(recommendation: EveRecommendation.QuestRecommendation) =
    DeeplinkHandler.openDeeplink(this, DeeplinkGenerator.quest(recommendation.quest.id))

/** Resources (meditations) open in the meditations tab. */
fun Context.openMeditationCard(recommendation: EveRecommendation.ResourceRecommendation) =
    DeeplinkHandler.openDeeplink(this, DeeplinkGenerator.meditations())

/** Tracks a click on an AI recommendation card. */
fun Context.trackAiCardClick(recommendation: EveRecommendation, originalState: TodayState, viewModel: TodayViewModel) {
    (viewModel.analytics as AnalyticsHelperImpl).getStore().track(
        "content_card_clicked",
        hashMapOf(
            "tab" to "today",
            "asset_type" to recommendation.type.type,
            "card_page_section" to "eve_ai_recommendations",
            "user_level" to originalState.user.level,
        ),
    )
}

@Composable
fun EveAiRecommendationsRow(
    items: DataUIState<EveRecommendationGroupsResult>,
    hMargin: Dp,
    cardPadding: Dp,
    modifier: Modifier,
    onTrackFreeDailyMeditationCardClick: (EveRecommendation.LessonRecommendation) -> Unit,
    onTrackNavigateToFeature: (EveRecommendation.QuestRecommendation) -> Unit,
    onTrackMeditationCardCtaClick: (EveRecommendation.ResourceRecommendation) -> Unit,
    onTrackAiCardClick: (EveRecommendation) -> Unit,
) {
    val recommendations = items.getOrNull()?.recommendations.orEmpty()
    CardsRow(
        modifier, hMargin, cardPadding, stringResource(R.string.eve_ai_recommendations_section_title), recommendations,
        text = {
            when (it) {
                is EveRecommendation.LessonRecommendation -> it.lesson.name
                is EveRecommendation.QuestRecommendation -> it.quest.name
                is EveRecommendation.ResourceRecommendation -> it.resource.title
            }
        },
        image = {
            when (it) {
                is EveRecommendation.LessonRecommendation -> it.lesson.coverAsset
                is EveRecommendation.QuestRecommendation -> it.quest.coverAsset
                is EveRecommendation.ResourceRecommendation -> it.resource.coverAsset
            }
        },
        onClick = { recommendation, _ ->
            onTrackAiCardClick(recommendation)
            when (recommendation) {
                is EveRecommendation.LessonRecommendation -> onTrackFreeDailyMeditationCardClick(recommendation)
                is EveRecommendation.QuestRecommendation -> onTrackNavigateToFeature(recommendation)
                is EveRecommendation.ResourceRecommendation -> onTrackMeditationCardCtaClick(recommendation)
            }
        },
    )
}

@Composable
fun MLQuestsRow(
    modifier: Modifier,
    topic: String,
    hMargin: Dp,
    cardPadding: Dp,
    outcomes: List<*>,
    showLabel: Boolean,
    buttonText: String?,
    showComingSoon: Boolean,
    items: DataUIState<Program>,
    onMLQuestClicked: (Program) -> Unit,
) {
    CardsRow(
        modifier, hMargin, cardPadding, null, items.items,
        text = { if (showLabel && buttonText != null) "${it.name}\n$buttonText" else it.name },
        image = { it.coverAssetUrl },
        onClick = { p, _ -> onMLQuestClicked(p) },
    )
}

@Composable
fun FavouritesRow(
    modifier: Modifier,
    topic: String,
    hMargin: Dp,
    cardPadding: Dp,
    showDetail: Boolean,
    items: DataUIState<FavouriteEntity>,
    onItemClicked: (FavouriteEntity, Int) -> Unit,
) {
    val context = LocalContext.current
    CardsRow(
        modifier, hMargin, cardPadding, stringResource(R.string.favourites), items.items,
        text = { if (showDetail) listOf(it.title, it.authors.joinToString()).joinToString("\n") else it.title },
        image = { it.coverUrl },
        onClick = { favourite, position ->
            onItemClicked(favourite, position)
            FavouriteNavigator.openFavourite("today", context, favourite.toFavourite(), "", false)
        },
    )
}

@Composable
fun EnrolledQuestsRow(
    modifier: Modifier,
    topic: String,
    hMargin: Dp,
    cardPadding: Dp,
    showPlanNames: Boolean,
    items: DataUIState<Program>,
    onEnrolledQuestClicked: (Program) -> Unit,
    onEnrolledQuestMeditationClicked: (Program) -> Unit,
) {
    CardsRow(modifier, hMargin, cardPadding, null, items.items, text = { it.name }, image = { it.coverAssetUrl }, onClick = { p, _ -> onEnrolledQuestClicked(p) })
    if (showPlanNames) {
        Column(Modifier.padding(horizontal = hMargin)) {
            items.items.forEach { program ->
                Text(program.name, Modifier.clickable { onEnrolledQuestMeditationClicked(program) })
            }
        }
    }
}

@Composable
fun LazyItemScope.QuestsRow(
    hMargin: Dp,
    topic: String,
    cardPadding: Dp,
    section: TodaySection,
    sectionTitle: String?,
    isEnrolled: (Program) -> Boolean,
    items: DataUIState<Program>,
    onQuestClicked: (Program) -> Unit,
) {
    CardsRow(
        Modifier.animateItem().testTag(section.name), hMargin, cardPadding, sectionTitle, items.items,
        text = { if (isEnrolled(it)) "${it.name}\n✓" else it.name },
        image = { it.coverAssetUrl },
        onClick = { p, _ -> onQuestClicked(p) },
    )
}

/** The referral invitation: a click opens the referral program. */
@Composable
fun ReferralCard(modifier: Modifier, referral: DataUIState<TodaySection>) {
    if (!referral.hasData()) return
    val context = LocalContext.current
    Column(modifier.fillMaxWidth()) {
        Text(stringResource(R.string.invite_your_friends), style = MaterialTheme.typography.titleMedium)
        Button(onClick = { DeeplinkHandler.openDeeplink(context, "${DeeplinkConstants.SCHEME}://${DeeplinkConstants.REFERRALS}") }) {
            Text(stringResource(R.string.invite_now))
        }
    }
}

@Composable
fun MasterclassesRow(
    modifier: Modifier,
    hMargin: Dp,
    cardPadding: Dp,
    isSubscribedUser: Boolean,
    onSubscribeButtonClicked: () -> Unit,
    items: DataUIState<Masterclass>,
    onRsvp: (Masterclass) -> Unit,
    onItemClicked: (Masterclass, Int, String) -> Unit,
) {
    CardsRow(
        modifier, hMargin, cardPadding, stringResource(R.string.masterclasses_section_title), items.items,
        text = { it.title },
        image = { it.coverImageUrl },
        onClick = { m, index -> onItemClicked(m, index, "today") },
        footer = {
            Row(Modifier.padding(horizontal = hMargin)) {
                if (!isSubscribedUser) Button(onClick = onSubscribeButtonClicked) { Text(stringResource(R.string.subscribe)) }
                items.getOrNull()?.let { first -> Button(onClick = { onRsvp(first) }) { Text(stringResource(R.string.rsvp)) } }
            }
        },
    )
}

@Composable
fun LazyItemScope.PremiumQuestsRow(
    hMargin: Dp,
    cardPadding: Dp,
    onItemShown: (Program) -> Unit = {},
    section: TodaySection,
    sectionTitle: String?,
    items: DataUIState<Program>,
    showDetail: Boolean = false,
    startProgram: (Program) -> Unit,
    onQuestClicked: (Int) -> Unit,
    onSectionClicked: (String?) -> Unit,
    onRsvp: (Program) -> Unit = {},
    onPrioritySectionClicked: (Program) -> Unit = {},
) {
    val programs = items.items
    LaunchedEffect(programs) { programs.forEach(onItemShown) }
    Column(Modifier.animateItem().fillMaxWidth().testTag(section.name), verticalArrangement = Arrangement.spacedBy(Dimens.space12)) {
        Row(Modifier.padding(horizontal = hMargin).clickable { onSectionClicked(sectionTitle) }) {
            Text(sectionTitle ?: stringResource(R.string.see_all), style = MaterialTheme.typography.titleMedium)
        }
        programs.firstOrNull()?.let { first ->
            Text(first.name, Modifier.padding(horizontal = hMargin).clickable { onPrioritySectionClicked(first) }, style = MaterialTheme.typography.bodyLarge)
        }
        LazyRow(contentPadding = PaddingValues(horizontal = hMargin), horizontalArrangement = Arrangement.spacedBy(cardPadding)) {
            itemsIndexed(programs) { _, program ->
                Column(Modifier.width(200.dp).clickable { onQuestClicked(program.id) }, verticalArrangement = Arrangement.spacedBy(Dimens.space8)) {
                    Image(rememberAsyncImagePainter(program.coverAssetUrl), null, Modifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Crop)
                    Text(program.name, style = MaterialTheme.typography.bodyMedium)
                    if (showDetail) Text(program.authors.joinToString(), style = MaterialTheme.typography.bodySmall)
                    program.upcomingEvent?.let { event ->
                        Text(event.title, Modifier.clickable { onRsvp(program) }, style = MaterialTheme.typography.bodySmall)
                    }
                    Button(onClick = { startProgram(program) }) { Text(stringResource(R.string.start_program)) }
                }
            }
        }
    }
}

/** Categories; reaching the row's end is reported with the last category. */
@Composable
fun SingleCategoryRow(
    hMargin: Dp,
    rows: Long,
    cardPadding: Dp,
    modifier: Modifier,
    topLevelRoute: MVTopLevelRoute,
    type: MeditationTab,
    @StringRes titleRes: Int,
    showDetail: Boolean,
    items: DataUIState<MeditationCategory>,
    onScrollEnd: (MeditationCategory, Int) -> Unit,
) {
    val categories = items.items
    val state = rememberLazyListState()
    val atEnd by remember { derivedStateOf { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.layoutInfo.totalItemsCount - 1 } }
    LaunchedEffect(atEnd) {
        if (atEnd && categories.isNotEmpty()) onScrollEnd(categories.last(), categories.lastIndex)
    }
    val context = LocalContext.current
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(Dimens.space12)) {
        Text(stringResource(titleRes), Modifier.padding(horizontal = hMargin), style = MaterialTheme.typography.titleMedium)
        LazyRow(state = state, contentPadding = PaddingValues(horizontal = hMargin), horizontalArrangement = Arrangement.spacedBy(cardPadding)) {
            itemsIndexed(categories) { _, category ->
                Text(
                    category.title,
                    Modifier.clickable { DeeplinkHandler.openDeeplink(context, DeeplinkGenerator.meditations()) },
                )
            }
        }
    }
}

@Composable
fun RandomSoundWidget(
    topic: String,
    hMargin: Dp,
    modifier: Modifier,
    onClick: (OVMedia) -> Unit,
    showDetail: Boolean,
    items: DataUIState<OVMedia>,
) {
    val media = items.getOrNull() ?: return
    Column(modifier.fillMaxWidth().padding(horizontal = hMargin).clickable { onClick(media) }) {
        Text(media.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
        if (showDetail) Text(media.description.orEmpty(), style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun OutcomeMeditationsRow(
    modifier: Modifier,
    hMargin: Dp,
    cardPadding: Dp,
    outcomes: List<*>,
    items: DataUIState<OVMedia>,
    showDetail: Boolean,
) = MediaRow(modifier, hMargin, cardPadding, null, items, showDetail)

@Composable
fun CategoryResourcesRow(
    topic: String,
    hMargin: Dp,
    userLevel: Int,
    cardPadding: Dp,
    modifier: Modifier,
    type: MeditationTab,
    calculateForAi: Boolean,
    showDetail: Boolean,
    @StringRes titleRes: Int,
    items: DataUIState<OVMedia>,
) = MediaRow(modifier, hMargin, cardPadding, stringResource(titleRes), items, showDetail)

@Composable
fun RecentlyPlayedRow(
    hMargin: Dp,
    modifier: Modifier,
    topic: String,
    spacing: Dp,
    type: MeditationTab,
    showDetail: Boolean,
    items: DataUIState<OVMedia>,
) = MediaRow(modifier, hMargin, spacing, stringResource(R.string.recently_played), items, showDetail)

@Composable
fun MeditationCategoryResourcesRow(
    modifier: Modifier,
    hMargin: Dp,
    cardPadding: Dp,
    timeOfDay: SeriesTimeOfDay,
    showDetail: Boolean,
    items: DataUIState<OVMedia>,
) = MediaRow(modifier, hMargin, cardPadding, timeOfDay.name.lowercase().replaceFirstChar { it.uppercase() }, items, showDetail)

@Composable
fun liveClassesRow(
    hMargin: Dp,
    cardPadding: Dp,
    onItemClicked: (PremiumEventModel) -> Unit,
    modifier: Modifier,
    itemModifier: Modifier,
    items: DataUIState<PremiumEventModel>,
    onSeeAllClicked: () -> Unit,
    onRsvp: (PremiumEventModel) -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Dimens.space12)) {
        Row(Modifier.padding(horizontal = hMargin).clickable(onClick = onSeeAllClicked)) {
            Text(stringResource(R.string.live_classes), style = MaterialTheme.typography.titleMedium)
        }
        LazyRow(contentPadding = PaddingValues(horizontal = hMargin), horizontalArrangement = Arrangement.spacedBy(cardPadding)) {
            itemsIndexed(items.items) { _, event ->
                Column(itemModifier.clickable { onItemClicked(event) }) {
                    Image(rememberAsyncImagePainter(event.coverImage), null, Modifier.fillMaxWidth().height(120.dp), contentScale = ContentScale.Crop)
                    Text(event.name, style = MaterialTheme.typography.bodyMedium)
                    Text(formatEventDateRange(event.startTime, event.endTime, event.timezoneId), style = MaterialTheme.typography.bodySmall)
                    Button(onClick = { onRsvp(event) }) { Text(stringResource(R.string.rsvp)) }
                }
            }
        }
    }
}

@Composable
fun ShortsRow(
    hMargin: Dp,
    cardPadding: Dp,
    modifier: Modifier,
    shorts: DataUIState<ShortsModel>,
    onTrackShortClick: (ShortsModel, Int) -> Unit,
) {
    CardsRow(modifier, hMargin, cardPadding, null, shorts.items, text = { it.title }, image = { it.cover }, onClick = onTrackShortClick)
}

/** Starts the membership purchase from the Today upsell card. */
fun Context.startSubscribeFlow(user: UserSnapshot) {
    openPurchaseRoute(
        this,
        "today_upsell",
        postPurchaseData(DeeplinkGenerator.today(), R.string.see_my_programs),
        route = MVTopLevelRoute.Today,
    )
}

@Composable
fun UpsellCardBig(
    cardPadding: Dp,
    items: DataUIState<UserSnapshot>,
    modifier: Modifier,
    onClick: (UserSnapshot) -> Unit,
) {
    val user = items.getOrNull() ?: return
    Column(modifier.fillMaxWidth().padding(horizontal = cardPadding)) {
        Text(stringResource(R.string.unlock_membership), style = MaterialTheme.typography.titleMedium)
        Button(onClick = { onClick(user) }) { Text(stringResource(R.string.subscribe)) }
    }
}
