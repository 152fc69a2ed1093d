/*
 * Lets asynchronously loaded image spans in a TextView redraw the view. Before each render it
 * attaches invalidation callbacks to every URL span's drawable, but it skips this when a view tag
 * shows the same text hash. Link rendering gets a drawable loader built from the constructor
 * arguments, and image nodes get a span factory.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.widget.TextView

class MarkdownImagePlugin(provider: ImageLoader4, sessionHelper: SessionHelper) : TextRenderingCallbacks() {
  private val imageLoader = CoilDrawableCallback(provider, sessionHelper)
  override fun beforeRender(v: TextView) {
    val lastHash = v.getTag(R.id.textview_tag_span_urlspans) as Int?
    val hash = v.text.hashCode()

    // A matching stored hash means the spans were already wired for this exact text, so the work
    // is skipped.
    if (lastHash == null || lastHash != hash) {
      v.setTag(R.id.textview_tag_span_urlspans, hash)

      val urlSpans = v.getUrlSpans()
      if (!urlSpans.isNullOrEmpty()) {
        // The tag records that the attach listener exists, so repeated renders add it only once
        // per view.
        if (v.getTag(R.id.textview_attach_layout_change_listener) == null) {
          val listener = DrawableAttachListener(v, 0)
          v.addOnAttachStateChangeListener(listener)
          v.setTag(R.id.textview_attach_layout_change_listener, listener)
        }

        val tvHandler = TextViewInvalidator(v, 0)
        for (span in urlSpans) {
          val drawable = span.drawable
          drawable.attachCallback(DrawableInvalidateCallback(v, tvHandler, drawable.getBounds()))
        }
      }
    }
  }

  override fun onRender(v: TextView, text: SpannableStringBuilder) {
    v.clearSpanHandlers()
  }

  override fun onLink(props: RenderConfigurationBuilder) {
    props.asyncDrawableLoader = imageLoader
  }

  override fun onImage(props: TaggedValueHolder) {
    props.setFactory(Image6::class.java, ImageSpanFactory(5))
  }

  companion object {
    val sizeCache = HashMap<Any, Any>(2)
  }
}
