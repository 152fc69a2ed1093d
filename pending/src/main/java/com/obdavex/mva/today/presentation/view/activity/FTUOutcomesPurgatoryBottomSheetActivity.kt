/*
 * Shows a bottom sheet with a welcome text and a masterclass intro card, and loads one media item
 * through MediaViewModel. On Success it puts the cover image on the thumbnail and, if playback is
 * pending, swaps the card for a VideoPlayerFragment. On Error with nothing loaded yet, it restores
 * the card and shows a common or no-internet message depending on the network. Dagger injection in
 * onCreate must come before the view model is built, because the factory is injected. Back press
 * opens FTUOutcomesPurgatoryActivity and slides this sheet down.
 */
package com.obdavex.mva.today.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.platform.core.util.AppUtils
import app.platform.core.util.loadUrl
import app.platform.main.common.activity.BaseActivity
import app.platform.main.common.message.MessageType
import app.platform.main.common.message.showMessage
import app.platform.main.databinding.ActivityPurgatoryBottomSheetBinding
import app.platform.main.media.di.DaggerMediaComponent
import app.platform.main.media.viewmodel.Error
import app.platform.main.media.viewmodel.Loading
import app.platform.main.media.viewmodel.MediaState
import app.platform.main.media.viewmodel.MediaViewModel
import app.platform.main.media.viewmodel.Success
import app.platform.main.media.viewmodel.ViewModelFactory
import app.platform.network.NetworkUtils
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.util.MediaUtils
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.ui.video_player.fragment.VideoPlayerFragment
import retrofit2.HttpException
import java.net.UnknownHostException
import javax.inject.Inject

class FTUOutcomesPurgatoryBottomSheetActivity : BaseActivity() {

    /**
     * Built in onCreate after injection; onDestroy reads it to detach the observer.
     */
    private lateinit var mMediaViewModel: MediaViewModel
    private lateinit var binding: ActivityPurgatoryBottomSheetBinding
    /**
     * When true, the next Success starts playback; showIntroVideo clears it, so a later Success
     * only refreshes the thumbnail.
     */
    private var videoPending = false
    /**
     * Stays null until the first Success; the Error branch resets the card only while it is null.
     */
    private var media: ChannelsEntity.Media? = null
    /**
     * Set true on HTTP or unknown-host failures and never reset here.
     */
    private var loadFailed = false

    @Inject lateinit var mViewModelFactory: ViewModelFactory

    /**
     * The zero enter animation with slide_out_down makes this sheet slide down over the newly
     * started activity before it finishes.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, FTUOutcomesPurgatoryActivity::class.java))
        overridePendingTransition(0, R.anim.slide_out_down)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        // Called before super.onCreate so the sheet slides in from the bottom with no exit
        // animation for the previous screen.
        overridePendingTransition(R.anim.slide_in_bottom, 0)
        super.onCreate(savedInstanceState)
        binding = ActivityPurgatoryBottomSheetBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Must run before the view model is built, or reading the lateinit mViewModelFactory
        // throws UninitializedPropertyAccessException.
        DaggerMediaComponent.builder()
            .appComponent((application as MVApplication).appComponent())
            .build()
            .inject(this)

        binding.masterClassIntroTitle.text = getString(R.string.welcome_to_obdavex)
        binding.masterClassDescription.text = getString(R.string.watch_the_video_masterclass)
        binding.buttonGotIt.text = getString(R.string.bottom_sheet_got_it)
        binding.masterClassVideoHintText.text = getString(R.string.what_is_a_master_class)

        // Each view gets a ClickHandler with this activity and its own index: 0 for the card, 1
        // for close, 2 for got it.
        binding.masterclassIntroCardView.setOnClickListener(ClickHandler(0, this))
        binding.buttonClose.setOnClickListener(ClickHandler(1, this))
        binding.buttonGotIt.setOnClickListener(ClickHandler(2, this))

        // LOAD VIDEO
        mMediaViewModel =
            ViewModelProvider(this, mViewModelFactory).get(MediaViewModel::class.java)
        // The observation is tied to this activity's lifecycle, so states are only delivered while
        // it is active.
        mMediaViewModel.loadMedia(2677)
        mMediaViewModel.mediaState().observe(this, mediaObserver)
    }

    /**
     * Requires media with a non-null mediaAsset, or the !! throws a NullPointerException;
     * INVISIBLE keeps the card's layout space while the player shows.
     */
    private fun showIntroVideo() {
        binding.masterclassIntroCardView.visibility = View.INVISIBLE
        binding.masterclassIntroVideoFragmentContainer.visibility = View.VISIBLE
        binding.masterclassIntroMediaLoading.visibility = View.GONE
        val mediaAsset = media?.mediaAsset
        val track = MediaUtils.toTrack(mediaAsset!!)
        val videoContainer = binding.masterclassIntroVideoFragmentContainer

        // Starts playback at position zero with player type 0.
        val args = Bundle()
        args.putParcelable("track", track)
        args.putBoolean("is_video_playing", true)
        args.putInt("arg track start time", 0)
        args.putInt("player_type", 0)
        // Any exception while building or committing the fragment is printed and ignored, and
        // videoPending is cleared anyway, so there is no retry.
        try {
            val videoFragment = VideoPlayerFragment().apply { arguments = args }
            supportFragmentManager.beginTransaction()
                .add(videoContainer.id, videoFragment, "VideoFragment")
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        videoPending = false
    }

    override fun onDestroy() {
        mMediaViewModel.mediaState().removeObserver(mediaObserver)
        super.onDestroy()
    }

    /**
     * Loading does nothing, and state types other than the three checked ones are ignored.
     */
    private val mediaObserver = Observer<MediaState> { state ->
        if (state is Loading) {
            // Nothing to do while the media is loading
        } else if (state is Success) {
            media = state.media
            binding.masterClassVideoThumbnail.loadUrl(
                R.drawable.placeholder_dummy,
                media?.coverAsset?.url
            )
            if (videoPending) {
                showIntroVideo()
            }
        } else if (state is Error) {
            val throwable = state.throwable
            // Only these two failure types set loadFailed; other errors still reach the branch
            // below.
            if (throwable is HttpException || throwable is UnknownHostException) {
                loadFailed = true
            }
            // An Error after an earlier Success leaves the thumbnail and player as they are.
            if (media == null) {
                binding.masterclassIntroCardView.visibility = View.VISIBLE
                binding.masterclassIntroVideoFragmentContainer.visibility = View.GONE
                binding.masterclassIntroMediaLoading.visibility = View.GONE
                // With an active network, the failure is shown as a common error; with none, it is
                // shown as no internet.
                if (NetworkUtils.isActiveNetwork(this@FTUOutcomesPurgatoryBottomSheetActivity)) {
                    // Show Common error
                    showMessage(
                        MessageType.Error,
                        0,
                        getString(R.string.error_common)
                    )
                } else {
                    // Show No Internet Error
                    showMessage(
                        MessageType.NoInternet,
                        0,
                        getString(R.string.no_internet_connection)
                    )
                }
            }
        }
    }
}
