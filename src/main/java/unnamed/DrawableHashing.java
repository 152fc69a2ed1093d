package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.savedstate.SavedStateReaderKt;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.KotlinNothingValueException;

public abstract class DrawableHashing {
   /**
    * Closing after the line draws the final edge from (x2, y2) back to the subpath start.
    */
   public static void verticalLineToClosed(PathBuilder path, float y, float x2, float y2) {
      path.verticalLineToRelative(y);
      path.lineTo(x2, y2);
      path.close();
   }

   public static void lineHorizontalClosed(PathBuilder path, float x, float y, float x2) {
      path.lineTo(x, y);
      path.horizontalLineTo(x2);
      path.close();
   }

   /**
    * The first int is added and the second multiplies, e.g. 3, a hash of 4 and 31 give (3 + 4) *
    * 31 = 217; overflow wraps silently.
    */
   public static int hashWithDrawable(Drawable drawable, int multiplier, int seed) {
      return (multiplier + drawable.hashCode()) * seed;
   }

   /**
    * Arrays.hashCode gives 0 for null and 1 for an empty array, so an empty array with 0 and 31
    * gives (0 + 1) * 31 = 31.
    */
   public static int hashWithBytes(int multiplier, int seed, byte[] bytes) {
      return (multiplier + Arrays.hashCode(bytes)) * seed;
   }

   /**
    * getNodes returns every node in the builder, not only the four added here.
    */
   public static List relativeLoopNodes(PathBuilder path, float startX, float startY, float cx, float cy) {
      path.horizontalLineToRelative(startX);
      path.verticalLineToRelative(startY);
      path.lineTo(cx, cy);
      path.close();
      return path.getNodes();
   }

   /**
    * moveTo after close starts a new subpath, so the final relative line is measured from (b, c).
    */
   public static void verticalLineAndMove(PathBuilder path, float a, float b, float c, float d) {
      path.verticalLineTo(a);
      path.close();
      path.moveTo(b, c);
      path.verticalLineToRelative(d);
   }

   public static void lineHorizontalVertical(PathBuilder path, float a, float b, float c, float d) {
      path.lineTo(a, b);
      path.horizontalLineToRelative(c);
      path.verticalLineTo(d);
   }

   public static void stepFourSegments(PathBuilder path, float a, float b, float c, float d) {
      path.verticalLineToRelative(a);
      path.horizontalLineTo(b);
      path.verticalLineTo(c);
      path.horizontalLineToRelative(d);
   }

   public static void drawRelativeZigzag(PathBuilder path, float y, float x2, float y2) {
      path.verticalLineToRelative(y);
      path.horizontalLineToRelative(x2);
      path.verticalLineToRelative(y2);
   }

   /**
    * The first two arguments are the absolute start, the next two an offset from it, the last an
    * absolute y.
    */
   public static PathBuilder createPathVertical(float startY, float endY, float cy, float cx, float moveY) {
      PathBuilder path = new PathBuilder();
      path.moveTo(startY, endY);
      path.lineToRelative(cy, cx);
      path.verticalLineTo(moveY);
      return path;
   }

   /**
    * Same as the vertical variant, but the last argument is a relative horizontal distance.
    */
   public static PathBuilder createPathLineH(float startX, float startY, float moveY, float endX, float endY) {
      PathBuilder path = new PathBuilder();
      path.moveTo(startX, startY);
      path.lineToRelative(moveY, endX);
      path.horizontalLineToRelative(endY);
      return path;
   }

   /**
    * Lets callers write throw keyNotFound(key); the returned exception is reached only if the call
    * above returns.
    */
   public static KotlinNothingValueException keyNotFound(String key) {
      SavedStateReaderKt.keyOrValueNotFoundError(key);
      return new KotlinNothingValueException();
   }

   public static void horizontalVerticalClosed(PathBuilder path, float a, float b, float c) {
      path.horizontalLineToRelative(a);
      path.verticalLineTo(b);
      path.horizontalLineTo(c);
      path.close();
   }

   /**
    * The last argument is a vertical distance relative to the end of the offset line.
    */
   public static PathBuilder createPathLineRelativeVertical(float startX, float startY, float moveY, float endX, float endY) {
      PathBuilder path = new PathBuilder();
      path.moveTo(startX, startY);
      path.lineToRelative(moveY, endX);
      path.verticalLineToRelative(endY);
      return path;
   }

