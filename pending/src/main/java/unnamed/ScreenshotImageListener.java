/*
 * Handles a new image from an ImageReader. Unless service.j is null, it stops the MediaProjection
 * in service.h when one is present, then submits an ImageCaptureTask with the stored width, height
 * and the reader to Executor3.
 */
package unnamed;

import com.instabug.library.screenshot.ScreenshotCaptureService;

import android.media.ImageReader;
import android.media.projection.MediaProjection;

public final class ScreenshotImageListener implements ImageReader.OnImageAvailableListener {
    public final ScreenshotCaptureService service;
    public final int width;
    public final int height;

    public ScreenshotImageListener(final ScreenshotCaptureService service, final int width, final int height) {
        this.service = service;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onImageAvailable(final ImageReader imageReader) {
        final ScreenshotCaptureService service = this.service;
        // When j is null, the image is left unhandled and nothing is stopped.
        if (service.j == null) {
            return;
        }
        final MediaProjection h = service.h;
        if (h != null) {
            h.stop();
        }
        Executor3.submit(new ImageCaptureTask(this.width, this.height, imageReader));
    }
}
