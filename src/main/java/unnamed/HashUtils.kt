/*
 * Small helpers, mostly PathBuilder routines that add fixed sequences of move, line and close
 * commands to a vector path, in the order written. The rest mix hash values, build a Bundle or a
 * string, create a serial descriptor, open a Compose group and close a resource. Helpers that call
 * close and then moveTo finish one subpath and then start another. Helpers that return nodes
 * return every command in the builder, including any added before the call.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.TextStyle
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.math.sin
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import okhttp3.Response

fun PathBuilder.drawCutHorizontalRelative(
  horizontalReL: Float,
  moveToX: Float,
  moveToY: Float,
  horizontalReL2: Float,
) {
  // Relative line, close, then a new subpath from the move point with a second relative horizontal
  // line. Close must come before moveTo to finish the first shape.
  this.horizontalLineToRelative(horizontalReL)

  this.close()

  this.moveTo(moveToX, moveToY)

  this.horizontalLineToRelative(horizontalReL2)
}

fun PathBuilder.drawCutHorizontalAbsolute(
  x1: Float,
  moveToX: Float,
  moveToY: Float,
  x2: Float,
) {
  // The same sequence as drawCutHorizontalRelative, but both horizontal lines go to absolute x
  // positions.
  this.horizontalLineTo(x1)

  this.close()

  this.moveTo(moveToX, moveToY)

  this.horizontalLineTo(x2)
}

fun PathBuilder.drawMoveVerticalHorizontal(
  moveToX: Float,
  moveToY: Float,
  y1: Float,
  x1: Float,
) {
  // Leaves the subpath open at the end of the horizontal line.
  this.moveTo(moveToX, moveToY)

  this.verticalLineTo(y1)

  this.horizontalLineTo(x1)
}

fun PathBuilder.drawCutHorizontalVertical(
  x1: Float,
  moveToX: Float,
  moveToY: Float,
  y1: Float,
) {
  // An absolute horizontal line and close, then a new subpath that ends with a relative vertical
  // line.
  this.horizontalLineTo(x1)

  this.close()

  this.moveTo(moveToX, moveToY)

  this.verticalLineToRelative(y1)
}

/**
 * The angle is in radians. For example, sin(π/2)·2 + 5 = 7, and sin(0)·2 + 5 = 5.
 */
fun sinScaleOffset(ratioFinal: Double, offsetSpark: Double, baseLength: Double) = sin(ratioFinal) * offsetSpark + baseLength

/**
 * Int arithmetic wraps on overflow. For example, seed 1, value hash 10 and multiplier 31 give
 * (1+10)·31 = 341.
 */
inline fun hashDoubleMix(seed: Int, value: Double, multiplier: Int) = (seed + value.hashCode()) * multiplier

/**
 * Boolean hashes to 1231 for true and 1237 for false. So seed 0, multiplier 31 and true give
 * 38161.
 */
inline fun hashBooleanMix(seed: Int, multiplier: Int, value: Boolean) = (seed + value.hashCode()) * multiplier

/**
 * The argument order differs from the other two mixers, so check which Int is the running result.
 */
inline fun hashTextStyleMix(textStyle: TextStyle, result: Int, multiplier: Int) = (result + textStyle.hashCode()) * multiplier

fun intBundle(value: Int, key: String): Bundle {
  // A new Bundle holding only this one int entry.
  val bundle = Bundle()
  bundle.putInt(key, value)
  return bundle
}

fun buildVerticalLinePath(
  moveToX: Float,
  moveToY: Float,
  verticalReL: Float,
  lineToX: Float,
  lineToY: Float,
) = PathBuilder().apply {
  // Returns the builder with an open path that has not been closed.
  this.moveTo(moveToX, moveToY)

  this.verticalLineToRelative(verticalReL)

  this.lineToRelative(lineToX, lineToY)
}

/**
 * Size only sets the starting capacity. For example, "a" and "b" give "ab" whatever the size.
 */
fun concatWithCapacity(
  size: Int,
  channelCleanupScheduler: String,
  channelId: String,
) = StringBuilder(size)
    .append(channelCleanupScheduler)
    .append(channelId)
   .toString()

