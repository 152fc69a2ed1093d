/*
 * Plays masterclass or webinar media and shows a timed offer panel for the product behind it.
 * onCreate reads the setup from the fragment arguments. onViewCreated then builds the
 * ProductViewModel, subscribes to product results and player events, starts loading by product id
 * or by quest id, and schedules the offer reveal. The reveal waits until the player reaches the
 * drop-down position, then shows the offer icon and panel when allowed and hands the quest card to
 * the callbacks' activity. Every analytics event sends one property map built from the outcome
 * arguments and the loaded product's quest, and an empty or failed load shows a toast and closes
 * the host activity.
 */
package com.obdavex.mva.common.mvplayer

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.defaultIfNull
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity
import com.obdavex.mva.quests.product.domain.model.ProductModel
import consumption.ConsumptionCallBacks
import dagger.hilt.android.AndroidEntryPoint
import image.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import player.MVPlayerEvent
import product.ProductViewModel
import product.ProductViewModelFactory
import unnamed.AnalyticsHelper

@AndroidEntryPoint
class MasterClassMVPlayerConsumptionFragment : MVPlayerConsumptionFragmentNewConsume() {

    private lateinit var productViewModel: ProductViewModel
    private lateinit var mContext: Context
    private var product: ProductModel? = null
    /**
     * Read from SHOW_OFFER_ICON; when false, onOfferNotified skips the icon, the panel sizing and
     * the icon click listener.
     */
    private var canShowOfferIcon = false

    /**
     * Position handed to waitUntilPosition before the offer is revealed; it defaults to 0 when the
     * argument is absent.
     */
    private var dropDownStartAt = 0

    @Inject
    lateinit var mvAnalytics: AnalyticsHelper

    @Inject
    lateinit var amplitudeHelper: AmplitudeHelper

    /**
     * Assigned from outside; while null, onOfferNotified pushes no quest card.
     */
    var callBacks: ConsumptionCallBacks? = null

    @Inject
    lateinit var productViewModelFactory: ProductViewModelFactory

