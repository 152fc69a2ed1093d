package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.obdavex.mva.R
import com.obdavex.mva.common.TimeUtils
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState

/**
 * The quest details screen: title, author and description of the quest, its tabs
 * (QuestUiState.tabs), the lessons, resources and stories lists, and the call to action that
 * starts, enrolls in or continues the quest. Every action goes to onEvent; the sheet in
 * uiState.currentBottomSheets is shown over the content.
 */
@Composable
fun QuestDetailsScreen(
    modifier: Modifier?,
    uiState: QuestUiState,
    storiesState: QuestStoriesViewState,
    isAutoEnrollEnabled: Boolean,
    isWildFitQuest: Boolean,
    isWildfitSunsetUser: Boolean,
    fromDeeplink: Boolean,
    showLiveClassesTab: Boolean,
    showLiveCallsTooltip: Boolean,
    onEvent: (QuestDetailsEvent) -> Unit,
    callbacks: QuestDetailsCallbacks,
    onLearnWithEveClick: (tab: String, questId: Int, questName: String) -> Unit,
) {
    val quest = uiState.quest
    Box(modifier = (modifier ?: Modifier).fillMaxSize()) {
        when {
            uiState.loading && quest == null ->
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

            uiState.error && quest == null ->
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(stringResource(R.string.error_common))
                    Button(onClick = { onEvent(RetryQuest) }) { Text(stringResource(R.string.retry)) }
                }

            quest != null ->
                QuestDetailsContent(
                    uiState,
                    quest,
                    storiesState,
                    isAutoEnrollEnabled,
                    if (showLiveClassesTab) uiState.buildTabs(hasLiveClasses = true) else uiState.tabs,
                    showLiveCallsTooltip,
                    onEvent,
                    onLearnWithEveClick,
                )
        }
        if (uiState.loading && quest != null) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        uiState.currentBottomSheets?.let { sheet ->
            QuestDetailsSheet(sheet, quest, callbacks, onEvent)
        }
    }
}

