/*
 * Loads images into ImageViews with Coil's image loader, from a URL string, a File or a drawable
 * id. The public extensions run a load only when the context's activity passes isAvailable(). They
 * catch and log any exception thrown while the request is built or enqueued, then hand off through
 * private wrappers to builders that enqueue an ImageRequest aimed at the view. Every request goes
 * through addCoilPlaceholderIfNeeded, which uses one image for placeholder, fallback and error and
 * can add a circle crop. Enqueued loads run asynchronously, so a failed fetch shows the error
 * image instead of throwing here.
 */
package com.obdavex.mva.core.extensions

import android.widget.ImageView

import androidx.annotation.DrawableRes

import coil3.ColorImage
import coil3.asImage
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation

import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.ResourceUtils

import java.io.File

/**
 * Only this URL builder passes isCenterCrop on. The File and drawable-id builders always use the
 * default false, so they never circle-crop.
 */
private fun createCoilRequestBuilder(
    imageView: ImageView,
    url: String?,
    @DrawableRes placeholderId: Int?,
    isThumbnailTurnedOn: Boolean,
    isCenterCrop: Boolean = false
) = imageView.context.imageLoader.enqueue(
    ImageRequest
        .Builder(imageView.context)
        .data(url)
        .target(imageView)
        .apply { addCoilPlaceholderIfNeeded(placeholderId, isCenterCrop) }
        .build()
)

private fun loadImageWithGlide(
    imageView: ImageView,
    url: String?,
    @DrawableRes placeholderId: Int? = null,
    isThumbnailTurnedOn: Boolean,
) {
    createCoilRequestBuilder(imageView, url, placeholderId, isThumbnailTurnedOn)
}

private fun loadImageWithGlide(
    imageView: ImageView,
    file: File?,
    @DrawableRes placeholderId: Int? = null,
    isThumbnailTurnedOn: Boolean
) {
    createCoilRequestBuilder(imageView, file, placeholderId, isThumbnailTurnedOn)
}

private fun createCoilRequestBuilder(
    imageView: ImageView,
    file: File?,
    @DrawableRes placeholderId: Int?,
    isThumbnailTurnedOn: Boolean
) = imageView.context.imageLoader.enqueue(
    ImageRequest
        .Builder(imageView.context)
        .data(file)
        .target(imageView)
        .apply { addCoilPlaceholderIfNeeded(placeholderId) }
        .build()
)

/**
 * Gives the placeholder, null-data fallback and error states the same image. With a null
 * placeholderId, all three get a ColorImage of R.color.box. With an id whose drawable lookup
 * returns null, none of them is set.
 */
fun ImageRequest.Builder.addCoilPlaceholderIfNeeded(
    @DrawableRes placeholderId: Int?,
    isCenterCrop: Boolean = false
) {
    // Despite the flag's name, a true value adds CircleCropTransformation, so the loaded image is
    // cropped to a circle.
    if (isCenterCrop) {
        transformations(CircleCropTransformation())
    }
    if (placeholderId == null) {
        val placeHolder = ColorImage(ResourceUtils.getColor(R.color.box))
        placeholder(placeHolder)
        fallback(placeHolder)
        error(placeHolder)
    } else {
        ResourceUtils.getDrawable(placeholderId)?.let { drawable ->
            val placeholder = drawable.asImage()
            placeholder(placeholder)
            fallback(placeholder)
            error(placeholder)
        }
    }
}

/**
 * Enqueues a request whose data is a drawable resource id. None of the public extensions here call
 * it.
 */
private fun createGlideRequestBuilder(
    imageView: ImageView,
    drawableId: Int?,
    @DrawableRes placeholderId: Int?,
    isThumbnailTurnedOn: Boolean
) = imageView.context.imageLoader.enqueue(
    ImageRequest
        .Builder(imageView.context)
        .data(drawableId)
        .target(imageView)
        .apply { addCoilPlaceholderIfNeeded(placeholderId) }
        .build()
)

fun ImageView.loadCircularImage(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    isThumbnailTurnedOn: Boolean = true
) {
    try {
        // Unlike the other public loaders, this one does not skip a null url. The request reaches
        // Coil with null data, and Coil then shows the fallback image set by
        // addCoilPlaceholderIfNeeded.
        if (context.getActivity().isAvailable()) {
            loadCircularImageWithGlide(this, url, placeholder, isThumbnailTurnedOn)
        }
    } catch (exception: Exception) {
        CrashLogger.logAndPrintException(exception)
    }
}

private fun loadCircularImageWithGlide(
    imageView: ImageView,
    url: String?,
    @DrawableRes placeholderId: Int? = null,
    isThumbnailTurnedOn: Boolean,
) {
    // isCenterCrop = true is what makes this load circular.
    createCoilRequestBuilder(imageView, url, placeholderId, isThumbnailTurnedOn, isCenterCrop = true)
}

fun ImageView.loadCropImage(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    isThumbnailTurnedOn: Boolean = true
) {
    try {
        // A null url returns without any request, so the view keeps whatever image it already had.
        if (context.getActivity().isAvailable() && url != null) {
            loadCropImageWithGlide(this, url, placeholder, isThumbnailTurnedOn)
        }
    } catch (exception: Exception) {
        CrashLogger.logAndPrintException(exception)
    }
}

private fun loadCropImageWithGlide(
    imageView: ImageView,
    url: String?,
    @DrawableRes placeholderId: Int? = null,
    isThumbnailTurnedOn: Boolean
) {
    // Passes the same isCenterCrop = true as the circular loader, so crop loads also come out
    // circle-cropped.
    createCoilRequestBuilder(imageView, url, placeholderId, isThumbnailTurnedOn, isCenterCrop = true)
}

fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    isThumbnailTurnedOn: Boolean = true
) {
    try {
        if (context.getActivity().isAvailable() && url != null) {
            loadImageWithGlide(this, url, placeholder, isThumbnailTurnedOn)
        }
    } catch (exception: Exception) {
        CrashLogger.logAndPrintException(exception)
    }
}

fun ImageView.loadImageFromFile(
    file: File?,
    @DrawableRes placeholder: Int? = null,
    isThumbnailTurnedOn: Boolean = true
) {
    try {
        if (context.getActivity().isAvailable() && file != null) {
            loadImageWithGlide(this, file, placeholder, isThumbnailTurnedOn)
        }
    } catch (exception: Exception) {
        CrashLogger.logAndPrintException(exception)
    }
}