    /**
     * -1 means no product id was passed; any value at or below 0 makes onViewCreated load by
     * questId, and a later success fills it in from the product.
     */
    private var productId: Int = -1
    private var questId: Int = 0
    private var outcomesId: Int = -1
    private var outcomesName: String = ""
    /**
     * Ensures webinar_content_played is tracked at most once per fragment instance, even if the
     * product result is delivered again.
     */
    private var contentPlayedEventTriggered: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the toast, the quest details redirect and finishActivity, which casts it to
        // Activity.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, every field keeps its declared default, so outcomesId stays -1 rather
        // than the 0 fallback used here.
        arguments?.let {
            productId = requireArguments().getInt("PRODUCT_ID", -1)
            questId = requireArguments().getInt("QUEST_ID", 0)
            questName = requireArguments().getString("QUEST_NAME") ?: ""
            outcomesId = requireArguments().getInt("outcomesId", 0)
            outcomesName = requireArguments().getString("outcomesName", "") ?: ""
            mvMedia = it.getParcelable("MV_MEDIA")
            playerType = it.getInt("player_type", 0)
            firstTimePlaying = it.getBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
            // Falls back to 1 when the key is missing.
            playerMode = arguments?.getInt("player_MODE", 1) ?: 1
            canShowOfferIcon = requireArguments().getBoolean("SHOW_OFFER_ICON", false)
            dropDownStartAt = requireArguments().getInt("DROP_DOWN_START_AT", 0)
        }
    }

    override fun setUpPlayerViews() {
        setUpViews()

        // Hides the audio/video switch and the marker list and always shows the offer panel for
        // this player.
        binding.audioVideoSwitch.gone()
        binding.markerTitleText.gone()
        binding.videoMarkerList.gone()
        binding.offerInclude.offerLayout.show()

        setUpGravityForDrawingLayouts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showVideoAudioSwitch = false
        setSeeOfferDetailsClickListener()

        // Scoped to this fragment through the injected factory; it must exist before the observers
        // and loads below use it.
        productViewModel = ViewModelProvider(
            this,
            productViewModelFactory,
        )[ProductViewModel::class.java]

        // Registered before loading starts, so the Loading value and the later result both reach
        // onProductResultChanged.
        observeProductLiveData()
        observeMVPlayerData()

        // Example: PRODUCT_ID 12 fetches product 12 and its promo variants, while a missing id
        // (-1) hands questId to the view model instead.
        if (productId > 0) {
            val requestedProductId = productId
            // Set synchronously so observers see Loading before either fetch runs;
            // onProductResultChanged ignores Loading.
            productViewModel.productLiveData.value = MVResult.Loading()
            // Loads the product and its promo variants in parallel
            productViewModel.viewModelScope.launch(productViewModel.dispatcher + productViewModel.exceptionHandler) {
                productViewModel.fetchProduct(requestedProductId)
            }
            productViewModel.viewModelScope.launch(productViewModel.dispatcher + productViewModel.exceptionHandler) {
                productViewModel.fetchPromoVariants(requestedProductId)
            }
        } else {
            productViewModel.setQuestId(questId)
        }

        // Returns without scheduling anything when getMvPlayer yields null.
        notifyOffer()
    }

    override fun logAssetPlayedEvent() = true

    override fun isVideoPlaying(isPlaying: Boolean) {}

    override fun isMuteClicked(muteMedia: Boolean) {}

    override fun isLoopingMedia() = false

    override fun getFullscreenFragment() = 4

    override fun showPlayerControls() = true

    override fun showPlayerSpeedButton() = true

    override fun showAudioVideoToggle() = false

    /**
     * Builds the arguments for the fullscreen player, forcing player_type 1 (the only type that
     * shows the offer icon) and SHOW_OFFER_ICON true.
     */
    override fun getFullscreenArgs(): Bundle {
        val bundle = Bundle()
        bundle.putInt("player_type", 1)
        bundle.putParcelable("MV_MEDIA", mvMedia)
        bundle.putString("QUEST_NAME", questName)
        bundle.putBoolean("SHOW_OFFER_ICON", true)
        // Uses the webinar's dropdownStartedAt, or 0 when the product has not loaded yet, so the
        // fullscreen offer then appears at position 0.
        bundle.putInt("DROP_DOWN_START_AT", product?.quest?.webinar?.settings?.dropdownStartedAt ?: 0)
        bundle.putInt("PRODUCT_ID", productId)
        bundle.putInt("QUEST_ID", questId)
        return bundle
    }

    override fun trackAssetPlayed() = true

    private fun observeMVPlayerData() {
        // When getMvPlayer yields null, no player events are observed.
        getMvPlayer()?.events?.observe(viewLifecycleOwner, ::onMVPlayerEventChanged)
    }

    private fun onMVPlayerEventChanged(playerEvent: MVPlayerEvent) {
        // Ignores events that arrive once the fragment is no longer alive, and only VideoFinished
        // is acted upon.
        if (!checkIfAlive()) return
        when (playerEvent) {
            is MVPlayerEvent.VideoFinished -> {
                trackVideoFinished()
            }
            else -> {
            }
        }
    }

    private fun setOfferIconClickListener() {
        binding.offerIcon.setOnClickListener {
            toggleNavigationDrawer()
        }
    }

    private fun setSeeOfferDetailsClickListener() {
        binding.offerInclude.seeOfferDetailsButton.setOnClickListener {
            // The click is tracked before navigating away.
            trackClickMasterclassDropDown()
            redirectToQuestDetailsPage()
        }
    }

    private fun observeProductLiveData() {
        productViewModel.productLiveData.observe(viewLifecycleOwner, ::onProductResultChanged)
    }

    private fun setUpGravityForDrawingLayouts() {
        // The cover is a quarter of the computed image width and 0.65 of that tall; for example, a
        // width of 400 gives a height of 260.
        var layoutParams = (binding.offerInclude.miniQuestCoverImageView.layoutParams as FrameLayout.LayoutParams?)
        layoutParams?.width = ImageLoader.imageWidth(requireActivity(), false, 0.25)
        layoutParams?.height = ((ImageLoader.imageWidth(requireActivity(), false, 0.25) * 0.65).toInt())
        binding.offerInclude.miniQuestCoverImageView.layoutParams = layoutParams
        setDrawerLayoutParam(2)
    }

    private fun redirectToQuestDetailsPage() {
        // Before the product loads, this falls back to the quest id from the arguments.
        val id = product?.quest?.id ?: questId
        QuestDetailsNewActivity.start(
            context = mContext,
            questId = id,
            productId = productId,
        )
    }

    /**
     * Until a product loads, quest_id is the string "null", because toString is called on a null
     * id.
     */
    private fun getWebinarEventProperties(): HashMap<String, Any?> {
        val hashMap = HashMap<String, Any?>()
        hashMap["outcome_id"] = outcomesId
        hashMap["outcome_name"] = outcomesName
        val quest = product?.quest
        hashMap["quest_id"] = quest?.id.toString()
        hashMap["quest_name"] = quest?.name.emptyIfNull()
        hashMap["webinar_id"] = quest?.webinar?.id.defaultIfNull()
        hashMap["webinar_name"] = quest?.webinar?.title.emptyIfNull()

        return hashMap
    }

    private fun notifyOffer() {
        val mvPlayer = getMvPlayer() ?: return
        // Copied so the coroutine uses the value at scheduling time.
        val timeToStart = dropDownStartAt
        // Waits on the main thread until playback reaches the drop-down start time, then shows the offer
        val job = CoroutineScope(Dispatchers.Main).launch {
            mvPlayer.waitUntilPosition(timeToStart)
            onOfferNotified()
        }
        mvPlayer.jobs.add(job)
    }

    private fun onOfferNotified() {
        if (canShowOfferIcon) {
            showOfferIcon()
            setOfferLayout()
            setOfferIconClickListener()
        }
        // Runs whether or not the offer icon was allowed.
        callBacks?.let {
            it.activity.quest?.let { card -> it.activity.setQuestCard(card) }
        }
    }

    private fun setOfferLayout() {
        val layoutParams = binding.offerInclude.offerLayout.layoutParams
        // The panel width comes from the screen height; for example, a height of 2000 gives 900.
        layoutParams?.width = (ViewUtil.getScreenHeight() * 0.45).toInt()
        binding.offerInclude.offerLayout.layoutParams = layoutParams
    }

    private fun setProductDataToOfferLayout(data: ProductModel) {
        binding.offerInclude.questName.text = data.quest?.name
        binding.offerInclude.authorName.text = data.quest?.author?.name ?: ""
        binding.offerInclude.miniQuestCoverImageView.loadUrl(data.quest?.coverAsset?.url ?: "")
    }

    private fun onProductResultChanged(data: MVResult<ProductModel>) {
        // Success stores the product and fills the panel, while Empty, NetworkError and
        // GenericError close the host; Loading and any other state do nothing.
        when (data) {
            is MVResult.Success -> {
                product = data.data
                if (productId <= 0) {
                    // Only replaced when no product id was passed, and kept as is if the product
                    // has no id.
                    productId = product?.id ?: productId
                }
                setProductDataToOfferLayout(data.data)
                trackWebinarContentPlayed()
            }
            is MVResult.Empty, is MVResult.Error.NetworkError, is MVResult.Error.GenericError -> showErrorToastAndFinish()
            else -> {}
        }
    }

    private fun showErrorToastAndFinish() {
        showErrorToast()
        finishActivity()
    }

    /**
     * Finishes the host by casting the attached context to Activity.
     */
    private fun finishActivity() {
        (mContext as Activity).finish()
    }

    private fun showErrorToast() {
        Toast.makeText(
            mContext,
            getString(R.string.str_quest_detail_load_error),
            Toast.LENGTH_SHORT,
        ).show()
    }

    private fun showOfferIcon() {
        // Only player_type 1 shows the icon, and the fullscreen arguments always set that type.
        if (playerType == 1) {
            binding.offerIcon.show()
        }
    }

    private fun trackWebinarContentPlayed() {
        // Skipped when hosted by the fullscreen player, so that screen never sends this event.
        if (activity is MVPlayerFullScreen) return
        if (contentPlayedEventTriggered) return

        contentPlayedEventTriggered = true
        mvAnalytics.tracker().track(
            "webinar_content_played",
            getWebinarEventProperties(),
        )
    }

    private fun trackVideoFinished() {
        mvAnalytics.tracker().track(
            "webinar_content_completed",
            getWebinarEventProperties(),
        )
    }

    /**
     * Also invoked by the see-offer-details button before it redirects.
     */
    fun trackClickMasterclassDropDown() {
        mvAnalytics.tracker().track(
            "webinar_drop_down_clicked",
            getWebinarEventProperties(),
        )
    }

    companion object {
        /**
         * Arguments must use the keys read in onCreate, such as PRODUCT_ID, QUEST_ID and MV_MEDIA.
         */
        fun newInstance(data: Bundle): MasterClassMVPlayerConsumptionFragment {
            return MasterClassMVPlayerConsumptionFragment().also { fragment ->
                fragment.arguments = data
            }
        }
    }
}
