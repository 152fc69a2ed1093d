/*
 * Waits for a view to be attached to a window. It then unregisters itself and posts a
 * TaskRunnable4 onto the container view's queue with the activity, callback and tag, so that work
 * runs once and after the attach pass.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import kotlin.jvm.functions.Function0;

public final class FragmentContainerInitializer implements View.OnAttachStateChangeListener {
    public final FragmentContainerView container;
    public final FragmentActivity activity;
    public final Function0 callback;
    public final View view;
    public final String tag;

    /**
     * The first argument is the view the listener is registered on, and the second is the
     * container the task is posted to; the two may be different views.
     */
    public FragmentContainerInitializer(FragmentContainerView fragmentContainerView, FragmentContainerView containerView, FragmentActivity fragmentActivity, Function0 function0, String str) {
        this.view = fragmentContainerView;
        this.container = containerView;
        this.activity = fragmentActivity;
        this.callback = function0;
        this.tag = str;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        // Removing itself first keeps a later re-attach from posting the task a second time.
        this.view.removeOnAttachStateChangeListener(this);
        View container = this.container;
        container.post(new TaskRunnable4(container, this.activity, this.callback, this.tag, 0));
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
