package unnamed;

import java.lang.ref.WeakReference;

/**
 * The target is held weakly, so ref.get() returns null once it is collected.
 */
public final class WeakRenderHolder {
    /**
     * Weak reference to the render target
     */
    public final WeakReference ref;

    /**
     * @param callback Render target
     */
    public WeakRenderHolder(RenderTarget callback) {
        ref = new WeakReference(callback);
    }
}
