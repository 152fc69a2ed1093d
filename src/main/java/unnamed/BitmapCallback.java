/*
 * A single-method callback through which an implementer receives an Android Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady2(Bitmap bitmap);
}
