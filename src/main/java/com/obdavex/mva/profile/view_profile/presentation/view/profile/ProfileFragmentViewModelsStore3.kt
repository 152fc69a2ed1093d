package com.obdavex.mva.profile.view_profile.presentation.view.profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Represents a function with no arguments. */
public class ProfileFragmentViewModelsStore3 (private val `function`: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore  {

    /** Invokes the function. */
    override fun invoke(): ViewModelStore = function.value.viewModelStore

}
