/*
 * Renders the Today tab as a vertical list of sections built from the view model's state.
 * TodayScreen collects that state, keeps only the visible sections and hands each one to
 * SectionUi, which picks the row composable for the section and wires its callbacks to the view
 * model. HeaderSection draws the greeting, the streaks and an onboarding checklist. The
 * checklist's bottom sheet, meta tags and analytics exist only while the checklist is expanded. A
 * spacer covering the area above the bottom bar fills a layout bounds holder that the day quote
 * card reads, and the screen also shows state messages, scrolls to requested sections and reports
 * its width bucket back to the view model.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalGridApi
import androidx.compose.foundation.layout.Grid
import androidx.compose.foundation.layout.GridTrackSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutBoundsHolder
import androidx.compose.ui.layout.layoutBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.currentStateAsState
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.view.MessageBottomSheet
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.today.domain.model.TodayHeader
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.TodaySectionItem
import com.obdavex.mva.today.domain.model.areAllCompleted

/**
 * Draws the greeting row and the optional checklist, and owns the checklist's expanded and clicked
 * flags. Those flags feed the bottom sheet, the action handler and the headerEffect call at the
 * end.
 */
@OptIn(ExperimentalGridApi::class)
@Composable
private fun HeaderSection(viewModel: TodayViewModel, todayState: TodayState, lifecycleState: Lifecycle.State) {
    val context = LocalContext.current
    val user = todayState.user
    // The quests section refreshed together with the header depends on the user level
    val questsSectionToRefresh = when (user.level) {
        1 -> TodaySection.YOUR_PROGRAMS to todayState.hasData(TodaySection.YOUR_PROGRAMS)
        2 -> TodaySection.PREMIUM_QUESTS to todayState.hasData(TodaySection.PREMIUM_QUESTS)
        else -> TodaySection.TRENDING_QUESTS to todayState.hasData(TodaySection.TRENDING_QUESTS)
    }
    // The header is the first item of the HEADER section, so an empty section yields a null header
    // and an empty checklist on the next line.
    val todayHeader = todayState.getData<TodayHeader>(TodaySection.HEADER).items.firstOrNull() as TodayHeader?
    val checklist = todayHeader?.checklist.orEmpty()
    // The clicked flag uses plain remember and is lost when the composable is recreated. The
    // expanded flag uses rememberSaveable, so an open checklist sheet is restored after
    // recreation.
    val hasClicked = remember { mutableStateOf(false) }
    val checklistExpanded = rememberSaveable { mutableStateOf(false) }
    // The first column takes the remaining width and the second is sized to its content. The
    // greeting sits in the first column, the streaks in the second, and the checklist row spans
    // both.
    Grid(
        config = {
            column(1.fr)
            column(GridTrackSize.Auto)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = hSpacing)
            .testTag(contentDescriptionRes = R.string.cd_collection_today_header),
    ) {
        Text(
            modifier = Modifier
                .gridItem(alignment = Alignment.CenterStart)
                .testTag(contentDescriptionRes = R.string.cd_collection_today_greeting),
            text = stringResource(R.string.hello_x, user.firstName),
            style = MaterialTheme.typography.headline1,
            color = MaterialTheme.colorScheme.potent,
        )
        StreaksWidget(
            modifier = Modifier
                .gridItem(alignment = Alignment.CenterEnd)
                .testTag(contentDescriptionRes = R.string.cd_collection_today_streak),
            streaks = todayHeader?.streaks,
        )
        // The checklist row appears only when a header exists and sets showChecklist. Without a
        // header, the checklist used elsewhere is empty.
        if (todayHeader != null && todayHeader.showChecklist) {
            // Tapping the status widget only sets the expanded flag. Everything that happens on
            // expansion lives in the block that reads that flag below.
            ChecklistStatusWidget(
                modifier = Modifier
                    .gridItem(columnSpan = 2)
                    .fillMaxWidth()
                    .testTag(contentDescriptionRes = R.string.cd_collection_today_checklist),
                checklist = checklist,
                checkListClicked = { checklistExpanded.value = true },
                hasClicked = hasClicked.value,
            )
        }
    }
    // Everything inside this block enters composition when the flag turns true and leaves when it
    // turns false. Each LaunchedEffect(Unit) here therefore runs once per expansion, not once per
    // screen.
    if (checklistExpanded.value) {
        LaunchedEffect(Unit) {
            // The seen tag is added on every expansion. The completed tag is added as well only
            // when every checklist task is already done at that moment.
            viewModel.addMetaTag("onboarding_checklist_seen_android")
            if (checklist.areAllCompleted()) {
                viewModel.addMetaTag("onboarding_checklist_completed")
            }
        }

        // The handler is rebuilt whenever any key changes, for example when a new checklist or a
        // new todayState arrives. This keeps the lambda from acting on a stale list or a stale
        // user level.
        val onAction = remember(
            checklistExpanded,
            checklist,
            context,
            viewModel,
            questsSectionToRefresh,
            todayState,
        ) {
            val lambda: (OnboardingChecklistAction) -> Unit = { action ->
                when (action) {
                    is OnboardingChecklistAction.Dismiss -> {
                        // The sheet is collapsed before the dismiss is forwarded, which also
                        // removes this whole block from composition.
                        checklistExpanded.value = false
                        checklist.handleDismissAction { task ->
                            viewModel.dismissChecklistItem(task)
                        }
                    }

                    is OnboardingChecklistAction.ItemClicked -> {
                        // Collapsing first means the sheet is gone before any navigation that the
                        // task click triggers.
                        checklistExpanded.value = false
                        checklist.handleItemClicked(
                            task = action.task,
                            context = context,
                            onTrackItemInteraction = { viewModel.trackChecklistItemInteraction(action.task) },
                            onOpenExternalUrl = { viewModel.openUrl(it) },
                            onOpenInternalUrl = { url ->
                                viewModel.openInternalUrl(
                                    url = url,
                                    refreshHome = true,
                                    isChecklistLink = true
                                )
                            },
                            onSetCurrentPathway = { slug, activityId ->
                                viewModel.onSetCurrentPathway(slug, activityId) {
                                    // The navigation to the task's URL is passed as the callback
                                    // of onSetCurrentPathway, so it happens inside that call
                                    // rather than right after it.
                                    viewModel.openInternalUrl(
                                        url = action.task.url.orEmpty(),
                                        refreshHome = true,
                                        isChecklistLink = true
                                    )
                                }
                            },
                            onHandleQuestStart = { url, questId, addToCalendar, showResumeDialog ->
                                viewModel.onEnrolledQuestClick(
                                    url = url,
                                    questId = questId,
                                    source = TodaySection.HEADER,
                                    addToCalendar = addToCalendar,
                                    showResumeDialog = showResumeDialog
                                )
                            },
                            onHandleClickFallback = { focusId ->
                                if (todayState.user.level == 1) {
                                    viewModel.trackTrendingQuestClick(focusId, true, TodaySection.HEADER, 0)
                                } else {
                                    viewModel.trackPremiumQuestClick(focusId, true, TodaySection.HEADER, 0)
                                }
                            }
                        )
                        // The flag is set only after the click handling above has been dispatched.
                        // It then reaches both ChecklistStatusWidget and headerEffect.
                        hasClicked.value = true
                    }

                    is OnboardingChecklistAction.ArticleViewed -> {
                        // Viewing an article only marks it as viewed; the sheet stays expanded.
                        viewModel.markArticleAsViewed(action.articleId)
                    }

                    else -> Unit
                }
            }
            lambda
        }
        // The sheet is composed only while the checklist is expanded, so setting the flag to false
        // in the handler closes it.
        checklist.checklistBottomSheet(
            onAction = onAction
        )
        // Sends the expansion event with the checklist's own parameters plus one completion flag.
        // Like the tags above, it fires once per expansion.
        LaunchedEffect(Unit) {
            (viewModel.analytics as AnalyticsHelperImpl).getStore().track(
                "onboarding_checklist_expanded",
                checklist.buildParams()
                    .apply {
                        put("onboarding_checklist_completed", checklist.areAllCompleted())
                    }
            )
        }
    }

    // The effect restarts when the checklist, lifecycle state, paired section or user changes.
    // todayState is not a key, so a change to todayState alone does not restart the effect.
    LaunchedEffect(checklist, lifecycleState, questsSectionToRefresh, user) {
        lifecycleState.headerEffect(
            sectionToRefresh = questsSectionToRefresh.first,
            hasData = questsSectionToRefresh.second,
            todayState = todayState,
            checklist = checklist,
            checklistExpanded = checklistExpanded,
            hasClicked = hasClicked
        )
    }
}

