/*
 * Dagger component whose `inject` method fills a `DeeplinkHandler`'s injected members. Its
 * generated builder needs an `MVAnalyticsEntryPoint` instance before it can be built.
 */
package com.obdavex.mva.controller.deeplink.di

import unnamed.MVAnalyticsEntryPoint
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

/**
 * Activity-scoped; any bindings it needs come from MVAnalyticsEntryPoint.
 */
@ActivityScope
@Component(
    dependencies = [(MVAnalyticsEntryPoint::class)]
)
interface DeepLinkComponent {

  fun inject(deepLinkHandler: DeeplinkHandler)
}
