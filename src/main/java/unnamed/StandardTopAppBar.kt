package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app bar of the offline screens: the navigation icon before the title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StandardTopAppBar(
    navigationIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon)
}
