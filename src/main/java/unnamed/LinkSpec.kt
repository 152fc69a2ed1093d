/*
 * Holds a link's start and end offsets, with an optional URLSpan and url.
 */
package unnamed

import android.text.style.URLSpan

data class LinkSpec(val markwonAddedSpan: URLSpan? = null, val url: String? = null, val start: Int, val end: Int)
