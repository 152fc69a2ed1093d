/*
 * Failure kinds that the Error case of a voice recognition result carries.
 */
package com.obdavex.mva.eve.data.voice.model

enum class VoiceRecognitionError {
    INSUFFICIENT_PERMISSIONS,
    SERVICE_NOT_AVAILABLE,
    UNKNOWN,
}
