/*
 * Shows the end-of-session screen for one media item, where the user can rate it, share it or
 * close it. onViewCreated reads the media id from the fragment arguments, then observes the view
 * model's details for that id. A successful result stores the media, fills the title, author and
 * cover, and starts the favourite check. Any other result closes the activity. A rating is
 * tracked, then sent; once saved, the rating bar locks. Whenever the view is torn down, a
 * membership broadcast goes out if neither purchase flag is set.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModel
import com.obdavex.mva.meditation.meditation.presentation.viewmodel.MeditationsViewModelFactory
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.R
import dagger.hilt.android.AndroidEntryPoint
import com.obdavex.mva.meditation.databinding.MeditationsCompletionBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MeditationsCompletionFragment : Hilt_MeditationsCompletionFragment() {

    private var _binding: MeditationsCompletionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var meditationsViewModelFactory: MeditationsViewModelFactory

    /**
     * The owner is this fragment, so the view model is not shared with the activity or sibling
     * fragments.
     */
    private val meditationsViewModel: MeditationsViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { meditationsViewModelFactory }
    )
    /**
     * Stays 0 when the argument is absent, and 0 is then the id passed to the view model.
     */
    var mediaId = 0L
    /**
     * An empty instance until a Success result replaces it, so rating before that tracks this
     * placeholder.
     */
    var media: OVMedia = OVMedia()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MeditationsCompletionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super and before the binding is cleared, while the fragment is still
        // attached, so requireContext succeeds; it fires on every view teardown.
        redirectToSalesPageIfNeeded()

        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before initObservers, which captures mediaId when it calls getMediaDetails.
        readArguments()
        initLayout()
        initObservers()
    }

    private fun initLayout() {
        binding.crbCompletionRateBar.setOnRatingBarChangeListener { _, rating, _ -> onRatingChanged(rating) }
        binding.btnCompletionClose.setOnClickListener { onCloseClicked() }

        binding.includeToolbarSharable.ivToolbarBack.setOnClickListener { onCloseClicked() }
        binding.includeToolbarSharable.ivToolbarShare.setOnClickListener { onShareMediaItemClicked() }
    }

    private fun initObservers() {
        meditationsViewModel.getMediaDetails(mediaId).observe(viewLifecycleOwner, { onMediaResult(it) })
    }

    private fun onMediaResult(result: MVResult<*>) {
        when (result) {
            is MVResult.Success -> {
                // The cast assumes the Success payload is an OVMedia.
                media = result.data as OVMedia

                updateUI()

                // Needs media.isSound(), so it has to run after media is assigned.
                initViewModel()
            }
            else -> {
                // Any result other than Success ends the screen with a generic error toast.
                requireActivity().finish()
                Toast.makeText(requireActivity(), R.string.global_generic_error_message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun initViewModel() {
        meditationsViewModel.isMediaAddedToFavorite(mediaId, media.isSound())
    }

    private fun onRatingChanged(rating: Float) {
        meditationsViewModel.trackMeditationRated(media, rating)

        // Each rating change adds another observer, and every emission calls onRatingCompleted
        // whatever the payload.
        meditationsViewModel.rateMedia(mediaId, rating).observe(viewLifecycleOwner, { onRatingCompleted() })
    }

    private fun onRatingCompleted() {
        binding.tvCompletionShareSection.visibility = View.VISIBLE
        // Makes the bar read-only, so the user can rate only once per view.
        binding.crbCompletionRateBar.setIsIndicator(true)

        requireContext().sendBroadcast("show_rating_dialog")
    }

    private fun onShareMediaItemClicked() {
        // The coroutine is bound to the fragment lifecycle, not the view's.
        lifecycleScope.launch { shareMediaItem(this@MeditationsCompletionFragment) }
    }

    private fun onCloseClicked() {
        requireActivity().finish()
    }

    private fun readArguments() {
        // A missing bundle or key both give 0.
        mediaId = arguments?.getLong("EXTRA_TAG_MEDIA_ID", 0L) ?: 0L
    }

    private fun redirectToSalesPageIfNeeded() {
        if (!PreferenceHelper.isMembershipPurchased() && !PreferenceHelper.isOmvanaPurchased()) {
            requireContext().sendBroadcast("show_membership_flow")
        }
    }

    fun showShareIntent(shortLink: String?) {
        val shareIntent = Intent()

        with(shareIntent) {
            action = Intent.ACTION_SEND
            type = "text/plain"
            // The title and the short link fill the share text's format arguments in that order.
            putExtra(Intent.EXTRA_TEXT, getString(R.string.meditation_see_obdavex_share_text, media.title, shortLink))
        }

        // createChooser asks for an app every time instead of using a remembered default.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.global_android_share_title)))
    }

    private fun updateUI() {
        // A null title leaves the text empty instead of failing.
        binding.tvCompletionTitle.text = media.title?.capitalizeIt()?.trim()
        binding.tvCompletionAuthor.text = media.author?.name?.capitalizeIt()?.trim()
        binding.ivAlbumArt.loadUrl(
            media.coverAsset?.url,
            ColorUtils.getColor(requireContext(), R.color.black_10)
        )
    }
}
