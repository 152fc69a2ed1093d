/*
 * Exposes Android's built-in web URL regular expression as one shared Pattern.
 */
package unnamed

import android.util.Patterns
import java.util.regex.Pattern

object WebUrlPatterns {
    val webUrlPattern: Pattern = Patterns.WEB_URL
}
