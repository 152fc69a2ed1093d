/*
 * Plays one audio section either on the local media session or on a Cast receiver, and keeps a
 * seek bar, time labels and the play, rewind, forward, speed and download buttons in step with
 * whichever is active. onCreate injects dependencies, resolves the SectionModel, copies its fields
 * through updateAudioTrack and calls initializeAudio; onViewCreated wires the controls through
 * init and runs initCasting three seconds later. Cast session callbacks flip playbackLocation
 * between LOCAL and REMOTE, and castingState then swaps the seek bar listener, attaches or
 * detaches the remote progress listener and pauses or resumes the local player. setElapsedTime is
 * the common sink for positions in milliseconds and also fires the played and completed analytics
 * events once each.
 */
package com.obdavex.mva.ui.audio_player

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.core.data.SectionModel
import com.obdavex.core.util.PreferenceManager
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.controller.casting.CastVideoProvider
import com.obdavex.mva.controller.casting.ColorCastUtil
import com.obdavex.mva.controller.listeners.CastDelegate
import com.obdavex.mva.controller.util.DialogUtil
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadAndBlur
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.databinding.FragmentAudioPlayerBinding
import com.obdavex.mva.ui.audio_player.di.DaggerAudioComponent
import com.obdavex.mva.ui.video_player.fragment.CastDialog
import com.obdavex.mva.ui.views.custom_views.AnimatedDownloadButton
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import com.obdavex.uamp.base.AudioPlayerBaseFragment
import com.obdavex.uamp.base.AudioPlayerBaseFragment.DownloadState
import com.obdavex.uamp.common.AudioPlaybackManager
import com.obdavex.uamp.common.AudioPlaybackModule
import java.util.HashMap
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Fragment for one audio section that can hand playback over to a Cast device and back. It also
 * receives cast-availability updates as the application's CastDelegate while its view exists.
 */