fun StringBuilder.appendAndBuild(
  value: Boolean?,
  nullablePreview: Char,
) = this.apply {
  // Changes the receiver itself, and the returned string includes any text already in it. For
  // example, an empty builder with true and ',' gives "true,", and a null value appends "null".
  this.append(value)

  this.append(nullablePreview)
}.toString()

fun buildDateString(
  separator: String,
  messageId: String?,
  separator2: String,
  messageTimestamp: Date,
  separator3: String,
) = StringBuilder(separator).apply {
  // A null messageId appends "null". The Date is written with its toString, which uses the default
  // time zone. The result is the StringBuilder itself, not a String.
  this.append(messageId)

  this.append(separator2)

  this.append(messageTimestamp)

  this.append(separator3)
}

fun PathBuilder.buildClosedTrianglePath(
  horizontalReL: Float,
  lineToX: Float,
  lineToY: Float,
) = this.apply {
  // Relative horizontal line, then a relative diagonal, then close back to the subpath start.
  this.horizontalLineToRelative(horizontalReL)

  this.lineToRelative(lineToX, lineToY)

  this.close()
}.nodes

fun PathBuilder.buildClosedQuadPath(
  x: Float,
  y: Float,
  horizontalReL: Float,
  verticalReL: Float,
) = this.apply {
  // Mixes absolute and relative moves: absolute x, absolute y, relative horizontal, then absolute
  // y again before closing.
  this.horizontalLineTo(x)

  this.verticalLineTo(y)

  this.horizontalLineToRelative(horizontalReL)

  this.verticalLineTo(verticalReL)

  this.close()
}.nodes

@OptIn(InternalSerializationApi::class)
internal fun createSerialDescriptor(
  serialName: String,
  generatedSerializer: GeneratedSerializer<*>?,
  elementsCount: Int,
  elementName: String,
  isOptional: Boolean,
) = PluginGeneratedSerialDescriptor(serialName, generatedSerializer,
    elementsCount).also { it.addElement(elementName, isOptional) }

// Runs the content lambda, then opens a replaceable group with the given key.
fun invokeContentAndStartGroup(
  changed: Int,
  content: Function3<SkippableUpdater<*>, Composer, Int, Unit>,
  updater: SkippableUpdater<*>,
  composer: Composer,
  key: Int,
) {
  content.invoke(updater, composer, changed)

  // The caller must later end this group with endReplaceableGroup on the same composer.
  composer.startReplaceableGroup(key)
}

fun PathBuilder.drawClosedRelativeCorner(
  horizontalReL: Float,
  verticalReL: Float,
  horizontalReL2: Float,
) {
  // Relative horizontal and vertical legs, then an absolute horizontal line before closing.
  this.horizontalLineToRelative(horizontalReL)

  this.verticalLineToRelative(verticalReL)

  this.horizontalLineTo(horizontalReL2)

  this.close()
}

fun PathBuilder.drawClosedLineCorner(
  lineToX: Float,
  lineToY: Float,
  verticalReL: Float,
  horizontalReL: Float,
) {
  // Relative diagonal, then an absolute vertical and an absolute horizontal line, then close.
  this.lineToRelative(lineToX, lineToY)

  this.verticalLineTo(verticalReL)

  this.horizontalLineTo(horizontalReL)

  this.close()
}

// Closes the resource; an executor service is shut down and awaited instead.
fun Response.closeResource() {
  val resource: Any = this
  // Closeable values, okhttp Response among them, are closed here and the function returns.
  if (resource is AutoCloseable) {
    resource.close()
    return
  }
  // Any value that is neither AutoCloseable nor an ExecutorService throws
  // IllegalArgumentException.
  if (resource !is ExecutorService) throw IllegalArgumentException()

  // The common ForkJoinPool is left running.
  if (resource === ForkJoinPool.commonPool()) return

  var terminated = resource.isTerminated
  if (terminated) return

  resource.shutdown()

  var interrupted = false

  // Waits in one-day steps until the executor terminates. The first interrupt calls shutdownNow,
  // and later interrupts only keep the loop waiting.
  while (!terminated) {
    try {
      terminated = resource.awaitTermination(1, TimeUnit.DAYS)
    } catch (e: InterruptedException) {
      if (!interrupted) {
        resource.shutdownNow()
        interrupted = true
      }
    }
  }

  // Sets the interrupt flag again so the caller can still see that an interrupt happened.
  if (interrupted) Thread.currentThread().interrupt()
}