@Composable
private fun QuestDetailsContent(
    uiState: QuestUiState,
    quest: Quest,
    storiesState: QuestStoriesViewState,
    isAutoEnrollEnabled: Boolean,
    tabs: List<InitialTab>,
    showLiveCallsTooltip: Boolean,
    onEvent: (QuestDetailsEvent) -> Unit,
    onLearnWithEveClick: (tab: String, questId: Int, questName: String) -> Unit,
) {
    var selectedTab by remember { mutableStateOf(uiState.currentTab ?: InitialTab.OVERVIEW) }
    // The quest's live classes as the activity's NetworkLiveClassViewModel holds them (it is asked to load
    // them when the tab shows).
    val liveClasses by viewModel<NetworkLiveClassViewModel>().liveClasses.collectAsState()
    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            TextButton(onClick = { onEvent(BackClicked) }) { Text("<") }
            TextButton(onClick = { onEvent(BookmarkClicked) }) {
                Text(if (quest.isFavourite) "\u2605" else "\u2606")
            }
        }
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(quest.name)
            quest.getAuthor()?.let { author ->
                Text(author.name, modifier = Modifier.clickable { onEvent(AuthorClicked(author)) })
            }
            // A joined quest's settings (QuestDetailsNewActivity): change of release, of learning mode, leaving.
            val joined = quest.getQuestState().let {
                it == QuestState.QuestOnGoing || it == QuestState.QuestOnGoingNotStarted || it == QuestState.QuestCompleted
            }
            if (joined && quest.settings.enableReleaseChange && quest.isCohortReleaseAvailable() && !quest.isSelfPacedLearning()) {
                TextButton(onClick = { onEvent(ChangeCohortClicked) }) { Text(stringResource(R.string.change_cohort)) }
            }
            if (joined && quest.isSupportLearningMode() && quest.isCohortReleaseAvailable()) {
                TextButton(onClick = { onEvent(ChangeLearningModeClicked) }) { Text(stringResource(R.string.change_learning_mode)) }
            }
            if (joined && !quest.settings.disableLeaveQuest) {
                TextButton(onClick = {
                    onEvent(ShowBottomSheet(ConfirmationBottomSheet(R.string.leave_quest_title, R.string.leave_quest_message) {
                        onEvent(UnEnrollConfirmed)
                    }))
                }) { Text(stringResource(R.string.leave_quest_title)) }
            }
            // The community icon's rule (QuestActionButtons): none before joining, the intro page's when
            // not started, else for a member not banned, of level 3 up, with a connected or facebook community.
            val showCommunity = when (quest.getQuestState()) {
                QuestState.QuestOnGoingNotStarted -> quest.pages.orEmpty().any { it.type == "intro" }
                QuestState.QuestOnGoing, QuestState.QuestCompleted -> !uiState.isUserBanned && uiState.userLevel >= 3 &&
                    (quest.settings.cxnCommunity || quest.community?.service == "facebook")
                else -> false
            }
            if (showCommunity) {
                TextButton(onClick = { onEvent(CommunityClicked) }) { Text(stringResource(R.string.community_title)) }
            }
        }
        TabRow(selectedTabIndex = tabs.indexOf(selectedTab).coerceAtLeast(0)) {
            tabs.forEach { tab ->
                Tab(
                    selected = tab == selectedTab,
                    onClick = { selectedTab = tab },
                    text = { Text(stringResource(tabTitle(tab))) },
                )
            }
        }
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
            when (selectedTab) {
                InitialTab.OVERVIEW -> item {
                    quest.trailerAsset?.let { trailer ->
                        // The trailer player's fragment goes into this view (onPlayOverviewTrailer).
                        val context = LocalContext.current
                        val trailerView = remember { FrameLayout(context).apply { id = View.generateViewId() } }
                        AndroidView(factory = { trailerView }, modifier = Modifier.fillMaxWidth())
                        TextButton(onClick = { onEvent(PlayTrailerClicked(trailer, trailerView, null)) }) {
                            Text(stringResource(R.string.trailer))
                        }
                    }
                    Text(quest.description.orEmpty())
                    if (uiState.isLearnWithEveFlagEnabled && quest.settings.eveLearningAssistantEnabled) {
                        TextButton(onClick = { onLearnWithEveClick("overview", quest.id, quest.name) }) {
                            Text(stringResource(R.string.learn_with_eve))
                        }
                    }
                    quest.delphiAssistant?.takeIf { uiState.isDelphiFlagEnabled && it.jwtToken.isNotEmpty() }?.let { assistant ->
                        TextButton(onClick = { onEvent(DelphiAssistantClicked(assistant)) }) {
                            Text(stringResource(R.string.digital_vishen))
                        }
                    }
                    quest.masterclass?.takeIf { uiState.isMasterclassFlagEnabled }?.let { masterclass ->
                        TextButton(onClick = { onEvent(MasterclassClicked(masterclass)) }) { Text(masterclass.title) }
                    }
                }

                InitialTab.LESSONS -> items(quest.pages.orEmpty()) { page ->
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Before joining, or in a quest not owned, only a preview lesson opens (any lesson of an owned
                            // quest with learning modes under auto-enrolment); otherwise the start program sheet shows.
                            val state = quest.getQuestState()
                            val opens = page.preview ||
                                (state == QuestState.BeginQuest && isAutoEnrollEnabled && quest.owned && quest.isSupportLearningMode())
                            if ((state == QuestState.BeginQuest || state == QuestState.Subscribe) && !opens) {
                                onEvent(ShowBottomSheet(StartProgramBottomSheet(quest) { onEvent(StartQuestClicked) }))
                            } else {
                                onEvent(PageClicked(page))
                            }
                        }.padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(page.name, modifier = Modifier.weight(1f))
                        TextButton(onClick = { onEvent(FavouriteClicked(page.id, page.name)) }) {
                            Text(if (page.isFavourite) "\u2665" else "\u2661")
                        }
                    }
                }

                InitialTab.LIVE_CLASSES -> {
                    if (showLiveCallsTooltip) item {
                        Text(stringResource(R.string.live_call_tool_tip_title))
                        Text(stringResource(R.string.live_call_tool_tip_message))
                        TextButton(onClick = { onEvent(LiveCallsTooltipDismissed(true)) }) {
                            Text(stringResource(R.string.bottom_sheet_got_it))
                        }
                    }
                    items(liveClasses) { liveClass ->
                        Text(
                            liveClass.name,
                            modifier = Modifier.fillMaxWidth().clickable { onEvent(LiveClassClicked(liveClass)) }.padding(vertical = 8.dp),
                        )
                    }
                }

                InitialTab.RESOURCES -> items(uiState.questResources.orEmpty()) { resource ->
                    Text(
                        resource.title.orEmpty(),
                        modifier = Modifier.fillMaxWidth().clickable { onEvent(ResourceClicked(resource)) }.padding(vertical = 8.dp),
                    )
                }

                InitialTab.STORIES -> {
                    item {
                        TextButton(onClick = { onEvent(CountrySearchClicked) }) {
                            Text(storiesState.countryName.ifEmpty { stringResource(R.string.all_countries) })
                        }
                        if (storiesState.isNetworkError || storiesState.isGenericError) {
                            Text(stringResource(R.string.error_common))
                            TextButton(onClick = { onEvent(RetryStories) }) { Text(stringResource(R.string.retry)) }
                        }
                    }
                    items(storiesState.storiesList) { story ->
                        Text(
                            story.title.orEmpty(),
                            modifier = Modifier.fillMaxWidth().clickable { onEvent(StoryCardClicked(story)) }.padding(vertical = 8.dp),
                        )
                    }
                    item {
                        if (storiesState.storiesList.size < storiesState.totalCount) {
                            TextButton(onClick = { onEvent(LoadMoreStories) }) { Text(stringResource(R.string.load_more)) }
                        }
                        Button(onClick = { onEvent(StoriesCtaClicked) }) { Text(storiesState.ctaButtonText) }
                    }
                }
            }
        }
        if (quest.getQuestState() != QuestState.QuestCompleted) {
            Button(
                onClick = { onEvent(StartQuestClicked) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(stringResource(QuestCtaUtils.getCtaLabel(quest).first))
            }
        }
    }
}

