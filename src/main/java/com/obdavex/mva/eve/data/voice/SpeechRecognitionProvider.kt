/*
 * Wraps Android's SpeechRecognizer so one spoken session can span several recognizer cycles.
 * startRecognition builds a callbackFlow whose listener appends each committed hypothesis to a
 * shared buffer. It restarts listening after results, and after no-match or timeout errors once
 * some text exists. Collectors receive Started, Partial, AudioLevel, Final and Error values.
 * stopListening marks a manual stop, and the next onResults or onError then emits the buffer as
 * Final and closes the flow. All state lives in instance fields, so each startRecognition resets
 * it and destroys any earlier recognizer.
 */
package com.obdavex.mva.eve.data.voice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obdavex.mva.eve.data.voice.model.VoiceRecognitionError
import com.obdavex.mva.eve.data.voice.model.VoiceRecognitionResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Provider for Android SpeechRecognizer with continuous recognition support
 */
class SpeechRecognitionProvider(private val context: Context) {

    /**
     * These fields are volatile so that writes made by stopListening or release on one thread are
     * visible to the listener and flow code on another.
     */
    @Volatile
    private var speechRecognizer: SpeechRecognizer? = null
    @Volatile
    private var isManualStop = false
    /**
     * Holds the text committed across all cycles of the current session. Every Partial that
     * follows a commit is built from this buffer, and so is Final.
     */
    private var accumulatedTranscription = StringBuilder()
    /**
     * Holds the latest uncommitted hypothesis. It is cleared after being folded into the buffer,
     * so the same words are not appended twice.
     */
    private var lastPartialResult = ""
    /**
     * onReadyForSpeech fires again on every restart, so this flag limits Started to the first
     * cycle.
     */
    private var isInitialStart = true

    /**
     * With a 30 ms delay, at most one AudioLevel is sent per 30 ms, however often onRmsChanged
     * fires.
     */
    private var lastWaveEmitTime = 0L
    private val emitWaveDelayMs: Long = 30L

    /**
     * Checks if speech recognition is available
     */
    fun isAvailable(): Boolean {
        // Returns false without the RECORD_AUDIO grant. Only when permission is granted does it
        // ask the platform whether a recognition service exists.
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) return false

