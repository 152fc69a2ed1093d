/*
 * A screen scaffold with an empty-titled top bar, whose content gets networkId, index and the
 * scaffold padding.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable

@Composable
fun NetworkMembersScreen(networkId: String, index: Int) {
    Scaffold(
        topBar = { NetworkMembersTopBar(title = "") },
        content = { paddingValues -> NetworkMembersContent(networkId, index, paddingValues) }
    )
}
