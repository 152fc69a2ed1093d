package com.obdavex.mva.profile.view_profile.presentation.view.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Represents a function with no arguments. */
public class ProfileFragmentViewModelsFactory10 (
    private val `function`: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory  {

    /** Invokes the function. */
    override fun invoke(): ViewModelProvider.Factory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: function.defaultViewModelProviderFactory

}
