package unnamed

import androidx.compose.ui.Modifier

/** Appends [modifier] after this modifier. */
fun Modifier.combineWith(modifier: Modifier) = then(modifier)
