/*
 * Checks on a Message built on EmojiMatcher's candidate test and regex, plus a test for
 * attachments that still await upload.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

/**
 * True only for a few-emoji message that has no reply target.
 */
fun Message.isPlainTextMessage(): Boolean {
    return this.isFewEmojiMessage() && this.replyTo == null
}

fun Message.isFewEmojiMessage(): Boolean {
    val regex = EmojiMatcher.emojiRegex
    // The count from regex.c(text) must be at most three: a count of 3 passes and 4 fails.
    return EmojiMatcher.isEmojiCandidate(this) && regex.c(text).count() <= 3
}

fun Message.isOnlyEmojis(): Boolean {
    val regex = EmojiMatcher.emojiRegex
    return EmojiMatcher.isEmojiCandidate(this) && regex.g(text).length == 0
}

/**
 * An empty attachment list gives false. An attachment counts only when its state is InProgress or
 * Idle and both upload and uploadData() are non-null.
 */
fun Message.hasUploadableAttachment(): Boolean = attachments.any { attachment ->
    (attachment.uploadState is Attachment.UploadState.InProgress || attachment.uploadState is Attachment.UploadState.Idle)
        && attachment.upload != null
        && attachment.uploadData() != null
}
