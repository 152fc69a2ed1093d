/*
 * Runs one fetch for reportKey with error and success callbacks and the retry count, then
 * completes deferredResult. If fetch throws, deferredResult is completed first and the same
 * throwable is rethrown.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun reportUploadCoroutine(
	uploader: SuspendFetcher,
	reportKey: String,
	retries: Int,
	deferredResult: NewInstanceHolder,
	TAG2: String,
	state: MutableState<Boolean>
) {
	var error: Throwable? = null

	try {
		val onError = FetchErrorCallback(deferredResult, TAG2, state)
		val onSuccess = MultiStepSuspendLambda(deferredResult, TAG2, null, 0)
		uploader.fetch(reportKey, onError, onSuccess, retries)
	} catch (e: Throwable) {
		error = e
	}

	// Completion runs whether or not the fetch failed.
	if (error != null) {
		deferredResult.complete()
		throw error
	} else {
		deferredResult.complete()
	}
}
