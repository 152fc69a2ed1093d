package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * Adds the string [descriptionRes] as the content description of [modifier].
 */
@Composable
fun semantics(@StringRes descriptionRes: Int, modifier: Modifier): Modifier {
    val description = stringResource(descriptionRes)
    return modifier.semantics { contentDescription = description }
}
