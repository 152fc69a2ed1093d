/*
 * One static Paint shared by every caller, so a change made by any user affects all users.
 */
package unnamed;

import android.graphics.Paint;

public abstract class SharedPaint {
    // 3 = ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG
    public static final Paint paint = new Paint(3);
}
