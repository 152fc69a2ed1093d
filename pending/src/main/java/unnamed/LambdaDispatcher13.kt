/*
 * Packs four captured values and a branch number into one two-argument function object; each call
 * picks a body by branch and casts the slots to the types that body needs. Most branches are
 * composable bodies that take a Composer and change flags. The others clamp a scroll offset, react
 * to a carousel position change, or parse zip extra fields given by tag and size. The slots are
 * vals set once, but Ref holders and state objects inside them can change between calls, and those
 * bodies read the current values. A slot whose type does not match its branch fails with
 * ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavHostController
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps
import io.getstream.chat.android.models.User
import java.io.IOException
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * The primary constructor takes the slots in the order A, C, B, D, so a positional call must pass
 * slotC second. Each branch decides the type of each slot, so the caller must match slot contents
 * to the branch number.
 */
class LambdaDispatcher13(
    @JvmField val slotA: Any?,
    @JvmField val slotC: Any?,
    @JvmField val slotB: Any?,
    @JvmField val slotD: Any?,
    @JvmField val branch: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes branch 9; the referral data goes into slotC and the modifier into slotA, the slots
     * that branch reads them from.
     */
    constructor(slotC: ValueWrapper, slotA: Modifier, slotB: RoundedCornerShape, slotD: Context) :
        this(slotA, slotC, slotB, slotD, 9)

    /**
     * Fixes branch 7, so the toolbar body finds the click callback in slotB and the actions state
     * in slotC.
     */
    constructor(slotA: NetworkDetailsUiState, slotB: Function0<Unit>, slotD: State<*>, slotC: MutableState<*>) :
        this(slotA, slotC, slotB, slotD, 7)

    /**
     * Fixes branch 4; slotB carries the activity and slotC the mutable state, in the order
     * renderContent receives them.
     */
    constructor(slotA: LessonCompletionWidgetProps, slotB: LessonCompletionActivity, slotC: MutableState<*>, slotD: State<*>) :
        this(slotA, slotC, slotB, slotD, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (branch) {
            // Hands the four slots straight to the context-menu helper, in A, C, B, D order.
            0 -> BasicTextContextMenuProviderKt.e(
                slotA as Modifier,
                slotC as MutableState<*>,
                slotB as Function2<*, *, *>,
                slotD as BasicTextContextMenuProvider,
                first as Composer,
                second as Int,
            )
            1 -> {
                val uiState = slotA as BillingUiState
                val navigator = slotC as BillingNavigator2
                val text = slotB as String
                val viewModel = slotD as BillingViewModel
                val composer = first as Composer
                val intValue = second as Int
                // Runs the body unless the low two flag bits equal 2, meaning no input changed,
                // and the composer also allows skipping. Otherwise skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1176496965, intValue, -1,
                            "com.example.app.profile.billing.presentation.view.widgets.BillingContentWidget.<anonymous> (BillingContentWidget.kt:49)",
                        )
                    }
                    val modifier = (Modifier.fillMaxHeight()).fillMaxWidth(BillingContentWidgetKt.getBillingHMargin(composer))
                    // Uses or, not ||, so every changed call runs and records its input in the
                    // slot table. Stopping at the first true result would leave the slot positions
                    // out of step on the next pass.
                    val inputsChanged = composer.changedInstance(uiState) or composer.changedInstance(navigator) or
                        composer.changed(text) or composer.changedInstance(viewModel)
                    var listContent = composer.rememberedValue()
                    // The list content lambda is built again only when one of the four inputs
                    // changes. Otherwise LazyColumn gets the same instance and need not rebuild
                    // its items.
                    if (inputsChanged || listContent == Composer.Empty) {
                        val content = LambdaDispatcher9(uiState, navigator, text, viewModel, 6)
                        composer.updateRememberedValue(content)
                        listContent = content
                    }
                    LazyDslKt.LazyColumn(
                        modifier, null, null, false, null, null, null, false, null,
                        listContent as Function1<*, *>, composer, 0, 510,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val function = slotA as Function0<*>
                val searchState = slotC as CommunitySearchUiState
                val queryHandler = slotB as Function2<*, *, *>
                val searchMode = slotD as SearchMode
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1043847373, intValue, -1,
                            "com.example.connections.features.search.screens.CommunitySearchScreen.<anonymous> (CommunitySearchScreen.kt:116)",
                        )
                    }
                    val companion = Modifier.Companion
                    val modifier = (WindowInsetsPadding_androidKt.statusBarsPadding(companion)).padding(vertical = SpacingTokens.space8)
                    // Emits a row node by hand. Its children sit centered on both axes under
                    // status-bar padding and vertical padding, and the node opened here must be
                    // closed by the endNode call further down.
                    val policy: MeasurePolicy = composer.callComposable { rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically) }
                    val hashCode = java.lang.Long.hashCode(java.lang.Long.valueOf(composer.compositeKeyHashCode))
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused, and its measure policy, locals and modifier are then set
                    // again.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    ComposeHelpersKt.setNodeMeasurePolicyAndLocals(nodeCompanion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
                    Updater.set_impl_2(nodeComposer, materializedModifier, ComposeHelpersKt.setKeyAndGetModifier(nodeCompanion, nodeComposer, hashCode, nodeComposer))
                    val instance = RowScopeInstance
                    IconButtonKt.IconButton(
                        function, null, false, null, null, null,
                        `ComposableSingletons$CommunitySearchScreenKt2`.iconButtonContent as Function2<*, *, *>,
                        composer, 1572864, 62,
                    )
                    // The local query state is rebuilt whenever searchState.query changes, so an
                    // outside change to the query replaces whatever the user had typed.
                    val changed = composer.changed(searchState.query)
                    var rememberedState = composer.rememberedValue()
                    if (changed || rememberedState == Composer.Empty) {
                        rememberedState = SnapshotStateKt.`mutableStateOf$default`(searchState.query, null, 2, null)
                        composer.updateRememberedValue(rememberedState)
                    }
                    val state = rememberedState as MutableState<*>
                    val searchBarModifier = (companion.fillMaxWidth()).padding(end = SpacingTokens.space16)
                    // The search action is keyed on the state object, the handler and the mode
                    // ordinal, so a new local state after a query change also yields a new action.
                    val inputsChanged = composer.changed(state) or composer.changed(queryHandler) or
                        composer.changed(searchMode.ordinal)
                    var queryAction = composer.rememberedValue()
                    if (inputsChanged || queryAction == Composer.Empty) {
                        queryAction = ActionLambda6(state, queryHandler, searchMode, 19)
                        composer.updateRememberedValue(queryAction)
                    }
                    SearchbarViewKt.SearchbarView(
                        searchBarModifier, state, true, false, queryAction as Function1<*, *>, null,
                        if (searchMode == SearchMode.ALL) com.obdavex.mva.core.R.string.community_search_bar_description
                        else com.obdavex.mva.core.R.string.search,
                        false, composer, 3456, 160,
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val ref = slotA as Ref.FloatRef
                val scopeOwner = slotC as CoroutineContextOwner
                val stateProvider = slotB as ClearStateAction
                val setState = slotD as StateSetterFunction
                val offset = first as Float
                val targetValue = second as Float
                var newOffset = 0.0F
                // A non-negative offset stores targetValue in the ref, cancels the scope and
                // leaves newOffset at 0. A negative offset is clamped so it never goes past the
                // banner height: offset -120 with bannerHeight 80 gives -80.
                if (offset >= 0.0F) {
                    ref.element = targetValue
                    ScopeCancellation.cancelScope(scopeOwner, null)
                } else {
                    newOffset = Math.max(offset, -(stateProvider.invoke() as ScrollData).bannerHeight)
                }
                // Reads the current ScrollData again and publishes a copy carrying newOffset, so
                // other fields changed since the first read are kept.
                setState.invoke(ScrollData.copy(stateProvider.invoke() as ScrollData, 0.0F, 0.0F, 0.0F, newOffset, 23))
                Unit
            }
            // Passes the slots on in A, B, C, D order, matching the secondary constructor that
            // fixes branch 4.
            4 -> LessonCompletionActivity.renderContent(
                slotA as LessonCompletionWidgetProps,
                slotB as LessonCompletionActivity,
                slotC as MutableState<*>,
                slotD as State<*>,
                first as Composer,
                second as Int,
            )
            5 -> {
                val navigator = slotA as ChatNavigator
                val viewModel = slotC as ChannelListViewModel
                val user = slotB as User
                val searchQuery = slotD as String
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1306339249, intValue, -1,
                            "com.example.connections.features.chat.ui.search.MoreChatSearchResultsScreen.<anonymous> (MoreChatSearchResultsScreen.kt:70)",
                        )
                    }
                    // The navigation callback depends only on the navigator, so it is rebuilt only
                    // when that instance changes.
                    val changedInstance = composer.changedInstance(navigator)
                    var navigationAction = composer.rememberedValue()
                    if (changedInstance || navigationAction == Composer.Empty) {
                        navigationAction = ActionInvoker3(navigator, 3)
                        composer.updateRememberedValue(navigationAction)
                    }
                    val function = navigationAction as Function1<*, *>
                    // The channel callback captures both the view model and the navigator, so a
                    // change in either rebuilds it.
                    val inputsChanged = composer.changedInstance(viewModel) or composer.changedInstance(navigator)
                    var channelAction = composer.rememberedValue()
                    if (inputsChanged || channelAction == Composer.Empty) {
                        channelAction = ComposeLambda12(viewModel, navigator, 15)
                        composer.updateRememberedValue(channelAction)
                    }
                    MoreChatSearchResultsScreenKt.MoreSearchResultsScreenView(
                        navigator, viewModel, user, searchQuery, function, channelAction as Function2<*, *, *>, composer, 0, 0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val modifier = slotA as Modifier
                val iconRes = slotC as Ref.IntRef
                val labelRes = slotB as Ref.IntRef
                val textColor = slotD as Ref.LongRef
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1414113719, intValue, -1,
                            "com.example.connections.features.community.singlepost.presentation.view.MyReactionView.<anonymous> (MyReactionView.kt:95)",
                        )
                    }
                    val centerVertically = Alignment.CenterVertically
                    val policy: MeasurePolicy = composer.callComposable { rowMeasurePolicy(Arrangement.Start, centerVertically) }
                    val hashCode = java.lang.Long.hashCode(java.lang.Long.valueOf(composer.compositeKeyHashCode))
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    ComposeHelpersKt.setNodeMeasurePolicyAndLocals(companion, nodeComposer, policy, nodeComposer, currentCompositionLocalMap)
                    Updater.set_impl_2(nodeComposer, materializedModifier, ComposeHelpersKt.setKeyAndGetModifier(companion, nodeComposer, hashCode, nodeComposer))
                    val instance = RowScopeInstance
                    // Both branches open a replace group with its own key, even the empty one, so
                    // switching between having an icon and having none swaps whole groups instead
                    // of misaligning the slot table.
                    if (iconRes.element > 0) {
                        composer.startReplaceGroup(644172026)
                        ImageKt.Image(
                            composer.callComposable { painterResource(iconRes.element) }, null,
                            (Modifier.height(composer.callComposable { dimensionResource(2131165405) })).width(composer.callComposable { dimensionResource(2131165405) }),
                            null, null, 0.0F, null, composer, Painter.`$stable` or 0x30, 120,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(644553543)
                        composer.endReplaceGroup()
                    }
                    // The spacer follows the same rule as the icon and appears only when
                    // iconRes.element is positive; with no icon the label starts at the row's left
                    // edge.
                    if (iconRes.element > 0) {
                        composer.startReplaceGroup(644588604)
                        composer.callComposable { Spacer(Modifier.size(composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_6) })) }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(644691431)
                        composer.endReplaceGroup()
                    }
                    // The label resource and colour come from Ref holders, so each recomposition
                    // uses whatever values the caller last stored there.
                    val label = composer.callComposable { stringResource(labelRes.element) }
                    val style: TextStyle = TypographyKt2.getHeadline5(MaterialTheme.typography)
                    composer.callComposable { Text(label, color = textColor.element, style = style) }
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val uiState = slotA as NetworkDetailsUiState
                val function = slotB as Function0<*>
                val state = slotD as State<*>
                val actionsState = slotC as MutableState<*>
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -71968213, intValue, -1,
                            "com.example.connections.features.community.networks.networkdetails.screens.NetworkDetailScreen.<anonymous> (NetworkDetailScreen.kt:111)",
                        )
                    }
                    // While state.value is true the toolbar title is empty; otherwise it shows the
                    // network title from the UI state.
                    val title = if (state.value as Boolean) "" else uiState.networkTitle
                    val arrowDirection = ArrowDirection.UP
                    val lambda: ComposableLambda = composer.callComposable { rememberComposableLambda(-1954611497, true, ScreenContentLambda10(6, actionsState)) }
                    // The back callback wrapper is rebuilt only when the function instance
                    // changes, which keeps the toolbar from seeing a new lambda on each pass.
                    val changed = composer.changed(function)
                    var rememberedCallback = composer.rememberedValue()
                    if (changed || rememberedCallback == Composer.Empty) {
                        rememberedCallback = CallbackAdapter3(function, 25)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    AppToolbar.ToolbarV2(
                        null, title, arrowDirection, false, false, 0L, 0L, null, 0L, null, lambda,
                        rememberedCallback as Function1<*, *>, composer, 384, 6, 1017,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Delegates with slots in A, C, B, D order: navigation controller, activity, then the
            // two State slots.
            8 -> NetworkDetailsActivity.composeNetworkContent(
                slotA as NavHostController,
                slotC as NetworkDetailsActivity,
                slotB as State<*>,
                slotD as State<*>,
                first as Composer,
                second as Int,
            )
            9 -> {
                val referralData = slotC as ValueWrapper
                val modifier = slotA as Modifier
                val shape = slotB as RoundedCornerShape
                val context = slotD as Context
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1490176594, intValue, -1,
                            "com.example.app.today.presentation.view.widgets.ReferralCard.<anonymous> (ReferralCard.kt:71)",
                        )
                    }
                    // Width is set first, then the card colour is painted inside the shape, then
                    // content is clipped to the same shape so children cannot draw past the
                    // rounded corners.
                    val cardModifier = ((modifier.fillMaxWidth()).background(CommonUtils3.getCard(MaterialTheme.colorScheme, composer), shape)).clip(shape)
                    val changedInstance = composer.changedInstance(context)
                    var rememberedAction = composer.rememberedValue()
                    // The click action captures the Context and is rebuilt only when a different
                    // Context instance arrives.
                    if (changedInstance || rememberedAction == Composer.Empty) {
                        rememberedAction = NavigationAction(context, 29)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    ReferralCardWidgets.AdaptiveReferralCard(referralData, cardModifier, rememberedAction as Function0<*>, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val helper = slotA as LinearSnapHelper
                val view = slotC as RecyclerView
                val activity = slotB as MixerMeditationActivity
                val state = slotD as MutableIntState
                val position = first as Int
                val backgroundSet = second as SessionKey2
                // Selecting the position that is already current does nothing. Note that this
                // branch never writes state; the activity receives the new position and the old
                // one read from state.
                if (position == state.intValue) {
                    Unit
                } else {
                    view.scrollToPosition(position)
                    // The instant scroll is followed by a posted snap runnable, so the snap runs
                    // on a later main-thread pass after the scroll has been applied.
                    view.post(SnapScrollRunnable(view, position, helper, true))
                    activity.onMixerBackgroundSoundChanged(position, state.intValue, backgroundSet)
                    Unit
                }
            }
            11 -> {
                val source = slotA as ZipExtraSource
                val firstTimeRef = slotC as Ref.ObjectRef<Any?>
                val secondTimeRef = slotB as Ref.ObjectRef<Any?>
                val thirdTimeRef = slotD as Ref.ObjectRef<Any?>
                val tag = first as Int
                val size = second as Long
                // Only the tag 21589 entry, which the error text calls an extended timestamp, is
                // read; every other tag is returned from without reading any bytes.
                if (tag == 21589) {
                    var requiredSize = 1L
                    // At least the flags byte must be present before it is read.
                    if (size < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val flags = source.readByte().toInt()
                    // Each flag bit marks one optional 4-byte little-endian time. The required
                    // size starts at 1 for the flags byte. With all three bits set it becomes 1 +
                    // 4 + 4 + 4 = 13, so a size of 9 throws before any time is read.
                    val hasFirst = if ((flags and 1) == 1) 1 else 0
                    val hasSecond = if ((flags and 2) == 2) 1 else 0
                    var hasThird = false
                    if ((flags and 4) == 4) {
                        hasThird = true
                    }
                    if (hasFirst != 0) {
                        // Setting requiredSize to 5 rather than adding works only because this is
                        // the first addition to the starting 1.
                        requiredSize = 5L
                    }
                    if (hasSecond != 0) {
                        requiredSize += 4L
                    }
                    if (size < (if (hasThird) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Times are read in bit order, and only for the bits that are set. A ref whose
                    // bit is clear keeps its previous value.
                    if (hasFirst != 0) {
                        firstTimeRef.element = source.readIntLe()
                    }
                    if (hasSecond != 0) {
                        secondTimeRef.element = source.readIntLe()
                    }
                    if (hasThird) {
                        thirdTimeRef.element = source.readIntLe()
                    }
                }
                Unit
            }
            else -> {
                // Handles every branch value not matched above: the NTFS extra attribute, read
                // from BufferedSource2.
                val firstTimeRef = slotA as Ref.ObjectRef<Any?>
                val reader = slotC as BufferedSource2
                val secondTimeRef = slotB as Ref.ObjectRef<Any?>
                val thirdTimeRef = slotD as Ref.ObjectRef<Any?>
                val tag = first as Int
                val size = second as Long
                // Attribute tag 1 must appear once and hold exactly 24 bytes, three 8-byte
                // little-endian longs. A non-null first ref means it was already seen, so a repeat
                // throws. Other tags are returned from without reading.
                if (tag == 1) {
                    if (firstTimeRef.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    if (size != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    firstTimeRef.element = reader.readLongLe()
                    secondTimeRef.element = reader.readLongLe()
                    thirdTimeRef.element = reader.readLongLe()
                }
                Unit
            }
        }
    }
}
