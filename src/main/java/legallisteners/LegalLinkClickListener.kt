package legallisteners

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog

/** Click on a legal row: shows the document's title with its summary text. */
class LegalLinkClickListener(
  private val activity: Activity,
  private val title: String,
  private val text: String,
  private val kind: Int,
) : View.OnClickListener {

  override fun onClick(view: View) {
    AlertDialog.Builder(activity)
      .setTitle(title)
      .setMessage(text)
      .setPositiveButton(android.R.string.ok, null)
      .show()
  }
}
