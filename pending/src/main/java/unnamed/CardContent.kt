/*
 * Draws one of three card bodies as a Compose function of the composer and its changed flags, with
 * kind choosing the body on each call. Kind 0 passes title and subtitle to PreviewActivity.q. Kind
 * 1 lays out an icon beside a title and a readable size parsed from subtitle. Any other kind lays
 * out a gradient-framed icon beside a one-line title and a three-line subtitle. Both local bodies
 * share one pattern: decide whether to skip, open a trace section, emit each layout node by hand
 * and then its children, and close the trace at the end.
 */
package unnamed

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.PreviewActivity
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.utils.StringUtils
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.materialize
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The fields are read again on every invocation; title and subtitle feed whichever body kind
 * selects, so a card built with kind 1 needs a subtitle that parses as a whole number.
 */
class CardContent(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Any> {

    // kind selects which of the merged composable bodies runs
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any = when (kind) {
        // Kind 0 delegates the whole body and passes changed through untouched.
        0 -> PreviewActivity.q(title, subtitle, composer, changed)
        1 -> RemoteCardView(composer, changed)
        else -> invokeSummary(composer, changed)
    }

    /**
     * Builds a Row holding a tinted icon, a spacer and a Column with the title above a formatted
     * size. The Row fills the width and is padded with the padding_20 resource horizontally and
     * padding_16 vertically.
     */
    private fun RemoteCardView(
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless the low two bits of changed read 0b10 and the composer agrees to
        // skip. For example, changed = 2 gives 2 and 3 = 2, so the call may be skipped, while
        // changed = 0 gives 0, which differs from 0b10, so the body runs. Bit 0 is passed on as
        // the flags argument.
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            // A trace section opens only while a trace is being recorded; its matching end is
            // gated at the bottom of the body.
            if (isTraceInProgress()) {
                traceEventStart(
                    -85114349,
                    changed,
                    -1,
                    "com.obdavex.connections.features.community.singlepost.presentation.view.SinglePostPdfCardView.<anonymous> (SinglePostPDFList.kt:142)",
                )
            }
            val companion4 = Modifier.Companion
            val modifier = companion4.fillMaxWidth()
            // The vertical padding resource is resolved once into a local, while the horizontal
            // one is resolved inline in the padding call.
            val dimensionResource = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_16) }
            val modifier2 = modifier.padding(horizontal = composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_20) }, vertical = dimensionResource)
            val centerVertically = Alignment.Companion.CenterVertically
            val start = Arrangement.Start
            // The Row policy starts children at the left and centres them vertically, so the icon
            // lines up with the middle of the two-line text column.
            val maybeCachedBoxMeasurePolicy = composer.callComposable { rowMeasurePolicy(start, centerVertically) }
            // The composite key hash, folded to an Int, and the current composition locals are
            // captured before the node is opened, and both are written to it below.
            val currentCompositeKeyHashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            // The modifier is materialized against this composer, so any composed modifier
            // elements resolve in the current composition before they are set on the node.
            val modifier3 = composer.materialize(modifier2)
            val uiNodeCompanion = ComposeUiNode.Companion
            val constructor = uiNodeCompanion.getConstructor()
            val currentComposer = composer.getApplier()
            // Emitting a layout node needs an applier; when there is none, invalidApplier is
            // called before any node work starts.
            if (currentComposer == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is built from the UI node constructor; on
            // recomposition the node already in this slot is reused. Because of this, the same
            // calls both build and update the tree.
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            // The measure policy and the locals are set on the node first; the materialized
            // modifier and the composite key hash are set next.
            LayoutNodeHelpers.setMeasurePolicy(
                uiNodeCompanion,
                nodeComposer,
                maybeCachedBoxMeasurePolicy,
                nodeComposer,
                currentCompositionLocalMap,
            )
            Updater.set_impl_2(
                nodeComposer,
                modifier3,
                LayoutNodeHelpers.applyCompositeKeyHash(
                    uiNodeCompanion,
                    nodeComposer,
                    currentCompositeKeyHashCode,
                    nodeComposer,
                ),
            )
            val rowScopeInstance = RowScopeInstance
            // The drawable is loaded by resource id and drawn at its own size through
            // wrapContentSize, with an empty content description. Its tint comes from getIconTint
            // over the current colour scheme.
            val painter = composer.callComposable { painterResource(2131231930) }
            val contentDescription = ""
            val modifier4 = companion4.wrapContentSize()
            val theme = MaterialTheme
            val stable = 0
            val iconColor = CommonUtils3.getIconTint(composer.callComposable { theme.colorScheme }, composer)
            composer.callComposable { Icon(painter, contentDescription, modifier = modifier4, tint = iconColor) }
            // A Spacer the width of the padding_20 resource keeps the icon apart from the text.
            composer.callComposable { Spacer(companion4.width(composer.callComposable { dimensionResource(com.obdavex.mva.core.R.dimen.padding_20) })) }
            val top2 = Arrangement.Top
            val start2 = Alignment.Companion.Start
            // The inner Column stacks the title above the size, arranged from the top and aligned
            // to the start, with only the bare companion modifier.
            val maybeCachedBoxMeasurePolicy2 = composer.callComposable { columnMeasurePolicy(top2, start2) }
            val currentCompositeKeyHashCode2 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
            // The Column is opened with the same sequence as the Row and lands as the Row's third
            // child, after the icon and the spacer.
            val modifier5 = composer.materialize(companion4)
            val constructor2 = uiNodeCompanion.getConstructor()
            val currentComposer2 = composer.getApplier()
            if (currentComposer2 == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val nodeComposer2 = Updater.constructor_impl(composer)
            LayoutNodeHelpers.setMeasurePolicy(
                uiNodeCompanion,
                nodeComposer2,
                maybeCachedBoxMeasurePolicy2,
                nodeComposer2,
                currentCompositionLocalMap2,
            )
            Updater.set_impl_2(
                nodeComposer2,
                modifier5,
                LayoutNodeHelpers.applyCompositeKeyHash(
                    uiNodeCompanion,
                    nodeComposer2,
                    currentCompositeKeyHashCode2,
                    nodeComposer2,
                ),
            )
            val columnScopeInstance = ColumnScopeInstance
            // The title colour comes from the colour scheme through getPotent.
            val potent = CommonUtils3.getPotent(composer.callComposable { theme.colorScheme }, composer)
            val material = AppTypography.typography
            val fontFamily = AppTypography.fontFamily
            val sp12 = 12.sp
            val medium = FontWeight.Companion.Medium
            val normal___LCdwA = FontStyle.Companion.Normal
            val sp0_4 = (0.4).sp
            // The style is built from positional arguments: 12sp, Medium weight, Normal font
            // style, the app font family and a 0.4sp value. The other slots are left null or zero.
            val style = TextStyle(
                0L,
                sp12,
                medium,
                FontStyle.box_impl(normal___LCdwA),
                null,
                fontFamily,
                null,
                sp0_4,
                null,
                null,
                null,
                0L,
                null,
                null,
                null,
                0,
                0,
                0L,
                null,
                null,
                null,
                0,
                0,
                null,
                16777041,
                null,
            )

            composer.callComposable { Text(title, color = potent, style = style) }
            // The subtitle is parsed with toLong, for example "2048" becomes 2048L, then formatted
            // by StringUtils.readableFileSize and put into a string resource as its only argument.
            // A subtitle that is not a decimal integer makes toLong throw NumberFormatException,
            // which ends this composition.
            val readableFileSize = composer.callComposable { stringResource(2132019798, *arrayOf(
                    StringUtils.readableFileSize(
                        subtitle.toLong(),
                    ),
                )) }
            // The size line uses the weak scheme colour and the caption style of
            // AppTypography.typography, not the custom style of the title.
            val weak = CommonUtils3.getWeak(composer.callComposable { theme.colorScheme }, composer)
            composer.callComposable { Text(readableFileSize, color = weak, style = material.caption) }
            // The result of finishLayoutAndCheckTrace decides whether the trace section opened at
            // the top is closed.
            if (LayoutNodeHelpers.finishLayoutAndCheckTrace(composer)) {
                traceEventEnd()
            }
        } else {
            // On a skipped call the composer jumps to the end of this group and keeps what it
            // emitted last time.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Builds a Row padded by cardSpacing with its children top-aligned: a framed summary icon in a
     * Box, then a weighted Column holding the title and the subtitle.
     */
    private fun invokeSummary(
        composer: Composer,
        changed: Int,
    ) {
        // The same skip rule as RemoteCardView applies, on the low two bits of changed.
        if (composer.shouldExecute(changed and 0b11 != 0b10, changed and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -47564989,
                    changed,
                    -1,
                    "com.obdavex.mva.eve.presentation.assistant.components.SummaryCard.<anonymous>.<anonymous> (SummaryCard.kt:69)",
                )
            }
            val companion3 = Modifier.Companion
            val cardSpacing = Dimens.cardSpacing
            val modifier = companion3.padding(cardSpacing)
            val arrangement = Arrangement
            // spacedBy puts cardSpacing between each pair of neighbouring children, so the two
            // children here get exactly one gap.
            val modifierSpacedBy0680j = arrangement.spacedBy_0680j_4(
                cardSpacing,
            )
            val top = Alignment.Companion.Top
            val maybeCachedBoxMeasurePolicy = composer.callComposable { rowMeasurePolicy(modifierSpacedBy0680j, top) }
            val currentCompositeKeyHashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val modifier3 = composer.materialize(modifier)
            val uiNodeCompanion = ComposeUiNode.Companion
            val constructor = uiNodeCompanion.getConstructor()
            val currentComposer = composer.getApplier()
            if (currentComposer == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = Updater.constructor_impl(composer)
            LayoutNodeHelpers.setMeasurePolicy(
                uiNodeCompanion,
                nodeComposer,
                maybeCachedBoxMeasurePolicy,
                nodeComposer,
                currentCompositionLocalMap,
            )
            Updater.set_impl_2(
                nodeComposer,
                modifier3,
                LayoutNodeHelpers.applyCompositeKeyHash(
                    uiNodeCompanion,
                    nodeComposer,
                    currentCompositeKeyHashCode,
                    nodeComposer,
                ),
            )
            val rowScopeInstance = RowScopeInstance
            val modifier4 = companion3.wrapContentSize()
            val brushCompanion = Brush.Companion
            val theme = MaterialTheme
            val stable = 0
            // Two colour stops, the faint primary colour and then the faint secondary colour, both
            // read from the colour scheme. The list keeps that order, so the gradient runs from
            // the first colour to the second.
            val colorStops = CollectionHelpers.listOf(
                arrayOf(
                    Color.box_impl(
                        CommonUtils3.getEveGbPrimaryFaint(composer.callComposable { theme.colorScheme }, composer),
                    ),
                    Color.box_impl(
                        CommonUtils3.getEveGbSecondaryFaint(composer.callComposable { theme.colorScheme }, composer),
                    ),
                ),
            )

            // Modifier order matters here. The clip to the rounded corner radius comes first, so
            // the gradient background stays inside the rounded shape. A 1dp border in the subtle
            // primary colour is then drawn on the same shape, and the padding added after it puts
            // itemSpacing between that border and the icon.
            val modifier8 = BorderKt.border_xT4_qwU(
                BackgroundKt.background(
                    modifier4.clip(RoundedCornerShape(Spacing.cornerRadius)),
                    brushCompanion.linearGradient_mHitzGk(
                        colorStops,
                        0L,
                        0L,
                        0,
                        14,
                        null,
                    ),
                    RoundedCornerShape(Spacing.cornerRadius),
                    0.0f,
                    4,
                    null,
                ),
                Dp(1f),
                CommonUtils3.getEveGbPrimarySubtle(composer.callComposable { theme.colorScheme }, composer),
                RoundedCornerShape(Spacing.cornerRadius),
            )
            val itemSpacing = Dimens.itemSpacing
            val modifier9 = modifier8.padding(itemSpacing)
            val center = Alignment.Companion.Center
            // The Box policy centres its child; false leaves minimum constraints unpropagated.
            // Unlike the other policies, this one is called directly and not through
            // callComposable.
            val maybeCachedBoxMeasurePolicy2 = maybeCachedBoxMeasurePolicy(center, false)
            val currentCompositeKeyHashCode2 = composer.compositeKeyHashCode.hashCode()

            val currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap()
            val modifier10 = composer.materialize(modifier9)

            val constructor2 = uiNodeCompanion.getConstructor()
            val currentComposer2 = composer.getApplier()

            if (currentComposer2 == null) {
                invalidApplier()
            }

            // The Box node opens here as the Row's first child.
            composer.startReusableNode()

            if (composer.getInserting()) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }

            val nodeComposer2 = Updater.constructor_impl(composer)
            LayoutNodeHelpers.setMeasurePolicy(
                uiNodeCompanion,
                nodeComposer2,
                maybeCachedBoxMeasurePolicy2,
                nodeComposer2,
                currentCompositionLocalMap2,
            )
            Updater.set_impl_2(
                nodeComposer2,
                modifier10,
                LayoutNodeHelpers.applyCompositeKeyHash(
                    uiNodeCompanion,
                    nodeComposer2,
                    currentCompositeKeyHashCode2,
                    nodeComposer2,
                ),
            )

            val boxScopeInstance = BoxScopeInstance

            val painter = composer.callComposable { painterResource(com.obdavex.mva.core.R.drawable.ic_summary) }

            // The icon is 18dp, tinted with the potent scheme colour, and has no content
            // description.
            composer.callComposable { androidx.compose.material3.Icon(painter, null, modifier = companion3.size(Dp(18f)), tint = CommonUtils3.getPotent(composer.callComposable { theme.colorScheme }, composer)) }

            // The Box is closed here, so the Column opened next becomes the Row's second child
            // instead of nesting inside the Box.
            composer.endNode()

            // The Column puts itemSpacing between the title and the subtitle and aligns both to
            // the start.
            val columnSpacing = arrangement.spacedBy_0680j_4(itemSpacing)
            val start = Alignment.Companion.Start

            val maybeCachedBoxMeasurePolicy3 = composer.callComposable { columnMeasurePolicy(columnSpacing, start) }

            val currentCompositeKeyHashCode3 = composer.compositeKeyHashCode.hashCode()

            val currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap()
            // A weight of 1f gives the Column all Row width left over after the Box and the
            // cardSpacing gap. That bounded width is what lets the ellipsis settings below cut
            // long text.
            val modifier11 = composer.materialize(RowScope.weight(rowScopeInstance, companion3, 1.0f, false, 2, null))

            val constructor3 = uiNodeCompanion.getConstructor()
            val currentComposer3 = composer.getApplier()

            if (currentComposer3 == null) {
                invalidApplier()
            }

            composer.startReusableNode()

            if (composer.getInserting()) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }

            val nodeComposer3 = Updater.constructor_impl(composer)
            LayoutNodeHelpers.setMeasurePolicy(
                uiNodeCompanion,
                nodeComposer3,
                maybeCachedBoxMeasurePolicy3,
                nodeComposer3,
                currentCompositionLocalMap3,
            )
            Updater.set_impl_2(
                nodeComposer3,
                modifier11,
                LayoutNodeHelpers.applyCompositeKeyHash(
                    uiNodeCompanion,
                    nodeComposer3,
                    currentCompositeKeyHashCode3,
                    nodeComposer3,
                ),
            )

            val columnScopeInstance = ColumnScopeInstance

            // The title goes through StringUtils3.replaceFinishedSafeDefined before display; the
            // raw field is not shown.
            val finishedSafeDefined3 = StringUtils3.replaceFinishedSafeDefined(
                title,
            )

            val ellipsis = TextOverflow.Companion.Ellipsis
            val primary = CommonUtils3.getPotent(
                composer.callComposable { theme.colorScheme },
                composer,
            )

            val caption = getCaption2(composer.callComposable { theme.typography })

            // The title is held to one line, with an ellipsis at the cut, in the caption style
            // returned by getCaption2.
            composer.callComposable { androidx.compose.material3.Text(finishedSafeDefined3, color = primary, overflow = ellipsis, maxLines = 1, style = caption) }

            val ellipsis2 = TextOverflow.Companion.Ellipsis
            val h4 = getHeadline4(composer.callComposable { theme.typography })
            val potent = CommonUtils3.getPotent(composer.callComposable { theme.colorScheme }, composer)

            // The subtitle may wrap to three lines; text beyond the third is cut with an ellipsis,
            // in the style returned by getHeadline4.
            composer.callComposable { androidx.compose.material3.Text(subtitle, color = potent, overflow = ellipsis2, maxLines = 3, style = h4) }

            if (LayoutNodeHelpers.finishLayoutAndCheckTrace(composer)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
