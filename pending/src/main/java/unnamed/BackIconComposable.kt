/*
 * Draws Material's auto-mirrored back arrow, labelled "Back" for accessibility, using yj4.j as its
 * tint.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun BackIconComposable() {
  Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back",
      tint = yj4.j)
}
