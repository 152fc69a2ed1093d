/*
 * Returns the fragment it was built with, every time it is invoked.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import androidx.fragment.app.Fragment

class FragmentViewModelProducer(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke() = fragment
}
