/*
 * Creates SalesViewModel from injected dependencies and Dispatchers.IO. Unlike the A factory, it
 * passes an AmplitudeHelper and no MediaRepository.
 */
package com.obdavex.mva.sales.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.sales.data.repository.SalesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class SalesViewModelBFactory @Inject constructor(
    private val analyticsHelper: MVAnalyticsHelper,
    private val application: MVApplication,
    private val salesRepo: SalesRepository,
    private val profileUseCase: GetProfileUseCase,
    private val loginModule: LoginModule,
    private val amplitudeHelper: AmplitudeHelper
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must follow SalesViewModel's constructor
        // parameters. modelClass is ignored and the unchecked cast is applied whatever type is
        // requested.
        @Suppress("UNCHECKED_CAST")
        return SalesViewModel(
            salesRepo,
            Dispatchers.IO,
            analyticsHelper,
            profileUseCase,
            loginModule,
            application,
            amplitudeHelper
        ) as T
    }
}
