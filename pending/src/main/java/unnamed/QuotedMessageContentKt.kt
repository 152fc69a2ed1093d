/*
 * Renders a quoted message. QuotedMessageContent picks a bubble shape and a background colour from
 * the chat theme, then passes both, with the modifier, to hoc.a together with a content lambda
 * that joins an attachment slot and a text slot. DefaultQuotedMessageAttachmentContent and
 * DefaultQuotedMessageTextContent are the default slot bodies. Each function wraps its body in a
 * restart group with a fixed key. When endRestartGroup returns a scope, the function registers an
 * object holding its arguments, so the runtime can recompose that function alone later.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

fun DefaultQuotedMessageAttachmentContent(
    message: Message, composer: Composer, changed: Int
) {
    // The fixed key identifies this group in the slot table across recompositions.
    val restartComposer = composer.startRestartGroup(-456297772)

    if (isTraceInProgress()) {
        traceEventStart(
            -456297772,
            changed,
            -1,
            "io.getstream.chat.android.compose.ui.components.messages.DefaultQuotedMessageAttachmentContent (QuotedMessageContent.kt:87)"
        )
    }

    // A message with no attachments emits nothing inside the group.
    if (!message.attachments.isEmpty()) {
        QuotedAttachmentsContent.show(message, ChatResponseMapper.attachmentHandler, restartComposer, 56)
    }

    if (isTraceInProgress()) {
        traceEventEnd()
    }

    // A null scope means the runtime never needs to restart this group, so nothing is registered.
    val endRestartGroup: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The update scope keeps message and changed, so a later restart calls this function again
    // with the same inputs.
    endRestartGroup.updateScope(AttachmentUpdateScope(message, changed, 7))
}

fun DefaultQuotedMessageTextContent(
    message: Message, currentUser: User?, parentMessage: Message?, composer: Composer, changed: Int
) {
    val restartComposer = composer.startRestartGroup(-1405635926)

    if (isTraceInProgress()) {
        traceEventStart(
            -1405635926,
            changed,
            -1,
            "io.getstream.chat.android.compose.ui.components.messages.DefaultQuotedMessageTextContent (QuotedMessageContent.kt:106)"
        )
    }

    // Rendering is passed to mcg.a, using the composer opened above.
    mcg.a(
        message, currentUser, parentMessage, restartComposer, 4168
    )

    if (isTraceInProgress()) {
        traceEventEnd()
    }

    val endRestartGroup: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.updateScope(CollapsibleRowLambda(message, currentUser, parentMessage, changed, 12))
}

fun QuotedMessageContent(
    message: Message, currentUser: User?, modifier: Modifier, parentMessage: Message?, composer: Composer, changed: Int
) {
    val restartComposer = composer.startRestartGroup(674428501)

    // The attachment slot is a shared lambda; the text slot is built here because it captures
    // currentUser and parentMessage.
    val attachmentContent: ComposableLambda = QuotedMessageLambdas.attachmentContent
    val textContent: ComposableLambda =
        composableLambda(
            restartComposer, 1117923876, true, MessageComposableLambda(currentUser, parentMessage, 0)
        )

    if (isTraceInProgress()) {
        traceEventStart(
            674428501,
            changed,
            -1,
            "io.getstream.chat.android.compose.ui.components.messages.QuotedMessageContent (QuotedMessageContent.kt:38)"
        )
    }

    // The shape follows the quoted message's sender, while the colour below follows the parent
    // message's sender.
    val messageShape: Shape
    // Each branch has its own replaceable group key, so when the sender changes between
    // recompositions one group is swapped for the other and the slots do not mix.
    if (GradientModifierHelper.isFromUser(message, currentUser)) {
        restartComposer.startReplaceableGroup(857707248)
        if (isTraceInProgress()) {
            traceEventStart(
                1482199133, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-shapes> (ChatTheme.kt:262)"
            )
        }
        val shapes = restartComposer.consume(ChatThemeLocals.shapes)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        messageShape = shapes.ownBubbleShape
        restartComposer.endReplaceableGroup()
    } else {
        restartComposer.startReplaceableGroup(857707302)
        if (isTraceInProgress()) {
            traceEventStart(
                1482199133, 6, -1, "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-shapes> (ChatTheme.kt:262)"
            )
        }
        val shapes = restartComposer.consume(ChatThemeLocals.shapes)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        messageShape = shapes.otherBubbleShape
        restartComposer.endReplaceableGroup()
    }

    val backgroundColor: Long
    // Example: when parentMessage is null, the colour comes from ownMessageTheme; when the
    // parent's sender is not currentUser, it comes from otherMessageTheme.
    if (parentMessage != null && !GradientModifierHelper.isFromUser(parentMessage, currentUser)) {
        restartComposer.startReplaceableGroup(857707569)
        if (isTraceInProgress()) {
            traceEventStart(
                177861547,
                6,
                -1,
                "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-otherMessageTheme> (ChatTheme.kt:380)"
            )
        }
        val theme = restartComposer.consume(ChatThemeLocals.otherMessageTheme)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        backgroundColor = theme.backgroundColor
        restartComposer.endReplaceableGroup()
    } else {
        restartComposer.startReplaceableGroup(857707500)
        if (isTraceInProgress()) {
            traceEventStart(
                -1522493013,
                6,
                -1,
                "io.getstream.chat.android.compose.ui.theme.ChatTheme.<get-ownMessageTheme> (ChatTheme.kt:372)"
            )
        }
        val theme = restartComposer.consume(ChatThemeLocals.ownMessageTheme)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        backgroundColor = theme.backgroundColor
        restartComposer.endReplaceableGroup()
    }

    // The colour, shape and modifier go to hoc.a along with a composable lambda that captures both
    // slots, the message and the incoming change flags.
    hoc.a(
        backgroundColor,
        messageShape,
        modifier,
        null,
        composableLambda(
            restartComposer,
            465517593,
            true,
            QuotedMessageContentLambda(
                attachmentContent, message, changed, textContent
            )
        ),
        restartComposer,
        (changed and 0x380 or 0x6000),
        8
    )

    if (isTraceInProgress()) {
        traceEventEnd()
    }

    val endRestartGroup: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (endRestartGroup == null) {
        return
    }
    // The restart scope keeps every input, including both slot lambdas, so a restart repeats this
    // call unchanged.
    endRestartGroup.updateScope(
        ComposableContentLambda5(
            message, currentUser, modifier, parentMessage, attachmentContent, textContent, changed, 5
        )
    )
}
