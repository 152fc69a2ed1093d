package com.obdavex.mva.profile.view_profile.presentation.view.profile

import androidx.fragment.app.Fragment

/** Represents a function with no arguments. */
public class ProfileFragmentViewModelsFragment6 (private val `function`: Fragment) : () -> Fragment  {

    /** Invokes the function. */
    override fun invoke(): Fragment = function

}
