/*
 * Creates SalesViewModelA from injected dependencies, passing Dispatchers.IO as its background
 * dispatcher.
 */
package com.obdavex.mva.sales.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.media.data.repository.MediaRepository
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.sales.data.repository.SalesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

internal class SalesViewModelAFactory @Inject constructor(
    private val mediaRepo: MediaRepository,
    private val salesRepo: SalesRepository,
    private val profileUseCase: GetProfileUseCase,
    private val loginModule: LoginModule,
    private val analyticsHelper: MVAnalyticsHelper,
    private val application: MVApplication
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The modelClass argument is ignored, so every request returns a SalesViewModelA. The cast
        // to T is unchecked because of erasure, so asking for another type fails only where the
        // caller uses the result as that type.
        @Suppress("UNCHECKED_CAST")
        return SalesViewModelA(
            salesRepo = salesRepo,
            mediaRepo = mediaRepo,
            ioDispatcher = Dispatchers.IO,
            analytics = analyticsHelper,
            profileUseCase = profileUseCase,
            loginModule = loginModule,
            application = application
        ) as T
    }
}
