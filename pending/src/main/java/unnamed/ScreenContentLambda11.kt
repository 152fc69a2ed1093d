/*
 * Packs two unrelated builders into one (Any?) -> Unit. Each constructor fixes mode and stores its
 * twelve arguments in the same twelve Any? slots, and invoke casts the slots back to the types
 * that mode stored. The receiver decides what gets built: a LazyListScope for mode 0 and a
 * NavGraphBuilder for any other mode. Pairing a constructor with the wrong receiver, or a slot
 * with the wrong type, ends in ClassCastException. Nothing is built when the object is made; each
 * call to invoke adds its headers, items or routes to the receiver it is given.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Builder lambda shared by two screens: mode 0 fills a LazyColumn with sticky-headed topic
 * sections, mode 1 registers the routes of the NavHost graph.
 */
class ScreenContentLambda11 : (Any?) -> Unit {
    /**
     * Set to 0 only by the list constructor and to 1 only by the navigation constructor; invoke
     * sends every value except 0 to the navigation branch.
     */
    val mode: Int
    /**
     * Each slot's name joins its list-mode meaning and its navigation-mode meaning, in that order,
     * and the mode decides which cast invoke applies; e.g. this slot is read as a MutableState in
     * mode 0 and as a Function2 otherwise.
     */
    val groupedTopicsOrLoadingContent: Any?
    val topicsOrRestrictedContent: Any?
    val topicActionsOrOnRetry: Any?
    val expandedStateOrDetailsContent: Any?
    val expandedIndexOrNetworkFailedContent: Any?
    val selectedIndexOrOnErrorAction: Any?
    val navigationStateOrViewModel: Any?
    val actionsOrNoInternetContent: Any?
    val topicMapOrOnQuestAction: Any?
    val itemStyleOrNavController: Any?
    val stateHolderOrGettingStartedContent: Any?
    val sharedStateOrAnnouncementsContent: Any?

    constructor(
        viewModel: NetworkViewModel,
        navController: NavHostController,
        onRetry: Function0<*>,
        onErrorAction: Function1<*, *>,
        onQuestAction: Function1<*, *>,
        loadingContent: Function2<*, *, *>,
        gettingStartedContent: Function2<*, *, *>,
        detailsContent: Function3<*, *, *, *>,
        restrictedContent: Function3<*, *, *, *>,
        noInternetContent: Function3<*, *, *, *>,
        networkFailedContent: Function3<*, *, *, *>,
        announcementsContent: Function3<*, *, *, *>
    ) {
        // Navigation-mode constructor: each argument goes to the slot whose name ends with it, not
        // in parameter order, and the else branch of invoke casts each slot back to that
        // parameter's type.
        mode = 1
        groupedTopicsOrLoadingContent = loadingContent
        expandedStateOrDetailsContent = detailsContent
        navigationStateOrViewModel = viewModel
        topicsOrRestrictedContent = restrictedContent
        actionsOrNoInternetContent = noInternetContent
        // onRetry shares a slot with topicActions; both network error routes later read it from
        // here.
        topicActionsOrOnRetry = onRetry
        expandedIndexOrNetworkFailedContent = networkFailedContent
        selectedIndexOrOnErrorAction = onErrorAction
        topicMapOrOnQuestAction = onQuestAction
        itemStyleOrNavController = navController
        stateHolderOrGettingStartedContent = gettingStartedContent
        sharedStateOrAnnouncementsContent = announcementsContent
    }

