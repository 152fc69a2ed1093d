package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestOverviewFragment
import com.obdavex.mva.core.extensions.loadImage as loadImageUrl

/** The drawable, or null once the view is no longer attached to a live window. */
fun getDrawableIfAlive(drawableResId: Int, view: View): Drawable? =
    if (view.isAttachedToWindow) AppCompatResources.getDrawable(view.context, drawableResId) else null

/** Shows the placeholder, then loads the image at url over it. */
fun ImageView.loadImage(url: String?, placeholder: Drawable) {
    setImageDrawable(placeholder)
    loadImageUrl(url)
}

/**
 * The overview's web page client: the spinner goes once the page is loaded; a failed main page
 * falls back to the overview's own quest info.
 */
class QuestOverviewWebViewClient(private val fragment: QuestOverviewFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (fragment.checkIfAlive()) {
            fragment.storyblokBinding.questOverviewWebViewProgress.isGone = true
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            fragment.fallbackToQuestInfo()
        }
    }
}
