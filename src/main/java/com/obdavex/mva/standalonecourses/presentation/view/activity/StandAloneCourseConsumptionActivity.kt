/*
 * Hosts a course-consumption screen in a single fragment container. On first creation it copies
 * the course and quest ids from the launching intent into a course fragment and tags it. Videos
 * are added over that fragment on the back stack, so back closes a video before it closes the
 * activity. When the network returns, the tagged fragment is asked to fetch its data again.
 * Fragment lifecycle callbacks are registered before super.onCreate and unregistered on the final
 * back press or in onDestroy.
 */
package com.obdavex.mva.standalonecourses.presentation.view.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentContainerView
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionFragment
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseConsumptionVideoFragment
import dagger.hilt.android.AndroidEntryPoint
import com.obdavex.mva.databinding.ActivityStandAloneCourseConsumptionBinding as ConsumptionActivityBinding
import unnamed.ConsumptionActivityCallbacks
import unnamed.ConsumptionFragmentLifecycleCallbacks

@AndroidEntryPoint
class StandAloneCourseConsumptionActivity : Hilt_StandAloneCourseConsumptionActivity() {
  companion object {

    /**
     * Only the course fragment is tagged with this, so a lookup finds it and not the video fragment.
     */
    private const val CONSUMPTION_FRAGMENT_TAG = "javaClass"
  }

  private lateinit var binding: ConsumptionActivityBinding

  private val fragmentLifecycleCallbacks = ConsumptionFragmentLifecycleCallbacks(this)

  val fragmentCallbacks = ConsumptionActivityCallbacks(this)

  /**
   * Returns null when no fragment has the tag or the tagged one is of another type.
   */
  private fun consumptionFragment(): StandAloneCourseConsumptionFragment? =
    supportFragmentManager.findFragmentByTag(CONSUMPTION_FRAGMENT_TAG) as? StandAloneCourseConsumptionFragment

  public override fun onCreate(savedInstanceState: Bundle?) {
    // Registered before super, which attaches the fragments restored on recreation.
    supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    super.onCreate(savedInstanceState)
    // The root view of the layout is the fragment container itself
    val view = layoutInflater.inflate(2131624002, null, false) ?: throw NullPointerException("rootView")
    val container = view as FragmentContainerView
    binding = ConsumptionActivityBinding.bind(container)
    setContentView(container)
    // After recreation the fragment manager restores the tagged fragment, so adding it again here
    // would stack a second copy.
    if (savedInstanceState == null) {
      showConsumptionFragment()
    }
  }

  public override fun onNetworkConnected() {
    super.onNetworkConnected()
    // Does nothing when no course fragment is attached.
    consumptionFragment()?.fetchDataAfterNetworkFailure()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun showConsumptionFragment() {
    // The intent must carry extras or the !! throws; a missing key yields Integer.MIN_VALUE for
    // that id.
    val courseId = intent.extras!!.getInt("course_id", Integer.MIN_VALUE)
    val questId = intent.extras!!.getInt("QUEST_ID", Integer.MIN_VALUE)

    val bundle = Bundle().apply {
      putInt("course_id", courseId)
      putInt("QUEST_ID", questId)
    }

    val fragment = StandAloneCourseConsumptionFragment().apply {
      arguments = bundle
    }
    // Not put on the back stack, so back from the course screen alone reaches the finish branch.
    supportFragmentManager.beginTransaction()
      .replace(binding.fragmentContainer.id, fragment, CONSUMPTION_FRAGMENT_TAG)
      .commit()
  }

  fun showVideoConsumptionFragment(assetId: String, resource: StandAloneCourseConsumptionModel.Resource, courseId: Int) {
    val bundle = Bundle().apply {
      putString("ASSET_ID", assetId)
      putParcelable("resource", resource)
      putInt("course_id", courseId)
    }

    val videoFragment = StandAloneCourseConsumptionVideoFragment().apply {
      arguments = bundle
    }
    // Added rather than replaced, so the course fragment stays underneath and shows again when
    // this entry is popped.
    supportFragmentManager.beginTransaction()
      .add(binding.fragmentContainer.id, videoFragment)
      .addToBackStack(null)
      .commit()
  }

  override fun onBackPressed() {
    // Each shown video adds one back stack entry, and each back press pops one.
    if (supportFragmentManager.backStackEntryCount > 0) {
      supportFragmentManager.popBackStack()
      return
    }
    supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    // With nothing on the back stack, back closes the whole activity.
    finish()
    super.onBackPressed()
  }

  public override fun onDestroy() {
    supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
    super.onDestroy()
  }
}
