/*
 * Handles the result of one PixelCopy request for a session replay capture. On success, if the
 * capture state isn't cancelled, it asks the recorder to capture from the copied bitmap, with or
 * without a copy request. On failure it logs, and on the first RGB_565 failure it switches the
 * bitmap pool to ARGB_8888. Whatever happens, it releases the resources and counts down the latch,
 * so a thread waiting on the latch is always released.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;

import java.util.concurrent.CountDownLatch;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final BitmapLease completion;
    public final TokenPreWalkPair copyRequest;
    public final CountDownLatch latch;
    public final TokenState resources;
    public final SessionReplayRecorder recorder;
    public final CaptureState state;
    /**
     * srcX and srcY are passed unchanged to the recorder's capture methods.
     */
    public final int srcX;
    public final int srcY;
    public final View view;

    public PixelCopyListener(Bitmap bitmap, SessionReplayRecorder sessionReplayRecorder, CaptureState captureState, TokenPreWalkPair tokenPreWalkPair, View view, TokenState tokenState, int srcX, int srcY, BitmapLease bitmapLease, CountDownLatch countDownLatch) {
        this.recorder = sessionReplayRecorder;
        this.state = captureState;
        this.copyRequest = tokenPreWalkPair;
        this.view = view;
        this.resources = tokenState;
        this.srcX = srcX;
        this.srcY = srcY;
        this.completion = bitmapLease;
        this.latch = countDownLatch;
        this.bitmap = bitmap;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int result) {
        // Stays false on every failure path, so tryComplete then receives false.
        boolean copied = false;
        try {
            try {
                // 0 is PixelCopy.SUCCESS. Every other code takes the failure branch.
                if (result == 0) {
                    boolean cancelled = false;
                    // The cancelled flag is read under the state's lock, and the lock is released
                    // before the capture runs.
                    synchronized (this.state) {
                        cancelled = this.state.cancelled;
                    }
                    if (!cancelled) {
                        // A non-null copyRequest chooses captureWithRequest. Otherwise the plain
                        // capture is used.
                        if (this.copyRequest != null) {
                            copied = this.recorder.captureWithRequest(this.view, this.bitmap, this.resources, this.copyRequest, this.srcX, this.srcY);
                        } else {
                            copied = this.recorder.capture(this.view, this.bitmap, this.resources, this.srcX, this.srcY);
                        }
                    }
                } else {
                    // Only result 5 paired with an RGB_565 target bitmap triggers the pool
                    // fallback. Other failures are just logged below.
                    if (result == 5 && this.bitmap.getConfig() == Bitmap.Config.RGB_565) {
                        BitmapPool bitmapPool = this.recorder.bitmapPool;
                        // Only the first RGB_565 failure switches the pool and reports the fallback
                        boolean fallingBack = false;
                        synchronized (bitmapPool) {
                            if (!bitmapPool.forceArgb8888) {
                                fallingBack = true;
                                boolean isRgb565 = false;
                                bitmapPool.forceArgb8888 = true;
                                Bitmap reusable = bitmapPool.reusableBitmap;
                                // A pooled RGB_565 bitmap is recycled and dropped so the pool
                                // won't reuse it once ARGB_8888 is forced.
                                if ((reusable != null ? reusable.getConfig() : null) == Bitmap.Config.RGB_565) {
                                    isRgb565 = true;
                                }
                                if (isRgb565) {
                                    Bitmap staleBitmap = bitmapPool.reusableBitmap;
                                    if (staleBitmap != null) {
                                        staleBitmap.recycle();
                                    }
                                    bitmapPool.reusableBitmap = null;
                                }
                            }
                        }
                        // Logged outside the pool lock, and only by the call that flipped the
                        // flag.
                        if (fallingBack) {
                            this.recorder.options.logger.log("Session Replay PixelCopy does not support RGB_565; falling back to ARGB_8888.");
                        }
                    }
                    // Logged for every non-zero result, including one that also triggered the
                    // fallback.
                    this.recorder.options.logger.log("Session Replay PixelCopy failed: " + result + '.');
                }
            } catch (Throwable th) {
                try {
                    // If capture or logging throws, the capture is completed as failed. A second
                    // throw from this log call still completes the capture before it is rethrown.
                    this.recorder.options.logger.log("Session Replay PixelCopy failed: " + th + '.');
                } catch (Throwable th2) {
                    if (this.state.tryComplete(false)) {
                        this.completion.complete();
                    }
                    throw th2;
                }
                if (this.state.tryComplete(false)) {
                    this.completion.complete();
                }
                return;
            }
            // completion runs only when tryComplete reports true for the copied outcome.
            if (this.state.tryComplete(copied)) {
                this.completion.complete();
            }
        } finally {
            // Runs on every path, including return and rethrow, so resources are released once per
            // callback and the latch never stays closed.
            this.resources.release();
            this.latch.countDown();
        }
    }
}
