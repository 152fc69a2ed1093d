/*
 * Draws one tab's content as a row emitted directly on the composer: an optional leading icon,
 * centred text and an optional trailing icon. The text reports its layout coordinates through
 * onTextPositioned, and its style depends on variant. When the composer allows, the body is
 * skipped; otherwise the node is created or reused, configured, and then filled with its children
 * in order.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

class TabLayoutContent2(
    val leadingIcon: Function2<Composer?, Int, Unit>?,
    val onTextPositioned: Function1<LayoutCoordinates, Unit>,
    val variant: TabVariant,
    val text: String,
    val trailingIcon: Function2<Composer?, Int, Unit>?,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(receiver: ColumnScope, composer: Composer, i: Int) {
        // The body runs unless the masked bits are exactly 16 and the composer permits skipping; a
        // skipped call keeps the previous group through skipToGroupEnd.
        if (composer.shouldExecute((i and 0x11) != 16, i and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1298635794,
                    i,
                    -1,
                    "com.obdavex.uicomponents.compose.nextgen.MVTab.<anonymous> (MVTabLayout.kt:237)"
                )
            }
            val horizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(
                SpacingTokens.space6,
                Alignment.CenterHorizontally
            )
            val alignment: Alignment.Vertical = Alignment.CenterVertically
            // Padding on all four sides is space12 when isCompactWidth reports a compact width,
            // otherwise space14.
            val modifier2: Modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(
                if (isCompactWidth(composer)) SpacingTokens.space12 else SpacingTokens.space14
            )
            // Row measuring places the children left to right, space6 apart, centred as a group
            // horizontally and centred vertically.
            val measurePolicy = composer.callComposable { rowMeasurePolicy(horizontalArrangement, alignment) }
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(modifier2)
            val constructor = ComposeUiNode.Constructor
            // Nodes can only be emitted through an applier; invalidApplier reports its absence.
            if (composer.applier == null) {
                invalidApplier()
            }
            // startReusableNode must pair with endNode below; on insertion a new layout node is
            // created, otherwise the existing one is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy, composition locals, materialized modifier and key hash are
            // written to the node before any child is emitted.
            LayoutNodeUpdaters.applyPolicyAndLocals(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
            Updater<ComposeUiNode>(composer).set(
                materializedModifier,
                LayoutNodeUpdaters.applyKeyHash(ComposeUiNode.Companion, composer, compositeKeyHash, composer)
            )
            // Each branch has its own group key, so the composer can tell whether the icon slot
            // existed last time, and adding or removing an icon replaces only this group.
            if (leadingIcon === null) {
                composer.startReplaceGroup(1487729635)
            } else {
                composer.startReplaceGroup(-506198050)
                leadingIcon.invoke(composer, 0)
            }
            composer.endReplaceGroup()
            val textAlign: TextAlign = TextAlign.Center
            // The position adapter is rebuilt only when onTextPositioned changes; otherwise the
            // same instance keeps the text modifier stable.
            val dirty: Boolean = composer.changed(this.onTextPositioned)
            var rememberedValue: Any? = composer.rememberedValue()
            if (dirty || rememberedValue === Composer.Empty) {
                rememberedValue = CallbackAdapter2(this.onTextPositioned, 1)
                composer.updateRememberedValue(rememberedValue)
            }
            val textModifier: Modifier = Modifier.onGloballyPositioned(rememberedValue as (LayoutCoordinates) -> Unit)
            val textStyle: TextStyle
            // Primary tabs use headline3, and every other variant uses headline4.
            if (variant == TabVariant.Primary) {
                composer.startReplaceGroup(-506187425)
                textStyle = composer.callComposable { MaterialTheme.typography }.headline3
            } else {
                composer.startReplaceGroup(-506186145)
                textStyle = composer.callComposable { MaterialTheme.typography }.headline4
            }
            composer.endReplaceGroup()
            Text(
                text,
                textModifier,
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                textAlign,
                0L,
                0,
                false,
                1,
                0,
                null,
                textStyle,
                composer,
                0,
                24576,
                113660
            )
            // Uses the same keyed group scheme as the leading icon.
            if (trailingIcon === null) {
                composer.startReplaceGroup(1488157187)
            } else {
                composer.startReplaceGroup(-506184258)
                trailingIcon.invoke(composer, 0)
            }
            composer.endReplaceGroup()
            // Closes the row node, so the icons and text above become its children.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
