/*
 * A single composable lambda with two behaviours, chosen by the constructor that built it. Variant
 * 0 builds a NetworkDetailsNavGraph from its callbacks, remembers it, and hands it to NavHost with
 * "loading" as the start route. Variant 1 reads the selected tab name from a MutableState and
 * renders the matching tab's content inside its own replace group. The two variants share the same
 * fields with different meanings, so each branch of invoke casts them back to the types its
 * constructor accepted. Calling invoke on an instance whose fields do not match its variant fails
 * with a ClassCastException.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel
import com.obdavex.mva.database.entities.cxn.entities.network.CommunityEntity

/**
 * Variant 0 hosts the network details navigation graph; variant 1 renders the
 * content of the currently selected tab on the tablet screen.
 */
class NetworkDetailsContent : (Composer, Int) -> Unit {
    /**
     * Set to 0 or 1 by the constructors. invoke treats any value other than 0 as the tab-content
     * variant.
     */
    @JvmField val variant: Int
    /**
     * Holds the NavHostController in variant 0 and the MutableState with the selected tab name in
     * variant 1.
     */
    @JvmField val selectedPostUuid: Any?
    @JvmField val postEntry: Function2<*, *, *>
    /**
     * A Function3 passed to the nav graph in variant 0. In variant 1 it is a Function0 wrapped by
     * DelegatingAction for the Discussion and Topics tabs.
     */
    @JvmField val aiSummarySection: Function<*>
    /**
     * Used by both variants: the whole object feeds the nav graph, and its individual fields feed
     * the tab contents.
     */
    @JvmField val state: NetworkDetailsUiState
    /**
     * A Function3 in variant 0. In variant 1 it is the first Function0 passed to
     * LiveCallsTab.Content.
     */
    @JvmField val topBar: Function<*>
    /**
     * A Function3 in variant 0. In variant 1 it is the second Function0 passed to
     * LiveCallsTab.Content.
     */
    @JvmField val topicName: Function<*>
    @JvmField val onBack: Function0<*>
    /**
     * A Function3 in variant 0. In variant 1 it is a MutableIntState whose intValue keys the
     * movable group of the Topics tab.
     */
    @JvmField val tabIndex: Any?
    @JvmField val onOpenTopic: Function1<*, *>
    @JvmField val onOpenAnnouncements: Function1<*, *>
    /**
     * A Function2 in variant 0. In variant 1 it is the AnnouncementsUIState handed to
     * AnnouncementsTab.Content.
     */
    @JvmField val tabWidget: Any?
    @JvmField val selectedTopic: Any?

    constructor(
        state: NetworkDetailsUiState,
        selectedPostUuid: NavHostController,
        onBack: Function0<*>,
        onOpenTopic: Function1<*, *>,
        onOpenAnnouncements: Function1<*, *>,
        postEntry: Function2<*, *, *>,
        tabWidget: Function2<*, *, *>,
        aiSummarySection: Function3<*, *, *, *>,
        topBar: Function3<*, *, *, *>,
        topicName: Function3<*, *, *, *>,
        tabIndex: Function3<*, *, *, *>,
        selectedTopic: Function3<*, *, *, *>,
    ) {
        // This constructor's parameter order differs from both the field order and the other
        // constructor, so callers must follow this exact signature.
        variant = 0
        this.selectedPostUuid = selectedPostUuid
        this.postEntry = postEntry
        this.aiSummarySection = aiSummarySection
        this.state = state
        this.topBar = topBar
        this.topicName = topicName
        this.onBack = onBack
        this.tabIndex = tabIndex
        this.onOpenTopic = onOpenTopic
        this.onOpenAnnouncements = onOpenAnnouncements
        this.tabWidget = tabWidget
        this.selectedTopic = selectedTopic
    }

