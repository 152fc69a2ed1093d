/*
 * Shows one feature banner image from a set of banners and opens its link when tapped. newInstance
 * packs the banner, the total count and this banner's position into the arguments, and onCreate
 * reads them back. onViewCreated injects the analytics helper before setupViews runs, because the
 * click handler set up there uses it. Padding in setupViews depends on position and count, so the
 * first and last banners get different outer edges. A tap records an analytics event, then sends
 * chat deeplinks to a shared handler and every other URL to an ACTION_VIEW intent.
 */
package com.obdavex.mva.today.presentation.view.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.connections.utils.helpers.handleBannerDeeplink
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ItemFeatureBannerBinding
import com.obdavex.mva.meditation.di.MeditationsModule
import com.obdavex.mva.today.di.DaggerTodayComponent
import com.obdavex.mva.today.domain.model.FeatureBannerModel
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class FeatureBannerFragment : Fragment() {

  companion object {
    private const val FEATURE_BANNER_PARCEL = "FEATURE_BANNER_PARCEL"
    private const val INTENT_BANNER_COUNT = "INTENT_BANNER_COUNT"
    private const val INTENT_BANNER_POSITION = "INTENT_BANNER_POSITION"

    @JvmStatic
    fun newInstance(featureBanner: FeatureBannerModel, count: Int, position: Int): FeatureBannerFragment {
      return FeatureBannerFragment().apply {
        arguments = Bundle().apply {
          putParcelable(FEATURE_BANNER_PARCEL, featureBanner)
          putInt(INTENT_BANNER_COUNT, count)
          putInt(INTENT_BANNER_POSITION, position)
        }
      }
    }
  }

  @Inject
  lateinit var mvAnalyticsHelper: MVAnalyticsHelper

  private lateinit var featureBanner: FeatureBannerModel
  var bannerCount: Int = 0
  var bannerPosition: Int = 0
  private var _binding: ItemFeatureBannerBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
   * because _binding is null there.
   */
  private val binding get() = _binding!!
  private val isTablet: Boolean = ResourceUtils.getBoolean(R.bool.isTablet)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Throws if the banner argument is missing, so the fragment has to be created through
    // newInstance.
    featureBanner = requireArguments().getParcelable(
      FEATURE_BANNER_PARCEL
    )!!
    bannerCount = requireArguments().getInt(INTENT_BANNER_COUNT)
    bannerPosition = requireArguments().getInt(INTENT_BANNER_POSITION)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = ItemFeatureBannerBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Must run before setupViews, because the click handler reads the lateinit mvAnalyticsHelper.
    injectDependencies()
    setupViews()
  }

  private fun injectDependencies() {
    DaggerTodayComponent
      .builder()
      .meditationsModule(
        MeditationsModule(
          requireActivity().application
        )
      )
      .appComponent((requireActivity().applicationContext as MVApplication).mAppComponent)
      .build().inject(this)
  }

  private fun setupViews() {
    binding.imageView.also {
      val padding15 = DimensUtils.getDimensionPixelOffset(requireContext(), R.dimen.padding_15)
      val padding20 = DimensUtils.getDimensionPixelOffset(requireContext(), R.dimen.padding_20)
      val padding10 = DimensUtils.getDimensionPixelOffset(requireContext(), R.dimen.padding_10)
      val padding1 = DimensUtils.getDimensionPixelOffset(requireContext(), R.dimen.padding_1)
      // Outer edges use different padding from inner gaps. On a phone with count 3, position 0
      // gets padding_20 on the left and padding_15 on the right, position 2 the reverse, and
      // position 1 gets padding_15 on both sides. With count 1, both sides are outer edges.
      // Tablets use padding_1 on outer edges and no bottom padding.
      if (isTablet) {
        it.updateLayoutParams<ViewGroup.LayoutParams> {
          it.setPadding(if (bannerPosition == 0) padding1 else padding15,
            padding20,
            if (bannerPosition == bannerCount-1) padding1 else padding15,
            0
          )
        }
      } else {
        it.updateLayoutParams<ViewGroup.LayoutParams> {
          it.setPadding(if (bannerPosition == 0) padding20 else padding15,
            padding10,
            if (bannerPosition == bannerCount-1) padding20 else padding15,
            padding15)
        }
      }
    }

    binding.imageView.loadUrl(
      featureBanner.imageUrl,
      binding.imageView.convertToDrawable(R.drawable.placeholder_dummy)
    )

    binding.imageView.setOnClickListener {
      try {
        trackFeatureBannerClicked()
        // Only URLs containing the chat deeplink prefix go to handleBannerDeeplink. Any other URL,
        // including a null one parsed as an empty Uri, goes to an ACTION_VIEW intent, and the
        // catch below absorbs the case where no activity can handle it.
        if (featureBanner.url != null && featureBanner.url!!.contains("com.obdavex.mvacademy://chat/")) {
          handleBannerDeeplink(requireContext(), featureBanner.url)
        } else {
          requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(featureBanner.url ?: "")).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
          ))
        }
      } catch (e: ActivityNotFoundException) {
        // No app can open the banner URL; ignore the click
      }
    }
  }

  private fun trackFeatureBannerClicked() {
    mvAnalyticsHelper.tracker.track(
      "featured_banner_clicked", getEmptyHashMap().apply {
        put("cta", featureBanner.url.orEmpty().emptyIfNull())
        put("tab", "today")
        put("banner_count", bannerCount)
        // Position is reported one-based: position 0 is sent as 1, position 2 as 3, and any
        // negative position as 0.
        put("banner_position", if(bannerPosition>=0) bannerPosition+1 else 0)
      }
    )
  }
}
