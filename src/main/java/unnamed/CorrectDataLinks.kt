package unnamed

import android.content.Context
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.MiscUtil

/** Opens the help and support page. */
fun openSupportCenter(context: Context) {
    openPage(context, R.string.profile_help_and_support_url, R.string.profile_help_and_support)
}

/** Opens the privacy page for the data-correction info step. */
fun openInfoLink(context: Context, uiState: CorrectDataUiState) {
    openPage(context, R.string.privacy_url, R.string.privacy_policy)
}

private fun openPage(context: Context, url: Int, title: Int) {
    MiscUtil.openWebViewUrl(context, context.getString(url), context.getString(title)) { pageTitle, webViewUrl ->
        openWebView(context, webViewUrl, pageTitle)
    }
}
