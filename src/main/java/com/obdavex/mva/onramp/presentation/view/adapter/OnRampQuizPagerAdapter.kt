/*
 * Supplies quiz pages to a pager. Page 0 is the onboarding fragment, and each later page is a
 * question fragment whose QUESTION_ID argument is its position minus one, so position 3 asks for
 * question 2.
 */
package com.obdavex.mva.onramp.presentation.view.adapter

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obdavex.mva.onramp.presentation.view.fragment.GrowthQuizQuestionsFragment
import com.obdavex.mva.onramp.presentation.fragment.OnBoardingFragment
import java.lang.ref.SoftReference

class OnRampQuizPagerAdapter(fm: FragmentManager, private var count: Int) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Created fragments are kept by position behind soft references. The garbage collector may
     * clear these, so a lookup can return an empty reference.
     */
    var fragments = SparseArray<SoftReference<Fragment>>()

    override fun getCount(): Int = count

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        if (position == 0) {
            fragment = OnBoardingFragment()
            fragments.put(0, SoftReference(fragment))
        } else {
            fragment = GrowthQuizQuestionsFragment()
            val args = Bundle()
            args.putInt("QUESTION_ID", (position - 1))

            fragment.arguments = args
            fragments.put(position, SoftReference(fragment))
        }
        return fragment
    }
}
