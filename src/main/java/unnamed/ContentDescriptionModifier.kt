package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** Sets the content description read from a string resource. */
@Composable
fun Modifier.withContentDescription(@StringRes id: Int): Modifier {
    val description = stringResource(id)
    return then(Modifier.semantics { contentDescription = description })
}
