/*
 * Shows a community or catalogue detail popup as a card-sized window that slides in from the
 * bottom. onCreate inflates the layout, fetches each required child view by id and assembles
 * DialogCommunityBinding from them, then reads the community fields from intent extras. Shared
 * element transition names from the extras are applied before the postponed enter transition
 * resumes. The dialog type extra then picks the content: a community join card with an optional
 * phrase, or a catalogue card whose button opens CommunityPurchaseActivity. Both branches use the
 * two private helpers, which need the binding to be set first.
 */
package com.obdavex.mva.community.presentation

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import com.obdavex.mva.core.R
import com.obdavex.mva.core.base.MVBaseActivity
import com.obdavex.uicomponents.views.AspectRatioImageView
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTextViewB2C
import unnamed.DialogCommunityBinding
import unnamed.SdkHelpers
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadImage
import unnamed.visible

class CommunityPopupActivity : MVBaseActivity() {

    /**
     * Filled from intent extras in onCreate and read later by the type branches and
     * bindCommunityDetails; all stay null when no extras arrive.
     */
    private var communityName: String? = null
    private var communityUrl: String? = null
    private var imageUrl: String? = null
    private var phrase: String? = null
    private var dialogType: String? = null
    private var dialogDesc: String? = null
    private lateinit var binding: DialogCommunityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_community_popup, null, false)

        // Looks up a required child view, failing with the missing view's resource name
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val ivClose = findRequiredView<ImageView>(R.id.iv_close)
        val btnAction = findRequiredView<MVButton>(R.id.btn_action)
        val cardView = rootView as CardView
        findRequiredView<RelativeLayout>(R.id.community_popup_activity_relative_layout)
        val ivFbIcon = findRequiredView<ImageView>(R.id.iv_fb_icon)
        val ivPhraseIcon = findRequiredView<ImageView>(R.id.iv_phrase_icon)
        val ivThumb = findRequiredView<AspectRatioImageView>(R.id.iv_thumb)
        val layoutPhrase = findRequiredView<LinearLayout>(R.id.layout_phrase)
        val tvDialogDesc = findRequiredView<MVTextViewB2C>(R.id.tv_dialog_desc)
        val tvPhraseLabel = findRequiredView<MVTextViewB2C>(R.id.tv_phrase_label)
        val tvPhrase = findRequiredView<MVTextViewB2C>(R.id.tv_phrase)
        val tvTitle = findRequiredView<MVTextViewB2C>(R.id.tv_title)
        // The binding must be assigned before any helper runs, since setViewsVisibility and
        // bindCommunityDetails read it.
        binding = DialogCommunityBinding(
            cardView, ivClose, btnAction, ivFbIcon, ivPhraseIcon, ivThumb, layoutPhrase,
            tvDialogDesc, tvPhraseLabel, tvPhrase, tvTitle
        )
        setContentView(cardView)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_down)

        // Holds back the enter transition until the shared element names below are set, so the
        // animation matches the right views.
        supportPostponeEnterTransition()
        // Width is the screen width minus the side padding
        val width = ((SdkHelpers.getContext() ?: this).resources.displayMetrics?.widthPixels ?: 0) -
            ((SdkHelpers.getContext() ?: this).resources.getDimensionPixelOffset(R.dimen.padding_20) ?: 0)
        // For example, a 1080-px-wide display with a 40-px padding offset gives a 1040-px window;
        // the height wraps the card content.
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Tapping outside the card closes the activity, as the close icon does.
        setFinishOnTouchOutside(true)
        try {
            if (intent.extras != null) {
                communityName = intent.getStringExtra("COMMUNITY_DETAIL_NAME")
                communityUrl = intent.getStringExtra("COMMUNITY_DETAIL_URL")
                imageUrl = intent.getStringExtra("COMMUNITY_DETAIL_IMAGE_URL")
                phrase = intent.getStringExtra("COMMUNITY_DETAIL_PHRASE")
                dialogType = intent.getStringExtra("COMMUNITY_DETAIL_DIALOG_TYPE")
                dialogDesc = intent.getStringExtra("COMMUNITY_DETAIL_DIALOG_DESC")
                intent.getStringExtra("COMMUNITY_DETAIL_DIALOG_SERVICE")

                // Receive the shared element name
                val imageTransitionName = intent.extras!!.getString("imageTransition")
                val titleTransitionName = intent.extras!!.getString("titleTransition")
                val fbTransitionName = intent.extras!!.getString("fbTransition")

                // Set the shared element name to refer
                if (imageTransitionName != null &&
                    !imageTransitionName.equals("", ignoreCase = true)
                ) {
                    // A null or empty name leaves the view's existing transition name in place;
                    // the same check repeats for the title and the icon.
                    binding.ivThumb.transitionName = imageTransitionName
                }
                if (titleTransitionName != null &&
                    !titleTransitionName.equals("", ignoreCase = true)
                ) {
                    binding.tvTitle.transitionName = titleTransitionName
                }
                if (fbTransitionName != null &&
                    !fbTransitionName.equals("", ignoreCase = true)
                ) {
                    binding.ivFbIcon.transitionName = fbTransitionName
                }

                // Start the postponed transition when data is ready
                supportStartPostponedEnterTransition()

                // A missing dialog type makes !! throw, which the catch below absorbs, leaving the
                // views as inflated; any type other than the two handled here also changes
                // nothing.
                if (dialogType!!.equals("COMMUNITY_TYPE", ignoreCase = true)) {
                    // A null or empty phrase hides the label, icon and container together;
                    // otherwise all three show and the phrase text is set.
                    if (phrase == null || phrase?.isEmpty() == true) {
                        setViewsVisibility(View.GONE)
                    } else {
                        setViewsVisibility(View.VISIBLE)
                        binding.tvPhrase.text = phrase
                    }
                    bindCommunityDetails()

                    binding.btnAction.text = getString(R.string.str_join)
                    binding.tvDialogDesc.gone()
                    binding.ivClose.setOnClickListener { finish() }
                    // Both the close icon and the join button just dismiss the popup.
                    binding.btnAction.setOnClickListener { finish() }
                } else if (dialogType.equals("CATALOGUE_TYPE", ignoreCase = true)) {
                    // Catalogue cards hide the phrase section and the icon, and show the
                    // description instead.
                    setViewsVisibility(View.GONE)
                    binding.ivFbIcon.gone()
                    bindCommunityDetails()
                    binding.tvDialogDesc.visible()
                    // The description extra is parsed as HTML in compact mode, which puts single
                    // line breaks between block elements.
                    binding.tvDialogDesc.text = Html.fromHtml(dialogDesc, Html.FROM_HTML_MODE_COMPACT)
                    binding.btnAction.text = getString(R.string.str_cta_store)
                    binding.btnAction.setOnClickListener {
                        val intent = Intent(this@CommunityPopupActivity, CommunityPurchaseActivity::class.java)
                        startActivity(intent)
                        // Finishing after starting the purchase screen takes the popup off the
                        // back stack.
                        finish()
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure during setup is logged, and the activity stays open with whatever was
            // bound up to that point.
            e.printStackTrace()
        }
    }

    /**
     * Keeps the phrase label, icon and container in the same visibility; callers pass View.GONE or
     * View.VISIBLE.
     */
    private fun setViewsVisibility(visibility: Int) {
        binding.tvPhraseLabel.visibility = visibility
        binding.ivPhraseIcon.visibility = visibility
        binding.layoutPhrase.visibility = visibility
    }

    private fun bindCommunityDetails() {
        binding.tvTitle.text = communityName
        // Passes the placeholder drawable to loadImage together with the image URL; the title and
        // thumbnail are the fields both dialog types share.
        binding.ivThumb.loadImage(imageUrl, R.drawable.placeholder_dummy)
    }
}
