package unnamed

import com.obdavex.mva.sales.domain.model.SalesProduct

class FrequencySelectionReference(
    private val receiver: FrequencyViewModel,
) : Function1<SalesProduct.Frequency, Unit> {
    override fun invoke(frequency: SalesProduct.Frequency): Unit {
        val uiState = receiver.uiState
        // Repeats until compareAndSet accepts the copy made from the value just read.
        do {
            val current = uiState.value
        } while (!uiState.compareAndSet(current, current.copy(selectedFrequency = frequency)))
    }
}
