/*
 * Maps a fixed integer selector to one composable lambda body, so that one class can stand in for
 * many three-argument lambdas that each take (first argument, Composer, changed flags). Most
 * branches follow the same sequence. A branch may first fold the first argument's change state
 * into the flags. It then asks the composer whether to run or to skip to the end of its group,
 * and, when tracing is active, wraps the body in a matching traceEventStart and traceEventEnd
 * pair. A few branches do nothing but forward to another function, moving the content lambda to
 * the last position.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.contextmenu.`ComposableSingletons$ContextMenuUiKt`
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.text.`ComposableSingletons$BasicTextFieldKt`
import androidx.compose.foundation.text.`ComposableSingletons$CoreTextFieldKt`
import androidx.compose.material.`ComposableSingletons$BottomSheetScaffoldKt`
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

/** Bodies of several composable lambdas, chosen by [selector]. */
class ComposableFactoryA(val selector: Int) : Function3<Any?, Any?, Any?, Any> {
  /**
   * The selector is fixed at construction, so each instance always runs the same branch. Any value
   * outside 0 to 28 falls into the else branch. A wrong argument type fails at the first cast with
   * a ClassCastException before any composition work starts.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (selector) {
    0 -> {
      val values = p1 as PaddingValues
      val composer = p2 as Composer
      var flags = p3 as Int
      // When bits 2 and 4 of flags are both clear, the caller has not reported whether values
      // changed, so the composer is asked. If values changed, 4 is OR-ed in; otherwise 2 is OR-ed
      // in. For example, flags 16 with unchanged values becomes 18.
      if ((flags and 6) == 0) {
        flags = flags or (if (composer.changed(values)) 4 else 2)
      }
      // The body is skipped only when flags and 19 equals 18 and bit 1 (the force bit, passed as
      // the second argument) is clear. For flags 18, 18 and 19 is 18, so the composer may skip.
      // For flags 20 (values changed), the result is 16, so the body runs.
      if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
        if (isTraceInProgress()) {
          // The tracing check is repeated after the body so that traceEventEnd is called exactly
          // when traceEventStart was. This keeps the pair balanced even if tracing state is read
          // twice.
          traceEventStart(2079153353, flags, -1, "com.obdavex.mva.ui.compose.restrictionscreen.compose.ComposableSingletons${'$'}BanUserScreenKt.lambda${'$'}2079153353.<anonymous> (BanUserScreen.kt:21)")
        }
        // Only bits 2, 4 and 8 of flags are forwarded here, carrying the change state of values.
        // They are combined with the constant 48 for the call.
        UserRestrictionScreen(values, RestrictionType.BANNED_USER, null, composer, 48 or (flags and 14), 4)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    1 -> {
      // Cases 1 to 4 and 15 forward directly. The content lambda moves from the first to the last
      // argument, the composer and flags pass through unchanged, and the callee's result is
      // returned as this branch's value.
      val content = p1 as Function2<Composer, Int, Unit>
      `ComposableSingletons$BasicTextFieldKt`.c(p2 as Composer, p3 as Int, content)
    }
    2 -> {
      val content = p1 as Function2<Composer, Int, Unit>
      `ComposableSingletons$BasicTextFieldKt`.d(p2 as Composer, p3 as Int, content)
    }
    3 -> {
      val content = p1 as Function2<Composer, Int, Unit>
      `ComposableSingletons$BasicTextFieldKt`.a(p2 as Composer, p3 as Int, content)
    }
    4 -> {
      val content = p1 as Function2<Composer, Int, Unit>
      `ComposableSingletons$BasicTextFieldKt`.b(p2 as Composer, p3 as Int, content)
    }
    5 -> {
      val scope = p1 as LazyItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      // This branch does not ask whether the scope changed, so only bits 16 and 1 matter. Flags 16
      // gives 16 and 17 = 16 and is skipped. Flags 17 or 0 runs the body.
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(1331196243, flags, -1, "com.obdavex.mva.profile.billing.presentation.view.widgets.ComposableSingletons${'$'}BillingContentWidgetKt.lambda${'$'}1331196243.<anonymous> (BillingContentWidget.kt:105)")
        }
        // Draws a SubHeader using the 16 spacing token. The remaining integers are passed to it
        // unchanged.
        SubHeader(SpacingTokens.space16, composer, 2132019348, 6)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    // Forwards the snackbar host state, composer and flags, and returns whatever the callee
    // returns.
    6 -> `ComposableSingletons$BottomSheetScaffoldKt`.c(p1 as SnackbarHostState, p2 as Composer, p3 as Int)
    7 -> {
      val scope = p1 as AnimatedVisibilityScope
      val composer = p2 as Composer
      val flags = p3 as Int
      // Unlike the other branches, this one has no shouldExecute check and no skipToGroupEnd. The
      // separator image is emitted on every invocation, whatever the flags hold.
      if (isTraceInProgress()) {
        traceEventStart(387756765, flags, -1, "com.obdavex.mva.agegender.presentation.view.composable.ComposableSingletons${'$'}CaptureGenderKt.lambda${'$'}387756765.<anonymous> (CaptureGender.kt:167)")
      }
      Image(composer.callComposable { painterResource(com.obdavex.mva.core.R.drawable.ic_separator) }, "", null, null, null, 0.0f, null, composer, Painter.`$stable` or 48, 124)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      Unit
    }
    8 -> {
      val scope = p1 as LazyItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-1842343234, flags, -1, "com.obdavex.mva.eve.presentation.sharedcomponents.ComposableSingletons${'$'}ChatMessageKt.lambda${'$'}-1842343234.<anonymous> (ChatMessage.kt:338)")
        }
        // A spacer whose height comes from the space0 token, emitted only when the branch is not
        // skipped.
        composer.callComposable { Spacer(Modifier.height(SpacingTokens.space0)) }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    9 -> {
      val scope = p1 as LazyItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(2132254430, flags, -1, "com.obdavex.connections.features.chat.ui.search.ComposableSingletons${'$'}ChatSearchScreenKt.lambda${'$'}2132254430.<anonymous> (ChatSearchScreen.kt:380)")
        }
        // Modifier.size with one value makes the spacer square: the padding_10 dimension resource
        // is used for both width and height.
        composer.callComposable { Spacer(Modifier.size(composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_10) })) }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    10 -> {
      p1 as String
      p2 as String
      p3 as Boolean
      Unit
    }
    11 -> {
      val scope = p1 as LazyGridItemScope
      val composer = p2 as Composer
      var flags = p3 as Int
      // The grid scope's change state is folded into flags here because the body calls animateItem
      // on that scope. Flags 16 with an unchanged scope becomes 18 and can be skipped.
      if ((flags and 6) == 0) {
        flags = flags or (if (composer.changed(scope)) 4 else 2)
      }
      if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(672471182, flags, -1, "com.obdavex.mva.programs.presentation.view.widgets.ComposableSingletons${'$'}CoachScreenKt.lambda${'$'}672471182.<anonymous> (CoachScreen.kt:150)")
        }
        // Both fade specs are null, so only animateItem's default placement animation stays
        // enabled. The test tag joins two string resources with "_" between them.
        val modifier = with(scope) { Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null) }
          .testTag(composer.callComposable { stringResource(com.obdavex.mva.core.R.string.cd_tv_coach_title) } + "_" + composer.callComposable { stringResource(com.obdavex.mva.core.R.string.certifications) })
        // The first argument is the negation of isCompactWidth, so it is true on wider layouts.
        CoachScreenWidgets.SectionTitle(!ViewExtensionsKt2.isCompactWidth(composer), modifier, composer, com.obdavex.mva.core.R.string.certifications, 48)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    12 -> {
      val scope = p1 as LazyGridItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(1859448524, flags, -1, "com.obdavex.mva.programs.presentation.view.widgets.ComposableSingletons${'$'}CoachScreenKt.lambda${'$'}1859448524.<anonymous> (CoachScreen.kt:173)")
        }
        // Cases 12 and 13 emit the same full-width separator and differ only in their trace keys.
        CoachScreenWidgets.SectionSeparator(Modifier.fillMaxWidth(), composer, 6)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    13 -> {
      val scope = p1 as LazyGridItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-655052759, flags, -1, "com.obdavex.mva.programs.presentation.view.widgets.ComposableSingletons${'$'}CoachScreenKt.lambda${'$'}-655052759.<anonymous> (CoachScreen.kt:224)")
        }
        CoachScreenWidgets.SectionSeparator(Modifier.fillMaxWidth(), composer, 6)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    14 -> `ComposableSingletons$ContextMenuUiKt`.a(p1 as ContextMenuColors, p2 as Composer, p3 as Int)
    15 -> {
      val content = p1 as Function2<Composer, Int, Unit>
      `ComposableSingletons$CoreTextFieldKt`.a(p2 as Composer, p3 as Int, content)
    }
    16 -> {
      val scope = p1 as LazyItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-1600072755, flags, -1, "com.obdavex.mva.quests.stories.country.presentation.ui.ComposableSingletons${'$'}CountrySearchViewKt.lambda${'$'}-1600072755.<anonymous> (CountrySearchView.kt:134)")
        }
        // ListHeader gets flags 0, so it receives no change information from this lambda.
        CountrySearchField.ListHeader(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    17 -> {
      val scope = p1 as ColumnScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(1854814932, flags, -1, "com.obdavex.mva.profile.settings.presentation.view.widgets.ComposableSingletons${'$'}DeleteAccountScreenKt.lambda${'$'}1854814932.<anonymous> (DeleteAccountScreen.kt:183)")
        }
        // The deletion notice is colored with the red set from the theme color scheme and styled
        // with the caption1 typography token.
        val text = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.deleting_account_notification) }
        val theme = MaterialTheme
        val stable = 0
        Text(text, null, ColorTokens.getRedSet(composer.callComposable { theme.colorScheme }, composer), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyTokens.getCaption1(composer.callComposable { theme.typography }), composer, 0, 0, 131066)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    18 -> {
      val count = p1 as Int
      val composer = p2 as Composer
      var flags = p3 as Int
      // The count's change state is checked so that the chip is rebuilt when the number shown
      // changes. For example, count going from 3 to 4 sets bit 4.
      if ((flags and 6) == 0) {
        flags = flags or (if (composer.changed(count)) 4 else 2)
      }
      if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-1896081216, flags, -1, "com.obdavex.mva.today.presentation.view.widgets.ComposableSingletons${'$'}EveAiCardComponentsKt.lambda${'$'}-1896081216.<anonymous> (EveAiCardComponents.kt:195)")
        }
        // The chip label is StringUtils4.concat of count and "+". The chip is shown in
        // ChipMode.DISPLAY_CLEAR, and all other options are left at null, false or zero.
        ChipComponents.Chip(null, StringUtils4.concat(count, "+"), null, null, null, null, null, null, ChipMode.DISPLAY_CLEAR, null, null, 0.0f, null, false, false, null, null, composer, 100663296, 0, 130813)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    19 -> {
      val scope = p1 as LazyItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(724704658, flags, -1, "com.obdavex.mva.eve.presentation.chathistory.ComposableSingletons${'$'}EveChatHistoryScreenKt.lambda${'$'}724704658.<anonymous> (EveChatHistoryScreen.kt:207)")
        }
        // Shows the loading-more indicator item of the chat history list, with no modifier.
        EveChatHistoryScreenKt.loadingMoreIndicator(null, composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    20 -> {
      val scope = p1 as LazyItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-1193252956, flags, -1, "com.obdavex.mva.eve.presentation.chathistory.ComposableSingletons${'$'}EveChatHistoryScreenKt.lambda${'$'}-1193252956.<anonymous> (EveChatHistoryScreen.kt:212)")
        }
        // A trailing spacer of the space20 token at the end of the list. Case 26 emits the same
        // spacer.
        composer.callComposable { Spacer(Modifier.height(SpacingTokens.space20)) }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    21 -> {
      val scope = p1 as RowScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-978301124, flags, -1, "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons${'$'}EveMyRecommendationsScreenKt.lambda${'$'}-978301124.<anonymous> (EveMyRecommendationsScreen.kt:226)")
        }
        val text = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.eve_start_chat) }
        val theme = MaterialTheme
        val stable = 0
        val style = TypographyTokens.getButton(composer.callComposable { theme.typography })
        // Cases 21 and 22 show the same string in the same zeebra color. They differ only in
        // style: button typography here, body2 in case 22.
        Text(text, null, ColorTokens.getZeebra(composer.callComposable { theme.colorScheme }, composer), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    22 -> {
      val scope = p1 as RowScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(1678949959, flags, -1, "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons${'$'}EveMyRecommendationsScreenKt.lambda${'$'}1678949959.<anonymous> (EveMyRecommendationsScreen.kt:275)")
        }
        val text = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.eve_start_chat) }
        val theme = MaterialTheme
        val stable = 0
        val style = TypographyTokens.getBody2(composer.callComposable { theme.typography })
        Text(text, null, ColorTokens.getZeebra(composer.callComposable { theme.colorScheme }, composer), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    23 -> {
      val scope = p1 as LazyItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-1424753914, flags, -1, "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons${'$'}EveMyRecommendationsScreenKt.lambda${'$'}-1424753914.<anonymous> (EveMyRecommendationsScreen.kt:384)")
        }
        EveMyRecommendationsScreenKt.RecommendationsHeader(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    24 -> {
      val scope = p1 as LazyItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(690710665, flags, -1, "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons${'$'}EveMyRecommendationsScreenKt.lambda${'$'}690710665.<anonymous> (EveMyRecommendationsScreen.kt:409)")
        }
        // A full-width divider; the leading 6 is passed through to DividerWidget.Divider.
        DividerWidget.Divider(6, Modifier.fillMaxWidth(), composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    25 -> {
      val scope = p1 as LazyItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(673752165, flags, -1, "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons${'$'}EveMyRecommendationsScreenKt.lambda${'$'}673752165.<anonymous> (EveMyRecommendationsScreen.kt:469)")
        }
        // Centered box holding a loading indicator, with its layout node emitted directly
        val modifier = Modifier.fillMaxWidth().padding(vertical = SpacingTokens.space14)
        // The Box policy centers its children and does not pass minimum constraints through to
        // them.
        val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        // The composite key hash, current composition locals and materialized modifier are read
        // before the node starts, because the updater writes them into the node afterwards.
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val uiNode = ComposeUiNode.Companion
        val constructor = uiNode.Constructor
        // Emitting a layout node needs an applier, so a missing one is reported through
        // invalidApplier before any node work begins.
        if (composer.applier == null) {
          invalidApplier()
        }
        // A node is created only while the composer is inserting new content. On recomposition,
        // the existing node is reused instead of being built again.
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        val nodeComposer = Updater<ComposeUiNode>(composer)
        // The measure policy and composition locals are set first. The modifier is then set
        // together with the updated composite key hash, all through the same Updater.
        LayoutNodeUpdates.setMeasurePolicyAndLocals(uiNode, nodeComposer, measurePolicy, nodeComposer, localMap)
        nodeComposer.set(materialized, LayoutNodeUpdates.updateCompositeKeyHash(uiNode, nodeComposer, compositeKeyHash, nodeComposer))
        // The indicator is emitted between startReusableNode and endNode, so it becomes a child of
        // this centered box.
        ProgressIndicators.CircularIndicator(0, 3, 0L, composer, null)
        // Ends the node started above. Leaving it out would make later emissions nest inside this
        // box.
        composer.endNode()
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    26 -> {
      val scope = p1 as LazyItemScope
      val composer = p2 as Composer
      val flags = p3 as Int
      if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(1028734337, flags, -1, "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons${'$'}EveMyRecommendationsScreenKt.lambda${'$'}1028734337.<anonymous> (EveMyRecommendationsScreen.kt:482)")
        }
        composer.callComposable { Spacer(Modifier.height(SpacingTokens.space20)) }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    27 -> {
      val scope = p1 as ShimmerScope
      val composer = p2 as Composer
      var flags = p3 as Int
      if ((flags and 6) == 0) {
        // The shimmer scope's change state is folded in because every box below takes its shimmer
        // modifier from that scope.
        flags = flags or (if (composer.changed(scope)) 4 else 2)
      }
      if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-1708287881, flags, -1, "com.obdavex.mva.eve.presentation.recommendation.ComposableSingletons${'$'}EveMyRecommendationsShimmerKt.lambda${'$'}-1708287881.<anonymous> (EveMyRecommendationsShimmer.kt:17)")
        }
        // Repeats one skeleton card three times, for rows 0, 1 and 2. Each card is a title bar, a
        // media block, and three lines of shrinking width, separated by spacers.
        for (row in 0..2) {
          Box(ShimmerModifiers.shimmer(scope, Modifier.fillMaxWidth(0.45f).height(12.dp), Spacing.Space4, 2), composer, 0)
          composer.callComposable { Spacer(Modifier.height(SpacingTokens.space12)) }
          // The media placeholder fills the width, and its height is the width divided by
          // 1.7777778, a 16:9 shape.
          Box(ShimmerModifiers.shimmer(scope, Modifier.fillMaxWidth().aspectRatio(1.7777778f), Spacing.Space16, 2), composer, 0)
          composer.callComposable { Spacer(Modifier.height(SpacingTokens.space12)) }
          Box(ShimmerModifiers.shimmer(scope, Modifier.fillMaxWidth(0.75f).height(16.dp), Spacing.Space4, 2), composer, 0)
          composer.callComposable { Spacer(Modifier.height(SpacingTokens.space8)) }
          Box(ShimmerModifiers.shimmer(scope, Modifier.fillMaxWidth(0.5f).height(12.dp), Spacing.Space4, 2), composer, 0)
          composer.callComposable { Spacer(Modifier.height(SpacingTokens.space8)) }
          Box(ShimmerModifiers.shimmer(scope, Modifier.fillMaxWidth(0.3f).height(12.dp), Spacing.Space4, 2), composer, 0)
          composer.callComposable { Spacer(Modifier.height(SpacingTokens.space16)) }
        }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    28 -> {
      val isSaving = p1 as Boolean
      val composer = p2 as Composer
      var flags = p3 as Int
      if ((flags and 6) == 0) {
        flags = flags or (if (composer.changed(isSaving)) 4 else 2)
      }
      if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-2041899476, flags, -1, "com.obdavex.mva.onboarding.presentation.view.composables.ComposableSingletons${'$'}EveOnboardingBioWidgetKt.lambda${'$'}-2041899476.<anonymous> (EveOnboardingBioWidget.kt:138)")
        }
        val center = TextAlign.Center
        val modifier = Modifier.fillMaxWidth()
        val theme = MaterialTheme
        val stable = 0
        val style = TypographyTokens.getCaption3(composer.callComposable { theme.typography })
        val color: Long
        // Each branch opens its own replace group with a distinct key. This stops the two color
        // lookups from sharing composition slots when isSaving flips, and the single
        // endReplaceGroup below closes whichever group was opened.
        if (isSaving) {
          composer.startReplaceGroup(534667218)
          color = ColorTokens.getModest(composer.callComposable { theme.colorScheme }, composer)
        } else {
          composer.startReplaceGroup(534668434)
          color = ColorTokens.getRedSet(composer.callComposable { theme.colorScheme }, composer)
        }
        composer.endReplaceGroup()
        // The same isSaving flag picks both the color and the text. True gives the saving message
        // in the modest color; false gives the retry message in the red set color.
        Text(composer.callComposable { stringResource(if (isSaving) {
          com.obdavex.mva.core.R.string.saving_your_information
        } else {
          com.obdavex.mva.core.R.string.something_went_wrong_try_again
        }) }, modifier, color, null, 0L, null, null, null, 0L, null, center, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130040)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    else -> {
      val isCurating = p1 as Boolean
      val composer = p2 as Composer
      var flags = p3 as Int
      if ((flags and 6) == 0) {
        flags = flags or (if (composer.changed(isCurating)) 4 else 2)
      }
      if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-312121175, flags, -1, "com.obdavex.mva.onboarding.presentation.view.composables.ComposableSingletons${'$'}EveOnboardingLabourIllusionWidgetKt.lambda${'$'}-312121175.<anonymous> (EveOnboardingLabourIllusionWidget.kt:179)")
        }
        // isCurating picks a pair of string resources: the main text and the part to highlight, in
        // the curating or the curated form.
        val pair = if (isCurating) {
          Pair(com.obdavex.mva.core.R.string.eve_onboarding_curating, com.obdavex.mva.core.R.string.eve_onboarding_curating_highlight)
        } else {
          if (isCurating) {
            throw NoWhenBranchMatchedException()
          }
          Pair(com.obdavex.mva.core.R.string.eve_onboarding_curated, com.obdavex.mva.core.R.string.eve_onboarding_curated_highlight)
        }
        val stringRes = pair.first
        val highlightRes = pair.second
        val style: TextStyle
        // Compact widths use the smaller headline2 style and wider layouts use headline1. Each
        // choice has its own replace group, as in case 28.
        if (ViewExtensionsKt2.isCompactWidth(composer)) {
          composer.startReplaceGroup(699277458)
          style = TypographyTokens.getHeadline2(composer.callComposable { MaterialTheme.typography })
        } else {
          composer.startReplaceGroup(699278738)
          style = TypographyTokens.getHeadline1(composer.callComposable { MaterialTheme.typography })
        }
        composer.endReplaceGroup()
        // The chosen style, both resources and a full-width modifier with horizontal space32
        // padding go to EveHighlightedText, which receives flags 0.
        EveHighlightedTextKt.EveHighlightedText(style, stringRes, highlightRes, Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.space32), composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
  }
}
