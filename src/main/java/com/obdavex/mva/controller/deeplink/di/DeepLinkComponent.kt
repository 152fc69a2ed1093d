package com.obdavex.mva.controller.deeplink.di

import unnamed.MVAnalyticsEntryPoint as AppComponent
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

/**
 * Activity-scoped; any bindings it needs come from AppComponent.
 */
@ActivityScope
@Component(
    dependencies = [(AppComponent::class)]
)
interface DeepLinkComponent {

  fun inject(deepLinkHandler: DeeplinkHandler)
}
