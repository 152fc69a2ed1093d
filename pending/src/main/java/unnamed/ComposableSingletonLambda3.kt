/*
 * Holds composable lambdas as static fields: button labels, overlay content, item content
 * delegates, survey field modifiers built from values read through evd.q(), a list index clamp,
 * and a triangle path builder. The clamp first bounds maxValue to within one of minValue and then
 * to 0 through totalItemsCount - 1. For example, minValue 5, maxValue 9 and 4 items gives 6, then
 * 3. An empty list gives an upper bound of 0. The triangle has its apex at bottom centre and its
 * base along the top edge, and it ignores the layout direction.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import io.getstream.chat.android.models.Message

@Suppress("unused", "MagicNumber", "ktlint")
class ComposableSingletonLambda3 {
    companion object {
        /**
         * The bug report dialog and the overlay each have their own "Cancel" label field, even
         * though the text is the same.
         */
        @JvmField
        val bugReportCancelText: @Composable RowScope.() -> Unit = {
            Text("Cancel")
        }

        @JvmField
        val bugReportKeepEditingText: @Composable RowScope.() -> Unit = {
            Text("Keep Editing")
        }

        @JvmField
        val overlayCancelText: @Composable RowScope.() -> Unit = {
            Text("Cancel")
        }

        /**
         * Only the exact string "video" triggers m8c.b(). Null or any other type draws nothing.
         */
        @JvmField
        val videoItemOverlayContent: @Composable (String?) -> Unit = { `it`: String? ->
            if (`it` == "video") {
                m8c.b()
            }
        }

        /**
         * Same check as the video item overlay, but calls m8c.a() for the preview variant.
         */
        @JvmField
        val videoPreviewItemOverlayContent: @Composable (String?) -> Unit = { `it`: String? ->
            if (`it` == "video") {
                m8c.a()
            }
        }

        /**
         * The label text comes from a string resource looked up by its integer id, using the
         * material Text rather than material3.
         */
        @JvmField
        val missingPermissionButtonText: @Composable RowScope.() -> Unit = {
            MaterialText(stringResource(2132019923))
        }

        /**
         * Passes the quoted Message unchanged to hcg.a.
         */
        @JvmField
        val quotedMessageContent: @Composable (Message) -> Unit = {
            hcg.a(it)
        }

        /**
         * Passes each vxk item to yxk.a.
         */
        @JvmField
        val userReactionItemContent: @Composable (vxk) -> Unit = {
            yxk.a(it)
        }

        /**
         * The body is empty, so the reactions picker shows nothing when it has no content.
         */
        @JvmField
        val reactionsPickerEmptyContent: @Composable ColumnScope.() -> Unit = {
        }

        /**
         * Both simple dialog labels use material Text with string resource ids.
         */
        @JvmField
        val simpleDialogFirstButtonText: @Composable RowScope.() -> Unit = {
            MaterialText(stringResource(2132019965))
        }

        @JvmField
        val simpleDialogSecondButtonText: @Composable RowScope.() -> Unit = {
            MaterialText(stringResource(2132019898))
        }

        /**
         * Keeps the target index within one item of the current index and inside the list's bounds.
         */
        @JvmField
        val lambda_LayoutInfoClamp: (ComposeLayout, Int, Int) -> Int = { layoutInfo: ComposeLayout, minValue: Int, maxValue: Int ->
            val clampedMaxValue = maxValue.coerceIn(minValue - 1, minValue + 1)
            clampedMaxValue.coerceIn(0, (layoutInfo.listState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0))
        }

        /**
         * Modifier for the survey's other-text field.
         */
        @JvmField
        val lambda_OtherTextFieldModifier: @Composable Modifier.() -> Modifier = {
            pn9.d(this, evd.q().g0.i, RoundedCornerShape(evd.q().C))
        }

        /**
         * Modifier for the survey list dropdown.
         */
        @JvmField
        val lambda_DropdownModifier: @Composable Modifier.() -> Modifier = {
            pn9.d(this, evd.q().i0.i, RoundedCornerShape(evd.q().i0.d))
        }

        /**
         * Modifier for the short survey text field.
         */
        @JvmField
        val lambda_TextShortModifier: @Composable Modifier.() -> Modifier = {
            pn9.d(this, evd.q().g0.i, RoundedCornerShape(evd.q().g0.d))
        }

        /**
         * Modifier for the survey text field.
         */
        @JvmField
        val lambda_TextModifier: @Composable Modifier.() -> Modifier = {
            pn9.d(this, evd.q().h0.i, RoundedCornerShape(evd.q().h0.d))
        }

        /**
         * Builds a triangle path.
         */
        @JvmField
        val lambda_TrianglePath: Path.(Size, LayoutDirection) -> Unit = { size: Size, _ ->
            moveTo(size.width / 2f, size.height)
            lineTo(0f, 0f)
            lineTo(size.width, 0f)
            close()
        }
    }
}
