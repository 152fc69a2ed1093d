/*
 * Holds shared composable lambdas for command suggestion items and quoted attachment content,
 * returned through getters so every caller gets the same stored instance.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Command

object ComposableSingletonLambda2{
    /**
     * The command argument is ignored; the leading content does not vary by command.
     */
    private val commandItemLambda1: @Composable RowScope.(Command) -> Unit = {
        DefaultCommandSuggestionItemLeadingContent()
    }

    fun getCommandItemLambda1() = commandItemLambda1

    private val commandItemLambda2: @Composable RowScope.(Command) -> Unit = { command ->
        DefaultCommandSuggestionItemCenterContent(this, command)
    }

    fun getCommandItemLambda2() = commandItemLambda2

    /**
     * Only the first attachment is used, and first() throws if the quoted message has none. Giphy,
     * video, audio and linked attachments are checked before isFile, so one matching both takes
     * the media branch; one matching neither renders nothing.
     */
    private val attachmentLambda1: @Composable (Modifier, QuotedAttachmentState) -> Unit = { modifier, attachmentState ->
        val attachment = attachmentState.message.attachments.first()
        when {
            AttachmentUtils.isGiphy(attachment),
            AttachmentUtils.isVideo(attachment),
            AttachmentUtils.isAudio(attachment),
            AttachmentLinkUtils.hasLink(attachment) ->
                MediaAttachmentQuotedContent(attachment, modifier)

            AttachmentUtils.isFile(attachment) ->
                FileAttachmentQuotedContent(attachment, modifier)
        }

    }

    fun getAttachmentLambda1() = attachmentLambda1
}
