/*
 * Displays a chosen Unsplash photo with its author credits and the Unsplash terms, and reports the
 * user's decision through the hosting activity's result. The photo arrives in the fragment
 * arguments and is read once in onCreate; setupViews then wires the toolbar and content views from
 * it. Choosing the photo finishes the activity with RESULT_OK and the photo under
 * "UNSPLASH_PHOTO". The search action finishes it with result code 100 and no data. Tapping either
 * author line opens the author's profile link in an external viewer.
 */
package com.obdavex.connections.features.events.createevent.presentation.view.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import com.unsplash.pickerandroid.photopicker.data.UnsplashPhoto
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.connections.databinding.FragmentUnsplashImageConfirmationBinding as FragmentUnsplashConfirmationBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import com.obdavex.mva.core.extensions.loadImage as loadImageNoCache
import com.obdavex.mva.core.extensions.click as setOnClick
import com.obdavex.connections.utils.extensions.setTextIfChanged

/**
 * Fragment shows selected unsplash image and confirms the choice
 */
@AndroidEntryPoint
class UnsplashImageConfirmationFragment :
    Hilt_UnsplashImageConfirmationFragment<FragmentUnsplashConfirmationBinding>() {

    /**
     * Supplies the terms page URL under the "unsplashTermsURL" key.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    private lateinit var unsplashPhoto: UnsplashPhoto

    override fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentUnsplashConfirmationBinding =
        FragmentUnsplashConfirmationBinding.inflate(layoutInflater, container, attachToRoot)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the argument is missing; every view setup below reads this field.
        unsplashPhoto = arguments?.getParcelable<UnsplashPhoto>(ARGS_KEY_UNSPLASH_PHOTO)!!
    }

    override fun setupViews() {
        setupToolbar()
        init()
    }

    private fun init() {
        withBinding {
            image.loadImageNoCache(unsplashPhoto.urls.full, null)
            // Both author lines open the same profile page, and each formats the name or the
            // username into its own string resource.
            authorName.setTextIfChanged(getString(2132018152, unsplashPhoto.user.name))
            authorName.setOnClick { openAuthorProfile(unsplashPhoto.user.links.html) }
            authorNickname.setTextIfChanged(getString(2132018151, unsplashPhoto.user.username))
            authorNickname.setOnClick { openAuthorProfile(unsplashPhoto.user.links.html) }
            selectImageButton.setOnClick { selectImage(unsplashPhoto) }
            unsplashTerms.apply {
                isClickable = true
                // LinkMovementMethod lets the anchor built below respond to taps; without it the
                // HTML link would render but not open.
                movementMethod = LinkMovementMethod.getInstance()
                // Terms text embeds a link to the remotely configured Unsplash terms page
                val termsUrl = remoteConfig.getString("unsplashTermsURL")
                val linkText = getString(2132018154)
                // The link text is wrapped in an anchor pointing at termsUrl and substituted into
                // the surrounding terms string, which is then parsed as compact HTML.
                text =
                    Html.fromHtml(
                        getString(
                            2132018155,
                            "<a href='$termsUrl'>$linkText</a>",
                        ),
                        Html.FROM_HTML_MODE_COMPACT,
                    )
            }
        }
    }

    private fun setupToolbar() {
        withBinding {
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            actionSearch.setOnClick {
                search()
            }
        }
    }

    private fun openAuthorProfile(link: String?) {
        val viewIntent = Intent("android.intent.action.VIEW")
        viewIntent.data = Uri.parse(link)
        startActivity(viewIntent)
    }

    private fun search() {
        val activity = requireActivity()
        // Result code 100 with no data lets the caller tell this case apart from a selection,
        // which uses RESULT_OK.
        activity.setResult(100)
        activity.finish()
    }

    private fun selectImage(unsplashPhoto: UnsplashPhoto) {
        val resultIntent = Intent()
        resultIntent.putExtra("UNSPLASH_PHOTO", unsplashPhoto)
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    companion object {
        private const val ARGS_KEY_UNSPLASH_PHOTO = "unsplash_photo"
    }
}