/**
 * Horizontal padding between cards: space16 on compact widths and space28 otherwise. Each of these
 * three getters is re-read on every composable access, so it follows width changes.
 */
private val cardHSpacing: Dp
    @Composable get() = if (isCompactWidth()) Dimens.space16 else Dimens.space28

/**
 * Outer horizontal margin of the screen: space20 on compact widths and space36 otherwise. It is
 * used by the header grid and by most rows.
 */
private val hSpacing: Dp
    @Composable get() = if (isCompactWidth()) Dimens.space20 else Dimens.space36

/**
 * Wider card spacing, used only by the recently played row: space24 on compact widths and space32
 * otherwise.
 */
private val cardHSpacingX: Dp
    @Composable get() = if (isCompactWidth()) Dimens.space24 else Dimens.space32

/**
 * Maps one section to its row composable and binds that row's callbacks to the view model. The
 * modifier carries the first item's top padding. HEADER ignores it, and RANDOM_SOUND and EVENTS
 * build their own modifiers, so for those sections that padding is not applied.
 */
@Composable
private fun SectionUi(
    lazyItemScope: LazyItemScope,
    modifier: Modifier,
    viewModel: TodayViewModel,
    isCompactWidth: Boolean,
    todayState: TodayState,
    section: TodaySection,
    lifecycleState: Lifecycle.State,
    layoutBoundsHolder: LayoutBoundsHolder,
) {
    // The same topic string goes to every row that takes a topic.
    val topic = "today"
    when (section) {
        TodaySection.HEADER -> HeaderSection(viewModel, todayState, lifecycleState)

        TodaySection.FEATURED_BANNERS -> {
            // Banners show only when the config flag is on and the width bucket held in the state
            // is COMPACT. That bucket is the one TodayScreen reports back to the view model.
            val showFeatureBanner = todayState.config.showFeaturedBanners &&
                    todayState.widthBucket == WidthBucket.COMPACT
            FeatureBannerRow(
                modifier = modifier,
                hMargin = hSpacing,
                showFeatureBanner = showFeatureBanner,
                cardPadding = cardHSpacing,
                items = todayState.getData(section),
                onTrackFeatureBanner = remember(viewModel) { viewModel::trackFeatureBanner },
            )
        }

        TodaySection.DAY_QUOTE -> {
            // The context is captured here so the share action can use it when the quote card
            // calls back.
            val context = LocalContext.current
            DayQuoteCard(
                onQuoteClicked = { viewModel.trackDayQuoteClick(it, section) },
                items = todayState.getData(section),
                modifier = modifier.padding(horizontal = hSpacing),
                layoutBoundsHolder = layoutBoundsHolder,
                onShareClicked = { viewModel.shareDayQuote(it, context) },
            )
        }

        // Outcome quests get the user's outcomes along with the section items.
        TodaySection.OUTCOME_QUESTS -> OutcomeQuestsRow(
            modifier = modifier,
            topic = topic,
            hMargin = hSpacing,
            cardPadding = cardHSpacing,
            outcomes = todayState.user.outcomes,
            items = todayState.getData(section),
            onQuestClicked = remember(viewModel) { viewModel::trackOutcomeQuestClick }
        )

        // Recommendations show only once the user has finished the onboarding. The card layout
        // follows the meditation card redesign flag.
        TodaySection.EVE_ONBOARDING_RECOMMENDATIONS -> {
            EveOnboardingRecommendationsRow(
                modifier = modifier,
                cardPadding = cardHSpacing,
                items = todayState.getData(section),
                firstName = todayState.user.firstName,
                showDetail = todayState.config.recommendedMeditationCardRedesign,
                showRecommendations = todayState.user.doneEveOnboarding,
                onGoalsCTAClick = remember(viewModel) { viewModel::trackGoalsCTA },
                onViewRecommendationsClick = remember(viewModel) { viewModel::trackEveSeeAllRecommendations },
                onRecommendationClick = remember(viewModel) { viewModel::trackEveRecommendationClick }
            )
        }

        TodaySection.EVE_AI_RECOMMENDATIONS_GROUPS -> {
            // Every callback of this row is remembered on the context, so the callbacks are
            // rebuilt only when the context changes. The AI card callback is also rebuilt when
            // todayState or the view model changes.
            val context = LocalContext.current
            EveAiRecommendationsRow(
                items = todayState.getData(section),
                hMargin = hSpacing,
                cardPadding = cardHSpacing,
                modifier = modifier,
                onTrackFreeDailyMeditationCardClick = remember(context) {
                    context::openFreeDailyMeditation
                },
                onTrackNavigateToFeature = remember(context) { context::navigateToFeature },
                onTrackMeditationCardCtaClick = remember(context) {
                    context::openMeditationCard
                },
                onTrackAiCardClick = remember(context, todayState, viewModel) {
                    { recommendation ->
                        context.trackAiCardClick(
                            recommendation = recommendation,
                            originalState = todayState,
                            viewModel = viewModel,
                        )
                    }
                }
            )
        }

        // Users at level 2 or below get the free lesson label; level 3 and above get no button
        // text.
        TodaySection.ML_QUESTS -> MLQuestsRow(
            modifier = modifier,
            topic = topic,
            hMargin = hSpacing,
            cardPadding = cardHSpacing,
            outcomes = todayState.user.outcomes,
            showLabel = true,
            buttonText = if (todayState.user.level <= 2) {
                stringResource(R.string.free_lesson)
            } else {
                null
            },
            showComingSoon = false,
            items = todayState.getData(section),
            onMLQuestClicked = remember(viewModel) { viewModel::trackMLQuestClick }
        )

        TodaySection.FAVORITES -> FavouritesRow(
            modifier = modifier,
            topic = topic,
            hMargin = hSpacing,
            cardPadding = cardHSpacing,
            showDetail = todayState.config.recommendedMeditationCardRedesign,
            items = todayState.getData(section),
            onItemClicked = { item, position -> viewModel.trackUserInteraction(item, position) }
        )

        TodaySection.ENROLLED_QUESTS -> {
            EnrolledQuestsRow(
                modifier = modifier,
                topic = topic,
                hMargin = hSpacing,
                cardPadding = cardHSpacing,
                showPlanNames = todayState.config.continueLearningMeditation,
                items = todayState.getData(section),
                onEnrolledQuestClicked = remember(viewModel) { viewModel::trackEnrolledQuest },
                onEnrolledQuestMeditationClicked = remember(viewModel) { viewModel::trackQuestMeditationShortcut }
            )
        }

        // Programs check enrollment against the state for each quest. Trending quests below always
        // report not enrolled.
        TodaySection.YOUR_PROGRAMS -> lazyItemScope.QuestsRow(
            hMargin = hSpacing,
            topic = topic,
            cardPadding = cardHSpacing,
            section = section,
            sectionTitle = sectionText(todayState.sectionTitles, section),
            isEnrolled = { todayState.isEnrolled(it) },
            items = todayState.getData(section),
            onQuestClicked = { viewModel.trackQuestClick(it, TodaySection.YOUR_PROGRAMS) },
        )

        TodaySection.TRENDING_QUESTS -> lazyItemScope.QuestsRow(
            hMargin = hSpacing,
            topic = topic,
            cardPadding = cardHSpacing,
            section = section,
            sectionTitle = sectionText(todayState.sectionTitles, section),
            isEnrolled = { false },
            items = todayState.getData(section),
            onQuestClicked = { viewModel.trackQuestClick(it, TodaySection.TRENDING_QUESTS) },
        )

        // The referral card gets extra bottom padding equal to the bottom bar height, on top of
        // the list's own bottom content padding.
        TodaySection.REFERRAL -> {
            ReferralCard(
                modifier = modifier.padding(horizontal = hSpacing)
                    .padding(bottom = estimatedHomeScreenBottomNavBarHeight()),
                referral = todayState.getData(section),
            )
        }

        TodaySection.MASTERCLASSES -> MasterclassesRow(
            modifier = modifier,
            hMargin = hSpacing,
            cardPadding = cardHSpacing,
            isSubscribedUser = todayState.user.isMasterclassUser,
            onSubscribeButtonClicked = remember(viewModel) { viewModel::onMasterclassTocClick },
            items = todayState.getData(section),
            onRsvp = remember(viewModel) { viewModel::trackAddToCalendarClicked },
            onItemClicked = { masterclass, position, source ->
                viewModel.onMasterclassClicked(masterclass, position, source)
            }
        )

        // Premium quests take an empty item-shown callback. The priority section click also
        // forwards whether the width is compact.
        TodaySection.PREMIUM_QUESTS -> lazyItemScope.PremiumQuestsRow(
            hMargin = hSpacing,
            cardPadding = cardHSpacing,
            onItemShown = {},
            section = section,
            sectionTitle = sectionText(todayState.sectionTitles, section),
            items = todayState.getData(section),
            showDetail = todayState.config.showPremiumProgramsCarousel,
            startProgram = { viewModel.addEnrollmentClicked(it, section) },
            onQuestClicked = viewModel::trackPremiumQuestClick,
            onSectionClicked = { viewModel.trackPremiumQuestsSeeAllClick(it, section) },
            onRsvp = remember(viewModel) { viewModel::rsvpLiveMeetupClicked },
            onPrioritySectionClicked = { viewModel.onPrioritySectionClicked(it, isCompactWidth) }
        )

        // The current pathway reuses the premium quests row. Here items are typed as Program and
        // the start action sets the current pathway instead of enrolling.
        TodaySection.CURRENT_PATHWAY -> {
            val questsSection = TodaySection.CURRENT_PATHWAY
            val items = todayState.getData<Program>(questsSection)
            val title = sectionText(todayState.sectionTitles, questsSection)

            lazyItemScope.PremiumQuestsRow(
                hMargin = hSpacing,
                cardPadding = cardHSpacing,
                section = section,
                sectionTitle = title,
                items = items,
                startProgram = { viewModel.onSetCurrentPathway(it, section) },
                onQuestClicked = { viewModel.trackCurrentPathwayCardClick(it) },
                onSectionClicked = { viewModel.trackCurrentPathwaySeeAllClick(it, section) },
            )
        }

        // The categories row uses two rows and the meditation categories title.
        TodaySection.MEDITATION_CATEGORIES -> {
            SingleCategoryRow(
                hMargin = hSpacing,
                rows = 2L,
                cardPadding = cardHSpacing,
                modifier = modifier,
                topLevelRoute = MVTopLevelRoute.Today,
                type = MeditationTab.ALL,
                titleRes = R.string.meditation_categories,
                showDetail = false,
                items = todayState.getData(section),
                onScrollEnd = { category, position ->
                    viewModel.trackMeditationCategoriesScrollEnd(category, position)
                },
            )
        }

        // The modifier is built from the lazy item scope's animateItem plus a test tag of the
        // section name, so the modifier passed in is not used here.
        TodaySection.RANDOM_SOUND -> RandomSoundWidget(
            topic = topic,
            hMargin = hSpacing,
            modifier = with(lazyItemScope) { Modifier.animateItem() }.testTag(section.name),
            onClick = remember(viewModel) { viewModel::openRandomSound },
            showDetail = todayState.config.recommendedMeditationCardRedesign,
            items = todayState.getData(section),
        )

        TodaySection.OUTCOME_MEDITATIONS -> OutcomeMeditationsRow(
            modifier = modifier,
            hMargin = hSpacing,
            cardPadding = cardHSpacing,
            outcomes = todayState.user.outcomes,
            items = todayState.getData(section),
            showDetail = todayState.config.recommendedMeditationCardRedesign
        )

        // The title depends on the state's meditationItems, not on the items fetched for this
        // section. A null or empty list gives the short-time title, and anything else gives
        // meditation of the day.
        TodaySection.MEDITATIONS_RECOMMENDED -> {
            val items = todayState.getData<OVMedia>(section)
            CategoryResourcesRow(
                topic = topic,
                hMargin = hSpacing,
                userLevel = todayState.user.level,
                cardPadding = cardHSpacing,
                modifier = modifier,
                type = MeditationTab.ALL,
                calculateForAi = todayState.config.showEveOnboarding,
                showDetail = todayState.config.recommendedMeditationCardRedesign,
                titleRes = when {
                    todayState.meditationItems.isNullOrEmpty() -> R.string.short_time_try_meditation
                    else -> R.string.meditation_of_day
                },
                items = items
            )
        }

        // Unlike the other rows, this one spaces its items with cardHSpacingX.
        TodaySection.RECENTLY_PLAYED_MEDITATIONS -> RecentlyPlayedRow(
            hMargin = hSpacing,
            modifier = modifier,
            topic = topic,
            spacing = cardHSpacingX,
            type = MeditationTab.ALL,
            showDetail = todayState.config.recommendedMeditationCardRedesign,
            items = todayState.getData(section)
        )

        TodaySection.TIME_OF_DAY_MEDITATION -> {
            // A SeriesMeditation item supplies its own time of day. Any other item, or none, falls
            // back to the state's time of day.
            val meditationItem = todayState.sectionItems[section] as? TodaySectionItem.SeriesMeditation
            MeditationCategoryResourcesRow(
                modifier = modifier,
                hMargin = hSpacing,
                cardPadding = cardHSpacing,
                timeOfDay = meditationItem?.seriesTimeOfDay ?: todayState.timeOfDay,
                showDetail = todayState.config.recommendedMeditationCardRedesign,
                items = todayState.getData(section),
            )
        }

        // Each live class item is 90 percent of the parent's width, so the next item peeks in. The
        // row itself fills the width without the first-item padding.
        TodaySection.EVENTS -> liveClassesRow(
            hMargin = hSpacing,
            cardPadding = cardHSpacing,
            onItemClicked = { viewModel.trackLiveClassClick(it) },
            modifier = Modifier.fillMaxWidth(),
            itemModifier = lazyItemScope.run { Modifier.fillParentMaxWidth(0.9f) },
            items = todayState.getData(section),
            onSeeAllClicked = remember(viewModel) { viewModel::trackLiveClassSeeAllClick },
            onRsvp = remember(viewModel) { viewModel::onAddToCalendarClicked }
        )

        TodaySection.SHORTS -> ShortsRow(
            hMargin = hSpacing,
            cardPadding = cardHSpacing,
            modifier = modifier,
            shorts = todayState.getData(section),
            onTrackShortClick = remember(viewModel) { viewModel::onShortClicked }
        )

        // The upsell card uses the outer margin as its card padding. A click starts the subscribe
        // flow and then tracks the click.
        TodaySection.UPSELL -> {
            val context = LocalContext.current
            UpsellCardBig(
                cardPadding = hSpacing,
                items = todayState.getData(section),
                modifier = modifier.semantics { contentDescription = AnalyticsConstants.BUY_NOW },
                onClick = remember(context, viewModel) {
                    { upsell ->
                        context.startSubscribeFlow(upsell)
                        viewModel.trackSubscribeClick(upsell)
                    }
                }
            )
        }
    }
}

