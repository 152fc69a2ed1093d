package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public final class ViewSizeUtils {

    private ViewSizeUtils() {
    }

    /**
     * The height in pixels of the part of the activity's window that is visible (below the status
     * bar and above the navigation bar or keyboard), which a sheet of the given type can fill.
     */
    public static int computeSheetHeight(Activity activity, SheetType type) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.height();
    }
}
