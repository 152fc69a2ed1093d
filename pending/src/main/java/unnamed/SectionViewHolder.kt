/*
 * A RecyclerView holder that shows one section's HTML body in a WebView. The init block configures
 * the WebView once: it sets a touch listener, hides the scrollbars, turns JavaScript on and uses
 * full width with content height. bind tags the view with the section's type and id, paints its
 * background, and passes the HTML to AppUtils5.loadHtmlContent with hex background, text and link
 * colors.
 */
package unnamed

import android.widget.FrameLayout
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.SectionModel

class SectionViewHolder(val binding: ConnectionsVideoPlayerBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The context is taken once from the root view and reused by every bind call for color
     * lookups.
     */
    val context = binding.root.context

    init {
        binding.sectionText.apply {
            setOnTouchListener(MoveActionTouchListener())
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            isScrollContainer = false
            // The height wraps the content and the view is not a scroll container, so its size
            // follows the loaded HTML within the list row.
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    fun bind(section: SectionModel) {
        with(binding) {
            // Type and sectionId are joined with no separator: a type of "text" with id 12 gives
            // the tag "text12".
            sectionText.tag = "${section.type}${section.sectionId}"

            // Get the HTML content
            val htmlContent = section.sectionBody

            // Set the background color first
            sectionText.setBackgroundColor(ContextCompat.getColor(root.context, 2131101152))

            // Convert colors to hex
            val backgroundColorHex = ColorAndQueryUtils.colorToHex(ContextCompat.getColor(context, 2131101152))
            // The background hex uses the same numeric color resource as the view background
            // above, so the HTML page and the view behind it share one color.
            val textColorHex = ColorAndQueryUtils.colorToHex(ContextCompat.getColor(context, R.color.potent))
            val linkColorHex = ColorAndQueryUtils.colorToHex(ContextCompat.getColor(context, R.color.purple_set))

            // Load the content with styled HTML
            AppUtils5.loadHtmlContent(
                webView = sectionText,
                htmlContent = htmlContent,
                backgroundColor = backgroundColorHex,
                textColor = textColorHex,
                linkColor = linkColorHex,
            )
        }
    }
}
