/*
 * Drives a timed loading animation by switching two Compose states in sequence, then calls
 * onCompleted. For example, with no custom image and a thank-you message shown, it takes 7500 ms
 * in total; otherwise it takes 6500 ms.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class LoadingSequence(
    private val hasCustomImage: Boolean,
    private val showThankYouMessage: Boolean,
    private val showNetworkLoading: MutableState<Boolean>,
    private val showNetworkIconLoading: MutableState<Boolean>,
    private val onCompleted: () -> Unit,
    ) {
    suspend fun execute() {
        if (!hasCustomImage && showThankYouMessage) {
            delay(1000)
        }
        showNetworkLoading.value = true
        delay(1000)
        showNetworkIconLoading.value = true
        delay(5000)
        showNetworkLoading.value = false
        delay(500)
        showNetworkIconLoading.value = false
        onCompleted()
    }
}
