/*
 * Wraps one ExoPlayer around a playlist of MVMedia held in insertion order. The player is built at
 * construction and rebuilt or released as lifecycle events arrive. Player events pass through
 * playbackStateListener into handler methods, which publish state, captions, play/pause,
 * playWhenReady and current-media changes through LiveData; getPlayerLiveData carries the live
 * player, or null after a release. On release, the current item's position and window index are
 * saved into currentPlayingMvMedia and playMedia, and initializePlayer re-adds the playlist and
 * seeks back to them. Captions are read from the shared DefaultTrackSelector on each ready state,
 * and polling coroutines are tracked in jobs so they can be cancelled together.
 */
package com.obdavex.module_videoplayer.mvplayer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import com.obdavex.module_videoplayer.mvplayer.mapper.mapToDashMediaItem
import com.obdavex.module_videoplayer.mvplayer.mapper.mapToHlsMediaItem
import com.obdavex.module_videoplayer.mvplayer.mapper.mapToMediaItem
import com.obdavex.module_videoplayer.mvplayer.model.ClosedCaption
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Construction runs init, which builds a player at once and registers this object as an observer
 * of the lifecycle. The lifecycle and context are held only weakly.
 */
class MVPlayer(lifecycle: Lifecycle, context: Context) : DefaultLifecycleObserver {
    /**
     * Null between releasePlayer and the next initializePlayer, so every use goes through a safe
     * call.
     */
    var player: ExoPlayer? = null
        private set

    /**
     * When true, onPause, onStop and onDestroy skip their release steps, so playback survives
     * those lifecycle events.
     */
    var isAudioModeEnabled = false //false by default

    private val TAG: String = MVPlayer::class.java.simpleName
    private val mvPlayerContext = WeakReference(context)
    private val mvPlayerLifecycle = WeakReference(lifecycle)
    /**
     * Set by setMediaToPlayer, releasePlayer or the fallback in initializePlayer. handleErrorState
     * and getCurrentMedia read it without a check, so they throw
     * UninitializedPropertyAccessException if it was never set.
     */
    private lateinit var currentPlayingMvMedia: MVMedia
    /**
     * Values reach the player in the order they were added, the playlist's order.
     */
    private val mediaHashMap: HashMap<String, MVMedia> = LinkedHashMap()
    /**
     * Set to true on the first STATE_READY and never reset here. The 10-second watchdog in
     * initializePlayer checks it.
     */
    private var isInitialLoadSolved: Boolean = false
    private val _playerLiveData: MutableLiveData<ExoPlayer> = MutableLiveData()
    /**
     * Grows with every executeAt call and is emptied only by cancelPendingJobs. A job that cancels
     * itself stays in the list until then.
     */
    private val jobs = ArrayList<Job>()
    private val _playerStateLiveData: MutableLiveData<MVPlayerState> = MutableLiveData()
    private val _playerSpeedLiveData: MutableLiveData<Float> = MutableLiveData()
    private val _playerCaptionLiveData: MutableLiveData<ArrayList<ClosedCaption>> = MutableLiveData()
    private val _playWhenReadyLiveData: MutableLiveData<MVPlayWhenReady> = MutableLiveData()
    private val _currentMediaChangeLiveData: MutableLiveData<MVMedia> = MutableLiveData()
    private val _playControlLiveData: MutableLiveData<Boolean> =
        MutableLiveData() // true - play false - pause
    private var enableLogs = false //Keep This false
    /**
     * Index into btnSpeedStates, applied again on every initializePlayer so the chosen speed
     * survives a rebuild.
     */
    private var btnSpeedCurrentState = 0
    /**
     * setButtonSpeed walks this array in order: 1.0, 1.25, 1.5, 1.75, 2.0, 0.5, 0.75, then back to
     * 1.0.
     */
    private val btnSpeedStates =
        floatArrayOf(1.0f, 1.25f, 1.5f, 1.75f, 2.0f, 0.5f, 0.75f)
    private lateinit var trackSelector: DefaultTrackSelector
    private lateinit var eventLoggerExoplayer: EventLogger
    private var mediaIntent: Intent? = null
    /**
     * Copy of playWhenReady saved in releasePlayer and reapplied in
     * seekToPositionAndPreparePlayer. It starts false.
     */
    private var playMedia = false

