/*
 * Turns a two-argument function call into one of many behaviors chosen by kind, using the captured
 * target as receiver or state. Each branch casts target, p1 and p2 to the types it needs.
 * Composable branches go through runComposable, which reads p1 as the Composer and p2 as the
 * changed flags. Other branches forward to a method, write state, register a push token or draw a
 * Haze blur layer. The class keeps no state beyond its two constructor values, so each call is
 * independent.
 */
package unnamed

import android.content.Intent
import android.os.Build
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MovableContentKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment
import com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.connections.features.people.reportuser.presentation.ReportUserBottomSheetFragment
import com.obdavex.connections.features.profile.managenotifications.ManageNotificationsActivity
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestOverviewFragment
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionFragment
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.ui.compose.reminder.model.MakeCommitment
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity
import com.obdavex.uicomponents.base.WebViewActivity
import dev.chrisbanes.haze.HazeEffectNode
import kotlin.math.ceil
import kotlin.math.hypot
import kotlin.ranges.IntProgression

/**
 * The pairing of kind and target must match a branch below, since a mismatch fails with
 * ClassCastException at that branch's first cast rather than being rejected up front.
 */
class LambdaDispatcher(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 through 28 each pick their own branch, and any other value falls to the route-label
     * branch at the end. Branches that end in Unit return Unit, and forwarding branches return
     * whatever the called method returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // The target is the SnackbarHostState, and p1 and p2 are only passed through to the
        // composer call.
        0 -> runComposable(p1, p2) { SnackbarHost(target as SnackbarHostState) }
        // Packs the Boolean and Int arguments into one SpeedChange and posts it to the
        // controller's LiveData. Unit is returned explicitly so the result does not depend on the
        // assignment.
        1 -> {
            (target as MediaPlayerController).speedLiveData.value =
                SpeedChange(p1 as Boolean, p2 as Int)
            Unit
        }
        // The captured commitment model is forwarded together with the composer and its flags.
        2 -> MakeCommitmentActivity.renderPreviewContent(target as MakeCommitment, p1 as Composer, p2 as Int)
        3 -> ManageNotificationsActivity.composeContent(
            target as ManageNotificationsActivity,
            p1 as Composer,
            p2 as Int
        )
        // p1 is the new float value written into the captured state.
        4 -> {
            val floatState = target as MutableFloatState
            val floatValue = p1 as Float
            // The Boolean argument is only cast, so a wrong type still throws, but its value is
            // ignored.
            p2 as Boolean
            floatState.floatValue = floatValue
            Unit
        }
        // remember is keyed on target, so the adapter is rebuilt only when a different callback is
        // captured. The 1 is passed as it stands.
        5 -> runComposable(p1, p2) {
            val onAction =
                remember(target) { ActionCallbackAdapter(target as ActionCallback, 1) }
            MVToolbar2.ToolbarV2(
                navigationIconColor = MvColorTokens.getWhiteOnDark(MaterialTheme.colorScheme),
                containerColor = Color.Transparent,
                actionCallback = onAction
            )
        }
        // Only casts happen here: the sheet state, the IntSize and the Constraints go straight
        // into the call, and its result becomes the invoke result.
        6 -> ModalBottomSheetKt.a(
            target as ModalBottomSheetState,
            p1 as IntSize,
            p2 as Constraints
        )
        7 -> androidx.compose.material3.ModalBottomSheetKt.j(
            target as SheetState,
            p1 as IntSize,
            p2 as Constraints
        )
        // Keyed on the view model, so recomposition reuses the same back action unless the target
        // changes.
        8 -> runComposable(p1, p2) {
            val onBack = remember(target) {
                ChannelListViewModelAction(
                    target as ChannelListViewModel,
                    1
                )
            }
            NavigationBackButton.BackButton(Modifier, onBack)
        }
        9 -> MovableContentKt.p(
            target as MovableContent<Any?>,
            p1 as Composer,
            p2 as Int
        )
        // The fragment is forwarded with the controller argument and the pagination data, in that
        // order.
        10 -> MyEventsFragment.buildEventModels(
            target as MyEventsFragment,
            p1 as com.airbnb.epoxy.d,
            p2 as EpoxyPaginationData
        )
        // Both strings keep their order from invoke to the callee.
        11 -> NetworkAnnouncementsActivity.onAnnouncementAction(
            target as NetworkAnnouncementsActivity,
            p1 as String,
            p2 as String
        )
        // Shows one visual per feed item type inside a centered Box, and the when covers exactly
        // the three categories below.
        12 -> runComposable(p1, p2) {
            val networkFeedModel = target as NetworkFeedModel

            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center
            ) {
                when (networkFeedModel.type) {
                    NetworkCategory.NETWORK -> {
                        // A null image URL becomes an empty string, so the loader always gets a
                        // non-null value.
                        ImageContentKt.urlImageCompact(
                            url = networkFeedModel.image ?: "",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    NetworkCategory.SEE_ALL -> {
                        androidx.compose.material3.Icon(
                            painterResource(R.drawable.rn_search_explore),
                            null,
                            Modifier.size(SpacingTokens.space20),
                            CommonUtils3.getDelicate(MaterialTheme.colorScheme)
                        )
                    }
                    NetworkCategory.DISCOVER -> {
                        androidx.compose.material3.Icon(
                            painterResource(R.drawable.rn_network_discover),
                            null,
                            Modifier.size(SpacingTokens.space20),
                            CommonUtils3.getDelicate(MaterialTheme.colorScheme)
                        )
                    }
                }
            }
        }
        13 -> NetworksListFragment.buildNetworkModels(
            target as NetworksListFragment,
            p1 as com.airbnb.epoxy.d,
            p2 as EpoxyPaginationData
        )
        14 -> PaneExpansionState.d(
            target as PaneExpansionState,
            p1 as Float,
            p2 as Float
        )
        15 -> runComposable(p1, p2) {
            Box(
                ShimmerModifiers.shimmer(
                    target as ShimmerColumnScope,
                    Modifier.fillMaxWidth(0.6f).height(8.dp),
                    ShimmerShapes.lineShape,
                    2
                )
            )
        }
        16 -> PeopleFragment.composeContent(target as PeopleFragment, p1 as Composer, p2 as Int)
        // The post id, the reaction type and the view model are captured in the action handed to
        // launchAction, with a null last argument.
        17 -> {
            val viewModel = target as PostFeedViewModel
            val postId = p1 as String
            val reactionType = p2 as ReactionType
            viewModel.launchAction(TrialRestrictionTooltipLambda2(reactionType, viewModel, postId, null))
            Unit
        }
        // Registers a push token only when every guard passes. A null instance, a disabled
        // instance or a null registrar stop silently, while opt-out, a blank token or a blank app
        // id are logged and stop. For example, a token of "  " is blank, so it logs and never
        // reaches the executor.
        18 -> {
            val holder = target as PostHogHolder
            val token = p1 as String
            val appId = p2 as String
            val instance = holder.instance
            if (instance != null) {
                if (instance.isEnabled()) {
                    if (instance.isOptOut()) {
                        instance.config?.logger?.log("PostHog is in OptOut state.")
                    } else if (token.isBlank()) {
                        instance.config?.logger?.log("registerPushNotificationToken call not allowed, deviceToken is blank.")
                    } else if (appId.isBlank()) {
                        instance.config?.logger?.log("registerPushNotificationToken call not allowed, appId is blank.")
                    } else {
                        val registrar = instance.pushTokenRegistrar
                        if (registrar != null) {
                            // The registration task runs on the registrar's own executor, not on
                            // the caller's thread. The 21 is passed as it stands.
                            ExecutorUtils.submit(TokenRegistrationTask(registrar, token, appId, 21), registrar.executor)
                        }
                    }
                }
            }
            Unit
        }
        // Shows the page name in at most two lines, cut with an ellipsis when it is longer.
        19 -> runComposable(p1, p2) {
            val itemState = target as Program.Page

            Text(
                text = itemState.name,
                modifier = Modifier.padding(bottom = SpacingTokens.space0),
                color = CommonUtils3.getModest(MaterialTheme.colorScheme),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyKt2.getHeadline4(MaterialTheme.typography)
            )
        }
        20 -> QuestConsumptionActivity.composeContent(target as QuestConsumptionActivity, p1 as Composer, p2 as Int)
        21 -> QuestConsumptionFragment.onQuestTaskClicked(
            target as QuestConsumptionFragment,
            p1 as Tasks,
            p2 as Int
        )
        22 -> QuestDetailsComposeActivity.composeContent(
            target as QuestDetailsComposeActivity,
            p1 as Composer,
            p2 as Int
        )
        // p2 is passed ahead of p1 to updateMetrics, so the argument order differs from invoke's.
        // The two nulls and the 12 are passed as they stand.
        23 -> {
            val holder = target as SearchOffsetsHolder
            val firstValue = p1 as Int?
            SearchOffsetsHolder.updateMetrics(holder, p2 as Int?, firstValue, null, null, 12)
            Unit
        }
        // Opens the web view screen from the fragment's context, with p1 stored as the "title"
        // extra and p2 as the "url" extra.
        24 -> {
            val fragment = target as QuestOverviewFragment
            val title = p1 as String
            val url = p2 as String
            val intent = Intent(fragment.mContext, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            fragment.startActivity(intent)
        }
        // Draws the haze layer in one of four ways, depending on whether a progressive setting
        // exists, the API level and preferPerformance.
        25 -> {
            val hazeEffectDrawer = target as HazeEffectDrawer
            val contentDrawScope = p1 as DrawScope
            val graphicsLayer = p2 as GraphicsLayer
            val hazeEffectNode: HazeEffectNode = hazeEffectDrawer.hazeNode
            val progressive = hazeEffectNode.B
            val alpha = hazeEffectNode.A

            if (progressive != null) {
                // On API 33 and above, the progressive setting goes straight into one render
                // effect and is drawn in a single layer pass.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    graphicsLayer.renderEffect =
                        HazeNodeUtils.createRenderEffect(hazeEffectNode, progressive = progressive)
                    graphicsLayer.alpha = alpha
                    contentDrawScope.drawLayer(graphicsLayer)
                } else if (!progressive.preferPerformance) {
                    val tints = HazeNodeUtils.resolveTints(hazeEffectNode)
                    val noiseFactor = HazeNodeUtils.resolveNoiseFactor(hazeEffectNode)
                    val resolvedBlurRadius = HazeNodeUtils.resolveBlurRadius(hazeEffectNode)
                    // A NaN blur radius becomes 0.dp, so the scaled radius handed to the mask is a
                    // real number.
                    val blurRadius = if (resolvedBlurRadius.value.isNaN()) 0.dp else resolvedBlurRadius
                    // The mask block holds the drawer, the scope, the layer, the blur radius
                    // scaled by the input factor, the noise and the tints. It is invoked once per
                    // band with a brush and an intensity.
                    val mask = MaskedLayerBlock(
                        hazeEffectDrawer,
                        contentDrawScope,
                        graphicsLayer,
                        HazeNodeUtils.calculateInputScaleFactor(hazeEffectNode) * blurRadius,
                        noiseFactor,
                        tints
                    )
                    val fadeDistance = 64.dp
                    val startIntensity = progressive.startIntensity
                    val endIntensity = progressive.endIntensity
                    // Both intensities must lie in 0..1, or an IllegalArgumentException is thrown.
                    // A NaN also fails, because it is in no range.
                    if (!(startIntensity in 0.0f..1.0f)) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    if (!(endIntensity in 0.0f..1.0f)) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    // The 64.dp band length becomes pixels at the draw density, so a density of
                    // 2.0 gives 128px.
                    val density = contentDrawScope.drawContext.density
                    val px = with(density) { fadeDistance.toPx() }
                    val drawScopeSize = contentDrawScope.size

                    val startX = progressive.start.x
                    val startY = progressive.start.y
                    var endX = progressive.end.x
                    val layerWidth = drawScopeSize.width
                    // Only the end point is clamped to the layer size, and only the band count
                    // uses the clamped values. The gradients below still span the unclamped start
                    // and end.
                    if (endX > layerWidth) endX = layerWidth
                    var endY = progressive.end.y
                    val layerHeight = drawScopeSize.height
                    if (endY > layerHeight) endY = layerHeight

                    // One gradient band per fade distance along the progressive line, at least two.
                    var steps = ceil(hypot(endX - startX, endY - startY) / px).toInt()
                    // A line from (0,0) to (300,400) is 500px long. At 128px per band that is
                    // ceil(3.9) = 4 steps, which means five passes for indices 0 to 4. A 100px
                    // line gives 1, which is raised to 2 here.
                    if (steps < 2) steps = 2
                    // When intensity falls from start to end, the indices run from steps down to
                    // 0, so the bands are drawn in the reverse order.
                    val gradStops: IntProgression = if (endIntensity >= startIntensity) {
                        0..steps
                    } else {
                        steps downTo 0
                    }
                    // Walks the progression by hand: it first checks that the progression is not
                    // empty, then stops once index reaches last inclusively.
                    val first = gradStops.first
                    val last = gradStops.last
                    val step = gradStops.step
                    var index = first
                    if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
                        while (true) {
                            val position = index.toFloat()
                            val total = steps.toFloat()
                            // The band index divided by steps is eased and then blended between
                            // the two intensities. With 4 steps, index 1 uses the eased value of
                            // 0.25.
                            val intensity = Interpolation.lerp(
                                startIntensity,
                                endIntensity,
                                progressive.easing.transform(position / total)
                            )
                            // Stop positions use the min and max intensity, so they ascend in
                            // either direction of the fade.
                            val minIntensity = Math.min(startIntensity, endIntensity)
                            val maxIntensity = Math.max(startIntensity, endIntensity)
                            val pairs = ArrayList<Pair<Float, Color>>(4)
                            // Each band is transparent at (i-2)/n, black at (i-1)/n and i/n, and
                            // transparent at (i+1)/n, before mapping into the intensity range. For
                            // n=4 and i=2 those fractions are 0, 0.25, 0.5 and 0.75. At index 0
                            // the first two fractions are negative.
                            pairs.add(Pair(Interpolation.lerp(minIntensity, maxIntensity, (position - 2f) / total), Color.Transparent))
                            pairs.add(Pair(Interpolation.lerp(minIntensity, maxIntensity, (position - 1f) / total), Color.Black))
                            pairs.add(Pair(Interpolation.lerp(minIntensity, maxIntensity, (position + 0f) / total), Color.Black))
                            pairs.add(Pair(Interpolation.lerp(minIntensity, maxIntensity, (position + 1f) / total), Color.Transparent))
                            // Every band draws through the mask with a linear gradient along the
                            // original start and end points, together with that band's eased
                            // intensity.
                            mask.invoke(
                                Brush.linearGradient(
                                    *pairs.toTypedArray(),
                                    start = progressive.start,
                                    end = progressive.end
                                ),
                                intensity
                            )
                            // The break comes after drawing, so the last index is drawn as well.
                            if (index == last) break
                            index += step
                        }
                    }
                } else {
                    // Below API 33 with preferPerformance set, the progressive brush serves as the
                    // mask of a single render effect and is drawn in one pass.
                    graphicsLayer.renderEffect = HazeNodeUtils.createRenderEffect(
                        hazeEffectNode,
                        mask = BrushStyle.toBrush(progressive)
                    )
                    graphicsLayer.alpha = alpha
                    contentDrawScope.drawLayer(graphicsLayer)
                }
            } else {
                // Without a progressive setting, the render effect is cached on the drawer. It is
                // rebuilt when none exists yet, or when the node's value tested with this bit mask
                // is nonzero. Otherwise the earlier effect is reused.
                if (hazeEffectDrawer.renderEffect == null || (hazeEffectNode.j and 0xdd6fb) != 0) {
                    hazeEffectDrawer.renderEffect = HazeNodeUtils.createRenderEffect(hazeEffectNode)
                }
                graphicsLayer.renderEffect = hazeEffectDrawer.renderEffect
                graphicsLayer.alpha = alpha
                contentDrawScope.drawLayer(graphicsLayer)
            }
            Unit
        }
        // Both strings keep their order from invoke to the callee.
        26 -> ReportPostBottomSheetFragment.submitReport(
            target as ReportPostBottomSheetFragment,
            p1 as String,
            p2 as String
        )
        // Both strings keep their order from invoke to the callee.
        27 -> ReportUserBottomSheetFragment.onReasonSelected(
            target as ReportUserBottomSheetFragment,
            p1 as String,
            p2 as String
        )
        28 -> Scrollable2DNode.c(target as Scrollable2DNode, p1 as Float, p2 as Float)
        else -> runComposable(p1, p2) {
            // Labels the top-level route: Meditation and Program have their own strings, and every
            // other route shows the feed label.
            val route = target as MVTopLevelRoute

            Text(
                text = stringResource(
                    when (route) {
                        MVTopLevelRoute.Meditation -> R.string.lbl_meditations
                        MVTopLevelRoute.Program -> R.string.lbl_programs
                        else -> R.string.feed
                    }
                ),
                color = CommonUtils3.getWeak(MaterialTheme.colorScheme),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyKt2.getBody2(MaterialTheme.typography)
            )
        }
    }

    // Runs a composable body with the composer and change flags this function receives.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
