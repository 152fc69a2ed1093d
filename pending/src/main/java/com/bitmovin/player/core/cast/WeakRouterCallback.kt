/*
 * Lets a MediaRouter callback stay registered without keeping its dialog launcher alive, and has
 * it unregister itself once that launcher is gone.
 */
package com.bitmovin.player.core.cast

import androidx.mediarouter.media.MediaRouter
import java.lang.ref.WeakReference

/**
 * Holds its [CastDialogLauncher] only weakly. On every provider or route change it removes itself
 * from the router, if [ReferenceUtils.isCleared] holds for that reference.
 */
internal class WeakRouterCallback(handler: CastDialogLauncher) : MediaRouter.Callback() {
    /**
     * Only a weak reference is kept, so the router's hold on this callback does not stop the
     * launcher from being collected.
     */
    private val handlerRef = WeakReference(handler)

    /**
     * Until one of the router events below arrives, a collected launcher leaves this callback
     * attached to the router.
     */
    private fun unregisterIfHandlerGone(router: MediaRouter) {
        if (!ReferenceUtils.isCleared(handlerRef)) {
            return
        }

        router.removeCallback(this)
    }

    override fun onProviderAdded(router: MediaRouter, provider: MediaRouter.ProviderInfo) =
        unregisterIfHandlerGone(router)

    override fun onProviderChanged(router: MediaRouter, provider: MediaRouter.ProviderInfo) =
        unregisterIfHandlerGone(router)

    override fun onProviderRemoved(router: MediaRouter, provider: MediaRouter.ProviderInfo) =
        unregisterIfHandlerGone(router)

    override fun onRouteAdded(router: MediaRouter, info: MediaRouter.RouteInfo) =
        unregisterIfHandlerGone(router)

    override fun onRouteChanged(router: MediaRouter, info: MediaRouter.RouteInfo) =
        unregisterIfHandlerGone(router)

    override fun onRouteRemoved(router: MediaRouter, info: MediaRouter.RouteInfo) =
        unregisterIfHandlerGone(router)
}
