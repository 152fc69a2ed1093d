package legallisteners

import android.app.Activity
import android.view.View
import com.obdavex.mva.core.utils.MiscUtil
import unnamed.openWebView

/** Click on a legal row: opens the document's link ([text]) under the row's [title]. */
class LegalLinkClickListener(
  private val activity: Activity,
  private val title: String,
  private val text: String,
  private val kind: Int,
) : View.OnClickListener {

  override fun onClick(view: View) {
    MiscUtil.openWebViewUrl(activity, text, title) { pageTitle, url -> openWebView(activity, url, pageTitle) }
  }
}
