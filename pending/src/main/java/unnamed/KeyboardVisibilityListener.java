/*
 * Detects on-screen keyboard changes on each global layout by measuring how much of the root
 * height lies below the visible window frame; more than 15% counts as open. Mode 0 takes a View
 * and a Function1 and reports only transitions, through the static AppUtils3.sessionStarted flag.
 * Other modes take a ChatConfig and an Activity, set keyboardVisible, and on close run a pending
 * show.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Object view;
    public final Object callback;

    /**
     * The second argument is stored as callback whatever its type; mode decides whether invoke
     * casts it to Function1 or to Activity.
     */
    public KeyboardVisibilityListener(Object view, Object activity, int mode) {
        this.mode = mode;
        this.view = view;
        this.callback = activity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                View view = (View) this.view;
                Function1 callback = (Function1) this.callback;
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int rootHeight = view.getRootView().getHeight();
                // Example: a root height of 2000 and a visible bottom of 1400 leave 600 hidden,
                // which is above 300, so the keyboard counts as open.
                if (rootHeight - rect.bottom > rootHeight * 0.15d) {
                    // The flag is static and shared by every mode-0 listener, so one transition is
                    // reported once across all of them.
                    if (!AppUtils3.sessionStarted) {
                        AppUtils3.sessionStarted = true;
                        callback.invoke(true);
                        return;
                    }
                    return;
                }
                if (AppUtils3.sessionStarted) {
                    AppUtils3.sessionStarted = false;
                    callback.invoke(false);
                    return;
                }
                return;
            default:
                ChatConfig config = (ChatConfig) this.view;
                Activity activity = (Activity) this.callback;
                Rect rect2 = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect2);
                int height = activity.getWindow().getDecorView().getRootView().getHeight();
                int hiddenHeight = height - rect2.bottom;
                if (hiddenHeight > height * 0.15d) {
                    config.keyboardVisible = true;
                    return;
                } else {
                    config.keyboardVisible = false;
                    // A deferred show runs only after the keyboard closes and only if it is not
                    // already showing.
                    if (config.pendingShow && !config.showing) {
                        config.show();
                    }
                    return;
                }
        }
    }
}
