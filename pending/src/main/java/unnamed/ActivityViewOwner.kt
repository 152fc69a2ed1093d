/*
 * Bundles the four AndroidX owner roles a hosted view looks up (lifecycle, view model store, saved
 * state registry and back press dispatcher) into one object built from a view group and an
 * Activity. Each role is backed by its own instance, created when the object is built. The getters
 * return those same instances every time, so every caller shares one registry, store and
 * dispatcher for the object's life.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Provides the lifecycle, view model store, saved state registry and back press dispatcher
 * for a view shown over an Activity.
 */
class ActivityViewOwner :
    LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner, OnBackPressedDispatcherOwner {
    /**
     * Created with this object as its owner, so the registry exposed through savedStateRegistry
     * belongs to this object and not to the Activity.
     */
    private val savedStateController = SavedStateRegistryController.create(this)
    private val savedStateBundle = Bundle()

    private val decorView: View
    /**
     * A new LifecycleRegistry starts in the INITIALIZED state; the lifecycle getter hands out this
     * same instance on every call.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Built once with a fallback runnable, which the dispatcher runs when a back press reaches it
     * and no enabled callback is registered.
     */
    override val onBackPressedDispatcher: OnBackPressedDispatcher =
        OnBackPressedDispatcher(SharedRunnable(18))

    override val viewModelStore: ViewModelStore = ViewModelStore()

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    /**
     * Reads the decor view from the Activity's window during construction, so the Activity must
     * already have its window.
     */
    constructor(view: ViewGroup, activity: Activity) {
        this.decorView = activity.window.decorView
    }
}