private fun tabTitle(tab: InitialTab): Int =
    when (tab) {
        InitialTab.OVERVIEW -> R.string.overview
        InitialTab.LESSONS -> R.string.lessons
        InitialTab.LIVE_CLASSES -> R.string.live_classes
        InitialTab.RESOURCES -> R.string.resources
        InitialTab.STORIES -> R.string.stories
    }

/** The sheet of uiState.currentBottomSheets; dismissing it sends BottomSheetDismissed. */
@Composable
internal fun QuestDetailsSheet(
    sheet: QuestDetailsBottomSheet,
    quest: Quest?,
    callbacks: QuestDetailsCallbacks?,
    onEvent: (QuestDetailsEvent) -> Unit,
) {
    val dismiss = { onEvent(BottomSheetDismissed) }
    ModalBottomSheet(onDismissRequest = dismiss) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            when (sheet) {
                is ChangeCohortBottomSheet -> {
                    Text(stringResource(R.string.change_cohort_title))
                    quest?.releases.orEmpty().forEach { release ->
                        TextButton(onClick = {
                            dismiss()
                            callbacks?.enrollToQuest(release.id)
                        }) { Text(TimeUtils.formatDateToDDMM(release.courseStartedAt)) }
                    }
                }

                is LearningModeBottomSheet -> {
                    Text(stringResource(R.string.choose_your_learning_mode))
                    Button(onClick = {
                        dismiss()
                        sheet.onLearningModeChange(LearningMode.SELF_PACED)
                    }) { Text(stringResource(R.string.learning_mode_self_paced)) }
                    Button(onClick = {
                        dismiss()
                        sheet.onLearningModeChange(LearningMode.NORMAL_CLASS)
                    }) { Text(stringResource(R.string.by_cohort)) }
                }

                is QuestDetailsBottomSheetsData -> {
                    Text(sheet.quest.name)
                    Text(sheet.quest.description.orEmpty())
                }

                is StartProgramBottomSheet -> {
                    Text(stringResource(R.string.start_program_first_title))
                    Text(stringResource(R.string.start_program_first_description))
                    Button(onClick = {
                        dismiss()
                        sheet.onStart()
                    }) { Text(stringResource(R.string.start_program)) }
                }

                is ConfirmationBottomSheet -> {
                    Text(stringResource(sheet.titleResId))
                    Text(stringResource(sheet.messageResId))
                    Row {
                        TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel)) }
                        Button(onClick = {
                            dismiss()
                            sheet.onConfirm()
                        }) { Text(stringResource(R.string.confirm)) }
                    }
                }

                is MembershipBottomSheet -> {
                    Text(sheet.banner)
                    Button(onClick = {
                        dismiss()
                        sheet.onEvent(SubscribeClicked)
                    }) { Text(stringResource(R.string.subscribe)) }
                }

                is QuestReminderBottomSheet -> {
                    Text(stringResource(R.string.get_reminders))
                    Button(onClick = { sheet.onEvent(SetReminderClicked(sheet.isReminderActive, dismiss)) }) {
                        Text(stringResource(R.string.reminder_set_reminder))
                    }
                    TextButton(onClick = {
                        dismiss()
                        sheet.onEvent(NotNowClicked)
                    }) { Text(stringResource(R.string.not_now)) }
                }
            }
        }
    }
}
