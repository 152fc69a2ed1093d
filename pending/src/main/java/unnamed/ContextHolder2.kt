/*
 * Wraps an Android Context so it can be handed out as a ContextProvider.
 */
package unnamed

import android.content.Context

class ContextHolder2(
    val context: Context
) : ContextProvider
