/*
 * Submits a PreviewTask to Executor3's IO queue and returns that task's Future. The task receives
 * the request, the view, the error drawable, this submitter and the submission time.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import java.util.concurrent.Future

class PreviewSubmitter {
    fun submitPreview(
        previewRequest: PreviewRequest?,
        view: View?,
        errorDrawable: Drawable?
    ): Future<*> {
        val startTime = System.currentTimeMillis()
        return Executor3.submitIOTask(
            PreviewTask(
                errorDrawable,
                startTime,
                this,
                previewRequest,
                view
            )
        )
    }

    companion object {
        /**
         * The shared instance is built on first access. Kotlin's lazy initialization is
         * synchronized by default.
         */
        val instance: PreviewSubmitter by lazy { PreviewSubmitter() }
    }
}
