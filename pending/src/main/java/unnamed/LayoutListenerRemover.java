/*
 * Global layout listener that takes a draw listener off a view's ViewTreeObserver. It does not
 * unregister itself, so every later layout pass repeats the removal.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class LayoutListenerRemover implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RemovableDrawListener drawListener;
    public final View view;

    public LayoutListenerRemover(RemovableDrawListener listener, View view) {
        this.drawListener = listener;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        RemovableDrawListener listener = this.drawListener;
        // Throws NullPointerException here if no draw listener was given; the observer is read at
        // layout time, not stored.
        listener.getClass();
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        viewTreeObserver.removeOnDrawListener(listener);
    }
}
