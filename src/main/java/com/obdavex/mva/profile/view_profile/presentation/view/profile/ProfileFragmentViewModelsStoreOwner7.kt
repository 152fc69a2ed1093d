package com.obdavex.mva.profile.view_profile.presentation.view.profile

import androidx.lifecycle.ViewModelStoreOwner

/** Represents a function with no arguments. */
public class ProfileFragmentViewModelsStoreOwner7 (private val `function`: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner  {

    /** Invokes the function. */
    override fun invoke(): ViewModelStoreOwner = function()

}
