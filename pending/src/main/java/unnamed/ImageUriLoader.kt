/*
 * Loads the image at uriState with a square, screen-wide size request and hands the Bitmap to
 * onLoaded along with fieldType. On an error result it shows a snackbar instead. Either way it
 * then clears both states and deletes the file held in fileState. launchLoad returns at once when
 * uriState is null, and otherwise runs loadImage on BackgroundDispatcher.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.obdavex.mva.core.R
import com.obdavex.profile.model.FieldType
import java.io.File

class ImageUriLoader(
    private val context: Context,
    private val onLoaded: (FieldType, Bitmap) -> Unit,
    private val fieldType: FieldType,
    private val uriState: MutableState<Uri?>,
    private val fileState: MutableState<Pair<Uri, File?>?>,
) {

    suspend fun loadImage() {
        val imageRequest = CoilImageRequestBuilder(context).apply {
            model = uriState.value
            // Request a square image as wide as the screen
            val widthPixels =
                SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.widthPixels ?: 0
            size(Size(PixelDimension(widthPixels), PixelDimension(widthPixels)))
        }.build()

        when (val response = DefaultLoaderFactory(context).build().load(imageRequest)) {
            is PlaybackEvent -> {
                (response.drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
                    onLoaded(fieldType, bitmap)
                }
            }

            is ErrorDrawableResult -> {
                showContextSnackbarRes(
                    context,
                    CopiedMessageType.ERROR,
                    -1,
                    message = R.string.error_common
                )
            }
        }
        // Cleanup runs after both outcomes; the file is deleted before fileState drops its
        // reference to it.
        uriState.value = null
        fileState.value?.second?.delete()
        fileState.value = null
    }

    suspend fun launchLoad() {
        uriState.value ?: return
        CoroutineLauncher.runWithContext(BackgroundDispatcher) {
            loadImage()
        }
    }
}
