/*
 * Supplies seven onboarding pages. Page 0 is a GrowthAreasFragment and pages 1 to 6 are
 * OutcomesFragments, each stored by position through a soft reference that replaces any earlier
 * entry.
 */
package unnamed

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obdavex.mva.onramp.presentation.fragment.GrowthAreasFragment
import com.obdavex.mva.onramp.presentation.fragment.OutcomesFragment
import java.lang.ref.SoftReference

class OnboardingPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

  private val pageCount: Int = 7

  private val fragmentRefs = SparseArray<SoftReference<Fragment>>()

  override fun getCount(): Int = pageCount

  override fun getItem(position: Int): Fragment = if (position == 0) {
    GrowthAreasFragment().also {
      fragmentRefs.put(position, SoftReference(it))
    }
  } else {
    OutcomesFragment().apply {
      arguments = Bundle().apply {
        // QUESTION_ID is position minus one, so ids run 0 to 5; position 3 gets 2.
        putInt("QUESTION_ID", position - 1)
      }
      fragmentRefs.put(position, SoftReference(this))
    }
  }
}
