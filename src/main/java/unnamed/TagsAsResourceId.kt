package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Exposes the test tags below this node as resource ids to UI automation.
 */
fun Modifier.tagsAsResourceId(): Modifier = semantics { testTagsAsResourceId = true }
