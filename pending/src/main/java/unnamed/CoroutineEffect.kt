/*
 * Suspend helpers that read Compose state holders, view models or results and write new values
 * back into them. Each helper works only on the arguments passed in, and the object keeps no state
 * of its own. The helpers cover these jobs: acting only when a boolean State is true, merging task
 * completion into a map, vibrating when an index changes, filling in bitmaps for Lottie image
 * assets, removing one reply from a loaded list, loading a bitmap from a URL, and sending a media
 * id as a Bundle property.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Base64
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.airbnb.lottie.LottieComposition
import unnamed.Utils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.page.Page
import java.io.IOException
import java.net.URL
import java.net.URLConnection
import kotlinx.coroutines.flow.update

object CoroutineEffect {
  suspend fun launchIfActive(
    data: DataState?,
    actions: ContentActions,
    isEnabled: State<Boolean>
  ) {
    // Nothing runs unless the flag is true at call time; a null data, content or status also skips
    // the launch.
    if (isEnabled.value) {
      val status = data?.content?.status
      if (status != null && status.isActive) {
        // At runtime, actions must be a ContentViewModel, or this cast throws ClassCastException.
        val viewModel = actions as ContentViewModel
        viewModel.launchTask(ContentTask(viewModel, null, 6))
      }
    }
  }

  suspend fun applyPage(
    page: Page?,
    viewModel: PageViewModel,
    selection: Pair<*, *>
  ) {
    val uiState = viewModel.uiState
    // An id of 0 counts the same as no page, so the else branch updates the state without a page.
    if (page != null && page.id != 0) {
      val tasks = page.tasks
      if (tasks != null) {
        // Each task copies the whole map, sets its own entry and writes it back, so the state gets
        // a new map for each task. A later task with the same id wins. For example, {a=false} with
        // tasks a(true) and b(false) ends as {a=true, b=false}.
        for (task in tasks) {
          val state = viewModel.taskCompletion
          val map = state.value.toMutableMap()
          map[task.id] = task.completed
          state.value = map
        }
      }
      uiState.update { it.copy(false, page) }
    } else {
      uiState.update { it.copy(false) }
    }
    // The selection's first element is written whether or not a page was applied.
    viewModel.selectedItem.value = selection.first
  }

  suspend fun vibrateOnChange(
    vibrator: Vibrator,
    currentIndex: MutableIntState,
    lastIndex: MutableIntState
  ) {
    // An index of -1 never vibrates and leaves lastIndex alone. With last=2, the sequence -1, 2, 3
    // vibrates only at 3, and then last becomes 3.
    if (currentIndex.intValue != lastIndex.intValue && currentIndex.intValue != -1) {
      // This is a 20 ms one-shot; -1 is VibrationEffect.DEFAULT_AMPLITUDE.
      vibrator.vibrate(VibrationEffect.createOneShot(20L, -1))
      lastIndex.intValue = currentIndex.intValue
    }
  }

  suspend fun loadImages(
    composition: LottieComposition,
    context: Context,
    imageAssetsFolder: String?
  ) {
    // Two sources are tried in order for each asset: an inline data URL, then a file in the assets
    // folder. An asset that already has a bitmap is left as it is.
    for (asset in composition.images.values) {
      asset!!
      val fileName = asset.fileName
      // inline "data:...;base64," images are decoded directly
      if (asset.bitmap == null && fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
        try {
          // Everything after the first comma is taken as the Base64 payload.
          val encoded = fileName.substring(fileName.indexOf(',') + 1)
          // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which is
          // logged and skipped.
          val bytes = Base64.decode(encoded, 0)
          val options = BitmapFactory.Options()
          options.inScaled = true
          options.inDensity = 160
          asset.bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        } catch (e: IllegalArgumentException) {
          jab.d("data URL did not have correct base64 format.", e)
        }
      }
      // This also runs when the data-URL decode failed. Folder and file name are joined with no
      // separator, so the folder must end with one, as in "images/" + "img_0.png".
      if (asset.bitmap == null && imageAssetsFolder != null) {
        val stream = try {
          context.assets.open(imageAssetsFolder + fileName)
        } catch (e: IOException) {
          jab.d("Unable to open asset.", e)
          // An asset that can't be opened is skipped, and the loop moves on to the next asset.
          continue
        }
        val bitmap: Bitmap? = try {
          val options = BitmapFactory.Options()
          options.inScaled = true
          options.inDensity = 160
          // use closes the stream even if decoding throws.
          stream.use { s -> BitmapFactory.decodeStream(s, null, options) }
        } catch (e: IllegalArgumentException) {
          jab.d("Unable to decode image.", e)
          null
        }
        if (bitmap != null) {
          asset.bitmap = Utils.resizeBitmapIfNeeded(bitmap, asset.width, asset.height)
        }
      }
    }
  }

  suspend fun notifyIfVisible(
    isVisible: State<Boolean>,
    onChange: (Any?) -> Unit,
    data: CommentListData
  ) {
    // onChange gets the selection only while the State reads true.
    if (isVisible.value) {
      onChange(data.selection)
    }
  }

  suspend inline fun run(
    viewModel: CommentDetailViewModel,
    commentId: String,
    result: MVResult<*>
  ) {
    // Any result other than Success calls showLoading instead.
    if (result is MVResult.Success<*>) {
      viewModel.uiState.update {
        val viewType = it.viewType
        // Only a LoadedState view type changes. The filter keeps all items that are not
        // CommentItemReply, and also replies whose comment id differs. With commentId "a", the
        // list [reply a, reply b, header] becomes [reply b, header].
        if (viewType is LoadedState) {
          // the filtered copy replaces the loaded data in the state
          it.copy(viewType = viewType.copy(data = viewType.data.copy(
            commentList = viewType.data.commentList.filter { item ->
              item !is CommentItemReply || item.comment.id != commentId
            }
          )))
        } else {
          it
        }
      }
    }
    else {
      viewModel.showLoading()
    }
  }

  suspend fun syncTransition(
    transitionState: MutableTransitionState<Boolean>,
    isVisible: MutableState<Boolean>,
    wasShown: MutableState<Boolean>
  ) {
    // wasShown latches to true once visible and is never reset here.
    if (isVisible.value) {
      wasShown.value = true
    }
    val value = isVisible.value
    // The transition target follows the visibility on every call.
    transitionState.targetState = value
  }

  suspend fun updateText(
    template: TextTemplate?,
    options: TextOptions,
    text: MutableState<String>
  ) {
    // A null template yields an empty string.
    text.value = template?.let { TextFormatter.format(it, options.params) } ?: ""
  }

  suspend fun updateLayout(
    holder: LayoutHolder,
    size: LayoutSize,
    padding: LayoutPadding
  ) {
    holder.state.value = LayoutCalculator.calculate(size, padding)
  }

  suspend fun loadImage(
    source: String,
    image: MutableState<Bitmap?>,
    hasError: MutableState<Boolean>
  ) {
    try {
      // The connection is wrapped by Firebase Performance monitoring before use.
      val connection = FirebasePerfUrlConnection.instrument(URL(source).openConnection()) as URLConnection
      connection.doInput = true
      connection.connect()
      val inputStream = connection.getInputStream()
      // decodeStream returns null for data it can't decode, and that null is stored and flagged as
      // an error below. hasError is only ever set to true here.
      image.value = BitmapFactory.decodeStream(inputStream)
      inputStream.close()
      if (image.value == null) {
        hasError.value = true
      }
    } catch (e: Exception) {
      // Any exception from URL parsing, connecting or reading lands here, and image keeps its
      // previous value.
      Logging.logger.log("Tooltip View: Error loading image from source $source", e)
      hasError.value = true
    }
  }

  suspend fun updateMediaProperties(
    uiStates: MVAudioPlayerUIStates,
    viewModel: MVAudioPlayerViewModel,
    mediaItem: MVMediaItem
  ) {
    if (uiStates.isConnected) {
      val bundle = Bundle()
      // The media id is widened to Long under the key "AUDIO_PLAYER_MEDIA_ID". Nothing is sent
      // while disconnected.
      bundle.putLong("AUDIO_PLAYER_MEDIA_ID", mediaItem.id.toLong())
      viewModel.setCustomProperties(bundle)
    }
  }
}