/**
 * Entry point of the Today tab. It needs the view model to expose stateFlow and takes the
 * lifecycle owner from the composition.
 */
@Composable
fun TodayScreen(vm: TodayViewModel) {
    val isCompactWidth = isCompactWidth()
    val listState = rememberLazyListState()
    // The width bucket is measured here but used by sections only after it makes a round trip
    // through the view model.
    val widthBucket = getScreenWidthBucket()
    // One holder is shared between the spacer below, which writes the bounds, and the day quote
    // card, which receives it.
    val layoutBoundsHolder = remember { LayoutBoundsHolder() }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so no
    // updates arrive in the background.
    val todayState by vm.stateFlow.collectAsStateWithLifecycle()
    val bottomNavBarHeight = estimatedHomeScreenBottomNavBarHeight()
    // The lifecycle state is passed down to the header so headerEffect restarts when it changes.
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()

    // Visible sections are recomputed only when sections or data change. The same list drives both
    // the items and the scroll target lookup.
    val visibleSections = remember(todayState.sections, todayState.data) {
        todayState.visibleSections()
    }
    // The top content padding is space36 on compact widths and space56 otherwise. The bottom
    // content padding equals the bottom bar height, so the last section can scroll above the bar.
    LazyColumn(
        modifier = Modifier
            .screenContainer()
            .background(MaterialTheme.colorScheme.background)
            .testTag(contentDescriptionRes = R.string.cd_collection_today),
        state = listState,
        contentPadding = PaddingValues(
            top = if (isCompactWidth) Dimens.space36 else Dimens.space56,
            bottom = bottomNavBarHeight
        ),
        verticalArrangement = Arrangement.spacedBy(
            if (isCompactWidth) Dimens.space48 else Dimens.space56
        ),
    ) {
        // Only the item at index 0 gets extra top padding: space2 on compact widths and space20
        // otherwise.
        itemsIndexed(visibleSections) { index, section ->
            SectionUi(
                lazyItemScope = this,
                modifier = if (index == 0) Modifier.padding(top = if (isCompactWidth) Dimens.space2 else Dimens.space20) else Modifier,
                viewModel = vm,
                isCompactWidth = isCompactWidth,
                todayState = todayState,
                section = section,
                lifecycleState = lifecycleState,
                layoutBoundsHolder = layoutBoundsHolder
            )
        }
    }
    // Reports the screen bounds above the bottom bar to the layout bounds holder
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = bottomNavBarHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // The spacer fills the box, whose bottom padding removes the bar height. The bounds it
        // records therefore cover the screen area above the bottom bar.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .layoutBounds(layoutBoundsHolder)
        )
    }

    // The sheet shows while the state holds a message. Dismiss and CTA clicks are forwarded to the
    // view model.
    todayState.message?.let { message ->
        MessageBottomSheet(
            message = message,
            onDismiss = remember(vm) { vm::fireHide },
            onCtaClick = remember(vm) { vm::fireUserAction },
        )
    }

    // The effect restarts only when scrollRequest changes. A null request returns at once.
    LaunchedEffect(todayState.scrollRequest) {
        // Bring the requested section into view once it is visible
        val targetSection = todayState.scrollRequest?.first ?: return@LaunchedEffect
        // If the target is not in visibleSections, indexOf gives -1 and no scroll happens. For
        // example, with visible sections HEADER, DAY_QUOTE, SHORTS, a request for SHORTS scrolls
        // to index 2, while one for UPSELL is skipped.
        val targetIndex = visibleSections.indexOf(targetSection)
        if (targetIndex >= 0) {
            listState.animateScrollToItem(targetIndex)
        }
    }
    // The bucket is pushed to the view model on first composition and again each time it changes.
    LaunchedEffect(widthBucket) {
        vm.updateWidthBucket(widthBucket)
    }
}

/**
 * The section's title from the state's titles, or null when it has none.
 */
private fun sectionText(sectionTitles: Map<TodaySection, String>, section: TodaySection): String? =
    sectionTitles[section]
