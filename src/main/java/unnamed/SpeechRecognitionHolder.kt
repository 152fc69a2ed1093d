/*
 * Holds a SpeechRecognitionProvider and exposes it as a read-only property.
 */
package unnamed

import com.obdavex.mva.eve.data.voice.SpeechRecognitionProvider

class SpeechRecognitionHolder(val provider: SpeechRecognitionProvider)
