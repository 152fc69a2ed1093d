/*
 * Fades a view in or out over 250 ms, and loads an image URL into an image view with Glide, either
 * circle-cropped or reporting the loaded image as a Bitmap. Each Glide load also asks for a
 * thumbnail at a tenth of full size and shows the placeholder until an image arrives.
 */
package com.obdavex.mva.meditation.mixer.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The fade starts from the view's current alpha; the view becomes VISIBLE as the animation begins
 * and is enabled when it ends.
 */
fun View.fadeIn() {
  this.animate()
      .alpha(1.0f)
      .setDuration(250)
      .withStartAction {
        this.visibility = View.VISIBLE
      }
      .withEndAction {
        this.isEnabled = true
      }
}

/**
 * Once alpha reaches 0 the view is set GONE, so it stops taking layout space; it is left enabled.
 */
fun View.fadeOut() {
  this.animate()
      .alpha(0.0f)
      .setDuration(250)
      .withEndAction {
        this.isEnabled = true
        this.visibility = View.GONE
      }
}

fun AppCompatImageView.loadRoundUrl(
    url: String?,
    placeholder: Drawable? = null
) {
  Glide.with(this)
      .load(url)
      .placeholder(placeholder)
      .circleCrop()
      .thumbnail(0.1f)
      .into(this)
}

fun AppCompatImageView.loadUrl(
    url: String?,
    placeholder: Drawable? = null
) {
  Glide.with(this)
      .load(url)
      .placeholder(placeholder)
      .thumbnail(0.1f)
      .into(this)
}

fun AppCompatImageView.loadUrlWithListener(
    url: String?,
    placeholder: Drawable? = null,
    listener: ((bitmap: Bitmap) -> Unit)? = null
) {
  Glide.with(this)
      .load(url)
      .placeholder(placeholder)
      .thumbnail(0.1f)
      .listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
          return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
          // Both paths return false, so Glide still sets the drawable on the view; when a listener
          // is given, it first receives the drawable converted to a Bitmap.
          listener?.let {
            resource?.let {
              listener.invoke(it.toBitmap())
            } ?: return true
          } ?: return false
          return false
        }
      })
      .into(this)
}
