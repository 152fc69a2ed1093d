/*
 * Ties an image request for an ImageView target to a Lifecycle and the Job running it, and tracks
 * one delegate per view in the view's AttachLifecycleListener. start registers this delegate and
 * the target as lifecycle observers, then disposes of the delegate previously stored for the view
 * by cancelling its job and removing its observers, and finally stores itself. onDestroy undoes
 * this delegate's own registrations. restart does nothing for an attached view; for a detached one
 * it takes over the view's slot and aborts with CancellationException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CancellationException;

public final class ViewTargetRequestDelegate implements RequestDelegate {
    public final ImageLoader imageLoader;
    public final ImageRequest request;
    public final MarkerSubInterface target;
    /**
     * The lifecycle on which start registers this delegate, and the target when it is a
     * LifecycleObserver.
     */
    public final Lifecycle lifecycle;
    public final Job job;

    public ViewTargetRequestDelegate(ImageLoader imageLoader, ImageRequest request, MarkerSubInterface target, Lifecycle lifecycle, Job job) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void restart() {
        ImageViewTarget imageViewTarget2 = (ImageViewTarget) this.target;
        // An attached view needs nothing, so restart returns without touching any state.
        if (imageViewTarget2.imageView.isAttachedToWindow()) {
            return;
        }
        // Replace the delegate currently held for the view with this one before aborting.
        AttachLifecycleListener ownLifecycleListener = Utils.getRequestManager(imageViewTarget2.imageView);
        ViewTargetRequestDelegate request = ownLifecycleListener.observer;
        if (request != null) {
            Lifecycle lifecycle = request.lifecycle;
            // The previous delegate's observers are removed from its own lifecycle, which may
            // differ from this delegate's lifecycle.
            request.job.cancel(null);
            MarkerSubInterface markerSubInterface = request.target;
            if (markerSubInterface instanceof LifecycleObserver) {
                lifecycle.removeObserver((LifecycleObserver) markerSubInterface);
            }
            lifecycle.removeObserver(request);
        }
        ownLifecycleListener.observer = this;
        // The throw comes after this delegate is stored, so it stays tracked for the view even
        // though the request is aborted.
        throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // When the lifecycle is destroyed, this delegate cancels its job, detaches its observers
        // and has the view's request manager drop it.
        this.job.cancel(null);
        MarkerSubInterface markerSubInterface = this.target;
        if (markerSubInterface instanceof LifecycleObserver) {
            this.lifecycle.removeObserver((LifecycleObserver) markerSubInterface);
        }
        // Both removals must mirror the additions in start, or the lifecycle would keep notifying
        // a finished request.
        this.lifecycle.removeObserver(this);
        ImageViewTarget imageViewTarget2 = (ImageViewTarget) markerSubInterface;
        Utils.getRequestManager(imageViewTarget2.imageView).restartJob();
    }

    @Override
    public final void start() {
        Lifecycle lifecycle = this.lifecycle;
        lifecycle.addObserver(this);
        MarkerSubInterface target = this.target;
        if (target instanceof LifecycleObserver) {
            LifecycleObserver observer = (LifecycleObserver) target;
            // Removing and then re-adding the target places it after this delegate in the
            // lifecycle's observer order.
            lifecycle.removeObserver(observer);
            lifecycle.addObserver(observer);
        }
        ImageViewTarget imageViewTarget2 = (ImageViewTarget) target;
        AttachLifecycleListener ownLifecycleListener = Utils.getRequestManager(imageViewTarget2.imageView);
        ViewTargetRequestDelegate request = ownLifecycleListener.observer;
        if (request != null) {
            Lifecycle previousLifecycle = request.lifecycle;
            request.job.cancel(null);
            MarkerSubInterface markerSubInterface = request.target;
            if (markerSubInterface instanceof LifecycleObserver) {
                previousLifecycle.removeObserver((LifecycleObserver) markerSubInterface);
            }
            previousLifecycle.removeObserver(request);
        }
        // From now on, a later start or restart for the same view will cancel this delegate's job.
        ownLifecycleListener.observer = this;
    }
}