open class AudioPlayerFragment :
    AudioPlayerBaseFragment(),
    View.OnClickListener,
    CastDelegate {

    /**
     * Which player the controls drive: REMOTE sends play, pause and seek to the Cast receiver,
     * LOCAL sends them to the local media controller.
     */
    enum class PlaybackLocation {
        REMOTE,
        LOCAL
    }

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window,
     * so callbacks that can arrive late check checkIfAlive or _binding first.
     */
    private var _binding: FragmentAudioPlayerBinding? = null

    // Cast Objects
    private var castContext: CastContext? = null
    /**
     * Current Cast session; kept after a disconnect so castingState can still detach the progress
     * listener from its remote client, and cleared only by onSessionEnded.
     */
    private var castSession: CastSession? = null
    /**
     * Set only in initCasting, so onDestroyView treats a non-null value as proof that
     * sessionManagerListener was registered.
     */
    private var mSessionManager: SessionManager? = null
    /**
     * Single background thread handed to CastContext.getSharedInstance; shut down in onDestroy.
     */
    private val castExecutor = Executors.newSingleThreadExecutor()

    /**
     * MediaInfo most recently sent to the receiver by loadRemoteMedia.
     */
    private var selectedCastMedia: MediaInfo? = null

    /**
     * Starts as LOCAL and changes only through initCasting and the session listener; it decides
     * where onClick sends play, pause and seeks.
     */
    private var playbackLocation: PlaybackLocation = PlaybackLocation.LOCAL
    /**
     * Read from the application in onCreate and updated by castAvailable; it only matters at the
     * moment checkForCastDevice runs.
     */
    private var castDeviceAvailable = false
    /**
     * One instance is both registered and removed, so removal in onDestroyView matches the
     * registration made in initCasting.
     */
    private var sessionManagerListener = AudioSessionMangerListener()
    /**
     * Filled by updateAudioTrack from the section and shown as the cover and blurred background in
     * init.
     */
    private var coverUrl = ""
    private var sectionTitle = ""

    /**
     * Analytics properties from the arguments; when null no events are sent. The tracking methods
     * write asset_id into this same map.
     */
    private var eventProperties: HashMap<String, Any>? = null
    private var assetId = -1
    /**
     * Each flag is set once per fragment instance, so the played and completed events fire at most
     * once even across repeated seeks.
     */
    private var assetPlayedEventTriggered: Boolean = false
    private var assetCompletedEventTriggered: Boolean = false

    @Inject
    lateinit var mvAnalyticsHelper: MVAnalyticsHelper

    private val audioSeekbarListener = object :
        SeekBar.OnSeekBarChangeListener {
        // Only changes made by the user seek the receiver; the rewind and forward buttons seek it
        // themselves. This listener is only installed while casting, replacing mSeekBarListener.
        override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
            // Records the position so the base class and onViewCreated can read the latest value.
            lastAudioPosition = progress
            setElapsedTime(progress)
            if (fromUser) {
                seekCastingReceiverPlayerTo(progress.toLong())
            }
        }

        override fun onStartTrackingTouch(seek: SeekBar?) {}
        // Releasing the thumb also seeks the local player to the bar position, or to 0 when the
        // bar is null.
        override fun onStopTrackingTouch(seek: SeekBar?) {
            seekPlayerTo(seek?.progress?.toLong() ?: 0L)
        }
    }

    /**
     * position is in milliseconds.
     */
    private val remoteCastProgressListener = RemoteMediaClient.ProgressListener { position, _ ->
        lastAudioPosition = position.toInt()
        // Runs every 3000 ms while casting, as set in updateCastReceiverToPlayerView; going
        // through setElapsedTime means remote progress can also fire the analytics events.
        setElapsedTime(lastAudioPosition)
    }

    @Inject
    lateinit var audioModule: AudioPlaybackModule

    /**
     * Throws NullPointerException when the view is not created, so call it only while the view
     * exists.
     */
    fun getBinding(): FragmentAudioPlayerBinding {
        return _binding!!
    }

    override fun getTrackingV2Context(): Pair<Int?, String?> {
        // Bundle.getInt returns 0 for a missing key, so the id is null only when there are no
        // arguments at all.
        val learnContextId = arguments?.getInt("TRACKING_V2_CONTEXT_ID")
        val learnContextName = arguments?.getString("TRACKING_V2_CONTEXT_NAME")

        return Pair.create(learnContextId, learnContextName)
    }

    /**
     * Maps the Cast session callbacks onto two outcomes: started, resumed and starting count as
     * connected; start or resume failure, ending and suspension count as disconnected; resuming
     * does nothing and waits for the resumed or failed callback.
     */
    inner class AudioSessionMangerListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(
            session: CastSession,
            error: Int
        ) {
            // Only the session this fragment holds is ended; callbacks for any other session leave
            // the state alone.
            if (session == castSession) {
                castSession = null
                playbackLocation = PlaybackLocation.LOCAL
                updatePlaybackLocation(
                    playbackLocation
                )
            }
        }

        override fun onSessionResumed(
            session: CastSession,
            wasSuspended: Boolean
        ) {
            onApplicationConnected(session)
        }

        override fun onSessionResumeFailed(
            session: CastSession,
            error: Int
        ) {
            onApplicationDisconnected(session)
        }

        override fun onSessionStarted(
            session: CastSession,
            sessionId: String
        ) {
            onApplicationConnected(session)
        }

        override fun onSessionStartFailed(
            session: CastSession,
            error: Int
        ) {
            onApplicationDisconnected(session)
        }

        override fun onSessionStarting(session: CastSession) {
            // A session that is still starting is already treated as connected, so media is loaded
            // as soon as the session object exists.
            onApplicationConnected(session)
        }

        override fun onSessionEnding(session: CastSession) {
            onApplicationDisconnected(session)
        }

        override fun onSessionResuming(
            session: CastSession,
            sessionId: String
        ) {
        }

        override fun onSessionSuspended(
            session: CastSession,
            reason: Int
        ) {
            onApplicationDisconnected(session)
        }

        /**
         * Stores the session and switches to REMOTE before loading, so that the local pause issued
         * by castingState reaches enableCorePlaybackViews while REMOTE is set and leaves the play
         * button checked. The receiver starts at the current seek bar position, with autoplay
         * taken from the play button.
         */
        private fun onApplicationConnected(
            mCastSession: CastSession
        ) {
            // The view may already be gone when a session callback arrives, and getBinding would
            // throw.
            if (!this@AudioPlayerFragment.checkIfAlive()) return
            castSession = mCastSession
            playbackLocation = PlaybackLocation.REMOTE
            loadRemoteMedia(getBinding().audioPlayerSeekbarProgress.progress)
            updatePlaybackLocation(
                playbackLocation
            )
        }

        private fun onApplicationDisconnected(
            mCastSession: CastSession
        ) {
            if (!this@AudioPlayerFragment.checkIfAlive()) return
            // The session is kept rather than cleared so castingState can still reach its remote
            // client to remove the progress listener.
            castSession = mCastSession
            playbackLocation = PlaybackLocation.LOCAL
            updatePlaybackLocation(
                playbackLocation
            )
        }
    }

    /**
     * Does nothing when eventProperties is null. asset_id is written into the shared map itself,
     * so every later event also carries it.
     */
    private fun trackAssetPlayed() {
        eventProperties?.let {
            mvAnalyticsHelper.tracker.track("quest_asset_played",
                it.apply {
                    this["asset_id"] = assetId
                }
            )
        }
    }

    private fun trackAssetCompleted() {
        eventProperties?.let {
            mvAnalyticsHelper.tracker.track("quest_asset_completed",
                it.apply {
                    this["asset_id"] = assetId
                }
            )
        }
    }

    /**
     * Sets up the control buttons for the first time. Sets click listeners and updates texts.
     * Then it initializes the download manager, and finally calls the [initAudioTrack] method.
     */

    private fun init() {
        getBinding().audioPlayerBtnBack.setOnClickListener(this)
        getBinding().audioPlayerBtnDownload.setOnClickListener(this)
        getBinding().audioPlayerBtnSpeed.setOnClickListener(this)
        getBinding().audioPlayerBtnForward.setOnClickListener(this)
        getBinding().audioPlayerBtnRewind.setOnClickListener(this)
        getBinding().audioPlayerBtnPlay.setOnClickListener(this)
        // The speed button is shown only when ViewUtil.isM() is true, but it stays disabled below
        // until playBackStatePlaying enables it.
        if (ViewUtil.isM()) {
            getBinding().audioPlayerBtnSpeed.visibility = View.VISIBLE
        } else {
            getBinding().audioPlayerBtnSpeed.visibility = View.GONE
            getBinding().audioPlayerBtnSpeed.isEnabled = false
        }
        togglePlaylistVisibility(false)
        // Rewind, forward and speed stay disabled until a playback state callback enables them.
        getBinding().audioPlayerBtnRewind.isEnabled = false
        getBinding().audioPlayerBtnForward.isEnabled = false
        getBinding().audioPlayerBtnSpeed.isEnabled = false
        getBinding().audioPlayerBtnSpeed.text = getString(R.string.one_x)
        // Starts with the local seek listener from the base class; castingState replaces it with
        // audioSeekbarListener while casting.
        getBinding().audioPlayerSeekbarProgress.setOnSeekBarChangeListener(mSeekBarListener)
        getBinding().audioPlayerBlurBg.loadAndBlur(coverUrl, 0.1f, 25f)
        getBinding().audioPlayerTrackImg.loadUrl(
            coverUrl,
            view?.convertToDrawable(R.drawable.audio_placeholder)
        )
        // A TextView has to be selected for marquee scrolling to run on a long title.
        getBinding().audioPlayerTitleTv.isSelected = true
        // The download manager is set up before initAudioTrack sets the bar maximum and the
        // labels.
        initDownloadManager()
        initAudioTrack()
    }

    /**
     * Resumes local playback after casting only if the play button was left checked, so a paused
     * cast stays paused locally.
     */
    private fun playAudioFromLocalPlayer() {
        if (getBinding().audioPlayerBtnPlay.isChecked) {
            AudioPlaybackManager.getInstance().mediaController.transportControls.play()
        }
    }

    /**
     * Runs three seconds after onViewCreated, so it checks again that the view still exists.
     * castContext is null when getSharedInstance threw in onCreate. An already connected session
     * is picked up and the receiver is loaded from position 0.
     */
    private fun initCasting() {
        if (castContext == null || _binding == null || !checkIfAlive()) return
        mSessionManager = castContext?.sessionManager
        mSessionManager?.addSessionManagerListener(
            sessionManagerListener,
            CastSession::class.java
        )
        castSession = castContext?.sessionManager?.currentCastSession
        checkForCastDevice()
        if (castSession != null && castSession?.isConnected == true) {
            loadRemoteMedia(0)
            playbackLocation = PlaybackLocation.REMOTE
        } else {
            playbackLocation = PlaybackLocation.LOCAL
        }
        updatePlaybackLocation(playbackLocation)
    }

    /**
     * Shows and themes the route button only if a device was known to be available at this moment;
     * later castAvailable calls change the field but do not re-run this.
     */
    private fun checkForCastDevice() {

        if (!checkIfAlive()) return
        if (castDeviceAvailable) {
            getBinding().mediaRouteButton.show()
            CastButtonFactory.setUpMediaRouteButton(
                requireContext().applicationContext,
                getBinding().mediaRouteButton
            )
            getBinding().mediaRouteButton.setRemoteIndicatorDrawable(
                ColorCastUtil.getMediaRouteButtonDrawable(
                    requireContext(),
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.polar
                    )
                )
            )
            // Route selection opens CastDialog instead of the default chooser.
            getBinding().mediaRouteButton.dialogFactory = CastDialog()
        } else {
            getBinding().mediaRouteButton.gone()
        }
    }

    /**
     * Sends the current section to the receiver. It returns without doing anything when there is
     * no session, no audio or no view. The duration is converted to milliseconds (a duration of
     * 125 becomes 125000), a missing assetUrl is sent as an empty string, autoplay follows the
     * play button and position is the start offset in milliseconds.
     */
    private fun loadRemoteMedia(
        position: Int
    ) {
        if (castSession == null || audioToBePlayed == null || !checkIfAlive() || _binding == null) {
            return
        }
        selectedCastMedia = CastVideoProvider.buildMediaInfo(
            (audioToBePlayed as SectionModel).sectionId.toString(),
            (audioToBePlayed as SectionModel).sectionTitle,
            (audioToBePlayed as SectionModel).sectionTitle,
            ((audioToBePlayed as SectionModel).sectionDuration * 1000).toInt(),
            (audioToBePlayed as SectionModel).primaryUrl,
            (audioToBePlayed as SectionModel).contentType,
            (audioToBePlayed as SectionModel).assetUrl ?: "",
            null
        )
        castSession?.remoteMediaClient?.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(selectedCastMedia)
                .setAutoplay(getBinding().audioPlayerBtnPlay.isChecked)
                .setCurrentTime(position.toLong()).build()
        )
    }

    /**
     * RESUME_STATE_UNCHANGED keeps the receiver playing or paused as it was; it does nothing when
     * no remote client exists.
     */
    private fun seekCastingReceiverPlayerTo(pos: Long) {
        val seekOptions = MediaSeekOptions.Builder().setPosition(pos)
            .setResumeState(MediaSeekOptions.RESUME_STATE_UNCHANGED).build()
        remoteMediaClient()?.seek(seekOptions)
    }

    private fun remoteMediaClient(): RemoteMediaClient? {
        return castSession?.remoteMediaClient
    }

    /**
     * Only the REMOTE-or-not distinction reaches castingState.
     */
    private fun updatePlaybackLocation(
        location: PlaybackLocation
    ) {
        castingState(location == PlaybackLocation.REMOTE)
    }

    /**
     * REMOTE tints the route button purple, disables speed, shows the casting group with the
     * device name, starts remote progress updates, installs the casting seek listener and pauses
     * the local player. LOCAL reverses each step and resumes local playback only if the play
     * button is checked. It does nothing when the fragment is detached or has no view.
     */
    private fun castingState(castConnected: Boolean) {
        if (!isAdded || _binding == null)
            return
        if (castConnected) {
            getBinding().mediaRouteButton.setRemoteIndicatorDrawable(
                ColorCastUtil.getMediaRouteButtonDrawable(
                    requireContext(),
                    ContextCompat.getColor(requireContext(), R.color.purple_set)
                )
            )
            getBinding().audioPlayerBtnSpeed.isEnabled = false
            getBinding().groupCasting.show()
            getBinding().tvCasting.text = castSession?.castDevice?.friendlyName
            updateCastReceiverToPlayerView()
            updatePlayerSeekbarToRemoteMedia()
            AudioPlaybackManager.getInstance().mediaController.transportControls.pause()
        } else {

            getBinding().groupCasting.gone()
            getBinding().audioPlayerBtnSpeed.isEnabled = true
            getBinding().mediaRouteButton.setRemoteIndicatorDrawable(
                ColorCastUtil.getMediaRouteButtonDrawable(
                    requireContext(),
                    ContextCompat.getColor(requireContext(), R.color.polar)
                )
            )
            if (castSession != null) {
                remoteMediaClient()?.removeProgressListener(
                    remoteCastProgressListener
                )
            }
            getBinding().audioPlayerSeekbarProgress.setOnSeekBarChangeListener(mSeekBarListener)
            playAudioFromLocalPlayer()
        }
    }

    /**
     * Progress arrives at most every 3000 ms, so while casting the bar and label move in 3-second
     * steps.
     */
    private fun updateCastReceiverToPlayerView() {
        if (playbackLocation == PlaybackLocation.REMOTE && castSession != null) {
            remoteMediaClient()?.addProgressListener(
                remoteCastProgressListener, (1000 * 3).toLong()
            )
        }
    }

    private fun updatePlayerSeekbarToRemoteMedia() {
        if (playbackLocation == PlaybackLocation.REMOTE && castSession != null) {
            getBinding().audioPlayerSeekbarProgress.setOnSeekBarChangeListener(
                audioSeekbarListener
            )
        }
    }

    /**
     * Saves the bar position under a key built from the audio id, for example id 42 gives
     * "last_played_audio_id42". It saves nothing when the bar sits at its maximum, so a finished
     * track leaves any earlier saved value in place.
     */
    private fun updateLastPlayedLocation() {
        if (checkIfAlive() && getBinding().audioPlayerSeekbarProgress.progress !=
            getBinding().audioPlayerSeekbarProgress.max
        ) {
            PreferenceManager.putLong(
                "last_played_audio_id" + getAudioId(),
                getBinding().audioPlayerSeekbarProgress.progress.toLong()
            )
        }
    }

    /**
     * Open so a subclass can supply a different id for the saved-position key.
     */
    open fun getAudioId(): Long {
        return audioId
    }

    override fun downloadStates(
        state: DownloadState,
        integer: Int?
    ) {

        // The Int argument resolves to the more specific non-null overload below, so this does not
        // call itself; a null progress throws.
        downloadStates(state, integer!!.toInt())
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
        super.onMetadataChanged(metadata)
    }

    /**
     * duration is multiplied by 1000 to give the bar maximum in milliseconds, for example 300
     * becomes 300000, and the same value fills the full-time label.
     */
    override fun initAudioTrack() {
        // set seek bar
        val maxMSecs = (duration * 1000).toInt()
        getBinding().audioPlayerSeekbarProgress.max = maxMSecs
        getBinding().audioPlayerFullTimeTv.text = TimeUtils.milliSecondsToTimeString(
            maxMSecs
        )
        getBinding().audioPlayerTitleTv.text = sectionTitle
        getBinding().audioPlayerTitleTv.isSelected = true
    }

    public override fun openPlayList() {}
    /**
     * The position is saved before super.onPause runs.
     */
    override fun onPause() {
        updateLastPlayedLocation()
        super.onPause()
    }

    /**
     * Edits the play button's constraint params in place: the bottom margin is padding_15 when
     * visible and padding_30 otherwise, and the other margins are set to zero.
     */
    protected fun togglePlaylistVisibility(isVisible: Boolean) {
        val marginRes = if (isVisible) R.dimen.padding_15 else R.dimen.padding_30
        val layoutParams = getBinding().audioPlayerBtnPlay.layoutParams as ConstraintLayout.LayoutParams
        val marginBottom = ResourceUtils.getDimensionPixelSize(marginRes)
        layoutParams.marginStart = 0
        layoutParams.topMargin = 0
        layoutParams.marginEnd = 0
        layoutParams.bottomMargin = marginBottom
    }

    /**
     * The play button is synced to isPlaying only for local playback; while casting, its checked
     * state belongs to the user and the receiver.
     */
    protected fun enableCorePlaybackViews(isPlaying: Boolean) {
        setProgressVisibility(false)
        if (playbackLocation == PlaybackLocation.LOCAL) {
            getBinding().audioPlayerBtnPlay.isChecked = isPlaying
        }
        getBinding().audioPlayerSeekbarProgress.isEnabled = true
    }

    /**
     * Showing the loading overlay also disables the play button, and hiding it enables the button
     * again.
     */
    private fun setProgressVisibility(visible: Boolean) {
        getBinding().audioPlayerProgressLoading.visibility = if (visible) View.VISIBLE else View.GONE
        getBinding().rlLoading.visibility = if (visible) View.VISIBLE else View.GONE
        getBinding().audioPlayerBtnPlay.isEnabled = !visible
    }

    public override fun setFullTime(position: Int) {}

    override fun setElapsedTime(time: Int) {
        var seekTime = time

        if (!checkIfAlive()) return

        // The bar is moved to the time argument; the elapsed label uses it clamped to the bar's
        // max.
        getBinding().audioPlayerSeekbarProgress.progress = time
        if (seekTime > getBinding().audioPlayerSeekbarProgress.max) seekTime =
            getBinding().audioPlayerSeekbarProgress.max
        getBinding().audioPlayerElapsedTimeTv.text = TimeUtils.milliSecondsToTimeString(seekTime)
        // Played fires the first time a position above zero is seen. The flag is set even when
        // eventProperties is null, so no later attempt is made.
        if (seekTime > 0 && !assetPlayedEventTriggered) {
            assetPlayedEventTriggered = true
            trackAssetPlayed()
        }
        // Completion counts from 30000 ms before the end. With max 300000, a seekTime of 270000
        // gives 30000 and fires; 269999 does not. When max is 0 this holds at once. The flag is
        // set only when properties exist.
        if (getBinding().audioPlayerSeekbarProgress.max - seekTime <= 30000 &&
            !assetCompletedEventTriggered
        ) {
            if (eventProperties != null && eventProperties!!.isNotEmpty()) {
                assetCompletedEventTriggered = true
                trackAssetCompleted()
            }
        }
    }

    /**
     * Moves only the bar. The SeekBar still calls its listener with fromUser false, which updates
     * the label through the installed listener.
     */
    public override fun setAudioProgress(pos: Int) {
        if (!checkIfAlive()) return
        getBinding().audioPlayerSeekbarProgress.progress = pos
    }

    /**
     * Copies the section's id, URL, duration, cover and title into the fields the player and views
     * read. When there is no section, the previous values remain.
     */
    override fun updateAudioTrack() {
        if (audioToBePlayed != null) {
            audioId = (audioToBePlayed as SectionModel).sectionId.toLong()
            primaryAssetUrl = (audioToBePlayed as SectionModel).primaryUrl
            duration = (audioToBePlayed as SectionModel).sectionDuration
            coverUrl = (audioToBePlayed as SectionModel).assetUrl
            sectionTitle = (audioToBePlayed as SectionModel).sectionTitle
        }
    }

    /**
     * Needs mContext to be set and must run before audioModule is used later in onCreate.
     */
    private fun injectDependencies() {
        val appComponent = (mContext!!.applicationContext as MVApplication).mAppComponent
        val mainComponent = DaggerAudioComponent.builder()
            .appComponent(appComponent)
            .build()
        mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()

        castDeviceAvailable = (requireActivity().application as MVApplication).mCastDevicesAvailable
        try {
            // Task.getResult throws when the task has not completed or failed; the exception is
            // swallowed and castContext stays null, which makes initCasting a no-op.
            castContext = CastContext.getSharedInstance(requireContext(), castExecutor).result
        } catch (ignored: Exception) { }
        (requireActivity().application as MVApplication).mCastDelegate = this
        val arguments = arguments
        if (arguments != null) {
            // The source of the section goes in this order: the arguments, then saved state, which
            // overrides them, then the music provider's current audio when both are missing.
            audioToBePlayed = arguments.getParcelable<SectionModel>("AUDIO_TO_PLAY")
            eventProperties =
                arguments.getSerializable("eventProperties") as HashMap<String, Any>?
        }
        // Retain current activity instance
        if (savedInstanceState != null) {
            audioToBePlayed = savedInstanceState.getParcelable<SectionModel>("AUDIO_TO_PLAY")
        }
        if (audioToBePlayed == null) {
            audioToBePlayed =
                audioModule.musicProvider.audioToPlay as SectionModel?
        }
        // Fields must be copied from the section before initializeAudio reads them.
        updateAudioTrack()
        initializeAudio()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentAudioPlayerBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared first, so nothing after this line may touch getBinding.
        _binding = null

        try {
            // Listeners are removed only when the session manager was set up; any exception is
            // logged instead of thrown.
            if (checkIfAlive() &&
                castContext != null &&
                mSessionManager != null
            ) {
                castContext?.sessionManager?.removeSessionManagerListener(
                    sessionManagerListener, CastSession::class.java
                )
                mSessionManager?.removeSessionManagerListener(
                    sessionManagerListener, CastSession::class.java
                )
                remoteMediaClient()?.removeProgressListener(
                    remoteCastProgressListener
                )
            }
            // The application no longer routes cast-availability changes to this fragment once its
            // view is gone.
            if (checkIfAlive()) {
                (requireActivity().application as MVApplication).mCastDelegate = null
            }
        } catch (e: Exception) {
            CrashLogger.logAndPrintException(
                IllegalStateException(
                    "AudioPlayerFragment onDestroy: crashed with Exception $e"
                )
            )
        }
    }

    override fun onDestroy() {
        // Stops the executor's thread; any Cast work still queued on it is not started.
        castExecutor.shutdown()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The section is saved so onCreate can restore it when the fragment is recreated.
        outState.putParcelable("AUDIO_TO_PLAY", audioToBePlayed as Parcelable?)
        _binding?.let { outState.putInt("progress", it.audioPlayerSeekbarProgress.progress) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again here, as onDestroyView clears it.
        (requireActivity().application as MVApplication).mCastDelegate = this
        init()

        // Restore the last progress
        if (savedInstanceState != null) {
            // The restored position comes from lastAudioPosition held by the base class.
            val progress = lastAudioPosition
            getBinding().audioPlayerSeekbarProgress.progress = progress
            setElapsedTime(progress)
        }

        // Set up casting after a short delay
        Handler(Looper.getMainLooper()).postDelayed(
            { initCasting() },
            3000L
        )
    }

    /**
     * Shows the loading overlay, which also disables play, unchecks play, locks the other controls
     * and the bar, and reports the error in a snackbar.
     */
    override fun playBackStateError() {
        if (!checkIfAlive()) return
        setProgressVisibility(
            true
        )
        getBinding().audioPlayerBtnPlay.isChecked = false
        getBinding().audioPlayerBtnRewind.isEnabled = false
        getBinding().audioPlayerBtnForward.isEnabled = false
        getBinding().audioPlayerBtnSpeed.isEnabled = false
        getBinding().audioPlayerBtnSpeed.alpha = 0.5f
        getBinding().audioPlayerSeekbarProgress.isEnabled = false

        showSnackBar(
            SnackBarType.General,
            -1,
            getString(R.string.playback_error)
        )
    }

    /**
     * Rewind and forward stay usable while paused; speed is dimmed and disabled.
     */
    override fun playBackStatePaused() {

        if (!checkIfAlive()) return
        setProgressVisibility(false)
        enableCorePlaybackViews(false)
        getBinding().audioPlayerBtnRewind.isEnabled = true
        getBinding().audioPlayerBtnForward.isEnabled = true
        getBinding().audioPlayerBtnSpeed.isEnabled = false
        getBinding().audioPlayerBtnSpeed.alpha = 0.5f
    }

    /**
     * Stopped is displayed the same way as paused.
     */
    override fun playBackStateStopped() {
        playBackStatePaused()
    }

    /**
     * Same locked state as the error case, without the snackbar.
     */
    override fun playBackStateBuffering() {
        if (!checkIfAlive()) return
        setProgressVisibility(
            true
        )
        getBinding().audioPlayerBtnPlay.isChecked = false
        getBinding().audioPlayerBtnRewind.isEnabled = false
        getBinding().audioPlayerBtnForward.isEnabled = false
        getBinding().audioPlayerBtnSpeed.isEnabled = false
        getBinding().audioPlayerBtnSpeed.alpha = 0.5f
        getBinding().audioPlayerSeekbarProgress.isEnabled = false
    }

    /**
     * The speed control is enabled only on API 23 and above.
     */
    override fun playBackStatePlaying() {
        if (!checkIfAlive()) return
        setProgressVisibility(
            false
        )
        enableCorePlaybackViews(true)
        getBinding().audioPlayerBtnRewind.isEnabled = true
        getBinding().audioPlayerBtnForward.isEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getBinding().audioPlayerBtnSpeed.isEnabled = true
            getBinding().audioPlayerBtnSpeed.alpha = 1.0f
        } else {
            // Disable Speed for Less than M
            getBinding().audioPlayerBtnSpeed.isEnabled = false
            getBinding().audioPlayerBtnSpeed.alpha = 0.5f
        }
    }

    /**
     * Stores the flag only; the route button changes on the next checkForCastDevice.
     */
    override fun castAvailable(available: Boolean) {
        castDeviceAvailable = available
    }

    override fun previousNextButtonState(actionMask: Long) {}

    /**
     * The label is refreshed only while the speed button is enabled, so changes arriving while it
     * is disabled are not shown.
     */
    override fun updateSpeedButton(pbs: Float) {
        if (getBinding().audioPlayerBtnSpeed.isEnabled) {
            getBinding().audioPlayerBtnSpeed.text = CustomClassUtils.getString(
                mContext!!,
                com.obdavex.mva.common.TimeUtils.playbackSpeedToStringRes(pbs)
            )
        }
    }

    /**
     * Cancelled and failed downloads both go back to the not-available-offline look.
     */
    protected open fun downloadStates(
        state: DownloadState,
        progress: Int
    ) {
        if (!checkIfAlive()) return
        getBinding().audioPlayerBtnDownload.setState(
            when (state) {
                DownloadState.AVAILABLE_OFFLINE -> AnimatedDownloadButton.State.AVAILABLE_OFFLINE
                DownloadState.NOT_AVAILABLE_OFFLINE -> AnimatedDownloadButton.State.NOT_AVAILABLE_OFFLINE
                DownloadState.DOWNLOADING -> AnimatedDownloadButton.State.DOWNLOADING
                DownloadState.CANCELLED -> AnimatedDownloadButton.State.NOT_AVAILABLE_OFFLINE
                DownloadState.DOWNLOAD_FAILED -> AnimatedDownloadButton.State.NOT_AVAILABLE_OFFLINE
            }, progress
        )
    }

    /**
     * Handles each control by view id. For rewind and forward the bar, label and local player move
     * first, then the receiver when casting. The play button is already toggled when the click
     * arrives, so its checked state is the requested state.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.audio_player_btn_back) {
            (mContext as Activity).onBackPressed()
        } else if (view.id == R.id.audio_player_btn_download) {
            // Removing a downloaded or in-progress item needs confirmation; otherwise the download
            // starts at once.
            if (getBinding().audioPlayerBtnDownload.isDownloadedOrBeingDownloadedState()
            ) {
                // Show alert Dialog
                val removeOfflineTitle = getString(R.string.audio_screen_remove_offline_text)
                val removeOfflineDesc =
                    getString(R.string.audio_screen_remove_offline_desc)
                DialogUtil.showDialogWithButtonActions(
                    mContext,
                    removeOfflineTitle,
                    removeOfflineDesc,
                    getString(R.string.cancel_caps),
                    getString(R.string.audio_screen_remove_offline_button_yes),
                    ResourceUtils.getColor(R.color.brand_purple),
                    ResourceUtils.getColor(R.color.brand_purple),
                    false,
                    {
                        // Errors from the confirmed removal are printed, not thrown, so the dialog
                        // callback cannot crash the app.
                        try {
                            onDownloadButtonPressed()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    },
                    {}
                )
            } else onDownloadButtonPressed()
        } else if (view.id == R.id.audio_player_btn_speed) {
            setButtonSpeed()
        } else if (view.id == R.id.audio_player_btn_rewind) {
            // Rewind goes back 15000 ms and stops at 0; from 10000 the result is -5000, which
            // becomes 0.
            val position = (
                getBinding().audioPlayerSeekbarProgress.progress - 15000
                ).coerceAtLeast(0)
            // While casting, the receiver is moved by the seek below.
            setAudioProgress(position)
            setElapsedTime(position)
            seekPlayerTo(position.toLong())
            if (playbackLocation == PlaybackLocation.REMOTE) {
                seekCastingReceiverPlayerTo(position.toLong())
            }
        } else if (view.id == R.id.audio_player_btn_forward) {
            // Forward goes ahead 15000 ms and stops at the bar maximum; with max 300000, 290000
            // becomes 300000.
            val max = getBinding().audioPlayerSeekbarProgress.max
            val position = (
                getBinding().audioPlayerSeekbarProgress.progress + 15000
                ).coerceAtMost(max)
            setAudioProgress(position)
            setElapsedTime(position)
            seekPlayerTo(position.toLong())
            if (playbackLocation == PlaybackLocation.REMOTE) {
                seekCastingReceiverPlayerTo(position.toLong())
            }
        } else if (view.id == R.id.audio_player_btn_play) {
            // While casting, play and pause go only to the receiver, and the local player is left
            // alone.
            if (playbackLocation == PlaybackLocation.REMOTE) {
                val client = remoteMediaClient()
                if (getBinding().audioPlayerBtnPlay.isChecked) {
                    client?.play()
                } else {
                    client?.pause()
                }
            } else {
                playPause()
            }
        }
    }
}