    /**
     * Adds content to the receiver instead of returning anything; the receiver must match the
     * mode, because the casts below throw otherwise.
     */
    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                // These casts mirror the list constructor's assignments one for one, so a slot
                // that holds another type fails here, before anything is added to the list.
                val groupedTopics = groupedTopicsOrLoadingContent as MutableState<*>
                val topics = topicsOrRestrictedContent as List<*>
                val topicActions = topicActionsOrOnRetry as TopicActions
                val expandedState = expandedStateOrDetailsContent as MutableState<*>
                val expandedIndex = expandedIndexOrNetworkFailedContent as MutableIntState
                val selectedIndex = selectedIndexOrOnErrorAction as MutableIntState
                val navigationState = navigationStateOrViewModel as MutableState<*>
                val actions = actionsOrNoInternetContent as List<*>
                val topicMap = topicMapOrOnQuestAction as Map<*, *>
                val itemStyle = itemStyleOrNavController as TopicItemStyle
                val stateHolder = stateHolderOrGettingStartedContent as TopicStateHolder
                val sharedState = sharedStateOrAnnouncementsContent as State<*>
                val scope = receiver as LazyListScope
                (groupedTopics.value as Map<*, *>).entries.forEachIndexed { index, entry ->
                    val key = entry.key as String
                    // groupedTopics.value must be a Map with String keys and List values, and a
                    // null value fails the cast; each entry becomes one section, and sections
                    // follow the map's own iteration order.
                    val value = entry.value as List<*>
                    // The header is added before the entry's rows, so it sits above them in the
                    // list; ScreenContentLambda14 receives the section key.
                    scope.stickyHeader(
                        content = composableLambdaInstance(1281515138, true, ScreenContentLambda14(key, 3))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                    // Adds value.size rows. The null fills the key parameter, so rows are keyed by
                    // position, and ScreenContentLambda13 fills the contentType slot.
                    // LessonItemContent gets the section index from forEachIndexed (e.g. 2 for the
                    // map's third entry) along with every list-mode slot.
                    scope.items(
                        value.size,
                        null,
                        ScreenContentLambda13(value, 13),
                        composableLambdaInstance(
                            802480018,
                            true,
                            LessonItemContent(
                                value,
                                topics,
                                topicActions,
                                value,
                                index,
                                expandedState,
                                expandedIndex,
                                selectedIndex,
                                navigationState,
                                actions,
                                topicMap,
                                itemStyle,
                                stateHolder,
                                sharedState
                            )
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
            }
            else -> {
                // The same slots are read back as the navigation constructor stored them; only the
                // receiver cast below depends on the caller rather than on the constructor.
                val loadingContent = groupedTopicsOrLoadingContent as Function2<*, *, *>
                val detailsContent = expandedStateOrDetailsContent as Function3<*, *, *, *>
                val viewModel = navigationStateOrViewModel as NetworkViewModel
                val restrictedContent = topicsOrRestrictedContent as Function3<*, *, *, *>
                val noInternetContent = actionsOrNoInternetContent as Function3<*, *, *, *>
                val onRetry = topicActionsOrOnRetry as Function0<*>
                val networkFailedContent = expandedIndexOrNetworkFailedContent as Function3<*, *, *, *>
                val onErrorAction = selectedIndexOrOnErrorAction as Function1<*, *>
                val onQuestAction = topicMapOrOnQuestAction as Function1<*, *>
                val navController = itemStyleOrNavController as NavHostController
                val gettingStartedContent = stateHolderOrGettingStartedContent as Function2<*, *, *>
                val announcementsContent = sharedStateOrAnnouncementsContent as Function3<*, *, *, *>
                val builder = receiver as NavGraphBuilder
                // Routes are registered in this order under fixed string names, and navigating to
                // any other string finds no destination here. Each content is a
                // composableLambdaInstance wrapping a small lambda object that captures just the
                // values its screen uses.
                builder.composable(
                    "loading",
                    content = composableLambdaInstance(-863739978, true, ScreenContentLambda14(loadingContent, 6))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // details and restricted share ViewModelContentLambda and the view model,
                // differing only in the content lambda and the trailing number.
                builder.composable(
                    "details",
                    content = composableLambdaInstance(
                        476313517,
                        true,
                        ViewModelContentLambda(detailsContent, viewModel, 1)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "restricted",
                    content = composableLambdaInstance(
                        -1517996754,
                        true,
                        ViewModelContentLambda(restrictedContent, viewModel, 0)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // Both network error routes capture the same onRetry, so retrying from either
                // screen runs one callback.
                builder.composable(
                    "error/no_internet",
                    content = composableLambdaInstance(
                        782660271,
                        true,
                        RetryContentLambda(noInternetContent, onRetry, 0)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "error/network_failed",
                    content = composableLambdaInstance(
                        -1211650000,
                        true,
                        RetryContentLambda(networkFailedContent, onRetry, 1)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // The four error routes below all use ErrorRouteLambda with three captured values
                // each, in a different order and mix per route; only error/load_more_topics and
                // error/leave_network capture detailsContent.
                builder.composable(
                    "error/load_more_topics",
                    content = composableLambdaInstance(
                        1089007025,
                        true,
                        ErrorRouteLambda(detailsContent, viewModel, onErrorAction)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "error/join_network",
                    content = composableLambdaInstance(
                        -905303246,
                        true,
                        ErrorRouteLambda(onErrorAction, viewModel, restrictedContent)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                builder.composable(
                    "error/leave_network",
                    content = composableLambdaInstance(
                        1395353779,
                        true,
                        ErrorRouteLambda(onErrorAction, detailsContent, viewModel)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // Only this route captures onQuestAction, and it is the only error route without
                // onErrorAction.
                builder.composable(
                    "error/quest_not_joined",
                    content = composableLambdaInstance(
                        -598956492,
                        true,
                        ErrorRouteLambda(viewModel, restrictedContent, onQuestAction)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // getting_started is the only route that captures viewModel, navController and a
                // content lambda together.
                builder.composable(
                    "getting_started",
                    content = composableLambdaInstance(
                        1701700533,
                        true,
                        NavControllerContentLambda(viewModel, navController, gettingStartedContent, 8)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // welcome captures no content lambda, only viewModel and navController.
                builder.composable(
                    "welcome",
                    content = composableLambdaInstance(
                        -161761887,
                        true,
                        NavControllerLambda(viewModel, navController, 7)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // announcements pairs its content with navController but, unlike welcome, captures
                // no view model.
                builder.composable(
                    "announcements",
                    content = composableLambdaInstance(
                        2138895138,
                        true,
                        NavControllerLambda(announcementsContent, navController, 8)
                    ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
            }
        }
    }

    /**
     * List-mode constructor: arguments are stored in parameter order, each into the slot whose
     * name starts with it, for the mode 0 branch of invoke to read back.
     */
    constructor(
        groupedTopics: MutableState<*>,
        topics: List<*>,
        topicActions: TopicActions,
        expandedState: MutableState<*>,
        expandedIndex: MutableIntState,
        selectedIndex: MutableIntState,
        navigationState: MutableState<*>,
        actions: List<*>,
        topicMap: Map<*, *>,
        itemStyle: TopicItemStyle,
        stateHolder: TopicStateHolder,
        sharedState: State<*>
    ) {
        mode = 0
        groupedTopicsOrLoadingContent = groupedTopics
        topicsOrRestrictedContent = topics
        topicActionsOrOnRetry = topicActions
        expandedStateOrDetailsContent = expandedState
        expandedIndexOrNetworkFailedContent = expandedIndex
        selectedIndexOrOnErrorAction = selectedIndex
        navigationStateOrViewModel = navigationState
        actionsOrNoInternetContent = actions
        topicMapOrOnQuestAction = topicMap
        itemStyleOrNavController = itemStyle
        stateHolderOrGettingStartedContent = stateHolder
        sharedStateOrAnnouncementsContent = sharedState
    }
}
