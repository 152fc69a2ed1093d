/*
 * Implements many unrelated single-method interfaces in one class, with classId choosing the
 * delegate in the methods that branch on it. The other methods ignore classId, passing their
 * arguments to a fixed library call or throwing an IllegalStateException naming a handler that
 * must be set. Only d is a method that does nothing.
 */
package unnamed

import android.text.Editable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.test.internal.platform.ServiceLoaderWrapper
import androidx.test.internal.platform.util.TestOutputEmitter
import androidx.test.platform.io.FileTestStorage
import com.amplitude.quickjs.wrapper.MapCreator
import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.util.ListenerSet
import com.bitmovin.media3.extractor.metadata.id3.Id3Decoder
import com.bitmovin.media3.extractor.mp3.Mp3Extractor
import com.google.android.material.textfield.TextInputLayout
import com.revenuecat.purchases.PurchasesOrchestrator
import io.getstream.chat.android.models.Message
import java.io.ByteArrayOutputStream
import java.io.IOException

public class ProxyDispatcher(public val classId: Int) : kuc, vuc, yuc, wuc, xuc, cuc, nx2, hck,
    Id3Decoder.FramePredicate, ServiceLoaderWrapper.Factory<Any>, qsf, MapCreator, y9a,
    ListenerSet.Event<Any>, TextInclusionStrategy, TextInputLayout.LengthCounter, Interpolator {

  /**
   * Ids 14 and 15 pick lnh and unh; every other id, including unlisted ones, falls through to vnh,
   * and options is never passed on.
   */
  override fun a(source: vx0, options: ynh, config: xel): m3 {
    return when (classId) {
      14 -> lnh(source, config)
      15 -> unh(source, config)
      else -> vnh(source, config)
    }
  }

  override fun apply(input: Any?): Any? {
    // input must be an izc, otherwise the cast throws ClassCastException.
    val value = input as izc
    val stream = ByteArrayOutputStream()

    try {
      xqf.a.I(value, stream)
    } catch (e: IOException) {
      // Ignored; whatever was written so far is returned.
    }

    // Example: if serialization throws IOException after writing 10 bytes, those 10 bytes are
    // returned.
    return stream.toByteArray()
  }

  override fun create(): Any {
    return when (classId) {
      // Id 9 gets a new FileTestStorage on each call; any other id gets the result of
      // TestOutputEmitter.a().
      9 -> FileTestStorage()
      else -> TestOutputEmitter.a()
    }
  }

  override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
    return Mp3Extractor.b(majorVersion, id0, id1, id2, id3)
  }

  override fun get(): MutableMap<Any?, Any?> {
    return when (classId) {
      // Both branches return a new, empty HashMap, so each call returns a separate map whatever
      // the id.
      11 -> HashMap()
      else -> HashMap()
    }
  }

  override fun getInterpolation(v: Float): Float {
    return when (classId) {
      // Ids 24 to 28 each pick one Transition easing function; any other id uses Transition.g.
      24 -> Transition.a(v)
      25 -> Transition.h(v)
      26 -> Transition.f(v)
      27 -> Transition.e(v)
      28 -> Transition.c(v)
      else -> Transition.g(v)
    }
  }

  override fun countLength(text: Editable?): Int {
    return TextInputLayout.c(text)
  }

  override fun isIncluded(textBounds: Rect, rect: Rect): Boolean {
    return when (classId) {
      // Id 19 uses c, id 20 uses a, and any other id uses b.
      19 -> TextInclusionStrategy.Companion.c(textBounds, rect)
      20 -> TextInclusionStrategy.Companion.a(textBounds, rect)
      else -> TextInclusionStrategy.Companion.b(textBounds, rect)
    }
  }

  override fun invoke(listener: Any) {
    (listener as Player.Listener).onRenderedFirstFrame()
  }

  override fun onPurchasesUpdated(result: mf1, purchases: List<*>?) {
    PurchasesOrchestrator.Companion.a(result, purchases)
  }

  override fun b(message: Message, type: String) {
    // Each chat handler here except d throws, so calling one before a real handler is supplied
    // fails with the message naming that handler.
    throw IllegalStateException("onMessageReactionHandler must be set.")
  }

  override fun c(call: wr) {
    throw IllegalStateException("onAttachmentDownloadHandler must be set")
  }

  override fun d(message: Message) {
  }

  override fun e(message: Message) {
    throw IllegalStateException("onMessageRetryHandler must be set.")
  }

  override fun h(message: Message, id: String) {
    throw IllegalStateException("onReplyMessageHandler must be set")
  }

  override fun m(message: Message) {
    throw IllegalStateException("onMessagePinHandler must be set.")
  }
}
