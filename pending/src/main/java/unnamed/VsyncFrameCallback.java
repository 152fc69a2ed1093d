/*
 * Frame callback that, on each frame, passes the frame time in nanoseconds and its stored action
 * to the static method b of TextInputServiceAndroid_androidKt.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

public final class VsyncFrameCallback implements Choreographer.FrameCallback {
   public final Runnable action;

   public VsyncFrameCallback(Runnable action) {
      this.action = action;
   }

   @Override
   public void doFrame(long frameTimeNanos) {
      TextInputServiceAndroid_androidKt.b(frameTimeNanos, this.action);
   }
}
