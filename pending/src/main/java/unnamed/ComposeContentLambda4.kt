/*
 * Renders several Compose content bodies behind one three-argument function and picks the body by
 * the kind given at construction. Each call casts its first argument to the receiver scope (a
 * resource id for kind 4), its second to the Composer and its third to the change flags, then
 * emits UI through that composer. Click handlers that need the context are cached in composer
 * slots and rebuilt only when the context instance changes or the slot is still empty, so the
 * order of those slot reads must stay fixed. Kind 4 returns a string and every other kind returns
 * Unit.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text

/**
 * Kind selects the branch in invoke, and any value other than 0 through 4, negatives included,
 * reaches the last branch. The context lives as long as the instance and feeds the navigation
 * actions, the link listeners and the string lookup.
 */
class ComposeContentLambda4(
    val kind: Int,
    val context: Context,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * The casts assume the caller passes the scope or id, then the Composer, then the Int flags;
     * any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val TakeAssessmentCard = p1 as FlowRowScope
                val composer = p2 as Composer
                val it = p3 as Int
                var flags = it
                // The composer is asked whether the scope changed only when the caller left the
                // receiver's two state bits unset. A changed scope sets 0b0100 and an unchanged
                // one sets 0b0010, so incoming flags 0 with an unchanged scope become 0b0010.
                if ((flags and 0b0110) == 0) {
                    flags =
                        flags or if (composer.changed(TakeAssessmentCard)) 0b0100 else 0b0010
                }
                // The first argument is false only when the masked flags equal exactly 0b1_0010,
                // which is when the body may be skipped. Continuing the example, 0b0010 masked
                // stays 0b0010, so the body runs. The low bit is passed along as the second
                // argument.
                if (composer.shouldExecute((flags and 0b1_0011) != 0b1_0010, flags and 0b0001)) {
                    // Tracing is recorded only while a trace is active, and each traceEventStart
                    // here is paired with the traceEventEnd at the end of the same branch.
                    if (isTraceInProgress()) {
                        traceEventStart(354043166, flags, -1,
                            "com.obdavex.mva.profile.account.presentation.view.widgets.TakeAssessmentCard.<anonymous> (AccountOutcomesWidget.kt:104)")
                    }
                    val fillWidth = ContentScale.FillWidth
                    val painter = composer.callComposable { painterResource(2131231256) }
                    val companion = Modifier
                    // The image modifier goes through conditional with the expanded-width check
                    // and two lambdas, the second of them bound to the FlowRowScope with index 0.
                    // The result is then clipped to the card radius so the picture's corners match
                    // the card.
                    mvImageBasic(
                        modifier = ModifierExtensionsKt.conditional(
                            companion,
                            ViewExtensionsKt.isExpandedWidth(composer),
                            ComposeContentLambda3(2),
                            RowWeightModifierLambda(TakeAssessmentCard, 0),
                            composer,
                            0b0110,
                            0b000
                        ).clip(RoundedCornerShape(RadiusTokens.card)),
                        contentScale = fillWidth,
                        res = painter,
                        colorFilter = null, alpha = 0F, padding = null,
                        composer = composer,
                        flags = Painter.`$stable` shl 6 or 0b0011_0000,
                        size = 0b011_1000)
                    // The column modifier follows the same conditional pattern with lambda index 3
                    // and scope-bound index 1, so the image and the column react to the same width
                    // check.
                    val columnModifier = ModifierExtensionsKt.conditional(
                        companion, ViewExtensionsKt.isExpandedWidth(composer),
                        ComposeContentLambda3(3),
                        RowWeightModifierLambda(TakeAssessmentCard, 1),
                        composer,
                        0b0110, 0b000)
                    // The children stack from the top with start alignment and no spacing between
                    // them.
                    val measurePolicy =
                        composer.callComposable { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    // The key hash, the composition locals and the materialized modifier are read
                    // from the composer before the node is opened.
                    val currentCompositeKeyHash =
                        composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap =
                        composer.currentCompositionLocalMap
                    val materializedModifier =
                        composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // This guards against emitting a layout node when the composer has no applier
                    // to attach it to.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A new column node is created while inserting on first composition, and on
                    // later passes the existing node in this slot is reused. Everything emitted up
                    // to endNode below becomes a child of this column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    // The measure policy and the composition locals are applied to the node
                    // through the helper before its modifier is set.
                    ComposeHelpersKt.setDpTargetAndLocals(
                        updateView = ComposeUiNode.Companion,
                        currentValue = nodeComposer,
                        layoutFlags = measurePolicy,
                        composer = nodeComposer,
                        map = currentCompositionLocalMap,
                    )
                    // The materialized modifier is set together with the composite key hash on the
                    // same node updater.
                    Updater.set_impl_2(nodeComposer, materializedModifier,
                        ComposeHelpersKt.setKeyAndGetModifier(
                            ComposeUiNode.Companion,
                            nodeComposer,
                            currentCompositeKeyHash,
                            nodeComposer))
                    val columnScope = ColumnScopeInstance
                    val themeStable = 0
                    // The title takes its colour from getZeebra and the headline style, and the
                    // bottom padding separates it from the body text.
                    val titleColor =
                        CommonUtils.getZeebra(composer.callComposable { MaterialTheme.colorScheme },
                            composer)
                    val titleStyle =
                        TypographyStyles.getHeadline2(composer.callComposable { MaterialTheme.typography })
                    val titleModifier = companion.padding(bottom = SpacingTokens.space10)
                    composer.callComposable { Text(stringResource(com.obdavex.mva.core.R.string.your_growth_journey_awaits), modifier = titleModifier, color = titleColor, style = titleStyle) }
                    val bodyStyle =
                        TypographyStyles.getBody2(composer.callComposable { MaterialTheme.typography })
                    val outlineVariant =
                        CommonUtils.getDelicate(composer.callComposable { MaterialTheme.colorScheme },
                            composer)
                    composer.callComposable { Text(stringResource(com.obdavex.mva.core.R.string.beyond_browsing_recommendations_growth_goals), color = outlineVariant, style = bodyStyle) }
                    val buttonSize = ButtonSize.MEDIUM
                    val buttonStyle = ButtonStyle.SECONDARY
                    val buttonText = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.take_assessment) }
                    val paddingBorder =
                        companion.padding(top = SpacingTokens.space20)
                    // The click action is kept in the composer's next remembered slot and is
                    // rebuilt only when a different context instance arrives or the slot is empty
                    // on first composition. Moving this read would hand back another slot's value.
                    val changed = composer.changedInstance(context)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue == Composer.Empty) {
                        rememberedValue = NavigationAction(context, 8)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The button gets top padding, the remembered action as its click handler and
                    // the medium secondary style, and the remaining arguments are left at null,
                    // false or 0.
                    ButtonComponents.button(paddingBorder, buttonText, null, null, false,
                        buttonSize, null, null, buttonStyle, null, null, 0, false, null, null,
                        rememberedValue as () -> Unit, composer,
                        100859904, 0, 32476)
                    // This closes the column that startReusableNode opened, and it must stay after
                    // the last child so the Texts and the button stay inside it.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the composer keeps the output of the previous pass for this
                    // group.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val TopAppBar = p1 as RowScope
                val composer = p2 as Composer
                val it = p3 as Int
                // The receiver's state is not probed here. The body may skip only when the masked
                // flags are exactly 0b1_0000, so flags with the low bit set, for example 0b1_0001,
                // force it to run.
                if (composer.shouldExecute((it and 0b1_0001) != 0b1_0000, it and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1857526501, it, -1,
                            "com.obdavex.mva.profile.account.presentation.view.widgets.AccountsScreen.<anonymous>.<anonymous> (AccountScreen.kt:86)")
                    }
                    val changed = composer.changedInstance(context)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue == Composer.Empty) {
                        rememberedValue = NavigationAction(context, 11)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The icon button fills the row's height, carries the content-description
                    // resource, and draws AccountSettingsIconContent as its icon.
                    IconButtonKt.IconButton(
                        rememberedValue as () -> Unit,
                        ModifierExtensionsKt.contentDescription(
                            com.obdavex.mva.core.R.string.cd_cta_account_setting,
                            Modifier.fillMaxHeight(), composer, 54),
                        false, null, null, null,
                        AccountSettingsIconContent.INSTANCE,
                        composer, 1572864,
                        0b0011_1100)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val AnimatableContent = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val it = p3 as Int
                // This branch has no skip check, so its body runs on every invocation.
                if (isTraceInProgress()) {
                    traceEventStart(-800871485, it, -1,
                        "com.obdavex.mva.profile.settings.presentation.view.widgets.Fab.<anonymous> (AccountSettingsScreen.kt:170)")
                }
                val themeStable = 0
                val background = CommonUtils.getSurfaceContainerHigh(
                    composer.callComposable { MaterialTheme.colorScheme }, composer)
                val primary = CommonUtils.getZeebra(
                    composer.callComposable { MaterialTheme.colorScheme }, composer)
                val changed = composer.changedInstance(context)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue == Composer.Empty) {
                    rememberedValue = NavigationAction(context, 12)
                    composer.updateRememberedValue(rememberedValue)
                }
                // The getZeebra colour and the getSurfaceContainerHigh colour fill the container
                // and content colour positions, and FabIconContent is drawn inside.
                FloatingActionButtonKt.SmallFloatingActionButton_X_z6DiA(rememberedValue as () -> Unit,
                    null,
                    null,
                    primary,
                    background, null, null,
                    FabIconContent.INSTANCE,
                    composer,
                    0b1100_0000_0000_0000_0000_0000, 0b0110_0110)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                Unit
            }
            3 -> {
                val clickableTextScope = p1 as ColumnScope
                val composer = p2 as Composer
                val it = p3 as Int
                if (composer.shouldExecute((it and 0b1_0001) != 0b1_0000, it and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1012796404, it, -1,
                            "com.obdavex.mva.profile.settings.presentation.view.widgets.InfoWidget.<anonymous> (DownloadDataScreen.kt:187)")
                    }
                    // The full sentence and the link text are separate resources, and the link
                    // text must occur inside the sentence for the styled range to land on it.
                    val privacyPolicyUrl = composer.callComposable { stringResource(com.obdavex.mva.core.R.string.privacy_policy_link) }
                    val text = composer.callComposable { stringResource(2132017906) }
                    val urlText = composer.callComposable { stringResource(2132017907) }
                    // The range is found by locating the link text in the sentence. If the search
                    // returns 9 for a 6-character link text, the styled and clickable span covers
                    // 9 until 15.
                    val urlStartIndex = StringUtils.indexOf(text, urlText, 0,
                        false, 0b0110)
                    val urlEndIndex = urlText.length + urlStartIndex
                    val fillMaxWidth = Modifier.fillMaxWidth()
                    val themeStable = 0
                    val onSurfaceVariant =
                        CommonUtils.getModest(composer.callComposable { MaterialTheme.colorScheme },
                            composer)
                    val textStyle =
                        TypographyStyles.getCaption1(composer.callComposable { MaterialTheme.typography })
                    // The replace group keeps the builder's remembered listener slot in its own
                    // group with a fixed key.
                    composer.startReplaceGroup(-1660214130)
                    val builder = AnnotatedString.Builder()
                    builder.append(text)
                    // Only the link range is recoloured with getZeebra and set to medium weight,
                    // and the rest keeps the Text colour given below.
                    builder.addStyle(
                        SpanStyle(
                            color = CommonUtils.getZeebra(
                                composer.callComposable { MaterialTheme.colorScheme }, composer),
                            fontWeight = FontWeight.Medium),
                        urlStartIndex, urlEndIndex)
                    // The listener is rebuilt when either the context instance or the URL string
                    // changes, so a new URL is never paired with an old listener.
                    val configuration =
                        composer.changedInstance(context) or composer.changed(privacyPolicyUrl)
                    var rememberedValue = composer.rememberedValue()
                    if (configuration || rememberedValue == Composer.Empty) {
                        rememberedValue = LinkClickListener2(context, privacyPolicyUrl)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val urlClickListener = rememberedValue as LinkInteractionListener
                    // The link covers the same range as the style, so the highlighted words are
                    // the clickable ones.
                    builder.addLink(LinkAnnotation.Url(privacyPolicyUrl, null, urlClickListener),
                        urlStartIndex, urlEndIndex)
                    val annotatedString = builder.toAnnotatedString()
                    composer.endReplaceGroup()
                    // The annotated text takes the whole width, and getModest supplies the colour
                    // for the unstyled part.
                    composer.callComposable { Text(annotatedString, modifier = fillMaxWidth, color = onSurfaceVariant, style = textStyle) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // In this branch the first argument is a string resource id rather than a scope.
                val resId = p1 as Int
                val composer = p2 as Composer
                val it = p3 as Int
                // The replace group's key is the same number as the trace key, and the group is
                // closed just before the string is returned.
                composer.startReplaceGroup(-48379639)
                if (isTraceInProgress()) {
                    traceEventStart(-48379639, it, -1,
                        "com.obdavex.mva.profile.editprofile.presentation.view.widgets.ProfileAvatarWidget.<anonymous> (EditProfilePickerFields.kt:423)")
                }
                // The lookup goes through the stored context rather than a composable resource
                // call, so no remembered slot is used.
                val string = this.context.getString(resId)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                // The resolved string is the result of invoke, unlike the Unit that every other
                // branch returns.
                string
            }
            else -> {
                // The FlowRowScope is cast but never used. The two links are emitted in order
                // inside that scope.
                val BasePreview2 = p1 as FlowRowScope
                val composer = p2 as Composer
                val it = p3 as Int
                if (composer.shouldExecute((it and 0b1_0001) != 0b1_0000, it and 0b0001)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1096128522, it, -1,
                            "com.obdavex.mva.sales.presentation.view.widgets.SalesLegalWidget.<anonymous> (SalesLegalWidget.kt:34)")
                    }
                    // The first link's click handler sits in the first remembered slot of this
                    // group.
                    val changed = composer.changedInstance(context)
                    var rememberedValue = composer.rememberedValue()
                    if (changed || rememberedValue == Composer.Empty) {
                        rememberedValue = LegalLinkLambda(context, 1)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    legalLink(
                        labelId = 2132020197,
                        onClick = rememberedValue as () -> Unit, composer = composer, 0b0110)
                    // The second handler reads the next slot. Swapping the two blocks would hand
                    // each link the other one's cached lambda until the context changes.
                    val changed2 = composer.changedInstance(context)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changed2 || rememberedValue2 == Composer.Empty) {
                        rememberedValue2 = LegalLinkLambda(context, 2)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    legalLink(
                        labelId = 2132019453,
                        onClick = rememberedValue2 as () -> Unit, composer = composer, 0b0110)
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
}
