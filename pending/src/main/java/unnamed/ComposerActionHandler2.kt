/*
 * Runs one composer callback by action code, casting the untyped value to the type that code
 * expects and calling the composer controller. Codes 0–2 and 5–7 forward straight to a controller
 * property or method, and any other code sets the message input text. Codes 3 and 4 pause or seek
 * the recorded clip. Both act only while the recorder's state flow holds a RecorderOverviewState,
 * tell the player first and then publish a copied state. A value of the wrong type throws
 * ClassCastException at the cast.
 */
package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

/**
 * Forwards a composer callback value to the composer controller; [action] selects the callback.
 */
internal class ComposerActionHandler2(
    private val viewModel: ComposerViewModel,
    private val action: Int,
) : (Any?) -> Unit {

    /**
     * Needed for the List<Attachment> cast in code 2: generics are erased, so only List is
     * checked, not its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (action) {
            0 -> viewModel.composerController.alsoSendToChannel.value = value as Boolean
            1 -> viewModel.composerController.removeSelectedAttachment(value as Attachment)
            2 -> viewModel.composerController.addSelectedAttachments(value as List<Attachment>)
            3 -> {
                // The cast only checks the type; pausing never reads the value.
                value as Float
                val audioRecorder = viewModel.composerController.audioRecorder
                val logger = audioRecorder.logger
                val recordingState = audioRecorder.recordingState
                val state = recordingState.value
                // Any other recorder state logs a warning and leaves the player and the state
                // untouched.
                if (state !is RecorderOverviewState) {
                    // The loggable check keeps the message from being built when WARN is filtered
                    // out for this tag.
                    if (logger.validator.isLoggable(LogSeverity.WARN, logger.tag)) {
                        logger.delegate.log(
                            LogSeverity.WARN,
                            logger.tag,
                            "[pauseRecording] rejected (state is not Overview)",
                            null,
                        )
                    }
                } else {
                    if (logger.validator.isLoggable(LogSeverity.INFO, logger.tag)) {
                        logger.delegate.log(LogSeverity.INFO, logger.tag, "[pauseRecording] state: $state", null)
                    }
                    audioRecorder.player.pause(state.playingId)
                    // isPlaying is cleared only after the player call, and the copy keeps
                    // playingId and progress.
                    recordingState.value = state.copy(isPlaying = false)
                }
            }
            4 -> {
                val progress = value as Float
                val audioRecorder = viewModel.composerController.audioRecorder
                val logger = audioRecorder.logger
                val recordingState = audioRecorder.recordingState
                val state = recordingState.value
                if (state !is RecorderOverviewState) {
                    if (logger.validator.isLoggable(LogSeverity.WARN, logger.tag)) {
                        logger.delegate.log(
                            LogSeverity.WARN,
                            logger.tag,
                            "[seekRecordingTo] rejected (state is not Overview)",
                            null,
                        )
                    }
                } else {
                    // Seeking needs the uploaded file, since its hash is the id handed to the
                    // player.
                    val audioFile = state.attachment.upload
                    if (audioFile == null) {
                        if (logger.validator.isLoggable(LogSeverity.WARN, logger.tag)) {
                            logger.delegate.log(
                                LogSeverity.WARN,
                                logger.tag,
                                "[seekRecordingTo] rejected (audioFile is null)",
                                null,
                            )
                        }
                    } else {
                        // Progress is a fraction of the clip: 8000 ms at 0.25 gives 2000 ms, and
                        // toInt drops any remainder, so 0.3333 of 1000 gives 333.
                        val positionInMs = (state.durationInMs * progress).toInt()
                        if (logger.validator.isLoggable(LogSeverity.INFO, logger.tag)) {
                            logger.delegate.log(
                                LogSeverity.INFO,
                                logger.tag,
                                "[seekRecordingTo] progress: $progress (${positionInMs}ms), state: $state",
                                null,
                            )
                        }
                        // The same hash is stored as playingId, so a later pause in code 3 targets
                        // the clip seeked here.
                        val audioHash = audioFile.hashCode()
                        audioRecorder.player.seekTo(positionInMs, audioHash)
                        recordingState.value = state.copy(playingProgress = progress, playingId = audioHash)
                    }
                }
            }
            5 -> viewModel.composerController.selectCommand(value as Command)
            6 -> viewModel.composerController.selectMention(value as User)
            7 -> viewModel.composerController.sendMessage(value as Message)
            else -> viewModel.composerController.setMessageInput(value as String)
        }
    }
}
