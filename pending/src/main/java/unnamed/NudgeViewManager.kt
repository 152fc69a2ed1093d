package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.lang.ref.WeakReference
import kotlinx.coroutines.withContext

/**
 * Manages the lifecycle of a nudge
 */
class NudgeViewManager(
    private val engagement: NudgeController,
    val nudge: Nudge,
    private var nudgeIndex: Int,
    private val options: NudgeTheme,
    private val callbacks: NudgeCallbacks,
    surveyResponses: Map<String, Any>
) {

    /**
     * Once true, show() and dispose() only log a warning and return. It is set last in dispose()
     * so the cleanup runs just once.
     */
    private var isDisposed = false

    private var onDispose: SwitchLambda8? = null

    private var composeView: ComposeView? = null

    private var composeHost: ViewGroup? = null

    private var pendingCounterUpdate = false


    val tracker = NewInstanceHolder()

    /**
     * toMutableMap copies the map, so edits here never reach the map passed in.
     */
    val surveyResponses = surveyResponses.toMutableMap()

    // Listener registered with the activity tracker
    private val activityListener = ActivityChangeListener2(this, 1)

    // Weak reference to the current activity
    private var activityRef: WeakReference<Activity>? =
        ActivityTracker2.getCurrentActivity()?.let { WeakReference(it) }

    /**
     * The listener stays registered until dispose() removes it, so every manager must be disposed
     * before the tracker lets go of it.
     */
    init {
        ActivityTracker2.listeners.add(activityListener)
    }


    val repositionActions = mutableListOf<() -> Unit>()

    private val counter = mutableStateOf(0)

    private val contentState = mutableStateOf<Any?>(null)

    fun dispose() {
        // If the manager is already disposed, exit early
        if (isDisposed) {
            NudgeController.LOGGER.logWarning("NudgeViewManager#dispose -- already disposed! variantId=${nudge.variantId}")
            return
        }
        NudgeController.LOGGER.logDebugLazy(ManagerLogLambda(this, 0))

        // remove ui in case that is still displayed
        removeNudgeView()

        // reset all the internal states
        tracker.items.clear()
        tracker.secondaryItems.clear()
        tracker.extraItems.clear()
        tracker.hasItems = false
        tracker.isEmpty.value = true

        activityRef?.clear()
        activityRef = null

        composeHost = null
        composeView = null

        repositionActions.clear()

        pendingCounterUpdate = false
        contentState.value = null

        // necessary so we dont create a memory leak
        ActivityTracker2.listeners.remove(activityListener)

        onDispose?.invoke()
        onDispose = null

        isDisposed = true
    }

    suspend fun fetchSurveys(variantId: String): List<Any?> {
        // ensures the nudge still has an activity
        val activity = activityRef?.get() ?: return emptyList()

        // A null result from the background fetch becomes an empty list, as does an activity that
        // has already been collected.
        return withContext(DispatcherHolder.dispatcher, FetchSurveysLambda(variantId, activity, null, 3))
            ?: emptyList()
    }

    fun show() {
        if (isDisposed) {
            NudgeController.LOGGER.logWarning("NudgeViewManager used after being disposed")
            return
        }

        // ensure we have an activity to display the nudge
        val activity = activityRef?.get() ?: return
        // walk up from the content view to the topmost ViewGroup so the overlay is drawn on top
        var root: ViewGroup = activity.findViewById(android.R.id.content)
        while (root.parent is ViewGroup) {
            root = root.parent as ViewGroup
        }

        // bump the counter once if an update is pending
        if (pendingCounterUpdate) {
            counter.value += 1
            pendingCounterUpdate = false
        }

        // create the compose container for rendering nudge UI
        val composeView = ComposeView(activity)
        composeView.setContent(
            composableLambdaInstance(234998301, true, NudgeMountLambda(this, 5)) as @Composable () -> Unit
        )

        // remove a previously shown overlay
        removeNudgeView()

        // Bind Lifecycle, ViewModel, SavedState, and Backpress Dispatcher owners to the root where missing
        val owner = ActivityViewOwner(root, activity)
        val logger = NudgeController.LOGGER
        logger.logDebugLazy(OwnerSetupLogs.bindingOwners)
        val controller = owner.savedStateRegistryController
        // performRestore must run while the lifecycle is still INITIALIZED, so it comes before
        // ON_CREATE. The isRestored check skips both steps once restore has happened.
        if (!controller.savedStateRegistry.isRestored) {
            logger.logDebugLazy(OwnerSetupLogs.restoringState)
            controller.performRestore(owner.savedState)
            val registry = owner.lifecycleRegistry
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        }
        logger.logDebugLazy(OwnerSetupLogs.checkingOwners)
        val ownerView = owner.ownerView
        // Owners already on the root are left alone. Otherwise the one found from ownerView is
        // reused, and the local owner is only the fallback. ComposeView needs these on its tree to
        // mount.
        if (root.findViewTreeLifecycleOwner() == null) {
            logger.logDebugLazy(OwnerSetupLogs.settingLifecycleOwner)
            root.setViewTreeLifecycleOwner(ownerView.findViewTreeLifecycleOwner() ?: owner)
        }
        if (root.findViewTreeViewModelStoreOwner() == null) {
            logger.logDebugLazy(OwnerSetupLogs.settingViewModelStoreOwner)
            root.setViewTreeViewModelStoreOwner(ownerView.findViewTreeViewModelStoreOwner() ?: owner)
        }
        if (root.findViewTreeSavedStateRegistryOwner() == null) {
            logger.logDebugLazy(OwnerSetupLogs.settingSavedStateRegistryOwner)
            root.setViewTreeSavedStateRegistryOwner(ownerView.findViewTreeSavedStateRegistryOwner() ?: owner)
        }
        if (root.findViewTreeOnBackPressedDispatcherOwner() == null) {
            logger.logDebugLazy(OwnerSetupLogs.settingBackPressedDispatcherOwner)
            root.setViewTreeOnBackPressedDispatcherOwner(ownerView.findViewTreeOnBackPressedDispatcherOwner() ?: owner)
        }

        // Add OnAttachStateChangeListener if (root) is still unattached
        if (!root.isAttachedToWindow) {
            val attachListener = RootAttachListener(this, root, composeView)
            onDispose = SwitchLambda8(root, attachListener, 23)
            logger.logDebugLazy(DeferredLogs.waitingForAttach)
            root.addOnAttachStateChangeListener(attachListener)
            return
        }
        // The view is added in a later main-thread message, not within this call.
        Handler(Looper.getMainLooper()).post(MainThreadTask(root, composeView, this, 17))
    }

    /**
     * Actions run in the order they were added. Only dispose() empties the list.
     */
    fun repositionNudges() {
        NudgeController.LOGGER.logDebug("Repositioning Nudges")
        // Execute all reposition actions
        repositionActions.forEach { it() }
    }

    /**
     * This does nothing to the view when none is shown. Only tracker.items is cleared here;
     * secondaryItems and extraItems stay until dispose().
     */
    fun removeNudgeView() {
        onDispose?.invoke()
        onDispose = null

        composeView?.let { view ->
            NudgeController.LOGGER.logDebugLazy(SwitchLambda8(this, view, 25))
            // Remove view from its host layout
            composeHost?.removeView(view)
            // Clear references to prevent leaks
            composeView = null
            composeHost = null
        }
        tracker.items.clear()
        tracker.hasItems = false
        tracker.isEmpty.value = true
    }
}
