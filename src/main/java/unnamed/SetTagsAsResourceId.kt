package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Exposes the test tags below this node as resource ids. */
fun Modifier.setTagsAsResourceId(): Modifier = semantics { testTagsAsResourceId = true }
