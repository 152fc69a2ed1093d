/*
 * Base for programs fragments, holding optional callbacks and a no-op tooltip hook for subclasses.
 */
package com.obdavex.mva.ui.home.programs.presentation.fragment

import androidx.fragment.app.Fragment
import com.obdavex.mva.ui.home.programs.ProgramsCallbacks

abstract class BaseProgramsFragment : Fragment() {

  var callbacks: ProgramsCallbacks? = null
  open fun showTooltip() {}
}
