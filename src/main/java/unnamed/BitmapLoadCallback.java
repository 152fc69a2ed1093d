package unnamed;

import android.graphics.Bitmap;

/**
 * Callback pair for a bitmap load: success with the bitmap, or the cause of failure.
 */
public interface BitmapLoadCallback {
    /**
     * Called with the loaded {@link Bitmap}.
     *
     * @param bitmap The loaded {@link Bitmap}.
     */
    void onBitmapReady(Bitmap bitmap);

    /**
     * Called when loading fails.
     *
     * @param throwable The cause.
     */
    void onLoadFailed(Throwable throwable);
}