    /**
     * changed carries the caller's change flags for this lambda. Its low bits decide whether the
     * body may be skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                val navController = selectedPostUuid as NavHostController
                val aiSummary = aiSummarySection as Function3<*, *, *, *>
                val topBarContent = topBar as Function3<*, *, *, *>
                val topicNameContent = topicName as Function3<*, *, *, *>
                val tabIndexContent = tabIndex as Function3<*, *, *, *>
                val tabWidgetContent = tabWidget as Function2<*, *, *>
                val selectedTopicContent = selectedTopic as Function3<*, *, *, *>
                // Runs the body only when composer.shouldExecute allows it. Otherwise
                // skipToGroupEnd keeps the output from the previous composition.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -937556973,
                            changed,
                            -1,
                            "com.obdavex.connections.features.community.networks.networkdetails.navigation.NetworkDetailsNavigation.<anonymous> (NetworkDetailsNavigation.kt:54)",
                        )
                    }
                    // Kotlin's infix or evaluates both sides, so all twelve inputs are checked on
                    // every pass, not just until the first change. state and navController are
                    // compared with changedInstance, the rest with changed.
                    val invalid = composer.changed(postEntry) or composer.changed(aiSummary) or
                        composer.changedInstance(state) or composer.changed(topBarContent) or
                        composer.changed(topicNameContent) or composer.changed(onBack) or
                        composer.changed(tabIndexContent) or composer.changed(onOpenTopic) or
                        composer.changed(onOpenAnnouncements) or composer.changedInstance(navController) or
                        composer.changed(tabWidgetContent) or composer.changed(selectedTopicContent)
                    var builder = composer.rememberedValue()
                    // The graph is rebuilt when any input changed, or on first composition when
                    // nothing is remembered yet (Composer.Empty).
                    if (invalid || builder === Composer.Empty) {
                        val graph = NetworkDetailsNavGraph(
                            state,
                            navController,
                            onBack,
                            onOpenTopic,
                            onOpenAnnouncements,
                            postEntry,
                            tabWidgetContent,
                            aiSummary,
                            topBarContent,
                            topicNameContent,
                            tabIndexContent,
                            selectedTopicContent,
                        )
                        // Storing the graph lets later recompositions reuse the same builder
                        // instance until one of the inputs changes.
                        composer.updateRememberedValue(graph)
                        builder = graph
                    }
                    // The remembered builder defines the destinations, and "loading" is the route
                    // NavHost starts on.
                    NavHost(
                        navController, "loading", null, null, null, null, null, null, null, null,
                        builder as (NavGraphBuilder) -> Unit, composer, 0, 0, 1020,
                    )
                    // Closes the trace section opened above, only when tracing is active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // title is read even when the body is then skipped.
                val title = state.title
                val selectedTab = selectedPostUuid as MutableState<*>
                val announcementsState = tabWidget as AnnouncementsUIState
                val onDiscussionAction = aiSummarySection as Function0<*>
                val liveCallsPrimary = topBar as Function0<*>
                val liveCallsSecondary = topicName as Function0<*>
                val tabIndexState: IntState = tabIndex as MutableIntState
                val selectedTopicState: State<*> = selectedTopic as MutableState<*>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1896683874,
                            changed,
                            -1,
                            "com.obdavex.connections.features.community.networks.networkdetails.screens.NetworkDetailsTabletScreen.<anonymous> (NetworkDetailsTabletScreen.kt:88)",
                        )
                    }
                    // The tab is chosen by comparing the stored string with each NetworkDetailsTab
                    // entry's toString. A null or unrecognised value reaches the final branch,
                    // which emits an empty group.
                    val value = selectedTab.value as String?
                    if (value == NetworkDetailsTab.GettingStarted.toString()) {
                        // Each tab branch has its own replace group with a distinct key, so
                        // switching tabs replaces the previous content instead of reusing its
                        // slots.
                        composer.startReplaceGroup(-480328182)
                        val community: CommunityEntity? = state.community
                        // Missing values become empty strings. For example, a null community gives
                        // "" for all four banner and link arguments.
                        val name = title ?: ""
                        val guidelineBannerUrl = community?.guidelineBannerUrl ?: ""
                        val supportBannerUrl = community?.supportBannerUrl ?: ""
                        val supportUrl = community?.supportUrl ?: ""
                        val guidelineUrl = community?.guidelineUrl ?: ""
                        var staticAction = composer.rememberedValue()
                        // StaticAction(6) depends on no input, so it is created once and reused
                        // for the lifetime of this slot.
                        if (staticAction === Composer.Empty) {
                            staticAction = StaticAction(6)
                            composer.updateRememberedValue(staticAction)
                        }
                        val tabChanged = composer.changed(selectedTab)
                        var tabAction = composer.rememberedValue()
                        // TabStateAction is recreated only when the selectedTab state object
                        // changes or on first composition.
                        if (tabChanged || tabAction === Composer.Empty) {
                            tabAction = TabStateAction(8, selectedTab)
                            composer.updateRememberedValue(tabAction)
                        }
                        GettingStartedTab.Content(
                            name,
                            state.description,
                            state.imageUrl,
                            state.introduction,
                            guidelineBannerUrl,
                            supportBannerUrl,
                            supportUrl,
                            guidelineUrl,
                            staticAction as Function0<*>,
                            postEntry,
                            tabAction as Function0<*>,
                            composer,
                            100663296,
                            0,
                        )
                        composer.endReplaceGroup()
                    } else if (value == NetworkDetailsTab.Welcome.toString()) {
                        // The Welcome tab shows the name, description and image, plus an action
                        // tied to the selected tab state.
                        composer.startReplaceGroup(-479345265)
                        val name = title ?: ""
                        val tabChanged = composer.changed(selectedTab)
                        var tabAction = composer.rememberedValue()
                        if (tabChanged || tabAction === Composer.Empty) {
                            tabAction = TabStateAction(9, selectedTab)
                            composer.updateRememberedValue(tabAction)
                        }
                        WelcomeTab.Content(name, state.description, state.imageUrl, tabAction as Function0<*>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (value == NetworkDetailsTab.Announcements.toString()) {
                        composer.startReplaceGroup(-478851869)
                        var staticAction = composer.rememberedValue()
                        // StaticAction(7) is built once. ForwardingAction below wraps
                        // onOpenAnnouncements and is rebuilt whenever that callback changes.
                        if (staticAction === Composer.Empty) {
                            staticAction = StaticAction(7)
                            composer.updateRememberedValue(staticAction)
                        }
                        val announcementsChanged = composer.changed(onOpenAnnouncements)
                        var forwardingAction = composer.rememberedValue()
                        if (announcementsChanged || forwardingAction === Composer.Empty) {
                            forwardingAction = ForwardingAction(onOpenAnnouncements, 26)
                            composer.updateRememberedValue(forwardingAction)
                        }
                        AnnouncementsTab.Content(
                            announcementsState,
                            staticAction as Function0<*>,
                            onBack,
                            onOpenTopic,
                            forwardingAction as Function1<*, *>,
                            composer,
                            48,
                        )
                        composer.endReplaceGroup()
                    } else if (value == NetworkDetailsTab.Discussion.toString()) {
                        // The Discussion feed is requested with true as the second argument and no
                        // topic id, type or title.
                        composer.startReplaceGroup(-478303293)
                        val actionChanged = composer.changed(onDiscussionAction)
                        var openAction = composer.rememberedValue()
                        if (actionChanged || openAction === Composer.Empty) {
                            openAction = DelegatingAction(onDiscussionAction, 0)
                            composer.updateRememberedValue(openAction)
                        }
                        PostsFeed.Content(
                            state.networkId, true, state.isMember, null, null, null,
                            openAction as Function0<*>, composer, 48, 56,
                        )
                        composer.endReplaceGroup()
                    } else if (value == NetworkDetailsTab.Topics.toString()) {
                        // The Topics branch nests a movable group inside its replace group.
                        composer.startReplaceGroup(-477933277)
                        // The movable group is keyed by tabIndexState.intValue, so content
                        // composed under one index is kept apart from content under another.
                        composer.startMovableGroup(1647151447, tabIndexState.intValue)
                        val topic = selectedTopicState.value as NetworkTopicModel?
                        if (topic == null) {
                            composer.startReplaceGroup(-477851872)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-477851871)
                            val topicType = topic.type
                            // true only for TopicType.REGULAR. It fills the argument that the
                            // Discussion tab always sets to true.
                            val isRegular = topicType == TopicType.REGULAR
                            val topicId = topic.id
                            val topicTypeName = topicType.toString()
                            val topicTitle = topic.name
                            val actionChanged = composer.changed(onDiscussionAction)
                            var openAction = composer.rememberedValue()
                            if (actionChanged || openAction === Composer.Empty) {
                                // The same discussion callback as the Discussion tab, wrapped with
                                // 1 instead of 0.
                                openAction = DelegatingAction(onDiscussionAction, 1)
                                composer.updateRememberedValue(openAction)
                            }
                            PostsFeed.Content(
                                state.networkId, isRegular, state.isMember, topicId, topicTypeName, topicTitle,
                                openAction as Function0<*>, composer, 0, 0,
                            )
                            composer.endReplaceGroup()
                        }
                        // Groups close in the reverse order of opening: first the movable group,
                        // then the Topics replace group.
                        composer.endMovableGroup()
                        composer.endReplaceGroup()
                    } else if (value == NetworkDetailsTab.LiveCalls.toString()) {
                        composer.startReplaceGroup(-477164012)
                        // The two Function0 values from topBar and topicName are passed in that
                        // order.
                        LiveCallsTab.Content(liveCallsPrimary, liveCallsSecondary, composer, 0)
                        composer.endReplaceGroup()
                    } else if (value == NetworkDetailsTab.Members.toString()) {
                        composer.startReplaceGroup(-476884547)
                        // memberCount is passed after the composer argument.
                        MembersTab.Content(state.networkId, composer, state.memberCount, 0)
                        composer.endReplaceGroup()
                    } else if (value == NetworkDetailsTab.WritePost.toString()) {
                        // WritePost draws nothing here and only emits an empty group.
                        composer.startReplaceGroup(-476648637)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-476545376)
                        composer.endReplaceGroup()
                    }
                    // Closes the trace section for this variant, only when tracing is active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Builds variant 1. Its parameter types fix the casts made in the tab-content branch of
     * invoke.
     */
    constructor(
        state: NetworkDetailsUiState,
        postEntry: Function2<*, *, *>,
        selectedPostUuid: MutableState<*>,
        tabWidget: AnnouncementsUIState,
        onBack: Function0<*>,
        onOpenTopic: Function1<*, *>,
        onOpenAnnouncements: Function1<*, *>,
        aiSummarySection: Function0<*>,
        topBar: Function0<*>,
        topicName: Function0<*>,
        tabIndex: MutableIntState,
        selectedTopic: MutableState<*>,
    ) {
        variant = 1
        this.state = state
        this.postEntry = postEntry
        this.selectedPostUuid = selectedPostUuid
        this.tabWidget = tabWidget
        this.onBack = onBack
        this.onOpenTopic = onOpenTopic
        this.onOpenAnnouncements = onOpenAnnouncements
        this.aiSummarySection = aiSummarySection
        this.topBar = topBar
        this.topicName = topicName
        this.tabIndex = tabIndex
        this.selectedTopic = selectedTopic
    }
}
