/*
 * Shows one Unsplash photo chosen elsewhere, credits its author and the Unsplash terms, and
 * returns the choice to the hosting activity. The photo comes in as a parcelable argument set by
 * newInstance. onCreate reads it right after Dagger injection, so the photo and the remote config
 * are both ready when setupViews wires the layout. The select and search actions each finish the
 * host activity, with RESULT_OK plus the photo or with code 100. The navigation icon defers to the
 * activity's back handling. Tapping the author's name or nickname opens their profile in another
 * app.
 */
package com.obdavex.connections.features.events.create_event.presentation.view.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseViewBindingFragment
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.FragmentUnsplashImageConfirmationBinding
import com.obdavex.connections.features.events.main.di.DaggerEventsComponent
import com.obdavex.connections.utils.extensions.setTextIfChanged
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.extensions.toHtmlSpanned
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto
import javax.inject.Inject

class UnsplashImageConfirmationFragment :
    BaseViewBindingFragment<FragmentUnsplashImageConfirmationBinding>() {

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    private lateinit var unsplashPhoto: UnsplashPhoto

    companion object {
        private const val ARGS_KEY_UNSPLASH_PHOTO = "unsplash_photo"

        /**
         * Use this factory instead of the constructor, because onCreate needs the photo stored
         * under ARGS_KEY_UNSPLASH_PHOTO.
         */
        fun newInstance(unsplashPhoto: UnsplashPhoto): UnsplashImageConfirmationFragment = UnsplashImageConfirmationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARGS_KEY_UNSPLASH_PHOTO, unsplashPhoto)
            }
        }
    }

    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentUnsplashImageConfirmationBinding {
        return FragmentUnsplashImageConfirmationBinding.inflate(
            layoutInflater,
            container,
            attachToRoot
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerEventsComponent.builder()
            .connectionsComponent(
                ConnectionsApplication.instance.appComponent
            ).build()
            .inject(this)
        // The non-null assertion throws if the fragment was created without the photo argument.
        unsplashPhoto = arguments?.getParcelable<UnsplashPhoto>(ARGS_KEY_UNSPLASH_PHOTO)!!
    }

    override fun setupViews() {
        setupToolbar()
        init()
    }

    private fun setupToolbar() {
        withBinding {
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            actionSearch.click(::search)
        }
    }

    private fun init() {
        withBinding {
            image.loadImage(unsplashPhoto.urls.full)
            authorName.setTextIfChanged(getString(R.string.event_unsplash_photo_by, unsplashPhoto.user.name))
            // The name and nickname lines both open the same profile link from the photo's user
            // links.
            authorName.click { openAuthorProfile(unsplashPhoto.user.links.html) }
            authorNickname.setTextIfChanged(getString(R.string.event_unsplash_author_nickname, unsplashPhoto.user.username))
            authorNickname.click { openAuthorProfile(unsplashPhoto.user.links.html) }
            selectImageButton.click { selectImage(unsplashPhoto) }
            unsplashTerms.isClickable = true
            // Without LinkMovementMethod the anchor below would show, but tapping it would not
            // open the link.
            unsplashTerms.movementMethod = LinkMovementMethod.getInstance()
            // The terms URL comes from remote config, so it can change without an app update. The
            // anchor wraps the localized link text and is placed into the body string before the
            // HTML is parsed into spans.
            val urlText = remoteConfig.getString("unsplashTermsURL")
            val linkText = getString(R.string.event_unsplash_terms)
            val link = "<a href='$urlText'>$linkText</a>"
            val text = getString(R.string.event_unsplash_terms_body, link)
            unsplashTerms.text = text.toHtmlSpanned()
        }
    }

    private fun search() {
        requireActivity().apply {
            // Result code telling the caller to go back to the keyword search
            setResult(100)
            finish()
        }
    }

    private fun selectImage(unsplashPhoto: UnsplashPhoto) {
        val data = Intent()
        // The caller reads the chosen photo back from this extra key.
        data.putExtra("UNSPLASH_PHOTO", unsplashPhoto)
        requireActivity().apply {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    private fun openAuthorProfile(authorProfileUrl: String?) {
        // ACTION_VIEW lets the system pick an app that can open the profile URL.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(authorProfileUrl)
        startActivity(intent)
    }

    private fun onNavigationClick(view: View) {
        // Back handling goes to the activity instead of being done in the fragment.
        activity?.onBackPressed()
    }
}
