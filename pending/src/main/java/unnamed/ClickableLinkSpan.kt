/*
 * A text span for a mention: a tap passes the mention's auth0UserId to the given ActionDispatcher,
 * and drawing removes the underline and applies a teal color and a medium font from the host
 * view's context.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.MVTextViewB2C

class ClickableLinkSpan(
    private val onClick: ActionDispatcher<String>,
    private val linkInfo: MentionModel,
    private val view: MVTextViewB2C
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke(linkInfo.auth0UserId)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base styling runs first, so the settings below override its underline and color.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = view.context.getColor(R.color.teal_set)
        ds.typeface = view.context.resources.getFont(R.font.sharp_grotesk_cyr_medium_20)
    }
}
