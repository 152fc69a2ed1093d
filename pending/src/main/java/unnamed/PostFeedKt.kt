/*
 * Builds the post feed screen for one listing. It resolves the hosting activity, gets a view model
 * keyed by listing and filters, and pushes the current parameters into it. Two disposable effects
 * bind the view model to the lifecycle owner and to the context. Each callback the screen needs is
 * created with remember and passed down with the view model.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun PostFeed(
    listingType: String,
    postCreateSourceType: String,
    category: String? = null,
    tag: String? = null,
    sortOrder: String? = null,
    topicType: String? = TopicType.REGULAR.toString(),
    showHeader: Boolean = false,
    showCreatePost: Boolean = false,
    showSearch: Boolean = false,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // When the context is not a FragmentActivity, the function returns without emitting any UI.
    // The sheet launchers below need that activity.
    val activity = context as? FragmentActivity ?: return

    // Each listing/filter combination gets its own view model instance.
    val cacheKey = "$listingType-${category ?: ""}-${tag ?: ""}-${sortOrder ?: ""}"
    // For example, listingType "latest", tag "kotlin" and no category or sort order give the key
    // "latest--kotlin-". A null filter and an empty filter yield the same key.
    // postCreateSourceType and topicType are not part of the key, so changing them keeps the same
    // instance.
    val viewModel: PostFeedViewModel = hiltViewModel(key = cacheKey)
    // Runs on first composition and whenever one of these five values changes, so a reused view
    // model still gets the current filters.
    LaunchedEffect(listingType, category, tag, sortOrder, postCreateSourceType) {
        viewModel.updateState(listingType, category, tag, sortOrder, postCreateSourceType)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The LambdaDispatcher11 object is the effect body; it is disposed and run again when
    // lifecycleOwner changes. The case 29 effect below does the same, keyed on context.
    DisposableEffect(lifecycleOwner, LambdaDispatcher11(lifecycleOwner, viewModel, 28))

    DisposableEffect(context, LambdaDispatcher11(context, viewModel, 29))

    // Each key list matches the values its callback captures. A callback is rebuilt only when one
    // of those values changes, so recompositions reuse the same instance.
    val onRunAction = remember(listingType, viewModel, context, postCreateSourceType) {
        ActionRunner2(listingType, viewModel, context, postCreateSourceType)
    }
    val onContextAction = remember(context) { ContextLambdaDispatcher(context, 4) }
    val onShowSheet = remember(activity) { SheetLauncher(activity, 0) }
    val onNavigate = remember(context) { NavigationAction(context, 26) }
    val onPostAction = remember(postCreateSourceType, context) { PostActionLambda(context, postCreateSourceType, 0) }
    val onRenderCta = remember(context, postCreateSourceType) { ComposeLambdaDispatcher(context, postCreateSourceType, 4) }
    // These NavigationActions callbacks share one class and differ only in the case number passed
    // in.
    val onNavigateProfile = remember(context) { NavigationActions(context, 6) }
    val onNavigateNetwork = remember(context) { NavigationActions(context, 7) }
    val onNavigatePost = remember(context) { NavigationActions(context, 8) }
    val onLoadMore = remember(viewModel) { LambdaDispatcher(viewModel, 17) }
    val onPostActionAlt = remember(context, postCreateSourceType) { PostActionLambda(context, postCreateSourceType, 1) }
    val onNavigateSettings = remember(context) { NavigationActions(context, 9) }
    val onSwitch = remember(viewModel) { SwitchFunction2(viewModel, 15) }
    val onShowSheetAlt = remember(activity) { SheetLauncher(activity, 1) }
    val onNavigateSearch = remember(context) { NavigationActions(context, 10) }
    val onNavigateShare = remember(context) { NavigationActions(context, 11) }

    PostFeedScreen(
        optimizedPostList = viewModel,
        type = listingType,
        topicType = topicType,
        showHeader = showHeader,
        showCreatePost = showCreatePost,
        showSearch = showSearch,
        onRunAction = onRunAction,
        onContextAction = onContextAction,
        onShowSheet = onShowSheet,
        onNavigate = onNavigate,
        onPostAction = onPostAction,
        onRenderCta = onRenderCta,
        onNavigateProfile = onNavigateProfile,
        onNavigateNetwork = onNavigateNetwork,
        onNavigatePost = onNavigatePost,
        onLoadMore = onLoadMore,
        onPostActionAlt = onPostActionAlt,
        onNavigateSettings = onNavigateSettings,
        onSwitch = onSwitch,
        onShowSheetAlt = onShowSheetAlt,
        onNavigateSearch = onNavigateSearch,
        onNavigateShare = onNavigateShare,
        modifier = modifier
    )
}
