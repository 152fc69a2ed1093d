/*
 * Opens the MediaRouter chooser or controller dialog from an activity it finds through a weakly
 * held context. The fragment manager hosts the dialog. The route selector decides which dialog is
 * used, and a router callback is registered only while the selector is non-empty.
 */
package com.bitmovin.player.core.cast

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.mediarouter.app.MediaRouteDialogFactory
import androidx.mediarouter.media.MediaRouteSelector
import java.lang.ref.WeakReference

internal class CastDialogLauncher(context: Context) {
    /**
     * Held weakly, so the context can be collected. If it is gone, no activity is found and
     * showRouteDialog throws the FragmentActivity error.
     */
    private val contextRef = WeakReference(context)
    private val mediaRouterWrapper = RouterFactory.createRouter(context)
    private val routeChangeCallback = WeakRouterCallback(this)
    private var routeSelector: MediaRouteSelector = MediaRouteSelector.EMPTY
    private var dialogFactory: MediaRouteDialogFactory = MediaRouteDialogFactory.getDefault()

    /**
     * Walks the chain of baseContext values until it reaches an Activity. It returns null when the
     * chain ends in a context that is not a ContextWrapper.
     */
    private fun findActivity(): Activity? {
        var context = contextRef.get()
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    private fun findFragmentManager(): FragmentManager? {
        val activity = findActivity()
        return if (activity is FragmentActivity) activity.supportFragmentManager else null
    }

    /**
     * Shows a dialog associated with this launcher.
     *
     * Uses the fragment manager to add fragments to the activity.
     *
     * @return true if the dialog was shown
     */
    fun showRouteDialog(): Boolean {
        val context = contextRef.get()

        // A finishing activity or one without window focus is rejected before any fragment is
        // added.
        if (context is Activity && (context.isFinishing || !context.hasWindowFocus())) {
            throw IllegalStateException(
                "Invalid Context! Ensure to call BitmovinCastManager.getInstance().updateContext(\u2026) on every activity",
            )
        }

        val fm = findFragmentManager() ?: throw IllegalStateException(
            "The activity must be a subclass of FragmentActivity",
        )
        val info = mediaRouterWrapper.getSelectedRoute()
        // The chooser is shown when the selected route is the default or Bluetooth route, or does
        // not match the selector. For example, with an empty selector and the phone speaker
        // selected, the chooser opens. Otherwise the controller for the current route opens.
        return if (info.isDefaultOrBluetooth || !info.matchesSelector(routeSelector)) {
            // An existing fragment with the same tag means a chooser is already open, so no second
            // one is added and the method returns false.
            if (fm.findFragmentByTag(DIALOG_FRAGMENT_TAG_CHOOSER) != null) {
                return false
            }
            val fragment = dialogFactory.onCreateChooserDialogFragment()
            fragment.routeSelector = routeSelector
            fragment.show(fm, DIALOG_FRAGMENT_TAG_CHOOSER)
            true
        } else {
            if (fm.findFragmentByTag(DIALOG_FRAGMENT_TAG_CONTROLLER) != null) {
                return false
            }
            val fragment = dialogFactory.onCreateControllerDialogFragment()
            fragment.show(fm, DIALOG_FRAGMENT_TAG_CONTROLLER)
            true
        }
    }

    /**
     * Sets the route selector for the dialog that is associated with this launcher.
     */
    fun setRouteSelector(selector: MediaRouteSelector) {
        // The callback moves to the new selector: it is removed only if the old selector
        // registered it, and added only for a non-empty new one. Setting an equal selector does
        // nothing.
        if (routeSelector != selector) {
            if (!routeSelector.isEmpty) {
                mediaRouterWrapper.removeCallback(routeChangeCallback)
            }
            if (!selector.isEmpty) {
                mediaRouterWrapper.addCallback(
                    selector,
                    routeChangeCallback,
                )
            }
            routeSelector = selector
        }
    }

    companion object {
        private const val DIALOG_FRAGMENT_TAG_CHOOSER = "MediaRouteChooserDialogFragment"
        private const val DIALOG_FRAGMENT_TAG_CONTROLLER = "MediaRouteControllerDialogFragment"
    }
}
