/*
 * Detach listener tied to one view and its registry id. When the view leaves the window, the
 * listener removes itself, drops the id from the registry map and resets the shared CaptureLimits
 * counter once the map is empty.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final View attachedView;
    public final ViewNodeMapper mapper;
    public final int viewId;

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // Removing itself first means the cleanup runs at most once per registration.
        this.attachedView.removeOnAttachStateChangeListener(this);
        ViewRegistry registry = this.mapper.registry;
        ((Map) registry.viewsById.getValue()).remove(Integer.valueOf(this.viewId));
        // once no view is tracked any more the shared counter starts over
        if (((Map) registry.viewsById.getValue()).isEmpty()) {
            ((AtomicInteger) CaptureLimits.remaining.getValue()).set(10);
        }
    }

    /**
     * Attaching does nothing, and only detaching has an effect.
     */
    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
    }

    public ViewAttachListener(View view, ViewNodeMapper viewNodeMapper, int i) {
        this.attachedView = view;
        this.mapper = viewNodeMapper;
        this.viewId = i;
    }
}
