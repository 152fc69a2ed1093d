/*
 * Shows image-load results in an ImageView and keeps an animated drawable running only while the
 * observed lifecycle is started. The three load callbacks that take a DrawablePainter all go
 * through setDrawable, which stops the outgoing animation, swaps the drawable and then reapplies
 * isStarted. The lifecycle onStart and onStop flip that flag and reapply it to whatever drawable
 * is showing. Equality and hash use only the view, so two targets wrapping the same ImageView
 * compare equal.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AnimatedImageTarget(val imageView: ImageView) : DefaultLifecycleObserver, ImageTarget {
    /**
     * Set true by the lifecycle onStart and false by onStop; updateAnimation reads it to decide
     * between start and stop.
     */
    var isStarted: Boolean = false

    /**
     * Returns early when the view's drawable is null or not Animatable, so static images are left
     * alone.
     */
    fun updateAnimation() {
        val drawable: Drawable? = imageView.drawable
        val animatable: Animatable? = if (drawable is Animatable) drawable else null
        if (animatable == null) {
            return
        }
        if (isStarted) {
            animatable.start()
            return
        }
        animatable.stop()
    }

    fun setDrawable(image: DrawablePainter?) {
        var animatable: Animatable? = null
        // A null result yields a null drawable, which clears the view.
        val newDrawable: Drawable? = if (image != null) FallbackViewHolders.toDrawable(image, imageView.resources) else null
        val currentDrawable: Drawable? = imageView.drawable
        if (currentDrawable is Animatable) {
            animatable = currentDrawable
        }
        // The outgoing drawable is stopped before it is replaced so its animation does not keep
        // running after leaving the view.
        animatable?.stop()
        imageView.setImageDrawable(newDrawable)
        // The new drawable starts animating only if the lifecycle is currently started.
        updateAnimation()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AnimatedImageTarget) {
            return false
        }
        return imageView == other.imageView
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }

    override fun onError(result: DrawablePainter?) {
        setDrawable(result)
    }

    override fun onStart(result: DrawablePainter?) {
        setDrawable(result)
    }

    override fun onStop(owner: LifecycleOwner) {
        isStarted = false
        updateAnimation()
    }

    override fun onSuccess(result: DrawablePainter?) {
        setDrawable(result)
    }

    override fun toString(): String {
        return "ImageViewTarget(view=" + imageView + ")"
    }

    override fun onStart(owner: LifecycleOwner) {
        isStarted = true
        updateAnimation()
    }
}
