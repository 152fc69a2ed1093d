// Stand-in for the bundled bug-report SDK's core (not the real library).
package com.instabug.library.util;

import android.graphics.Bitmap;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Told when an asynchronously loaded bitmap is ready or could not be loaded. */
    public interface OnBitmapReady {
        void onBitmapReady(Bitmap bitmap);

        void onBitmapFailedToLoad();
    }
}
