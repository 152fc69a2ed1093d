/*
 * Full-screen image viewer with pinch zoom. It loads the image named by the IMAGE_URL extra,
 * showing a placeholder drawable, and builds a ScaleGestureDetector whose ImageScaleListener is
 * handed this activity. Every touch the activity receives goes to that detector. The cross button,
 * the toolbar home item and back all leave the screen the same way.
 */
package com.obdavex.mva.ui.views

import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.obdavex.mva.core.R
import com.obdavex.mva.core.base.MVBaseActivity
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.databinding.ActivityImageZoomBinding
import unnamed.ImageScaleListener

class ImageExpandActivity : MVBaseActivity() {
    var scaleGestureDetector: ScaleGestureDetector? = null
    lateinit var binding: ActivityImageZoomBinding
    /**
     * Starts at 1.0, meaning the image is unscaled.
     */
    var scaleFactor = 1.0f

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageZoomBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // The image load and the detector setup both run only when the intent carries extras.
        if (getIntent().getExtras() != null) {
            val url = getIntent().getExtras()!!.getString("IMAGE_URL")
            binding.imgThumbnail.loadImage(url, R.drawable.placeholder_dummy)
            scaleGestureDetector = ScaleGestureDetector(this, ImageScaleListener(this))
        }
        // Tapping the cross closes the screen, just like back.
        binding.crossLayout.setOnClickListener(View.OnClickListener { this.onBackPressed() })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()

        if (id == android.R.id.home) {
            onBackPressed()
        }
        // After going back, the home item still falls through to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleGestureDetector!!.onTouchEvent(event)
        // Returning true marks every event as consumed, so the rest of the gesture keeps reaching
        // the detector.
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
