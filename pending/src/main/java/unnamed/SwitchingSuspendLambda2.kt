/*
 * Runs one of thirty short suspend blocks chosen by the stage number fixed at construction,
 * sharing a single SuspendLambda class across chat, billing, meditation, post-editing and guide
 * screens. A caller builds an instance through a secondary constructor; the coroutine machinery
 * then calls invoke, which asks create for a per-run copy and drives its invokeSuspend. Some
 * stages take the per-run receiver passed to create as subject, while others keep the subject
 * captured at construction. Most branches perform one synchronous action, such as a
 * compare-and-set update of a StateFlow, a postValue, a child launch or a computed return value.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.core.content.ContextCompat
import com.amplitude.android.sessionreplay.config.MaskLevel
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.database.entities.chat.ChatUserEntity
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import com.obdavex.mva.profile.billing.domain.model.SubscriptionModel
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

// Each stage is a separate suspend block; subject and argument hold the values it captured.
class SwitchingSuspendLambda2 private constructor(
    val stage: Int,
    var subject: Any?,
    val argument: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Used for stages whose subject is filled in per run: it starts null here and create then
     * overwrites it with the value it receives.
     */
    constructor(stage: Int, argument: Any?, completion: Continuation<Any?>?) :
        this(stage, null, argument, completion)

    /**
     * Keeps both captured values; create uses it for stages whose subject must survive unchanged
     * from one run to the next.
     */
    constructor(subject: Any?, argument: Any?, completion: Continuation<Any?>?, stage: Int) :
        this(stage, subject, argument, completion)

    /**
     * Reserved for stage 18: the callback becomes subject and the action becomes argument. The
     * cast requires the function to be a Lambda instance, so any other Function1 implementation
     * throws ClassCastException.
     */
    constructor(function: Function1<*, *>, action: ChatAction, completion: Continuation<Any?>?) :
        this(18, function as Lambda<*>, action, completion)

    /**
     * Returns a fresh instance for each run, because a SuspendLambda carries its own per-run
     * state; completion is the continuation resumed with the block's result. There are two cases.
     * Stages built with the stage-first constructor set subject to value, so the receiver passed
     * in, such as a launch scope or an emitted item, becomes subject. Stages built with the
     * stage-last constructor copy the captured subject and ignore value. For example, stage 5
     * called with scope S yields a copy whose subject is S. Any stage above 28 maps to 29, which
     * matches the else branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (stage) {
        0 -> SwitchingSuspendLambda2(0, subject, argument, completion as Continuation<Any?>?)
        1 -> SwitchingSuspendLambda2(1, argument, completion as Continuation<Any?>?).also { it.subject = value }
        2 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 2)
        3 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 3)
        4 -> SwitchingSuspendLambda2(4, argument, completion as Continuation<Any?>?).also { it.subject = value }
        5 -> SwitchingSuspendLambda2(5, argument, completion as Continuation<Any?>?).also { it.subject = value }
        6 -> SwitchingSuspendLambda2(6, argument, completion as Continuation<Any?>?).also { it.subject = value }
        7 -> SwitchingSuspendLambda2(7, argument, completion as Continuation<Any?>?).also { it.subject = value }
        8 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 8)
        9 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 9)
        10 -> SwitchingSuspendLambda2(10, argument, completion as Continuation<Any?>?).also { it.subject = value }
        11 -> SwitchingSuspendLambda2(11, argument, completion as Continuation<Any?>?).also { it.subject = value }
        12 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 12)
        13 -> SwitchingSuspendLambda2(13, argument, completion as Continuation<Any?>?).also { it.subject = value }
        14 -> SwitchingSuspendLambda2(14, argument, completion as Continuation<Any?>?).also { it.subject = value }
        15 -> SwitchingSuspendLambda2(15, argument, completion as Continuation<Any?>?).also { it.subject = value }
        16 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 16)
        17 -> SwitchingSuspendLambda2(17, argument, completion as Continuation<Any?>?).also { it.subject = value }
        18 -> SwitchingSuspendLambda2(
            subject as Function1<*, *>,
            argument as ChatAction,
            completion as Continuation<Any?>?,
        )
        19 -> SwitchingSuspendLambda2(19, argument, completion as Continuation<Any?>?).also { it.subject = value }
        20 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 20)
        21 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 21)
        22 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 22)
        23 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 23)
        24 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 24)
        25 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 25)
        26 -> SwitchingSuspendLambda2(26, argument, completion as Continuation<Any?>?).also { it.subject = value }
        27 -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 27)
        28 -> SwitchingSuspendLambda2(28, argument, completion as Continuation<Any?>?).also { it.subject = value }
        else -> SwitchingSuspendLambda2(subject, argument, completion as Continuation<Any?>?, 29)
    }

    /**
     * Function2 entry point: p2 must be the caller's continuation, otherwise the cast throws. The
     * copy is started at once with a successful Unit result, so its first getOrThrow passes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SwitchingSuspendLambda2).invokeSuspend(Result.success(Unit))

    /**
     * Each branch calls getOrThrow before any side effect, so a failed result is rethrown without
     * acting. No branch hands this continuation to another call, so every block runs to its end in
     * one call and its return value is the block's result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stage) {
            0 -> {
                // Stage 0 applies the mask level to every registered replay session.
                result.getOrThrow()
                val registry = subject as SessionReplayRegistry
                val level = argument as MaskLevel
                (registry.replays as LinkedHashMap<*, *>).values.forEach { entry ->
                    val session = (entry as SessionReplayEntry).session
                    // Sessions with a null target are skipped. Each other session gets its own
                    // child launched in that session's scope and context, and this block does not
                    // wait for them.
                    if (session.target != null) {
                        session.scope.launch(
                            session.context,
                            block = SwitchingSuspendLambda4(level, session, null, 24) as suspend CoroutineScope.() -> Unit,
                        )
                    }
                }
                return Unit
            }
            1 -> {
                // Stage 1 stores a list of strings on the profile user.
                val outcomes = subject as List<String>
                result.getOrThrow()
                // An empty list leaves the profile state untouched.
                if (outcomes.isEmpty()) {
                    return Unit
                } else {
                    val viewModel = argument as ProfileViewModel
                    val k1 = viewModel.uiState
                    // Optimistic update: read the current state, build a copy whose user keeps
                    // uid, name, email and avatar but carries the new list, and retry until
                    // compareAndSet succeeds. A concurrent writer forces a rebuild from its fresh
                    // value instead of being overwritten.
                    do {
                        val o1 = k1.value
                        val state = o1 as AccountState
                        val user = state.user
                        val value2 = AccountState.copyWith(
                            state,
                            AccountUser(user.uid, user.name, user.email, user.avatar, outcomes),
                            null,
                            null,
                            null,
                            null,
                            30,
                        )
                    } while (!(k1.compareAndSet(o1, value2)))
                    return Unit
                }
            }
            2 -> {
                result.getOrThrow()
                // Stage 2 pushes the screen name into the guide engine as the current location.
                val nudge = (subject as AuthorAnalyticsTracker).nudge
                val screenName = argument as String
                Nudge.logger.debug(DiagnosticMessage(screenName, 0))
                // Builds a JSON object with href set to the screen name and empty pathname and
                // search. For screen name "home" this gives text holding href "home" plus two
                // empty strings, which is then spliced into the script.
                val location = JSONObject()
                location.put("href", screenName)
                location.put("pathname", "")
                location.put("search", "")
                val locationJson = location.toString()
                // The JSON text is embedded directly as an object literal in the evaluated script,
                // and the script's result is ignored.
                nudge.jsEngine.evaluate("globalThis.locationActions.setLocation($locationJson)", EvalCallbacks.ignoreResult)
                // Both runnables run later on the main looper, one as soon as possible and the
                // other after 1000 ms. Neither runs inside this block.
                Handler(Looper.getMainLooper()).post(NudgeRunnable(nudge, 1))
                Handler(Looper.getMainLooper()).postDelayed(NudgeRunnable(nudge, 2), 1000L)
                return Unit
            }
            3 -> {
                result.getOrThrow()
                ViewSelectorRegistry.selectors
                // Stage 3 returns the on-screen rectangles of views carrying the tag held in
                // subject.
                val context = argument as Activity
                // The search starts from the activity's content view, bounded by that view's
                // visible rectangle in global coordinates.
                val rootView: View = context.findViewById<ViewGroup>(android.R.id.content)
                val visibleRect = Rect()
                rootView.getGlobalVisibleRect(visibleRect)
                val tag = subject as String
                val taggedViews = TaggedViewFinder.findTaggedViews(
                    rootView, context.applicationContext, visibleRect, tag,
                )
                var foundViews: List<*> = taggedViews
                // Fallback used only when the finder returns nothing. It looks for one view with
                // the tag anywhere under the decor view, requires visibility 0 (View.VISIBLE) and
                // a non-empty global visible rect, and converts that rect for screen density.
                if (taggedViews.isEmpty()) {
                    val findViewWithTag = context.window.decorView.findViewWithTag<View>(tag)
                    if (findViewWithTag != null && findViewWithTag.visibility == 0) {
                        val rect = Rect()
                        if (findViewWithTag.getGlobalVisibleRect(rect)) {
                            foundViews = listOf(DensityConversions.withDensity(context, RectToDpMapper(rect, 0)))
                        }
                    }
                }
                // Returns the finder's list, the one-element fallback list, or the finder's empty
                // list when both searches fail.
                return foundViews
            }
            4 -> {
                // Stage 4: the pair's first element is the URL map and its second the category
                // map.
                val value = subject as Pair<*, *>
                result.getOrThrow()
                val urlsMap = value.first as CategoryMap
                val categoryMap = value.second as CategoryMap
                // Keeps each category whose list is non-empty, in map iteration order, then
                // appends ALL when none or more than one were kept. For example, A and B non-empty
                // gives [A, B, ALL]; only A gives [A]; none gives [ALL].
                val categories = buildList<AuthorCategory> {
                    for (entry in categoryMap.entries) {
                        val category = entry.key as AuthorCategory
                        if (!(entry.value as List<*>).isEmpty()) {
                            add(category)
                        }
                    }
                    if (isEmpty() || size > 1) {
                        add(AuthorCategory.ALL)
                    }
                }
                val uiState = (argument as AuthorDetailsViewModel).uiState
                // Both maps and the derived categories are written in one compare-and-set
                // replacement, retried until no concurrent write intervenes.
                while (true) {
                    val prevValue = uiState.value
                    if (uiState.compareAndSet(
                            prevValue,
                            AuthorDetailsState.copyWith(
                                prevValue as AuthorDetailsState,
                                null,
                                null,
                                null,
                                null,
                                null,
                                false,
                                g03.C0(categories),
                                null,
                                false,
                                false,
                                null,
                                null,
                                urlsMap,
                                categoryMap,
                                null,
                                106431,
                            ),
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }
            5 -> {
                // Stage 5 uses the per-run receiver scope as the parent for two quiz children.
                val coroutineScope = subject as CoroutineScope
                result.getOrThrow()
                val baseOnRampQuizActivity = argument as BaseOnRampQuizActivity
                // The two children run concurrently in the receiver scope; this block returns
                // without waiting for either.
                coroutineScope.launch(
                    block = OnRampQuizCollector(baseOnRampQuizActivity, null) as suspend CoroutineScope.() -> Unit,
                )
                coroutineScope.launch(
                    block = OnRampQuizContinuation(baseOnRampQuizActivity, null, 1) as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }
            6 -> {
                // Stage 6 sets the system bar style from the flag the sales UI state reports.
                val pathwaysSalesUiState = subject as PathwaysSalesUiState
                result.getOrThrow()
                val postPurchaseActivity = argument as PostPurchaseActivity
                postPurchaseActivity.updateSystemBars(pathwaysSalesUiState.useLightSystemBars())
                return Unit
            }
            7 -> {
                val billingActivity = argument as BillingActivity
                // Stage 7 maps one navigation event, held in subject, to one action on the billing
                // activity.
                val billingNavigator2 = subject as BillingNavigator2
                result.getOrThrow()
                // Each navigator subtype triggers exactly one action. A subtype not listed throws
                // NoWhenBranchMatchedException.
                when (billingNavigator2) {
                    is NavigateToOnboarding -> {
                        Engagement.openFlow(
                            billingActivity,
                            "billing",
                            billingActivity.postPurchaseData(DeeplinkGenerator.billing(), R.string.continue_button),
                            null, null, null, null, null, 0xf8,
                        )
                    }

                    is NavigateToPaymentHistory -> {
                        (billingActivity.billingNavigator as BillingNavigatorImpl).navHost.navHostController
                            .navigate("payment_history_screen")
                    }

                    is NavigateToSubscriptionUpgrade -> {
                        val navigator = billingActivity.billingNavigator
                        // The upgrade screen is keyed by the product id of the subscription
                        // carried in the event.
                        val productId = billingNavigator2.subscription.productId()
                        (navigator as BillingNavigatorImpl).navigateToSubscriptionUpgrade(productId)
                    }

                    is NavigateToSubscriptionRefundPolicy -> {
                        // The refund policy page is chosen by the platform the subscription was
                        // bought on, with one external page each for iOS, Android and web.
                        when (billingNavigator2.platform) {
                            BillingPlatform.IOS ->
                                BrowserLauncher.openUrl(billingActivity, "https://support.apple.com/en-sg/HT204084")
                            BillingPlatform.ANDROID ->
                                BrowserLauncher.openUrl(
                                    billingActivity,
                                    "https://support.google.com/googleplay/answer/2479637",
                                )
                            BillingPlatform.WEB ->
                                BrowserLauncher.openUrl(billingActivity, "https://www.course-vendor.example/refund")
                        }
                    }

                    is NavigateToSubscriptionInvoice -> {
                        // The invoice is opened from the user lifecycle and web link carried in
                        // the event.
                        billingActivity.openInvoice(
                            billingNavigator2.userLifecycle,
                            billingNavigator2.webLink,
                        )
                    }

                    is ShowErrorMessage -> {
                        // The error is shown as a default-style snackbar with a fixed string
                        // resource; nothing from the event is used.
                        ErrorHandlingActivity.showMessage(
                            billingActivity,
                            SnackbarStyle.DEFAULT,
                            -1,
                            R.string.user_request_existing,
                            null, null,
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            8 -> {
                // Stages 8 and 9 launch a child in the captured scope that works on the grid or
                // list state. The block returns right away.
                result.getOrThrow()
                (subject as CoroutineScope).launch(
                    block = SwitchingSuspendLambda(12, argument as LazyGridState, null) as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }
            9 -> {
                result.getOrThrow()
                (subject as CoroutineScope).launch(
                    block = SwitchingSuspendLambda3(argument as LazyListState, 0, null) as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }
            10 -> {
                // Stage 10: a null category keeps the category already in the UI state.
                val category = subject as MeditationCategory?
                result.getOrThrow()
                val meditationViewModel = argument as MeditationViewModel
                val state = meditationViewModel.uiState
                do {
                    val prevState = state.value
                    val current = prevState as CategoryResourcesUiState
                    // The category is the only field chosen here, falling back to the current
                    // value, and the write is retried until compareAndSet succeeds.
                    val value = CategoryResourcesUiState.copyWith(
                        current,
                        null, category ?: current.category, null, null, null, 61,
                    )
                } while (!state.compareAndSet(prevState, value))
                return Unit
            }
            11 -> {
                result.getOrThrow()
                // Stages 11 and 17 publish the captured state by direct assignment, since the new
                // value does not depend on the old one.
                val channelsState = subject as ChannelsState
                (argument as SearchViewModel).channelsState.value = channelsState
                return Unit
            }
            12 -> {
                result.getOrThrow()
                val channelListViewModel = subject as ChannelListViewModel
                // Stage 12 queries channels with the parameters in argument. The results arrive
                // through the handler bound to the view model, not through this block's return
                // value.
                CrossAppResultBridge.enqueue(
                    channelListViewModel.chatClient.queryChannels(argument as QueryParams),
                    ChannelListHandler(channelListViewModel, 5),
                )
                return Unit
            }
            13 -> {
                result.getOrThrow()
                // Stage 13 returns the message list indexed by message id.
                val collection = subject as List<Message>
                val chatWindowPresenter = argument as ChatWindowPresenter
                // When a start date is set, messages outside its range are dropped; a null start
                // date keeps every message. associateBy keeps the last message for a duplicate id.
                return collection
                    .filter { message ->
                        val startDate = chatWindowPresenter.startDate
                        startDate == null || MessageUtils.isInRange(message, startDate)
                    }
                    .associateBy { element -> element.id }
            }
            14 -> {
                result.getOrThrow()
                // Stage 14 returns true when the two connection states are equal by equals.
                return subject as ConnectionState == argument as ConnectionState
            }
            15 -> {
                result.getOrThrow()
                // Stage 15 returns whatever onUserChanged returns, as the block's result.
                return (argument as NotificationsCoordinator).onUserChanged(subject as User)
            }
            16 -> {
                result.getOrThrow()
                // Stage 16 stores the given channel in the group chat state.
                val chatViewModel = subject as ChatViewModel
                val k2 = chatViewModel.uiState
                val channel = argument as Channel?
                do {
                    val prevState = k2.value
                    val current = prevState as GroupChatState
                    // A channel whose id differs from the view model's channel id, including a
                    // null channel while that id is set, resets the messages to a new empty
                    // snapshot list. The same channel keeps its messages. For example, channel id
                    // "b" against a current id "a" takes the reset path.
                    val value = if (channel?.id != chatViewModel.channelId) {
                        GroupChatState.copyWith(current, channel, mutableStateListOf(), false, false, 12)
                    } else {
                        GroupChatState.copyWith(current, channel, null, false, false, 14)
                    }
                } while (!k2.compareAndSet(prevState, value))
                return Unit
            }
            17 -> {
                val channelListState = subject as ChannelListState
                result.getOrThrow()
                (argument as ChatRequestsViewModel).channelListState.value = channelListState
                return Unit
            }
            18 -> {
                // Stage 18 runs the captured callback with the action and discards its result.
                result.getOrThrow()
                (subject as Function1<ChatAction, Any?>).invoke(argument as ChatAction)
                return Unit
            }
            19 -> {
                val chatUserEntity = subject as ChatUserEntity
                result.getOrThrow()
                (argument as ChatUserSearchMapper).userMapper
                // Stage 19 marks the user as a friend when the user-type text contains the string
                // form of FRIENDS. The mapped user is returned wrapped in a search state.
                val isFriend = chatUserEntity
                    .chatUserType
                    .contains(ChatUserType.FRIENDS.toString())
                val uid = chatUserEntity.uid
                val fullName = chatUserEntity.fullName
                val avatar = chatUserEntity.avatar
                val onlinePresence = chatUserEntity.isOnlinePresence
                return ChatSearchUserState(ChatUser(uid, fullName, avatar, isFriend, onlinePresence))
            }
            20 -> {
                result.getOrThrow()
                val viewModel = subject as CitySearchViewModel
                // Stage 20: a null or empty list becomes Empty(null); anything else becomes
                // Success holding the list.
                viewModel.results.value =
                    (argument as List<*>?)?.takeIf { it.isNotEmpty() }?.let {
                        MVResult.Success(it)
                    } ?: MVResult.Empty(null)
                return Unit
            }
            21 -> {
                result.getOrThrow()
                val title = (subject as CommentsDataHolder).title
                val commentsActivity = argument as CommentsActivity
                // Stage 21 formats the comments title into a string resource and sets it on the
                // activity's title view.
                commentsActivity.binding.titleText.setText(
                    commentsActivity.getString(
                        R.string.bonus_lesson_coin_earnings,
                        title,
                    ),
                )
                return Unit
            }
            22 -> {
                result.getOrThrow()
                val markdownFeatureTracker = subject as MarkdownFeatureTracker
                val imageProgress = markdownFeatureTracker.imageProgress
                // Stage 22 brackets the image work with Started and Finished events, and Finished
                // is posted on every path that does not throw.
                imageProgress.postValue(ImageProcessingStarted())
                val imagePath = argument as String
                var filePath = ""
                // A blank path skips scaling, so filePath stays empty.
                if (!imagePath.isBlank()) {
                    val imageSize = markdownFeatureTracker.imageConfig.maxImageSize()
                    val holder = AppInstanceHolder.instance
                    filePath = ImageScaler.scale(holder.application as MVApplication, imagePath, imageSize)
                }
                // Nothing is attached when the path was blank or the scaler returned a blank path.
                if (!filePath.isBlank()) {
                    markdownFeatureTracker.attachFile(FileSource(File(filePath)))
                }
                imageProgress.postValue(ImageProcessingFinished())
                return Unit
            }
            23 -> {
                result.getOrThrow()
                val createPostViewModel = subject as CreatePostViewModel
                // Stage 23 follows the same steps as stage 22, but stores the scaled path as the
                // post's cover image.
                createPostViewModel.progressEvents.postValue(CoverImageProcessingStarted())
                val imagePath = argument as String
                var filePath = ""
                if (!imagePath.isBlank()) {
                    val imageSize = createPostViewModel.imageConfig.maxImageSize()
                    val holder = AppInstanceHolder.instance
                    filePath = ImageScaler.scale(holder.application as MVApplication, imagePath, imageSize)
                }
                if (!filePath.isBlank()) {
                    val repository = createPostViewModel.repository as CreatePostRepositoryImpl
                    val dataSource = repository.dataSource as CreatePostDataSourceImpl
                    val postState = dataSource.state as MutableStateFlow<Any?>
                    // The scaled path is written into the data source's post state with a
                    // compare-and-set loop. A blank result leaves that state untouched.
                    while (true) {
                        val prevValue = postState.value
                        if (postState.compareAndSet(
                                prevValue,
                                CreatePostState.copyWith(
                                    prevValue as CreatePostState,
                                    null, null, null, false, filePath, null, null, false, null, false,
                                    524223,
                                ),
                            )
                        ) {
                            break
                        }
                    }
                }
                createPostViewModel.progressEvents.postValue(CoverImageProcessingFinished())
                return Unit
            }
            24 -> {
                result.getOrThrow()
                val stateState = argument as MutableState<Any?>
                // Stage 24 loads the guide and survey list from the script engine into a Compose
                // state.
                val nudge = subject as Nudge
                val logger = Nudge.logger
                logger.debug(LoadingState.fetchingGuides)
                var guides: Any?
                try {
                    // A null element, or text reading "null" or "undefined", yields an empty list.
                    // Otherwise the JSON is decoded as a list of items, and each becomes id, title
                    // and progress, with progress 0 when absent.
                    val jsonElement = nudge.jsEngine.getAllGuidesAndSurveys()
                    if (jsonElement != null) {
                        val result2 = jsonElement.toString()
                        if (!result2.equals("null") && !result2.equals("undefined")) {
                            val json = JsonFactory.create(GuideJsonConfig.builder)
                            val serializer = GuideOrSurveyItem.serializer()
                            val items = json.decode(result2, ListDeserializer(serializer)) as List<GuideOrSurveyItem>
                            guides = items.map { guideOrSurveyItem ->
                                GuideOrSurvey(
                                    guideOrSurveyItem.id,
                                    guideOrSurveyItem.title,
                                    guideOrSurveyItem.progress?.value ?: 0,
                                )
                            }
                        } else {
                            guides = emptyList<Any>()
                        }
                    } else {
                        guides = emptyList<Any>()
                    }
                } catch (exception: Exception) {
                    // Any exception while reading or decoding is logged and replaced by an empty
                    // list, so the state always receives a list.
                    logger.error(
                        "Failed to decode getAllGuidesAndSurveys result: ${exception.message}",
                    )
                    guides = emptyList<Any>()
                }
                // The state is written once, after the attempt finishes, so observers never see a
                // partial list.
                stateState.value = guides

                return Unit
            }
            25 -> {
                result.getOrThrow()
                val intState = argument as MutableState<Int?>
                // Stage 25 fills the index only while it is still null; later runs keep the first
                // value. A null selected item leaves it null.
                if (intState.value == null) {
                    val intValue = (subject as SelectedItem?)?.index
                    intState.value = intValue
                }
                return Unit
            }
            26 -> {
                val list = subject as List<*>
                result.getOrThrow()
                val viewModel = argument as DeleteAccountViewModel
                // Stage 26 writes the display name of a subscription taken from the list, or null
                // when no model is found.
                val uiState = viewModel.uiState
                while (true) {
                    val o1 = uiState.value
                    val model = g03.b0(list) as SubscriptionModel?
                    val value = DeleteAccountUiState.copyWith(
                        o1 as DeleteAccountUiState,
                        false,
                        null,
                        false,
                        null,
                        model?.displayName(),
                        31,
                    )
                    // The block returns only after its compareAndSet succeeds; a concurrent change
                    // sends it round the loop to rebuild from the new state.
                    if (uiState.compareAndSet(o1, value)) {
                        return Unit
                    }
                }
            }
            27 -> {
                result.getOrThrow()
                // Stage 27 asks for the microphone permission only when checkSelfPermission does
                // not return PERMISSION_GRANTED (0). The user's answer comes back through the
                // launcher's callback, not here.
                if (ContextCompat.checkSelfPermission(
                        subject as Context,
                        "android.permission.RECORD_AUDIO",
                    ) !=
                    0
                ) {
                    (argument as ManagedActivityResultLauncher<String?, Boolean>).launch(
                        "android.permission.RECORD_AUDIO",
                    )
                }
                return Unit
            }
            28 -> {
                val chatKey = subject as String
                result.getOrThrow()
                val viewModel = argument as DelphiJwtViewModel
                val uiState = viewModel.uiState
                // Stage 28 writes the chat key into the JWT state with the usual compare-and-set
                // retry.
                while (true) {
                    val prevValue = uiState.value
                    if (uiState.compareAndSet(
                            prevValue,
                            DelphiJwtState.copyWith(prevValue as DelphiJwtState, chatKey, 1),
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }
            else -> {
                // Every stage from 29 upward lands here: a callback built from the holder and the
                // request is enqueued on the holder's task queue. The block returns without
                // waiting for it.
                result.getOrThrow()
                val observableHolder = subject as ObservableHolder
                val taskQueue = observableHolder.taskQueue
                val request = argument as TaskRequest
                taskQueue.enqueue(
                    MultiplexCallback(
                        observableHolder,
                        request,
                        29,
                    ),
                )
                return Unit
            }
        }
    }
}
