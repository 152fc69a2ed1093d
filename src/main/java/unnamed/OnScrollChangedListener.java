package unnamed;

import android.widget.ScrollView;

/**
 * Listener for scroll position changes of a ScrollView.
 */
public interface OnScrollChangedListener {
    /**
     * The old position comes with the new one, so a delta is y - oldY; for example 120 - 100 = 20.
     */
    void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY);
}
