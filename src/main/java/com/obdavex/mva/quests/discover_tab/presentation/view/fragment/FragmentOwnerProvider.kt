/*
 * Returns, on every call, the fragment it was constructed with.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
  private val fragment: Fragment
) : Function0<Fragment> {
  override fun invoke() = fragment
}