    private fun addMediaItemsToPlayer(
        mediaHashMap: HashMap<String, MVMedia>,
        exoPlayer: ExoPlayer?,
    ) {
        // Returns early only when both conditions hold. With a null player the loop still runs,
        // but addMediaToPlayer does nothing because it uses a safe call.
        if (exoPlayer == null && mediaHashMap.entries.isEmpty()) return
        mediaHashMap.values.forEach { mvMedia ->
            if (mvMedia.isValid()) {
                addMediaToPlayer(exoPlayer, mvMedia)
            }
        }
    }

    private fun addMediaToPlayer(player: ExoPlayer?, mvMedia: MVMedia) {
        player?.addMediaItem(
            buildMediaItem(mvMedia)
        )
    }

    private fun buildMediaItem(mvMedia: MVMedia): MediaItem {
        // inferContentType looks at the URI, mostly its extension: for example ".mpd" gives DASH,
        // ".m3u8" gives HLS, and ".mp4" or an unknown extension gives OTHER.
        return when (Util.inferContentType(Uri.parse(mvMedia.url))) {
            C.CONTENT_TYPE_DASH -> {
                mvMedia.mapToDashMediaItem()
            }
            C.CONTENT_TYPE_HLS -> {
                mvMedia.mapToHlsMediaItem()
            }
            C.CONTENT_TYPE_OTHER -> {
                mvMedia.mapToMediaItem()
            }
            else -> {
                throw IllegalArgumentException("Support format is HLS DASH and MP4 ")
            }
        }
    }

    /**
     * Built once for this object and attached to each new player in initializePlayer.
     * releasePlayer detaches it before release.
     */
    private val playbackStateListener = MVPlayerStateListener.playbackStateListener(
        onPlayerState = {
            handlePlayerState(it)
        },
        onPlayerError = {
            handleErrorState(it)
        },
        onPlayingChanged = {
            _playControlLiveData.value = it
        },
        onPlayWhenReadyChanged = { playWhenReady, reason ->
            handlePlayWhenReadyChanged(playWhenReady, reason)
        },
        onTrackChanged = {
            handleTrackChange()
        }
    )

