/*
 * Closed set of voice recognition events, so a when over them can be exhaustive.
 */
package com.obdavex.mva.eve.data.voice.model

sealed class VoiceRecognitionResult {
    data object Started : VoiceRecognitionResult()
    data class Partial(val text: String) : VoiceRecognitionResult()
    data class Final(val text: String) : VoiceRecognitionResult()
    data class AudioLevel(val level: Int) : VoiceRecognitionResult()
    /**
     * Wraps one of the failure kinds listed in VoiceRecognitionError.
     */
    data class Error(val error: VoiceRecognitionError) : VoiceRecognitionResult()
}
