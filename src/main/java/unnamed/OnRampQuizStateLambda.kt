/*
 * Maps a quiz result to one visible screen state. Success shows content, error or empty shows the
 * no-content view, and loading shows the spinner. Each branch hides the other two views.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity

fun BaseOnRampQuizActivity.handleQuizState(quizResult: MVResult<*>) {
    when (quizResult) {
        // Quiz content UI
        is MVResult.Success<*> -> {
            showOnRampQuizContent(true)
            showLoading(false)
            hideNoContentView()
        }
        // Error and empty states show the no-content view
        is MVResult.Error.GenericError,
        is MVResult.Error.NetworkError,
        is MVResult.Empty<*> -> {
            showOnRampQuizContent(false)
            showLoading(false)
            showNoContentView()
        }

        is MVResult.Loading -> {
            showOnRampQuizContent(false)
            hideNoContentView()
            showLoading(true)
        }
    }
}