        return SpeechRecognizer.isRecognitionAvailable(context)
    }

    /**
     * Starts speech recognition and returns a Flow of results
     * Supports continuous mode with silent buffering
     */
    fun startRecognition(languageCode: String?): Flow<VoiceRecognitionResult> = callbackFlow {
        // Resetting the state first keeps text and flags from an earlier session out of this
        // session's results.
        isManualStop = false
        isInitialStart = true
        accumulatedTranscription.clear()
        lastPartialResult = ""

        // Destroying the old instance before replacing the reference keeps at most one recognizer
        // alive per provider.
        speechRecognizer?.destroy()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)

        if (speechRecognizer == null) {
            trySend(VoiceRecognitionResult.Error(VoiceRecognitionError.SERVICE_NOT_AVAILABLE))
            close()
            return@callbackFlow
        }

        // This intent is reused for every restart, so its settings hold for all cycles of the
        // session.
        val startListeningIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            // Five hypotheses are requested, but each handler reads only the first entry.
            putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 5)

            // Use regional preference if provided, otherwise rely on system/device locale
            languageCode?.let { code ->
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, code)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, code)
            }

            // Both silence lengths request five seconds of silence before input is treated as
            // complete or possibly complete.
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 5_000)
            putExtra(
                RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS,
                5_000
            )
        }

        val recognitionListener = object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                // Zeroing the timestamp lets the first level of each cycle through at once.
                lastWaveEmitTime = 0
                if (isInitialStart) {
                    trySend(VoiceRecognitionResult.Started)
                    isInitialStart = false
                }
            }

            override fun onBeginningOfSpeech() {
                // A non-empty partial at this point was left uncommitted by the previous cycle, so
                // it is committed and re-emitted before new speech starts. During a manual stop it
                // is kept for the finalizing handler instead.
                if (lastPartialResult.isNotEmpty() && !isManualStop) {
                    accumulatedTranscription.appendWithSpace(lastPartialResult)
                    trySend(
                        VoiceRecognitionResult.Partial(accumulatedTranscription.toString())
                    )
                    lastPartialResult = ""
                }
            }

            override fun onRmsChanged(rmsdB: Float) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastWaveEmitTime >= emitWaveDelayMs) {
                    // Clamps the value to −2..10 dB, scales it linearly to 0..100, and raises the
                    // result to at least 15. For example, 4 dB gives 6/12·100 = 50; −5 dB clamps
                    // to −2, gives 0 and is raised to 15; 20 dB clamps to 10 and gives 100.
                    val minDb = -2f
                    val maxDb = 10f
                    val clamped = rmsdB.coerceIn(minDb, maxDb)
                    val normalized = ((clamped - minDb) / (maxDb - minDb)) * 100f
                    val percent = normalized.toInt().coerceIn(15, 100)

                    trySend(VoiceRecognitionResult.AudioLevel(percent))
                    lastWaveEmitTime = currentTime
                }
            }

            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}

            override fun onError(error: Int) {
                val errorType = when (error) {
                    SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS ->
                        VoiceRecognitionError.INSUFFICIENT_PERMISSIONS
                    else -> VoiceRecognitionError.UNKNOWN
                }

                // After stopListening, any error ends the session with Final. The pending partial
                // is appended and the buffer is sent, even when it is empty.
                if (isManualStop) {
                    if (lastPartialResult.isNotEmpty()) {
                        accumulatedTranscription.appendWithSpace(lastPartialResult)
                    }
                    trySend(
                        VoiceRecognitionResult.Final(
                            accumulatedTranscription.toString()
                        )
                    )
                    close()
                    return
                }

                // No-match and timeout end only one cycle. The pending partial is committed and
                // listening restarts. If nothing has been accumulated, the session instead ends
                // with Error rather than looping on silence.
                when (error) {
                    SpeechRecognizer.ERROR_NO_MATCH,
                    SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> {
                        if (lastPartialResult.isNotEmpty()) {
                            accumulatedTranscription.appendWithSpace(lastPartialResult)
                            lastPartialResult = ""
                            trySend(
                                VoiceRecognitionResult.Partial(accumulatedTranscription.toString())
                            )
                        }

                        if (accumulatedTranscription.isEmpty()) {
                            trySend(VoiceRecognitionResult.Error(errorType))
                            close()
                            return
                        }

                        startListening(this@callbackFlow, startListeningIntent)
                    }
                    else -> {
                        trySend(VoiceRecognitionResult.Error(errorType))
                        close()
                    }
                }
            }

            override fun onResults(results: Bundle?) {
                val matches = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

                // On a manual stop, the first final match is preferred over the last partial.
                // Whichever exists is appended, each double space is replaced by one, and the flow
                // closes with Final.
                if (isManualStop) {
                    val finalResult = when {
                        !matches.isNullOrEmpty() -> matches[0]
                        lastPartialResult.isNotEmpty() -> lastPartialResult
                        else -> null
                    }
                    if (finalResult != null) {
                        accumulatedTranscription.appendWithSpace(finalResult)
                    }
                    // Cleaning up potential double spaces before finalizing
                    val cleaned = accumulatedTranscription.toString().replace("  ", " ")
                    trySend(VoiceRecognitionResult.Final(cleaned))
                    close()
                    return
                }

                // Without a manual stop, the best match is committed and the partial is cleared
                // because this result covers it. Listening restarts even when no match arrived,
                // which is what keeps recognition continuous.
                if (!matches.isNullOrEmpty()) {
                    val result = matches[0]
                    accumulatedTranscription.appendWithSpace(result)
                    lastPartialResult = ""
                    trySend(
                        VoiceRecognitionResult.Partial(accumulatedTranscription.toString())
                    )
                }

                startListening(this@callbackFlow, startListeningIntent)
            }

            override fun onPartialResults(partialResults: Bundle?) {
                val matches = partialResults
                    ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

                // Partials are only displayed, never committed. For example, a buffer of "hello"
                // with partial "wor" emits "hello wor", while lastPartialResult keeps just "wor".
                if (!matches.isNullOrEmpty()) {
                    val currentPartial = matches[0]
                    lastPartialResult = currentPartial
                    val totalPartial = if (accumulatedTranscription.isNotEmpty()) {
                        "$accumulatedTranscription $currentPartial"
                    } else {
                        currentPartial
                    }
                    trySend(VoiceRecognitionResult.Partial(totalPartial))
                }
            }

            override fun onEvent(eventType: Int, params: Bundle?) {}
        }

        speechRecognizer?.setRecognitionListener(recognitionListener)

        // A failure to start emits an UNKNOWN error and closes the flow with the exception as its
        // cause.
        try {
            speechRecognizer?.startListening(startListeningIntent)
        } catch (e: Throwable) {
            trySend(VoiceRecognitionResult.Error(VoiceRecognitionError.UNKNOWN))
            close(e)
        }

        // On close or cancellation the recognizer is only stopped. It is destroyed by release or
        // by the next startRecognition.
        awaitClose {
            speechRecognizer?.stopListening()
        }
    }

    /**
     * Restarts listening with the given intent; reports an error and closes the channel on failure
     */
    private fun startListening(
        producerScope: kotlinx.coroutines.channels.ProducerScope<VoiceRecognitionResult>,
        intent: Intent
    ) {
        // Used by the restart paths. A throw here ends the flow with an error rather than leaving
        // it open with nothing listening.
        try {
            speechRecognizer?.startListening(intent)
        } catch (e: Throwable) {
            producerScope.trySend(VoiceRecognitionResult.Error(VoiceRecognitionError.UNKNOWN))
            producerScope.close()
        }
    }

    /**
     * Stops speech recognition and triggers finalization through RecognitionListener
     */
    fun stopListening() {
        // The flag is set before stopping, so the callback this triggers takes the finalizing
        // branch instead of restarting.
        isManualStop = true
        speechRecognizer?.stopListening()
    }

    /**
     * Releases resources
     */
    fun release() {
        // After this, stopListening does nothing until startRecognition creates a new recognizer.
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    /**
     * Adds a space only between pieces, so the buffer never starts with one. An empty text still
     * adds a trailing space after existing content.
     */
    private fun StringBuilder.appendWithSpace(text: String) {
        if (isNotEmpty()) {
            append(" ")
        }
        append(text)
    }
}