   /**
    * Later commands continue from (c, d), in a new subpath.
    */
   public static void moveAfterClose(PathBuilder path, float a, float b, float c, float d) {
      path.verticalLineToRelative(a);
      path.horizontalLineToRelative(b);
      path.close();
      path.moveTo(c, d);
   }

   public static void horizontalLineToBoth(PathBuilder path, float a, float b, float c, float d) {
      path.horizontalLineToRelative(a);
      path.lineTo(b, c);
      path.horizontalLineTo(d);
   }

   public static void lineVerticalHorizontal(PathBuilder path, float a, float b, float c, float d) {
      path.lineTo(a, b);
      path.verticalLineToRelative(c);
      path.horizontalLineTo(d);
   }

   /**
    * The horizontal step is relative, while the final line goes to an absolute point.
    */
   public static PathBuilder createPathHorizontal(float startX, float startY, float moveY, float endX, float endY) {
      PathBuilder path = new PathBuilder();
      path.moveTo(startX, startY);
      path.horizontalLineToRelative(moveY);
      path.lineTo(endX, endY);
      return path;
   }

   public static List curveToNodes(PathBuilder path, float cx, float cy, float cx2, float cy2) {
      path.reflectiveCurveTo(cx, cy, cx2, cy2);
      path.close();
      return path.getNodes();
   }

   public static List verticalRelativeClosedNodes(PathBuilder path, float a, float b, float c) {
      path.verticalLineToRelative(a);
      path.horizontalLineTo(b);
      path.verticalLineTo(c);
      path.close();
      return path.getNodes();
   }

   public static List buildZigzagNodes(PathBuilder path, float a, float b, float c, float d) {
      path.horizontalLineToRelative(a);
      path.verticalLineTo(b);
      path.horizontalLineTo(c);
      path.verticalLineTo(d);
      path.close();
      return path.getNodes();
   }

   public static void horizontalLineToRelativeClosed(PathBuilder path, float a, float b, float c, float d) {
      path.horizontalLineToRelative(a);
      path.lineToRelative(b, c);
      path.horizontalLineToRelative(d);
   }

   public static void horizontalLineClosed(PathBuilder path, float x, float y, float x2) {
      path.horizontalLineTo(x);
      path.lineTo(y, x2);
      path.close();
   }

   public static List verticalLineClosedNodes(PathBuilder path, float a, float b, float c) {
      path.verticalLineTo(a);
      path.lineTo(b, c);
      path.close();
      return path.getNodes();
   }

   public static List buildTriangleNodes(PathBuilder path, float a, float b, float c) {
      path.horizontalLineToRelative(a);
      path.lineTo(b, c);
      path.close();
      return path.getNodes();
   }

   public static void verticalHorizontalRelative(PathBuilder path, float a, float b, float c) {
      path.verticalLineTo(a);
      path.horizontalLineToRelative(b);
      path.verticalLineToRelative(c);
   }

   public static void drawStepRectangle(PathBuilder path, float a, float b, float c, float d) {
      path.horizontalLineTo(a);
      path.verticalLineTo(b);
      path.horizontalLineToRelative(c);
      path.verticalLineToRelative(d);
   }

   /**
    * The char goes after the throwable text, e.g. ("fail: ", ex, ')') gives "fail: " + ex + ")"; a
    * null throwable appears as "null".
    */
   public static void logError(String message, Throwable t, char prefix, MessageLogger logger) {
      StringBuilder sb = new StringBuilder(message);
      sb.append(t);
      sb.append(prefix);
      logger.log(sb.toString());
   }

   /**
    * Returns true only when this call installed map; any value already present wins and is left in
    * place.
    */
   public static boolean setIfAbsent(AtomicReference reference, HashMap map) {
      while (!reference.compareAndSet(null, map)) {
         // The loop repeats only when the reference is back to null after a failed swap.
         if (reference.get() != null) {
            return false;
         }
      }

      return true;
   }

   public static void horizontalVerticalRelative(PathBuilder path, float a, float b, float c) {
      path.horizontalLineToRelative(a);
      path.verticalLineToRelative(b);
      path.horizontalLineToRelative(c);
   }
}
