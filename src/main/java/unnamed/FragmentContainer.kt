/*
 * Shows the Fragment that fragmentProvider returns inside Compose; it throws unless that fragment
 * already has a view.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment

@Composable
fun FragmentContainer(fragmentProvider: () -> Fragment) {
    AndroidView(
        factory = { _ ->
            fragmentProvider().view!!
        }
    )
}
