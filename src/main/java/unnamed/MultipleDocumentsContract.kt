/*
 * Shows a system document picker that accepts any MIME type and lets the user choose several
 * items, then returns the chosen URIs. parseResult uses the single data URI first, then each clip
 * item in order, and returns an empty list when the result isn't OK or holds nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class MultipleDocumentsContract : ActivityResultContract<Unit, List<Uri>>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).also {
            it.type = "*/*"
            it.addCategory(Intent.CATEGORY_OPENABLE)
            it.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        val single = intent?.data.takeIf { resultCode == Activity.RESULT_OK }
        if (single != null) {
            return listOf(single)
        }

        // Reached only when data is null. Each clip item adds its URI, so three picked files give
        // a three-element list.
        val multiple = intent?.clipData.takeIf { resultCode == Activity.RESULT_OK }
        if (multiple != null) {
            val result = mutableListOf<Uri>()
            for (index in 0 until multiple.itemCount) {
                result.add(multiple.getItemAt(index).uri)
            }
            return result
        }

        return emptyList()
    }
}
