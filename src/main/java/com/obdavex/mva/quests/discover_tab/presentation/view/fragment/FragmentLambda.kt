/*
 * Supplies, on each invoke, the same Fragment given to its constructor.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import androidx.fragment.app.Fragment

public class FragmentLambda(
  private val fragment: Fragment,
) : Function0<Fragment> {
  public override fun invoke(): Fragment = fragment
}
