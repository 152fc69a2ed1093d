/*
 * Runs one of six suspending jobs chosen by caseNum, each casting viewModel to the type it needs.
 * The jobs reset chat UI flags after a delay, collect local categories, poll recorder amplitude,
 * or size a page from the screen height. Fields a case doesn't use are ignored, and a viewModel of
 * the wrong type throws ClassCastException. The cases that write state retry compareAndSet until
 * no other writer changed the value between read and write.
 */
package unnamed

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.log10

class ViewStateSuspendLambda(
    private val delayDuration: Long,
    private val caseNum: Int,
    private val viewModel: Any,
    private val dpSize: DpSize,
    private val helperCount: Int) {

    suspend fun invokeSuspend(): Any {
        when (caseNum) {
            1 -> {
                // The wait comes first, so the flags are cleared only after delayDuration
                // milliseconds.
                delay(delayDuration)
                val _state = viewModel as BaseChatViewModel

                while (true) {
                    val currentState = _state._uiState.value

                    val newState = currentState.copy(
                        isLoading = false,
                        isNewChat = false,
                        canClearChat = false,
                        isPrivateChatToggleEnabled = false,
                        isLoadingResponse = false,
                        isMicrophonePermissionGranted = false,
                        voiceRecordingState = VoiceRecordingState.Idle
                    )

                    // compareAndSet fails if the value changed after it was read; the loop then
                    // rereads and copies again, so a concurrent update is not overwritten.
                    if (_state._uiState.compareAndSet(
                            currentState, newState)) break
                }

                return Unit
            }
            2 -> {
                val viewModel = viewModel as ChannelFlowOwner

                // delayDuration is passed as the category argument. collectLatest cancels a
                // handler still running when a newer value arrives, and this case returns only
                // after the flow completes.
                viewModel.repository.getLocalCategory(delayDuration).collectLatest {
                    viewModel.onCategoryLoaded(it)
                }

                return Unit
            }
            3 -> {
                val recorderOwner = viewModel as RecorderOwner

                try {
                    // Polling stops once state leaves RECORDING; a null recorder skips the sample
                    // but still waits delayDuration.
                    while (recorderOwner.state == RecorderState.RECORDING) {
                        val recorder = recorderOwner.mediaRecorder
                        val amplitude = recorder?.maxAmplitude
                        amplitude?.let {
                            // An amplitude of 0 gives a db of negative infinity, which is only
                            // logged; 32767 gives about 90.3.
                            val db = 20 * log10(it.toDouble())
                            // Dividing by 32767, the largest value maxAmplitude reports, maps
                            // samples into 0 to 1; for example, 16384 gives about 0.5.
                            val normalized = it.toFloat() / 32767.0f

                            val logger = recorderOwner.logger
                            if (logger.filter.isLoggable(LogLevel.DEBUG, logger.tag)) {
                                logger.sink.log(
                                    LogLevel.DEBUG,
                                    logger.tag,
                                    "[pollMaxAmplitude] maxAmplitude: $it, db: $db, normalized: $normalized",
                                    null
                                )
                            }

                            recorderOwner.amplitudes.add(normalized)

                            // Progress is logged on the session's own scope, so the poll loop does
                            // not wait for it; it receives the raw amplitude, not the normalized
                            // value.
                            recorderOwner.session?.let { session ->
                                session.recorderSession.scope.launch(Dispatchers.Default) {
                                    session.recorderSession.logRecordingProgress(it)
                                }
                            }
                        }

                        delay(delayDuration)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other exception ends polling; it is logged, not rethrown.
                    val logger = recorderOwner.logger
                    if (logger.filter.isLoggable(LogLevel.ERROR, logger.tag)) {
                        logger.sink.log(
                            LogLevel.ERROR,
                            logger.tag,
                            "Could not start poll max amplitude: ${e.message ?: e.cause}",
                            null
                        )
                    }
                }

                return Unit
            }
            4 -> {
                // Example: height 800dp and helperCount 2 give 800/250 × 2 = 6.4, rounded up to 7.
                val calculatedLimit = ceil(
                    dpSize.height / 250.dp * helperCount).toInt()

                val _viewModel = viewModel as MeditationTabViewModel2
                _viewModel.updateFilters(calculatedLimit)
                _viewModel.refreshUiState()

                return Unit
            }
            0 -> {
                // Example: height 800dp and helperCount 2 give 800/380 × 2 × 1.5 ≈ 6.32, rounded
                // up to 7.
                val franLimit = ceil(
                    dpSize.height / 380.dp * helperCount * 1.5).toInt()
                val vm = viewModel as AuthorCollectionsViewModel
                vm.applyFilters(franLimit)

                return Unit
            }

            else -> {
                // Zero or any helperCount above 2 uses 300dp; helperCount 0 always yields a limit
                // of 0.
                val dpValue =
                    when (helperCount) {
                        1 -> 100.dp
                        2 -> 330.dp
                        else -> 300.dp
                    }

                // Example: helperCount 2 and height 660dp give 660/330 × 2 = 4.
                val limitt = ceil(
                    dpSize.height / dpValue * helperCount).toInt()

                val vvM = viewModel as PathwayViewModel
                while (true) {
                    val currentState = vvM.state.value
                    val newState = currentState.copy(pageSize = limitt)

                    if (vvM.state.compareAndSet(currentState, newState)) break
                }

                return Unit
            }
        }
    }
}
