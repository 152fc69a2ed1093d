package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.search.domain.model.SearchResult

/**
 * Close icon shown next to a recent search; clicking it passes [item] to [onItemClick].
 */
fun RecentSearchRemoveIcon(
    onItemClick: (SearchResult.ResultItem) -> Unit,
    item: SearchResult.ResultItem
): @Composable (Modifier) -> Unit = { modifier ->
    Icon(
        painter = painterResource(R.drawable.ic_close_24),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.weak,
        modifier = modifier
            .size(20.dp)
            .safeClickable(
                onClick = { onItemClick.invoke(item) },
                rippleEnabled = true
            )
    )
}
