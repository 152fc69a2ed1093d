/*
 * Continuation object for persistDownloadToLocalDb. It stores the resumed result and a label,
 * keeps slots for a media model, start time and UI state, and re-enters that method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PersistDownloadContinuation(viewModel: MVAudioPlayerViewModel, continuation: Continuation<Any?>) : ContinuationImpl(continuation) {

    var label: Int = 0

    var mediaUiModel: MediaUiModel? = null

    var startTime: Long = 0

    var uiState: UiState? = null

    var result: Any? = null

    val viewModel: MVAudioPlayerViewModel

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // Setting the sign bit keeps the low bits, so label 2 becomes -2147483646 and still ends
        // in 2.
        this.label = this.label or Integer.MIN_VALUE
        return this.viewModel.persistDownloadToLocalDb(this)
    }

    init {
        this.viewModel = viewModel
    }
}