fun buildRelativeRectPath(
  moveToX: Float,
  moveToY: Float,
  verticalReL: Float,
  horizontalReL: Float,
  verticalReL2: Float,
) = PathBuilder().apply {
  // Three sides, all relative after the move, with the path left open.
  this.moveTo(moveToX, moveToY)

  this.verticalLineToRelative(verticalReL)

  this.horizontalLineToRelative(horizontalReL)

  this.verticalLineToRelative(verticalReL2)
}

fun PathBuilder.drawClosedAbsoluteCorner(
  x: Float,
  y: Float,
  horizontalReL: Float,
) {
  this.horizontalLineTo(x)

  this.verticalLineTo(y)

  this.horizontalLineTo(horizontalReL)

  this.close()
}

fun PathBuilder.drawRelativeLineVertical(
  horizontalReL: Float,
  lineToX: Float,
  lineToY: Float,
  verticalTo: Float,
) {
  // Relative horizontal line and relative diagonal, then an absolute vertical line, with no close.
  this.horizontalLineToRelative(horizontalReL)

  this.lineToRelative(lineToX, lineToY)

  this.verticalLineTo(verticalTo)
}

fun buildLinePath(
  moveToX: Float,
  moveToY: Float,
  lineToX: Float,
  lineToY: Float,
  verticalTo: Float,
): PathBuilder = PathBuilder().apply {
  // Returns a new builder: a move, an absolute line, then a vertical line to an absolute y.
  this.moveTo(moveToX, moveToY)

  this.lineTo(lineToX, lineToY)

  this.verticalLineTo(verticalTo)
}

fun PathBuilder.drawMoveVerticalRelative(
  moveToX: Float,
  moveToY: Float,
  verticalTo: Float,
  horizontalReL: Float,
) {
  // Absolute vertical line, then a relative horizontal line, with the subpath left open.
  this.moveTo(moveToX, moveToY)

  this.verticalLineTo(verticalTo)

  this.horizontalLineToRelative(horizontalReL)
}

fun buildRelativeVerticalPath(
  moveToX: Float,
  moveToY: Float,
  verticalReL: Float,
  horizontalReL: Float,
  verticalTo: Float,
) = PathBuilder().apply {
  // Relative vertical and horizontal steps, then a vertical line to an absolute y.
  this.moveTo(moveToX, moveToY)

  this.verticalLineToRelative(verticalReL)

  this.horizontalLineToRelative(horizontalReL)

  this.verticalLineTo(verticalTo)
}

fun PathBuilder.drawLineHorizontalVertical(
  lineToX: Float,
  lineToY: Float,
  horizontalTo: Float,
  verticalTo: Float,
) {
  // Relative diagonal, then absolute horizontal and vertical lines, with no close.
  this.lineToRelative(lineToX, lineToY)

  this.horizontalLineTo(horizontalTo)

  this.verticalLineTo(verticalTo)
}

fun buildMixedVerticalPath(
  moveToX: Float,
  moveToY: Float,
  verticalReL: Float,
  horizontalTo: Float,
  verticalTo: Float,
) = PathBuilder().apply {
  // Relative vertical step, then absolute horizontal and vertical lines.
  this.moveTo(moveToX, moveToY)

  this.verticalLineToRelative(verticalReL)

  this.horizontalLineTo(horizontalTo)

  this.verticalLineTo(verticalTo)
}

fun PathBuilder.drawClosedLineRelative(
  x: Float,
  y: Float,
  verticalReL: Float,
  horizontalReL: Float,
) {
  // Absolute line, two relative legs, then close back to the subpath start.
  this.lineTo(x, y)

  this.verticalLineToRelative(verticalReL)

  this.horizontalLineToRelative(horizontalReL)

  this.close()
}

fun PathBuilder.drawClosedVerticalRelative(
  verticalReL: Float,
  moveToX: Float,
  moveToY: Float,
  verticalReL2: Float,
) {
  // A relative vertical line and close, then a new subpath that ends with another relative
  // vertical line.
  this.verticalLineToRelative(verticalReL)

  this.close()

  this.moveTo(moveToX, moveToY)

  this.verticalLineToRelative(verticalReL2)
}
