/*
 * Shows a quest's overview: stats, an optional trailer, either a web page in a WebView or a native
 * info section, and a footer with cover and call-to-action. Quest data arrives from the view
 * model's current state in onViewCreated and later through onQuestResultChange. Both paths go
 * through showQuestData, which stores the quest in `quest` before the show* methods read it. The
 * info and trailer sections come from ViewStubs whose inflate listeners fill _infoBinding and
 * _trailerBinding on demand, and onDestroyView clears all four bindings. Clicks go through
 * onClick, either to the trailer player or to the host activity reached by casting callbacks to
 * QuestDetailsCallback.
 */
package com.obdavex.mva.quests.details.presentation.view.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.quest.Quest
import java.util.concurrent.TimeUnit
import com.obdavex.mva.databinding.QuestOverviewTrailerContainerBinding
import unnamed.AnalyticsHelperImpl
import unnamed.LanguageUtils
import unnamed.QuestDetailsCallback
import com.obdavex.mva.databinding.QuestOverviewInfoBinding as QuestInfoBinding
import com.obdavex.mva.databinding.FragmentQuestOverviewBinding as QuestOverviewBinding
import unnamed.QuestOverviewCallbacks
import unnamed.QuestOverviewWebViewClient
import com.obdavex.mva.databinding.QuestOverviewStoryblokBinding as QuestStoryblokBinding
import com.obdavex.mva.core.extensions.formatNumber
import unnamed.UiHelpers.createRippleDrawable
import unnamed.getDrawableIfAlive
import unnamed.loadImage
import unnamed.toTrack

class QuestOverviewFragment : BaseQuestDetailsFragment(), View.OnClickListener {

    /**
     * These are set in onCreateView or in the stub inflate listeners, and are reset to null in
     * onDestroyView so nothing holds views after the view is destroyed.
     */
    private var _binding: QuestOverviewBinding? = null
    private var _trailerBinding: QuestOverviewTrailerContainerBinding? = null
    private var _infoBinding: QuestInfoBinding? = null
    private var _storyblokBinding: QuestStoryblokBinding? = null

    /**
     * Each getter throws a NullPointerException while its field is null, for example before the
     * stub is inflated or after onDestroyView. Code that can run in that state checks the backing
     * field first, as createMiniPlayer and onViewFinished do.
     */
    val binding: QuestOverviewBinding get() = _binding!!
    val trailerBinding: QuestOverviewTrailerContainerBinding get() = _trailerBinding!!
    val infoBinding: QuestInfoBinding get() = _infoBinding!!
    val storyblokBinding: QuestStoryblokBinding get() = _storyblokBinding!!

    private var tabName: String? = null
    /**
     * Set to true in maybeLoadStoryBlok just before a page load starts.
     */
    private var storyBlokLoading: Boolean = false

