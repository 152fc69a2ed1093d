package com.obdavex.mva.profile.view_profile.presentation.view.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Represents a function with no arguments. */
public class ProfileFragmentViewModelsExtras4 (private val `function`: (() -> CreationExtras?)?, private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras  {

    /** Invokes the function. */
    override fun invoke(): CreationExtras = function?.invoke() ?: ((owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)

}
