/*
 * Runs one of four unrelated deferred actions chosen by caseIndex, casting three untyped slots and
 * an Int to what each branch needs. The secondary constructors fill the slots for branch 0 (audio
 * playback) and branch 3 (survey rating). A slot of the wrong type for its branch fails with a
 * ClassCastException when invoke runs.
 */
package unnamed

import android.net.Uri
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.AudioRecordPlayerView

class AudioAttachmentAction(
    private val first: Any?, private val second: Any?, private val third: Any?, private val position: Int, private val caseIndex: Int
): () -> Any? {

    /**
     * Maps attachment, player and preview view to first, second and third, and puts playbackSpeed
     * in the position slot that branch 0 passes to play.
     */
    constructor(attachment: Attachment, fileProvider: AudioRecordPlayerView, viewModel: AudioStreamPlayer,
        playbackSpeed: Int,
        intentFactory: AttachmentPreviewView
    ) : this(attachment, viewModel, intentFactory, playbackSpeed,
        0
    )

    /**
     * Reorders the arguments so comment lands in third and rating in position, where the survey
     * branch reads them.
     */
    constructor(toggleHelp: (SurveyResponseEmoji) -> Unit, question: SurveyRatingBlock, rating: Int, comment: String) : this(
        toggleHelp,
        question,
        comment,
        rating,
        3
    )

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val audioFile = (first as Attachment).upload
                // With no uploaded file, playback is skipped and only a WARN log entry may be
                // written.
                if (audioFile == null) {
                    val log = (third as AttachmentPreviewView).logger.value as alj
                    val logMessage = "[toggleRecordingPlayback] rejected (audioFile is null)"
                    if (log.c.d(LogLevel.WARN, log.a)) {
                        log.b.a(LogLevel.WARN, log.a, logMessage, null)
                    }
                } else {
                    (second as AudioStreamPlayer).play(position, Uri.fromFile(audioFile).toString())
                }
                return Unit
            }

            1 -> return (first as ChannelQueryOwner).repository.validateToken(
                position,
                second as String,
                third as String
            )

            2 -> {
                CoroutineLauncher.launchJob(
                    first as CoroutineContextOwner,
                    null,
                    null,
                    GalleryPageLoader(second as MediaGalleryPreviewActivity, third as CounterState, position, null),
                    3
                )
                return Unit
            }

            else -> {
                // Builds the response from the question's uuid and platform plus the stored rating
                // and comment, then hands it to the callback.
                val question = second as SurveyRatingBlock
                (first as (SurveyResponseEmoji) -> Unit).invoke(
                    SurveyResponseEmoji(
                        question.uuid,
                        position,
                        question.meta.platform,
                        third as String
                    )
                )
                return Unit
            }
        }
    }
}