    /**
     * Click handling casts this to QuestDetailsCallback, so an implementation of any other type
     * throws ClassCastException when clicked.
     */
    var callbacks: QuestOverviewCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tabName stays null when there are no arguments or no "TAB" entry.
        arguments?.let {
            tabName = it.getString("TAB", null)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QuestOverviewBinding.inflate(inflater, container, false)
        // This is bound to the same root because its views belong to the inflated layout rather
        // than to a stub.
        _storyblokBinding = QuestStoryblokBinding.bind(binding.root)
        // The listeners are attached before any inflate() call, so the bindings are ready right
        // after fallbackToQuestInfo or createMiniPlayer inflates a stub. The !! throws if the
        // inflated view lacks the expected id.
        binding.questOverviewStubInfo.setOnInflateListener { _, _ ->
            _infoBinding = QuestInfoBinding.bind(binding.root.findViewById<View>(R.id.quest_overview_info)!!)
        }
        binding.questOverviewTrailerStub.setOnInflateListener { _, _ ->
            _trailerBinding = QuestOverviewTrailerContainerBinding.bind(binding.root.findViewById<View>(R.id.quest_overview_trailer_container)!!)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView must be configured before showQuestData runs, since showQuestData may
        // already call loadUrl.
        setUpStoryBlokWebView()
        // If the view model already holds a quest, for example when the view is recreated, it is
        // shown right away instead of waiting for the next result.
        viewModel.uiState.value.quest?.let(::showQuestData)
        binding.questOverviewTrailerThumbnail.setOnClickListener(this)
        binding.questOverviewBottomCta.setOnClickListener(this)
    }

    /**
     * Returns without changes when there is no view or no drawable. It reads infoBinding, so the
     * info stub must already be inflated.
     */
    private fun updateMasterclassCTA(
        @ColorInt themeColor: Int
    ) {
        val fragmentView = view ?: return
        val dotDrawable =
            getDrawableIfAlive(R.drawable.ic_logo_white, fragmentView) ?: return
        val label = mContext.getString(R.string.continue_with_masterclass)
        val defaultTextColor = ContextCompat.getColor(mContext, R.color.white)
        val cornerRadius = mContext.resources
            ?.getDimensionPixelOffset(R.dimen.corner_radius_100) ?: 0
        val rippleDrawable = createRippleDrawable(defaultTextColor, 0, cornerRadius)

        DrawableCompat.setTint(dotDrawable, themeColor)
        infoBinding.questOverviewMasterclassCta.apply {
            drawableTextview.setTextColor(themeColor)
            drawableTextview.text = label
            mainView.background = rippleDrawable
            drawableTextview.setCompoundDrawablesWithIntrinsicBounds(dotDrawable, null, null, null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _infoBinding = null
        _trailerBinding = null
        _storyblokBinding = null
        _binding = null
    }

    override fun onQuestResultChange(result: MVResult<@JvmSuppressWildcards Quest>) {
        // Any result that is not a success hides the whole root. A Success with null data leaves
        // the screen as it was.
        when (result) {
            is MVResult.Success -> {
                result.data?.let(::showQuestData)
            }

            else -> handleEmptyData()
        }
    }

    private fun showQuestData(quest: Quest) {
        // Scroll is reset only when a different quest arrives, so a repeated emission of an equal
        // quest keeps the reader's position.
        if (quest != this.quest) {
            binding.questOverviewRoot.scrollTo(0, 0)
        }
        // Assigned before the show* calls because each of them reads this.quest.
        this.quest = quest
        binding.questOverviewRoot.isVisible = true
        showStatsUI()
        showTrailerUI()
        // The URL is built before maybeLoadStoryBlok decides to load it, so it is computed even
        // when the native fallback is used.
        maybeLoadStoryBlok(storyBlokUrl = getStoryBlokUrl(), showStoryBlok = quest.settings.storyblok)
        showFooterUI()
    }

    private fun handleEmptyData() {
        binding.questOverviewRoot.isGone = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpStoryBlokWebView() {
        storyblokBinding.questOverviewWebView.apply {
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
            setPadding(0, 0, 0, 0)
            // JavaScript and DOM storage are enabled for the loaded page, and the client receives
            // this fragment.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.displayZoomControls = true
            settings.loadWithOverviewMode = true

            webViewClient = QuestOverviewWebViewClient(this@QuestOverviewFragment)
            setBackgroundColor(ContextCompat.getColor(this@QuestOverviewFragment.mContext, R.color.surface))
        }
    }

    private fun getMasterClassEnrollmentText(): String? {
        // Returns null for a count below 1. For a count of 1200 it returns the join string
        // followed by post_enroll_button filled with the formatted number.
        if (quest.enrollmentsCount < 1) return null
        return "${mContext.getString(R.string.join)}${
            mContext.resources.getString(
                R.string.post_enroll_button,
                mContext.formatNumber(quest.enrollmentsCount)
            )
        }"
    }

    private fun showStatsUI() {
        val enrollmentsNumber =
            mContext.formatNumber(quest.enrollmentsCount)
        // Duration is in seconds and toHours truncates: 5400 gives 1 hour, while 3599 gives 0,
        // which hides the duration label below.
        val durationHours =
            TimeUnit.SECONDS.toHours(quest.duration.toLong()).toInt()
        val totalDays = quest.getQuestTotalDays()
        val questLesson = mContext.resources.getString(R.string.x_lessons, totalDays)
        val durationText = mContext.resources
            .getQuantityString(R.plurals.quest_hours, durationHours, durationHours)
        val enrollmentsText = mContext.resources
            .getString(R.string.post_enroll_button, enrollmentsNumber)

        binding.apply {
            questOverviewLessons.text = questLesson
            questOverviewDuration.text = durationText
            questOverviewEnrolled.text = enrollmentsText

            // Texts are set even when the labels end up hidden.
            questOverviewEnrolled.isVisible = quest.enrollmentsCount > 0
            questOverviewDuration.isVisible = durationHours > 0
        }
    }

    private fun showTrailerUI() {
        // An asset with a null or empty URL hides the trailer group, the same as having no asset
        // at all.
        if (quest.trailerAsset == null || quest.trailerAsset?.url.isNullOrEmpty()) {
            binding.questOverviewTrailerGroup.isVisible = false
            return
        }

        binding.questOverviewTrailerGroup.isVisible = true
        val defaultThumb = getCoverPlaceholder(R.color.surface)
        val trailerBackgroundColor = getCoverPlaceholder(R.color.black)
        val trailerTitle = mContext.resources
            .getString(R.string.quest_trailer_title, quest.name)

        binding.apply {
            questOverviewTrailerThumbnail.loadImage(
                quest.trailerCoverAsset?.url ?: quest.trailerAsset?.thumbnailUrl, defaultThumb
            )
            questOverviewTrailerOverlay.background = trailerBackgroundColor
            questOverviewWatchTrailer.text = trailerTitle
        }
    }

    private fun showFooterUI() {
        val defaultThumb = getCoverPlaceholder(R.color.surface)
        val coverUrl = quest.coverAsset?.url
        binding.apply {
            // Only the first author is shown, and the author label is hidden when that name is
            // null or blank.
            val authorName = quest.authors.firstOrNull()?.name
            questOverviewBottomThumbnail.loadImage(coverUrl, defaultThumb)
            questOverviewBottomTitle.text = quest.name
            questOverviewBottomAuthor.text = authorName
            questOverviewBottomAuthor.isGone = authorName.isNullOrBlank()
            questOverviewBottomCta.text = ctaButtonText()
            // showCta is evaluated separately for the button and for the spacer below it.
            questOverviewBottomCta.isVisible = showCta()
            questOverviewBottomSpace.isVisible = showCta()
        }
    }

    override fun onClick(v: View?) {
        // Matches by view id; a null view matches neither branch.
        when (v?.id) {
            binding.questOverviewTrailerThumbnail.id -> {
                playTrailer()
            }

            binding.questOverviewBottomCta.id -> {
                // Does nothing when callbacks is null.
                callbacks?.let { questOverviewCallbacks ->
                    (questOverviewCallbacks as QuestDetailsCallback).activity.handleCTAButtonClick()
                }
            }
        }
    }

    private fun playTrailer() {
        // Without a network connection the click is ignored and no tracking event is sent.
        if (NetworkUtil.isNetworkConnected(mContext)) {
            trackQuestTrailerPlayed()
            createMiniPlayer()
        }
    }

    private fun createMiniPlayer() {
        val originalTrailerAsset = quest.trailerAsset
        originalTrailerAsset?.let {
            val trailerTrack = toTrack(it)
            // Inflates the trailer stub on the first play. Its listener sets _trailerBinding
            // before trailerBinding is read on the next line.
            if (_trailerBinding == null) {
                binding.questOverviewTrailerStub.inflate()
            }
            // The container is shown even when the track has no video URI, in which case no player
            // is created.
            trailerBinding.questOverviewTrailerContainer.isVisible = true

            if (!trailerTrack.videoUri.isNullOrEmpty()) {
                callbacks?.let { questOverviewCallbacks ->
                    val trailerContainer = trailerBinding.questOverviewTrailerContainer
                    val activity = (questOverviewCallbacks as QuestDetailsCallback).activity
                    // The activity's trailer video is paused before a new player is created. The
                    // lambda passed in hides the container again.
                    activity.pauseTrailerVideo()
                    activity.createMVPlayerTrailer(trailerTrack, trailerContainer, {
                        trailerBinding.questOverviewTrailerContainer.isVisible = false
                    })
                }
            }
        }
    }

    fun onViewFinished(id: Long) {
        // The Long id is narrowed with toInt() before it is compared with the asset id. The
        // _trailerBinding check skips quests whose trailer stub was never inflated.
        if (quest.trailerAsset?.id == id.toInt() && _trailerBinding != null) {
            trailerBinding.questOverviewTrailerContainer.isGone = true
            trackQuestTrailerCompleted()
        }
    }

    private fun trackQuestTrailerCompleted() {
        // The cast throws if the helper is another implementation. A null name or type is sent as
        // an empty string.
        val store = (mvAnalyticsHelper as AnalyticsHelperImpl).store()
        store.track(
            "quest_trailer_completed",
            HashMap<String, String>().apply {
                put("quest_id", quest.id.toString())
                put("quest_name", quest.name ?: "")
                put("quest_type", quest.type ?: "")
            }
        )
    }

    private fun trackQuestTrailerPlayed() {
        val store = (mvAnalyticsHelper as AnalyticsHelperImpl).store()
        store.track(
            "quest_trailer_played",
            HashMap<String, String>().apply {
                put("quest_id", quest.id.toString())
                put("quest_name", quest.name ?: "")
                put("quest_type", quest.type ?: "")
            }
        )
    }

    fun fallbackToQuestInfo() {
        // Returns with no changes when checkIfAlive() reports false.
        if (!checkIfAlive()) {
            return
        }
        val coverDrawable = getCoverPlaceholder(R.color.surface)
        val authorName = quest.authors.firstOrNull()?.name ?: ""
        val showAbout = !quest.description.isNullOrBlank()

        // A ViewStub can only be inflated once, so a second inflate() would throw
        // IllegalStateException; the null check prevents that.
        if (_infoBinding == null) {
            binding.questOverviewStubInfo.inflate()
        }
        // Both the page and its progress indicator are hidden so that the native info replaces the
        // web content.
        storyblokBinding.questOverviewWebViewProgress.isGone = true
        storyblokBinding.questOverviewWebView.isGone = true

        infoBinding.apply {
            questOverviewAboutParagraph.text = quest.description

            questOverviewMeetAuthor.text =
                mContext.resources.getString(R.string.quest_about_author, authorName)

            questOverviewAuthorImg.loadImage(quest.authors.firstOrNull()?.portraitAsset?.url, coverDrawable)
            questOverviewAuthorParagraph.text = quest.authors.firstOrNull()?.description
            // The paragraph text is set even when the group is hidden for a null or blank
            // description.
            questOverviewAboutGroup.isGone = !showAbout
        }

        setMasterclassData(authorName)
    }

    private fun setMasterclassData(authorName: String) {
    }

    private fun maybeLoadStoryBlok(storyBlokUrl: String, showStoryBlok: Boolean) {
        // A null or blank slug counts as invalid and forces the fallback.
        val isValidQuest = quest.slug?.isNotBlank() ?: false
        if (NetworkUtil.isNetworkConnected(mContext) && isValidQuest && showStoryBlok) {
            // Prevents loading the same url again
            if (storyBlokUrl != storyblokBinding.questOverviewWebView.url) {
                // When the URL equals the one already loaded, nothing changes, including the
                // progress indicator and this flag.
                storyBlokLoading = true
                storyblokBinding.questOverviewWebViewProgress.isVisible = true
                storyblokBinding.questOverviewWebView.loadUrl(storyBlokUrl)
            }
        } else {
            // Reached when offline, when the slug is invalid, or when the quest's settings turn
            // the web page off.
            fallbackToQuestInfo()
        }
    }

    private fun getStoryBlokUrl(): String {
        //For english language we pass only slug, for other languages we pass e.g "es/spanish-quest-slug"
        val storyBlokUrl = if (LanguageUtils.currentLanguageCode() == "en") {
            getBaseStoryBlokUrl()
        } else {
            getLocalizedStoryBlokUrl()
        }

        return storyBlokUrl

    }

    private fun getLocalizedStoryBlokUrl(): String {
        // Returns an empty string when not alive, which maybeLoadStoryBlok then compares with the
        // WebView's current URL.
        if (!checkIfAlive()) {
            return ""
        }
        val languageCode =
            LanguageUtils.currentLanguageCode()
        // For language "es" and slug "my-quest" this gives "es/my-quest", which is inserted into
        // quest_story_blok_url. A null slug is inserted as the text "null".
        val slugForQuery = "$languageCode/${quest.slug}"
        return mContext.resources.getString(R.string.quest_story_blok_url, slugForQuery)
    }

    private fun getBaseStoryBlokUrl(): String {
        if (!checkIfAlive()) {
            return ""
        }
        // Only "lifebook-online" is rewritten, to a path containing a slash. A null slug becomes
        // an empty string.
        val slug = if (quest.slug == "lifebook-online") {
            "lifebook/online"
        } else quest.slug ?: ""
        return mContext.resources.getString(R.string.quest_story_blok_url, slug)
    }

    /**
     * Builds a new drawable on each call, with a solid color and the corner_radius_8 dimension as
     * its radius.
     */
    private fun getCoverPlaceholder(@ColorRes colorId: Int): Drawable =
        GradientDrawable().apply {
            setColor(ContextCompat.getColor(mContext, colorId))
            cornerRadius =
                mContext.resources
                    .getDimensionPixelSize(R.dimen.corner_radius_8).toFloat()
        }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): QuestOverviewFragment =
            QuestOverviewFragment().apply {
                // The bundle is kept as the fragment's arguments, so onCreate can read "TAB" and
                // the framework restores it when the fragment is recreated.
                arguments = bundle
            }
    }
}
