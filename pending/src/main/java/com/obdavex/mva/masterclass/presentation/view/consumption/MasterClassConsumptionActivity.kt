/*
 * Shows a master class video page: it reads a quest id from the launching intent, asks
 * MasterClassViewModel to load that quest and reacts to each result it posts. Loading results show
 * a Lottie animation, errors show an indefinite snackbar whose Retry reloads the same id, and
 * success adds the player fragment and sets the title. The player fragment gets the intent's
 * extras plus the built media and drop-down start time as its arguments, under the tag
 * "VideoFragment". That tag is how the activity finds the fragment again, both to skip adding it
 * twice and to forward drop-down click tracking. setQuestCard fills the quest card and decides
 * whether the drop-down group is visible.
 */
package com.obdavex.mva.masterclass.presentation.view.consumption

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import callbacks.MasterClassFragmentLifecycleCallbacks
import callbacks.MasterClassMVPlayerCallbacks
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.obdavex.mva.R
import com.obdavex.mva.common.mvplayer.MasterClassMVPlayerConsumptionFragment
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.ui.views.customviews.mvaextended.molecules.MVQuestB2C
import dagger.hilt.android.AndroidEntryPoint
import databinding.MasterClassConsumptionBinding
import kotlinx.coroutines.Job
import mapper.TrackMapper
import media.MediaFactory
import remoteconfig.RemoteConfigHelper
import util.ActivityUtils
import viewmodel.MasterClassViewModel
import viewmodel.MasterClassViewModelFactory
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MasterClassConsumptionActivity : Hilt_MasterClassConsumptionActivity() {

    @Inject
    lateinit var firebaseRemoteConfig: RemoteConfigHelper

    @Inject
    lateinit var masterClassViewModelFactory: MasterClassViewModelFactory

    /**
     * Assigned only when a Success result arrives, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var quest: Quest

    private lateinit var masterClassViewModel: MasterClassViewModel

    /**
     * -1 means the extra was absent; for questId it makes onCreate show an error toast and finish.
     */
    private var productId = -1
    private var questId = -1
    private var outcomesId = -1
    private var outcomesName: String = ""

    /**
     * Kept so a later Loading or Success result, or Retry, can dismiss the same indefinite
     * snackbar.
     */
    private var snackBar: Snackbar? = null
    private var job: Job? = null

    /**
     * Registered in onCreate and unregistered in onDestroy; it gets this activity as its
     * constructor argument.
     */
    private val fragmentLifecycleCallbacks = MasterClassFragmentLifecycleCallbacks(this)

    val mvPlayerCallbacks = MasterClassMVPlayerCallbacks(this)

    lateinit var binding: MasterClassConsumptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, then checked view by view below and wrapped into the binding
        // by hand.
        val view = layoutInflater.inflate(R.layout.activity_master_class_consumption, null, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val backButton = ViewBindings.findChildViewById<ImageView>(view, R.id.back_button)
            ?: throw missingView(R.id.back_button)
        // The container is only checked to exist; it is not stored in the binding and is later
        // used by id as the fragment host.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.video_player_fragment_container)
            ?: throw missingView(R.id.video_player_fragment_container)
        val masterclassHeader = ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.masterclass_header)
            ?: throw missingView(R.id.masterclass_header)
        val masterclassLoadingAnimation =
            ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.masterclass_loading_animation)
                ?: throw missingView(R.id.masterclass_loading_animation)
        val masterclassTitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.masterclass_title)
            ?: throw missingView(R.id.masterclass_title)
        // Cast without a check, so the layout's root element must be a ConstraintLayout.
        val root = view as ConstraintLayout
        val questCard = ViewBindings.findChildViewById<MVQuestB2C>(view, R.id.quest_card)
            ?: throw missingView(R.id.quest_card)
        val questCardDropDownGroup = ViewBindings.findChildViewById<Group>(view, R.id.quest_card_drop_down_group)
            ?: throw missingView(R.id.quest_card_drop_down_group)
        val questScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.quest_scroll_view)
            ?: throw missingView(R.id.quest_scroll_view)
        val questSubtitle = ViewBindings.findChildViewById<MVTextViewB2C>(view, R.id.quest_subtitle)
            ?: throw missingView(R.id.quest_subtitle)

        binding = MasterClassConsumptionBinding(
            root,
            backButton,
            masterclassHeader,
            masterclassLoadingAnimation,
            masterclassTitle,
            questCard,
            questCardDropDownGroup,
            questScrollView,
            questSubtitle
        )
        setContentView(binding.root)

        // With recursive false, only fragments held by this activity's own manager are reported,
        // not fragments nested inside them.
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            fragmentLifecycleCallbacks,
            /* recursive */ false
        )

        binding.backButton.setOnClickListener(::onBackClick)

        // Any missing key falls back to -1 or an empty string, so an intent without extras ends in
        // the error branch below.
        intent.extras.let {
            if (it != null) {
                questId = it.getInt("QUEST_ID", -1)
                productId = it.getInt("PRODUCT_ID", -1)
                outcomesId = it.getInt("outcomesId", -1)
                outcomesName = it.getString("outcomesName", "")
            }
        }
        if (questId != -1) {
            // The factory is injected by Hilt, so this creation must run after super.onCreate has
            // done the injection.
            masterClassViewModel = ViewModelProvider(
                this,
                masterClassViewModelFactory
            )[MasterClassViewModel::class.java]
            // The observer is tied to this activity's lifecycle, so results are delivered only
            // while it is at least started.
            masterClassViewModel.questResult.observe(this) { onMasterClassResult(it) }

            masterClassViewModel.loadQuest(questId)
        } else {
            Toast.makeText(this, getString(R.string.error_generic), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job only if one exists and is still running.
        job?.takeIf { it.isActive }?.cancel()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Dismissing first clears the old message; the Loading result from the reload would also
     * dismiss it.
     */
    private fun onSnackBarRetry() {
        snackBar?.dismiss()
        masterClassViewModel.loadQuest(questId)
    }

    private fun onMasterClassResult(result: MVResult<*>) {
        // Each branch hides or shows the animation itself, so the spinner matches the latest
        // state; Empty and GenericError share the generic message.
        when (result) {
            is MVResult.Loading -> {
                showLoadingAnimation()
                dismissSnackBar()
            }
            is MVResult.Success -> {
                hideLoadingAnimation()
                dismissSnackBar()
                // The data is cast to Quest without a check, so a Success carrying any other type
                // throws ClassCastException here.
                launchVideoPlayerFragment(result.data as Quest)
                setMasterClassTitle(result.data as Quest)
                quest = result.data as Quest
            }
            is MVResult.Error.NetworkError -> {
                hideLoadingAnimation()
                showErrorSnackBar(R.string.error_network)
            }
            is MVResult.Empty, is MVResult.Error.GenericError -> {
                hideLoadingAnimation()
                showErrorSnackBar(R.string.error_generic)
            }
        }
    }

    private fun launchVideoPlayerFragment(quest: Quest) {
        // Repeated Success results, such as after a retry, would otherwise stack a second player
        // fragment in the container.
        if (supportFragmentManager.findFragmentByTag("VideoFragment") != null) return
        // Without a webinar video asset nothing is added, so the tag lookup later returns null and
        // drop-down tracking does nothing.
        quest.webinar?.videoAsset?.let {
            val track = MediaFactory.createTrack(TrackMapper.map(it))
            val media = MediaFactory.createMedia(
                track,
                track.id.toString(),
                PreferenceHelper.getSavedPlaybackPositionDuration(it.id).second
            )
            // Intent.getExtras() returns a copy, so the same bundle is filled and handed on
            val extras = intent?.extras
            extras?.apply {
                putParcelable("MV_MEDIA", media)
                // Falls back to 0 when the webinar or its settings are missing.
                putInt("DROP_DOWN_START_AT", quest.webinar?.settings?.dropdownStartedAt ?: 0)
            }
            val masterClassMVPlayerConsumptionFragment =
                MasterClassMVPlayerConsumptionFragment().apply {
                    // The quest is loaded only when the intent carried extras, so in that path
                    // this bundle is non-null.
                    arguments = extras!!
                }
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.video_player_fragment_container,
                    masterClassMVPlayerConsumptionFragment,
                    "VideoFragment"
                )
                .commitNow()
        }
    }

    /**
     * Looked up on every access instead of cached, so it reflects whatever fragment currently
     * holds the tag.
     */
    private val masterClassMVPlayerConsumptionFragment: MasterClassMVPlayerConsumptionFragment?
        get() =
            supportFragmentManager
                .findFragmentByTag("VideoFragment") as MasterClassMVPlayerConsumptionFragment?

    private fun setMasterClassTitle(quest: Quest) {
        binding.masterclassTitle.text = quest.webinar?.title ?: ""
    }

    private fun trackClickMasterclassDropDown() {
        masterClassMVPlayerConsumptionFragment?.trackClickMasterclassDropDown()
    }

    fun setQuestCard(quest: Quest) {
        // Owners and members never see the drop-down group; everyone else gets the background
        // colour set and the group shown.
        if (quest.owned || PreferenceHelper.isMembershipPurchased()) {
            binding.questCardDropDownGroup.gone()
        } else {
            binding.questScrollView.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.obdavex.parallax.R.color.colorBackground
                )
            )
            binding.questCardDropDownGroup.show()
        }
        // The author name becomes an empty string when the quest has no author.
        binding.questSubtitle.text = getString(
            R.string.best_watched_on_a_pc,
            quest.name,
            quest.author?.name ?: ""
        )

        binding.masterclassHeader.text = getString(R.string.quest_card_title)
        binding.questCard.setQuestAvailableDiscoverTitleText(quest.name)
        binding.questCard.setAuthorNameText(quest.author?.name ?: "")
        binding.questCard.questCoverImageView.loadUrl(quest.coverAsset?.url ?: "")
        binding.questCard.nextIntakeTextView.isAllCaps = false
        // The intake text fills quest_intake with the formatted enrollment count and the
        // "enrolling" string with its first letter lowercased in the default locale, for example
        // "Enrolling" becomes "enrolling".
        binding.questCard.setNextIntakeText(
            String.format(
                getString(R.string.quest_intake),
                ActivityUtils.formatCount(this, quest.enrollmentsCount),
                getString(R.string.enrolling).replaceFirstChar {
                    it.lowercase(
                        Locale.getDefault()
                    )
                }
            )
        )
        // Places the arrow drawable at the start side, which flips with right-to-left layouts.
        binding.questCard.nextIntakeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            AppCompatResources.getDrawable(this, R.drawable.bullet_arrow_right),
            null, null, null
        )
        // The 4 is passed through DimensUtils.getDpValue rather than used as raw pixels.
        binding.questCard.nextIntakeTextView.compoundDrawablePadding =
            DimensUtils.getDpValue(
                this,
                4f
            )

        // A click first forwards drop-down tracking to the player fragment, if present, then
        // launches from the quest card.
        binding.questCard.setOnClickListener { onQuestCardClick(it) }
    }

    private fun onQuestCardClick(view: View) {
        trackClickMasterclassDropDown()
        ActivityUtils.launchFromQuestCard(this)
    }

    private fun showErrorSnackBar(resId: Int) {
        // LENGTH_INDEFINITE keeps the message until it is dismissed, so Retry stays available; the
        // returned snackbar is stored for later dismissal.
        snackBar = showSnackBar(
            SnackBarType.General,
            Snackbar.LENGTH_INDEFINITE,
            getString(resId),
            ::onSnackBarRetry,
            action = getString(R.string.retry)
        )
    }

    private fun showLoadingAnimation() {
        binding.masterclassLoadingAnimation.show()
    }

    private fun hideLoadingAnimation() {
        binding.masterclassLoadingAnimation.gone()
    }

    private fun dismissSnackBar() {
        // Only a snackbar that is currently shown is dismissed; a null or hidden one is left
        // alone.
        if (snackBar != null && snackBar?.isShown == true) {
            snackBar?.dismiss()
        }
    }

    companion object
}
