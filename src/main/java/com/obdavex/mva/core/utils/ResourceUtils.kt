/*
 * Resolves Android strings, colors, dimensions, drawables, booleans, integers, identifiers and
 * orientation through one Context held in a weak reference. initialize must run first, and every
 * getter that reads the stored context returns a fallback (empty string, -1, 0, 0f, false or null)
 * until then or once the context is collected. The two drawable helpers that take a Context
 * parameter use it instead of the stored one.
 */
package com.obdavex.mva.core.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
object ResourceUtils {
    /**
     * Weak so this singleton does not keep the context alive; null until initialize runs.
     */
    private var context: WeakReference<Context>? = null

    @JvmStatic fun getString(id: Int): String {
        return context?.get()?.let { ContextCompat.getString(it, id) } ?: ""
    }

    fun setLeftDrawable(view: TextView, drawable: Drawable?) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * The context argument must be non-null, or the !! throws a NullPointerException before the
     * view is touched.
     */
    fun setLeftDrawable(view: TextView, drawableResId: Int, context: Context?) {
        view.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(context!!, drawableResId), null, null, null)
    }

    fun getString(id: Int, number: Int): String {
        return context?.get()?.getString(id, number) ?: ""
    }

    fun getString(id: Int, vararg formatArgs: Any?): String {
        return context?.get()?.resources?.getString(id, *formatArgs) ?: ""
    }

    fun getBoolean(b: Int): Boolean {
        return context?.get()?.resources?.getBoolean(b) ?: false
    }

    @JvmStatic fun getColor(color: Int): Int {
        // Returns -1 when no context is available rather than an actual resolved color.
        return context?.get()?.let { ColorUtils.getColor(it, color) } ?: -1
    }

    fun getDimension(dimen: Int): Float {
        return context?.get()?.resources?.getDimension(dimen) ?: 0f
    }

    fun getDimensionPixelOffset(dimen: Int): Int {
        return context?.get()?.resources?.getDimensionPixelOffset(dimen) ?: 0
    }

    fun getDimensionPixelSize(dimen: Int): Int {
        return context?.get()?.resources?.getDimensionPixelSize(dimen) ?: 0
    }

    @JvmStatic fun getDisplayMetrics(): DisplayMetrics? {
        return context?.get()?.resources?.displayMetrics
    }

    fun getDrawable(id: Int): Drawable? {
        return if (context?.get() != null) {
            AppCompatResources.getDrawable(context?.get()!!, id)
        } else {
            null
        }
    }

    fun getIdentifier(name: String?, defType: String?, defPackage: String?): Int {
        return context?.get()?.resources?.getIdentifier(name, defType, defPackage) ?: 0
    }

    fun getInteger(value: Int): Int {
        return context?.get()?.resources?.getInteger(value) ?: 0
    }

    /**
     * Replaces any earlier reference, so the most recent caller's context is used by all later
     * lookups.
     */
    fun initialize(context: WeakReference<Context>) {
        this.context = context
    }

    fun isLandscapeMode(): Boolean {
        // Also false when there is no context, so callers cannot tell "portrait" from "not
        // initialized".
        return context?.get()?.resources?.configuration?.orientation?.let { it == Configuration.ORIENTATION_LANDSCAPE } ?: false
    }

    fun setDrawableColor(context: Context?, drawableResId: Int, color: Int): Drawable? {
        var drawable = AppCompatResources.getDrawable(context!!, drawableResId)
        // A drawable without a constant state skips this block and is returned as loaded,
        // untinted.
        if (drawable != null && drawable.constantState != null) {
            val state = drawable.constantState
            // A fresh drawable from the shared constant state, then mutated, keeps the tint from
            // reaching other drawables loaded from the same resource.
            drawable = state?.newDrawable()
            drawable = state?.let {
                drawable?.mutate()
            }
            DrawableCompat.setTint(DrawableCompat.wrap(drawable!!), color)
        }
        return drawable
    }
}
