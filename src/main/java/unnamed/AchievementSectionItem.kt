/*
 * Draws a section heading as one text item in a lazy list, inset by the given padding.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Declared on LazyItemScope, so it can only be called from within a lazy list's item content.
 */
@Composable
public fun LazyItemScope.AchievementSectionItem(contentPadding: PaddingValues, text: String) {
  // Keeps the headline3 type scale but replaces its color with potent.
  Text(
    text,
    modifier = Modifier.padding(contentPadding),
    style = MaterialTheme.typography.headline3.copy(color = MaterialTheme.colorScheme.potent),
  )
}
