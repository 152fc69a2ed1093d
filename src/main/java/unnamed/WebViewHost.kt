/*
 * Embeds a View in Compose. The factory creates it once, and update runs on each recomposition.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Minimal WebView host. */
@Composable
internal fun WebViewHost(
    factory: (Context) -> View,
    modifier: Modifier = Modifier,
    update: (View) -> Unit,
) {
    // remember keeps the wrapper lambdas until the factory or update instance changes.
    AndroidView(
        factory = remember(factory) { { context: Context -> factory(context) } },
        modifier = modifier,
        update = remember(update) { { view: View -> update(view) } },
    )
}
