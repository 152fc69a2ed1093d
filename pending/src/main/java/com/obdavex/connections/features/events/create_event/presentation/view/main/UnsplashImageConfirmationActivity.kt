/*
 * Shows a confirmation screen for one chosen Unsplash photo. A caller builds the launch Intent
 * with getLaunchActivityIntent, which stores the photo as a Parcelable extra, and onCreate reads
 * it back and hands it to a newly added UnsplashImageConfirmationFragment.
 */
package com.obdavex.connections.features.events.create_event.presentation.view.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseConnectionsActivity
import com.obdavex.connections.databinding.ActivityUnsplashImageConfirmationBinding
import com.obdavex.mva.core.extensions.inTransaction
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto

class UnsplashImageConfirmationActivity : BaseConnectionsActivity() {
  lateinit var binding: ActivityUnsplashImageConfirmationBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityUnsplashImageConfirmationBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // Skipped on recreation, when the fragment manager restores the fragment itself.
    if (savedInstanceState == null) {
      initFragment()
    }
  }

  private fun initFragment() {
    supportFragmentManager.inTransaction {
      add(
          R.id.fragment_container,
          UnsplashImageConfirmationFragment.newInstance(
              intent.getParcelableExtra(EXTRA_KEY_UNSPLASH_PHOTO)!!))
    }
  }

  companion object {
    private const val EXTRA_KEY_UNSPLASH_PHOTO = "unsplash_photo"

    /**
     * Returns the Intent without starting it, leaving the launch to the caller.
     */
    fun getLaunchActivityIntent(
        context: Context,
        unsplashPhoto: UnsplashPhoto
    ): Intent {
      val intent =
          Intent(
              context,
              UnsplashImageConfirmationActivity::class.java,
          )
      intent.putExtra(EXTRA_KEY_UNSPLASH_PHOTO, unsplashPhoto)
      return intent
    }
  }
}
