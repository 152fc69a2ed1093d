package unnamed

import androidx.compose.runtime.MutableState
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import kotlinx.coroutines.CoroutineScope

/** Effect that copies the media's favourite flag into [favouriteState]. */
fun MediaFavouriteLambda(
    media: OVMedia,
    favouriteState: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    favouriteState.value = media.isFavourite
}
