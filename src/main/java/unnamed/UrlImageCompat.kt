package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.obdavex.mva.core.compose.view.UrlImage

/** Loads the image at imageUrl into the given modifier (the built UrlImage). */
@Composable
fun urlImage(imageUrl: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    UrlImage(url = imageUrl, modifier = modifier, imageModifier = Modifier, contentScale = contentScale)
}
