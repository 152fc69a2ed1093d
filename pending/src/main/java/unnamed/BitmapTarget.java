/*
 * Final AuthSecurity subclass that passes an int to its parent and does nothing when a bitmap is
 * loaded.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapTarget extends AuthSecurity {
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
    }

    public BitmapTarget(int value) {
        super(value);
    }
}
