/*
 * Shows a confirmation screen for one Unsplash photo. The launching intent must carry the photo as
 * a parcelable under "unsplash_photo". On first creation the photo is copied into the arguments of
 * a new UnsplashImageConfirmationFragment, which is added to the fragment container. The fragment,
 * not this activity, sets the activity result and finishes it.
 */
package com.obdavex.connections.features.events.createevent.presentation.view.main

import android.os.Bundle
import com.obdavex.connections.R
import com.obdavex.mva.core.extensions.inTransaction
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto
import dagger.hilt.android.AndroidEntryPoint
import com.obdavex.connections.databinding.ActivityUnsplashImageConfirmationBinding as ActivityUnsplashConfirmationBinding

/**
 * Hosts [UnsplashImageConfirmationFragment] for the Unsplash photo passed in the intent.
 */
@AndroidEntryPoint
class UnsplashImageConfirmationActivity : Hilt_UnsplashImageConfirmationActivity() {
    lateinit var binding: ActivityUnsplashConfirmationBinding

    companion object {
        private const val EXTRA_KEY_UNSPLASH_PHOTO = "unsplash_photo"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnsplashConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only on first creation, so a restored fragment is not duplicated on rotation or process
        // recreation.
        if (savedInstanceState == null) {
            initFragment()
        }
    }

    private fun initFragment() =
        supportFragmentManager.inTransaction {
            // Throws if the extra is missing, so callers must always supply the photo. The same
            // key is reused for the fragment argument.
            val unsplashImage: UnsplashPhoto =
                intent.getParcelableExtra<UnsplashPhoto>(EXTRA_KEY_UNSPLASH_PHOTO)!!
            val args = Bundle()
            args.putParcelable("unsplash_photo", unsplashImage)
            val fragment = UnsplashImageConfirmationFragment()
            fragment.arguments = args
            add(R.id.fragment_container, fragment)
        }
}
