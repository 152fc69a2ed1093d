package unnamed;

import android.graphics.Paint;

public final class FlaggedPaint extends Paint {
    /**
     * Passes the flag bits straight to Paint's constructor and adds nothing else.
     */
    public FlaggedPaint(int n) {
        super(n);
    }
}
