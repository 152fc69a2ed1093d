/*
 * ViewModel over a composer controller that exposes three of its values, builds messages from the
 * current input and attachments, and forwards message actions. It also drives the controller's
 * recorder to cancel or complete a recording. Both recording methods read the recorder's state and
 * log through a check of level and tag before writing. When they change the state, they finish by
 * setting it to nqg. Clearing the ViewModel calls the controller's i().
 */
package unnamed

import androidx.lifecycle.ViewModel

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message

class fpc(
    val messageComposerController: woc,
) : ViewModel() {

    val composerState = messageComposerController.m

    val input = messageComposerController.n

    val selectedAttachments = messageComposerController.q

    /**
     * The defaults are read at call time, so a call with no arguments uses the current input text
     * and the current selected attachments.
     */
    fun buildNewMessage(
        message: String = input.value,
        attachments: List<Attachment> = selectedAttachments.value,
    ): Message = messageComposerController.c(message, attachments)

    /**
     * An nqg state is rejected with a warning and nothing else happens. Otherwise the recorder's b
     * must be a tr4, or the cast throws; it gets c(), then the recorder's a() runs and the state
     * resets to nqg.
     */
    fun cancelRecording() {
        val recorder = messageComposerController.h
        val logger = recorder.e
        val recordingState = recorder.f
        val value = recordingState.value
        if (value is nqg) {
            if (logger.c.d(zif.WARN, logger.a)) {
                logger.b.a(zif.WARN, logger.a, "[cancelRecording] rejected (state is not Idle)", null)
            }
            return
        }
        if (logger.c.d(zif.INFO, logger.a)) {
            logger.b.a(zif.INFO, logger.a, "[cancelRecording] state: $value", null)
        }
        (recorder.b as tr4).c()
        recorder.a()
        recordingState.value = nqg
    }

    fun completeRecording() {
        val recorder = messageComposerController.h
        val recordingState = recorder.f
        val value = recordingState.value
        val logger = recorder.e
        val validator = logger.c
        val delegate = logger.b
        val tag = logger.a
        // This state log is written at WARN on every call, before any check of the state.
        if (validator.d(zif.WARN, tag)) {
            delegate.a(zif.WARN, tag, "[completeRecording] state: $value", null)
        }
        if (value is nqg) {
            if (validator.d(zif.WARN, tag)) {
                delegate.a(zif.WARN, tag, "[completeRecording] rejected (state is Idle)", null)
            }
            return
        }
        // The overview state already holds the recorded attachment and its waveform
        if (value is pqg) {
            if (validator.d(zif.DEBUG, tag)) {
                delegate.a(zif.DEBUG, tag, "[completeRecording] completing from Overview state", null)
            }
            // In the pqg branch tr4 is never asked for a result; the stored attachment c gets the
            // waveform b added to it.
            recorder.a.n(value.f)
            recorder.a()
            val attachment = value.c
            // Map plus builds a new map in which waveform_data replaces any earlier value under
            // that key; copy keeps every other attachment field.
            val completed = attachment.copy(
                extraData = attachment.extraData + mapOf("waveform_data" to value.b)
            )
            // The state holds lqg with the finished attachment, then is set straight back to nqg.
            recordingState.value = lqg(completed)
            recordingState.value = nqg
            return
        }
        // A b7h result is logged at ERROR, the recorder's a() runs, and the state resets to nqg
        // without producing an attachment.
        val result = (recorder.b as tr4).e()
        if (result is b7h) {
            if (validator.d(zif.ERROR, tag)) {
                delegate.a(zif.ERROR, tag, "[completeRecording] failed: ${result.a}", null)
            }
            recorder.a()
            recordingState.value = nqg
            return
        }
        // The waveform is computed from the recorder's i and h before a() runs.
        val waveform = recorder.d(xj0.b(recorder.i, recorder.h))
        recorder.a()
        if (result is e7h) {
            // The result must wrap an hqg, or the cast throws; its b is the recorded attachment.
            val recorded = (result.a as hqg).b
            val attachment = recorded.copy(
                extraData = recorded.extraData + mapOf("waveform_data" to waveform)
            )
            if (validator.d(zif.DEBUG, tag)) {
                delegate.a(zif.DEBUG, tag, "[completeRecording] complete from state: $value", null)
            }
            recordingState.value = lqg(attachment)
            recordingState.value = nqg
            return
        }
        if (result is b7h) {
            throw IllegalStateException("The Success::value cannot be accessed as the Result is a Failure.")
        }
        // A result that is neither b7h nor e7h ends here.
        throw NoWhenBranchMatchedException()
    }

    fun performMessageAction(messageAction: znc) {
        messageComposerController.j(messageAction)
    }

    public override fun onCleared() {
        // super.onCleared runs first, then the controller's i().
        super.onCleared()
        messageComposerController.i()
    }
}
