/*
 * Keeps one Android Context as a public read-only property.
 */
package unnamed

import android.content.Context

class ContextHolder(val context: Context)
