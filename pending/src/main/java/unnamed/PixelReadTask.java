/*
 * Runnable that holds two objects and two ints and does one of two jobs, chosen by kind. Kind 0
 * reads a width-by-height block of RGBA bytes from the current GL context into the captured
 * IntBuffer, then counts down the captured latch so a thread waiting on it sees the filled buffer.
 * Any other kind hands width, height and the captured consumer and controller to a static helper
 * and does no GL work.
 */
package unnamed;

import androidx.window.area.WindowAreaControllerImpl;

import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public final class PixelReadTask implements Runnable {
    public final int kind;
    public final int width;
    public final int height;
    public final Object first;
    public final Object second;

    public PixelReadTask(int width, Object first, Object second, int height, int kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    IntBuffer buffer = (IntBuffer) first;
                    CountDownLatch latch = (CountDownLatch) second;
                    // Must run on a thread with a current EGL context, because the GL object comes
                    // from eglGetCurrentContext.
                    EGL10 egl = (EGL10) EGLContext.getEGL();
                    // eglWaitGL and glFinish run before the read so that GL commands already
                    // issued complete before the pixels are copied.
                    egl.eglWaitGL();
                    GL10 gl = (GL10) egl.eglGetCurrentContext().getGL();
                    gl.glFinish();
                    // If the pause is interrupted, the exception is logged and the read and
                    // countDown still happen.
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException e) {
                        FlowUtils.logError("BELMETOR-Core", "Something went wrong" + e);
                    }
                    // 6408 = GL_RGBA, 5121 = GL_UNSIGNED_BYTE
                    gl.glReadPixels(0, 0, width, height, 6408, 5121, buffer);
                    // Counted down only after the read, so the waiting thread resumes once the
                    // buffer holds the pixels.
                    latch.countDown();
                    return;
                }
            default:
                {
                    WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer consumer = (WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer) first;
                    WindowAreaControllerImpl controller = (WindowAreaControllerImpl) second;
                    // The two ints are passed first, ahead of the consumer and controller.
                    WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer.a(width, height, consumer, controller);
                    return;
                }
        }
    }
}