    private fun handlePlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        _playWhenReadyLiveData.value = MVPlayWhenReady(playWhenReady, reason)
    }

    /**
     * Matches media by id against the player's current media item.
     * Observers are told only when the media actually changes. currentPlayingMvMedia must be set
     * before the first track change or the comparison throws.
     */
    private fun handleTrackChange() {
        val currentMvMedia = mediaHashMap[player?.currentMediaItem?.mediaId ?: ""]
        currentMvMedia?.let {
            if (it != currentPlayingMvMedia) {
                currentPlayingMvMedia = it
                _currentMediaChangeLiveData.value = it
            }
        }
    }


    private fun handleErrorState(error: PlaybackException) {
        _playerStateLiveData.value = MVPlayerState.Error(currentPlayingMvMedia.url, error)
    }

    /**
     * The else branch covers STATE_IDLE.
     */
    private fun handlePlayerState(playBackState: Int) {
        when (playBackState) {
            Player.STATE_READY -> {
                // Runs on every transition to READY, not only the first, so captions are
                // republished and the track selector parameters may be set again each time.
                getClosedCaptions()
                isInitialLoadSolved = true
                _playerStateLiveData.value = MVPlayerState.Ready
            }
            Player.STATE_BUFFERING -> {
                _playerStateLiveData.value = MVPlayerState.Loading
            }
            Player.STATE_ENDED -> {
                _playerStateLiveData.value = MVPlayerState.Ended
            }
            else -> {
                _playerStateLiveData.value = MVPlayerState.Idle
            }
        }
    }

    /**
     * Attached only when enableLogs is true.
     */
    private val analyticsListener = MVPlayerAnalyticsListener.analyticsListener(TAG)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so
     * playbackStateListener and analyticsListener already exist when initializePlayer attaches
     * them.
     */
    init {
        initPlayerResources()
    }

    /**
     * Scans text renderers and publishes one ClosedCaption per labelled or language-tagged group,
     * marking those whose language equals selectedLanguage. If the scan finds none, text tracks
     * flagged as default are disabled instead. An exception ends the scan early; captions
     * collected before it are still published.
     */
    private fun getClosedCaptions(selectedLanguage: String = "en") {
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo
        val closedCaptionList = ArrayList<ClosedCaption>()
        try {
            if (mappedTrackInfo != null) {
                for (rendererIndex in 0 until mappedTrackInfo.rendererCount) {
                    val trackType: Int = mappedTrackInfo.getRendererType(rendererIndex)
                    if (trackType == C.TRACK_TYPE_TEXT) {
                        val trackGroups: TrackGroupArray =
                            mappedTrackInfo.getTrackGroups(rendererIndex)
                        val groupCount: Int = trackGroups.length
                        for (groupIndex in 0 until groupCount) {
                            val group = trackGroups[groupIndex]
                            // Only the first format of each group is read. Despite its name, this
                            // value is a Format.
                            val trackIndex = group.getFormat(0)
                            val isSelectedClosedCaption = selectedLanguage == trackIndex.language
                            if (trackIndex.label?.isNotEmpty() == true || trackIndex.language?.isNotEmpty() == true) {
                                val closedCaption = ClosedCaption(
                                    rendererIndex,
                                    mappedTrackInfo.getTrackGroups(rendererIndex),
                                    trackIndex.label ?: "",
                                    trackIndex.language ?: "",
                                    isSelectedClosedCaption
                                )

                                // The null-safe equals ignores case, so "EN" matches and a null
                                // language does not. A match makes that language the preferred
                                // text language.
                                if (trackIndex.language.equals("en", ignoreCase = true)) {
                                    trackSelector.setParameters(
                                        trackSelector.buildUponParameters()
                                            .setPreferredTextLanguage(trackIndex.language)
                                            .build()
                                    )
                                }
                                closedCaptionList.add(closedCaption)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        if (closedCaptionList.isNotEmpty()) {
            _playerCaptionLiveData.value = closedCaptionList
        } else {
            // Reached both when the renderer has no usable text groups and when the scan threw
            // before adding any.
            trackSelector.setParameters(
                trackSelector.buildUponParameters()
                    .setDisabledTextTrackSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                    .build()
            )
        }
    }

    private fun getCurrentMvMedia(): MVMedia {
        // Looks up the player's current mediaId in the map and falls back to a new MVMedia() when
        // the lookup finds nothing.
        return mediaHashMap[player?.currentMediaItem?.mediaId ?: ""] ?: MVMedia()
    }

    /**
     * Created once and reused across player rebuilds, sharing the lazily created track selector.
     */
    private fun getEventLogger(context: Context) =
        if (this::eventLoggerExoplayer.isInitialized) eventLoggerExoplayer else run {
            eventLoggerExoplayer = EventLogger(getTrackSelector(context))
            eventLoggerExoplayer
        }

    /**
     * One DefaultTrackSelector serves every player this object builds. The caption methods use it
     * directly, which relies on init having created it.
     */
    private fun getTrackSelector(context: Context) =
        if (this::trackSelector.isInitialized) trackSelector else run {
            trackSelector = DefaultTrackSelector(context)
            trackSelector
        }

    /**
     * Order matters. The player is built with the saved speed and listeners, the saved position is
     * copied into the map, every item is re-added, the current media is chosen, the player is
     * seeked and prepared, and only then is it published to views.
     */
    private fun initializePlayer() {
        if (mvPlayerContext.get() == null) throw IllegalArgumentException("MVPlayer Context is null ")

        player = ExoPlayer.Builder(mvPlayerContext.get()!!).setTrackSelector(
            getTrackSelector(mvPlayerContext.get()!!)
        ).setSeekBackIncrementMs(15_000).setSeekForwardIncrementMs(15_000).build()
        player?.playbackParameters = PlaybackParameters(btnSpeedStates[btnSpeedCurrentState])
        player?.addListener(playbackStateListener)
        if (enableLogs) {
            player?.addAnalyticsListener(getEventLogger(mvPlayerContext.get()!!))
            player?.addAnalyticsListener(analyticsListener)
        }

        // Copies the position and window index saved in releasePlayer onto the map entry with the
        // same id, before the items are re-added.
        if (this::currentPlayingMvMedia.isInitialized) updateWindowIndex(currentPlayingMvMedia)
        addMediaItemsToPlayer(mediaHashMap, player)
        // On a first build with no media chosen yet, takes whatever getCurrentMvMedia returns.
        if (this::currentPlayingMvMedia.isInitialized.not()) {
            currentPlayingMvMedia = getCurrentMvMedia()
        }
        seekToPositionAndPreparePlayer(currentPlayingMvMedia)
        updatePlayerToView(player)

        // seek back to the start if the first load is still stuck in loading
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (_playerStateLiveData.value == MVPlayerState.Loading && !isInitialLoadSolved) {
                    player?.seekTo(0)
                }
            },
            10_000
        )
    }

    private fun isMediaPresent(mvMedia: MVMedia) = mediaHashMap.containsKey(mvMedia.id)

    private fun seekToPositionAndPreparePlayer(mvMedia: MVMedia) {
        // initPlayerResources calls initializePlayer, which calls back into this method once the
        // player exists, so the recursion stops after one level.
        if (player == null) {
            // force initialize player here
            initPlayerResources()
        }
        player?.let { exoPlayer ->
            exoPlayer.seekTo(mvMedia.windowIndex, mvMedia.playbackPosition)
            // play() or pause() on the next line sets playWhenReady again, so isAutoPlay decides
            // the final value.
            exoPlayer.playWhenReady = playMedia
            exoPlayer.prepare()
            if (mvMedia.isAutoPlay) exoPlayer.play() else exoPlayer.pause()
        }
    }

    private fun updateMedia(mvMedia: MVMedia) {
        // Replacing the value of an existing LinkedHashMap key keeps its original position. The
        // item already in the player is left unchanged.
        mediaHashMap[mvMedia.id] = mvMedia
    }

    private fun updatePlayerToView(player: ExoPlayer?) {
        _playerLiveData.value = player
    }

    private fun updateWindowIndex(currentPlayingMvMedia: MVMedia) {
        if (currentPlayingMvMedia.isValid()) {
            updateWindowIndexToMvMediaList(currentPlayingMvMedia)
        }
    }

    /**
     * Copies only the position and window index; the rest of the stored entry stays as it was.
     */
    private fun updateWindowIndexToMvMediaList(currentPlayingMvMedia: MVMedia) {
        mediaHashMap[currentPlayingMvMedia.id]?.let {
            it.playbackPosition = currentPlayingMvMedia.playbackPosition
            it.windowIndex = currentPlayingMvMedia.windowIndex
        }
    }

    /**
     * A new id is stored, appended to the player and made current. A known id only becomes
     * current, using the passed object, and the map keeps its old entry. Either way the seek uses
     * the windowIndex carried by mvMedia.
     */
    fun addMediaItem(mvMedia: MVMedia?) {
        if (mvMedia.isValid()) {
            if (isMediaPresent(mvMedia!!).not()) {
                mediaHashMap[mvMedia.id] = mvMedia
                addMediaToPlayer(player, mvMedia)
                setMediaToPlayer(mvMedia)
            } else {
                setMediaToPlayer(mvMedia)
            }
        }

    }

    /**
     * Stores new ids and appends them to the player; known ids replace the map value without
     * touching the player. For example, with a list [a, b, c] and playFromId equal to b's id, b
     * becomes current. With no match, the player's current item or a default MVMedia is used.
     */
    fun addMediaItemList(listOfMvMedia: ArrayList<MVMedia?>, playFromId: String? = null) {
        listOfMvMedia.forEach { mvMedia ->
            if (mvMedia.isValid()) {
                if (isMediaPresent(mvMedia!!).not()) {
                    mediaHashMap[mvMedia.id] = mvMedia
                    addMediaToPlayer(player, mvMedia)
                } else {
                    updateMedia(mvMedia)
                }
            }
        }
        setMediaToPlayer(
            listOfMvMedia.find { it?.id == playFromId } ?: getCurrentMvMedia()
        )
    }

    /**
     * Clears overrides on the caption's renderer and disables it, then republishes captions with
     * an empty selection language. getClosedCaptions may set the preferred text language again,
     * but the renderer stays disabled.
     */
    fun disableSubTitle(caption: ClosedCaption) {
        val parametersBuilder = trackSelector.buildUponParameters()
            .clearSelectionOverrides(caption.renderIndex).setRendererDisabled(
                caption.renderIndex, true
            )
        trackSelector.setParameters(parametersBuilder.build())
        getClosedCaptions("")
    }

    fun executeAtIntervals(
        interval: Long,
        delayBy: Long = 2000L,
        block: (position: Long) -> Unit
    ): Job {
        // Each call makes its own main-thread scope, so only the returned Job or cancelPendingJobs
        // stops it.
        val jobObj = CoroutineScope(Dispatchers.Main).launch {
            notifyAtIntervals(interval, delayBy).collect { block(it) }
        }
        jobs.add(jobObj)
        return jobObj
    }

    fun executeAtPosition(
        position: Int,
        delayBy: Long = 2000L,
        block: () -> Unit
    ): Job {
        // Rejects values under one second with a plain Exception.
        if (delayBy < 1000L) {
            throw Exception("Too small delay")
        }
        val jobObj = CoroutineScope(Dispatchers.Main).launch {
            notifyAtPosition(position, delayBy).collectLatest {
                if (it) {
                    block()
                    // Cancels the launched coroutine after one run of block. Without it,
                    // notifyAtPosition would keep emitting true without any delay.
                    cancel()
                }
            }
        }
        jobs.add(jobObj)
        return jobObj
    }


    /**
     * Updates the stored object in place with the live position and playWhenReady, then returns
     * that same instance, which may also be the map's entry.
     */
    fun getCurrentMedia(): MVMedia {
        return currentPlayingMvMedia.apply {
            playbackPosition = player?.currentPosition ?: 0
            isAutoPlay = player?.playWhenReady ?: false
        }
    }

    fun getCurrentMediaChangeLiveData(): LiveData<MVMedia> = _currentMediaChangeLiveData

    fun getMediaDuration(): Long {
        return player?.duration ?: 0
    }

    fun getMediaIntent(): Intent? = mediaIntent

    fun setMediaIntent(intent: Intent) {
        mediaIntent = intent
    }

    fun getPlayControlLiveData(): LiveData<Boolean> = _playControlLiveData

    fun getPlayWhenReadyLiveData(): LiveData<MVPlayWhenReady> = _playWhenReadyLiveData

    fun getPlayerCaptionLiveData(): LiveData<ArrayList<ClosedCaption>> = _playerCaptionLiveData

    fun getPlayerLiveData(): LiveData<ExoPlayer> = _playerLiveData

    fun getPlayerSpeedLiveData(): LiveData<Float> = _playerSpeedLiveData

    fun getPlayerStateLiveData(): LiveData<MVPlayerState> = _playerStateLiveData

    fun initPlayerResources() {
        initializePlayer()
        mvPlayerLifecycle.get()?.addObserver(this)
    }

    /**
     * Reports the intent to play (playWhenReady). isVideoPlaying reports whether playback is
     * actually running.
     */
    fun isPlaying(): Boolean {
        return player?.playWhenReady ?: false
    }

    fun isVideoPlaying(): Boolean = player?.isPlaying ?: false

    /** The player's playWhenReady; false (and nothing set) while there is no player. */
    var isPlayWhenReady: Boolean
        get() = player?.playWhenReady ?: false
        set(value) {
            player?.playWhenReady = value
        }

    fun muteMedia(mute: Boolean) {
        // Muting sets the player's volume to 0; unmuting passes deviceVolume as a float.
        player?.setVolume(if (mute) 0f else player?.deviceVolume?.toFloat() ?: 0f)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Clears the playlist, unregisters the observer and cancels jobs; the player itself is
        // released by onStop or onPause, depending on the version check.
        if (!isAudioModeEnabled)
            releasePlayerResources()
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        "$TAG onPause".logD(TAG)
        // The pause and resume pair handles release and rebuild on the branch chosen by
        // isVersionMAndBelow; onStart and onStop handle the isVersionAboveM branch.
        if (isVersionMAndBelow()) {
            if(!isAudioModeEnabled) {
                releasePlayer()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (isVersionMAndBelow()) {
            if (player == null) initializePlayer()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        "$TAG onStart".logD(TAG)
        if (isVersionAboveM()) {
            if (mvPlayerLifecycle.get()?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
                if (player == null) initializePlayer()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        "$TAG onStop".logD(TAG)
        if (isVersionAboveM() && !isAudioModeEnabled) {
            releasePlayer()
        }
        super.onStop(owner)
    }

    fun playPause(play: Boolean) {
        player?.playWhenReady = play
    }

    /**
     * releasePlayer snapshots the current entry, which is either the map's own object or a new
     * default, then records its position and item index. playMedia keeps playWhenReady for the
     * next build.
     */
    fun releasePlayer() {
        player?.let { exoPlayer ->
            currentPlayingMvMedia = getCurrentMvMedia().apply {
                playbackPosition = exoPlayer.currentPosition
                windowIndex = exoPlayer.currentMediaItemIndex
            }
            playMedia = exoPlayer.playWhenReady
            exoPlayer.removeListener(playbackStateListener)
            exoPlayer.removeAnalyticsListener(analyticsListener)
            // The event logger is attached only when enableLogs is true, so it is removed only
            // then, which also avoids touching the lateinit field before it is set.
            if (enableLogs)
                exoPlayer.removeAnalyticsListener(eventLoggerExoplayer)
            exoPlayer.release()
        }
        // Also runs when there was no player, republishing null to observers.
        player = null
        updatePlayerToView(null)
    }


    fun releasePlayerResources() {
        "$TAG onDestroy".logD(TAG)
        // The player and currentPlayingMvMedia are left untouched. A later initializePlayer would
        // find no items to re-add.
        mediaHashMap.clear()
        mvPlayerLifecycle.get()?.removeObserver(this)
        cancelPendingJobs()
    }

    private fun cancelPendingJobs() {
        jobs.forEach {
            if (it.isActive) {
                it.cancel()
            }
        }
        jobs.clear()
    }

    fun seekToPosition(positionInMillisecond: Long) {
        // Positions past the duration are ignored. ExoPlayer reports C.TIME_UNSET, a negative
        // value, while the duration is unknown, so every positive position is ignored then.
        if (positionInMillisecond <= (player?.duration ?: 0)) {
            if (::currentPlayingMvMedia.isInitialized) {
                player?.seekTo(positionInMillisecond)
            }
        }
    }

    fun setButtonSpeed() {
        btnSpeedCurrentState++
        btnSpeedCurrentState %= btnSpeedStates.size
        val currentSpeed = btnSpeedStates[btnSpeedCurrentState]
        val param = PlaybackParameters(currentSpeed)
        player?.playbackParameters = param
        // postValue delivers the speed to observers asynchronously, after the parameters are
        // already applied.
        _playerSpeedLiveData.postValue(currentSpeed)
    }


    fun setCurrentMedia(mvMedia: MVMedia) {
        // The media is not added to the map; the seek uses its own windowIndex and
        // playbackPosition.
        if (mvMedia.isValid()) {
            setMediaToPlayer(mvMedia)
        }
    }

    private fun setMediaToPlayer(mvMedia: MVMedia) {
        currentPlayingMvMedia = mvMedia
        seekToPositionAndPreparePlayer(mvMedia)
    }

    fun setRepeatMode(isRepeat: Boolean) {
        // REPEAT_MODE_ONE repeats only the current item.
        player?.repeatMode = if (isRepeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    /**
     * Starts from the current parameters and overrides the first group containing a track in the
     * caption's language, then enables the renderer. If nothing matches, the unchanged parameters
     * are still set, and the rescan flags that language as selected.
     */
    fun showClosedCaption(caption: ClosedCaption) {
        val parametersBuilder = trackSelector.parameters.buildUpon()
        for (groupIndex in 0 until caption.trackGroups.length) {
            val group = caption.trackGroups[groupIndex]
            val trackIndex = (0 until group.length).firstOrNull {
                group.getFormat(it).language == caption.language_code
            } ?: continue
            val selectionOverride: SelectionOverride =
                SelectionOverride(groupIndex, trackIndex)
            parametersBuilder
                .setSelectionOverride(
                    caption.renderIndex,
                    caption.trackGroups,
                    selectionOverride
                )
                .setRendererDisabled(caption.renderIndex, false)
            break
        }
        trackSelector.setParameters(parametersBuilder)
        getClosedCaptions(caption.language_code)
    }

    /**
     * A cold flow that runs only while collected, reading the position on the collector's
     * main-thread dispatcher. It emits when the position has moved at least interval from the last
     * emission in either direction. For example, with interval 5000 and delayBy 2000, positions 0,
     * 2000 and 4000 wait, and 6000 is emitted. An interval of zero or less emits on every pass
     * with no delay.
     */
    private fun notifyAtIntervals(interval: Long, delayBy: Long): Flow<Long> = flow {
        var oldPosition = 0L
        while (true) {
            val currentPosition = player?.currentPosition ?: 0L
            if (abs(oldPosition - currentPosition) >= interval) {
                emit(currentPosition)
                oldPosition = currentPosition
            } else {
                delay(delayBy)
            }
        }
    }

    private fun notifyAtPosition(
        position: Int,
        delayBy: Long
    ): Flow<Boolean> = flow {
        // Loops until the collecting coroutine is cancelled. Once the position reaches the target,
        // true is emitted on every pass with no delay in between.
        while (true) {
            val currentPosition = player?.currentPosition ?: 0L
            if (position <= currentPosition) {
                emit(true)
            } else {
                delay(delayBy)
            }
        }
    }

}
