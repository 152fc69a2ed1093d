/*
 * Shows placeholder, error and result drawables in an ImageView and ties any animated drawable to
 * the lifecycle. onStart and onStop set started, and each lifecycle event or drawable change
 * reruns updateAnimation. That starts an Animatable drawable while started is true and stops it
 * otherwise.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ImageViewTarget(
    imageView: ImageView,
) : MarkerSubInterface, DrawableTarget, DefaultLifecycleObserver {
    val imageView: ImageView = imageView

    var started = false

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    override fun onLoadStarted(placeholder: Drawable?) = setDrawable(placeholder)

    override fun onLoadFailed(error: Drawable?) = setDrawable(error)

    override fun onLoadCleared(placeholder: Drawable?) = setDrawable(placeholder)

    val view: View
        get() = imageView

    override fun getDrawable(): Drawable? = imageView.drawable

    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    fun updateAnimation() {
        // Drawables that are not Animatable are left untouched.
        val drawable = imageView.drawable as? Animatable ?: return
        if (started) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    /**
     * Equality and hash depend on the ImageView alone, so two targets for the same view are equal.
     */
    override fun equals(other: Any?) = other is ImageViewTarget && imageView == other.imageView

    override fun hashCode() = imageView.hashCode()
}
