/*
 * Routes media route calls straight to a MediaRouter, so callers depend only on MediaRouterApi.
 */
package com.bitmovin.player.core.cast

import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

internal class MediaRouterWrapper(
    private val mediaRouter: MediaRouter,
) : MediaRouterApi {
    override fun removeCallback(callback: MediaRouter.Callback) {
        mediaRouter.removeCallback(callback)
    }

    /**
     * Returns the router's currently selected route, which includes the default one.
     */
    override fun getSelectedRoute(): MediaRouter.RouteInfo {
        return mediaRouter.selectedRoute
    }

    override fun addCallback(selector: MediaRouteSelector, callback: MediaRouter.Callback) {
        mediaRouter.addCallback(selector, callback)
    }
}
