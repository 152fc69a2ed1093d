/*
 * Forwards fragment lifecycle events to two places: a user step in ServiceDispatcher, tagged with
 * the fragment's class name, the current activity's screen name and an event label, and a state
 * update in SharedPool. Every callback keeps the same order: call the superclass, drop null and
 * ignored fragments, record the step only when a current activity exists and ActivityTracker3 is
 * enabled, then update SharedPool whatever those two checks gave. Pause and resume also maintain
 * ActivityTracker3.currentFragment, and resume wraps the hosting activity's window callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

public final class FragmentLifecycleTracker2 extends FragmentManager.FragmentLifecycleCallbacks {
    /**
     * Reports FRAGMENT_ATTACHED and the ATTACHED state; a null fragment leads to nothing beyond
     * the getClass() call on the tracker instance.
     */
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        super.onFragmentAttached(fragmentManager, fragment, context);
        ActivityTracker3 activityTracker = ActivityTracker3.INSTANCE;
        if (fragment != null) {
            activityTracker.getClass();
            // Ignored fragments return before both the step and the SharedPool update, so they
            // leave no record at all.
            if (ActivityTracker3.isIgnoredFragment(fragment)) {
                return;
            }
            Activity currentActivity = activityTracker.getCurrentActivity();
            // The screen name is computed from the current activity, so the step is skipped when
            // there is none, while the SharedPool update below still happens.
            if (currentActivity != null && ActivityTracker3.isEnabled()) {
                ServiceDispatcher.getSharedInstance().recordUserStep(fragment.getClass().getName(), activityTracker.screenNameProvider.getScreenName(currentActivity), "FRAGMENT_ATTACHED");
            }
            SharedPool.getInstance().updateState(FragmentLifecycleEvent.ATTACHED);
            return;
        }
        activityTracker.getClass();
    }

    /**
     * Mirrors onFragmentAttached with the FRAGMENT_DETACHED label and the DETACHED state.
     */
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentDetached(fragmentManager, fragment);
        ActivityTracker3 activityTracker = ActivityTracker3.INSTANCE;
        if (fragment != null) {
            activityTracker.getClass();
            if (ActivityTracker3.isIgnoredFragment(fragment)) {
                return;
            }
            Activity currentActivity = activityTracker.getCurrentActivity();
            if (currentActivity != null && ActivityTracker3.isEnabled()) {
                ServiceDispatcher.getSharedInstance().recordUserStep(fragment.getClass().getName(), activityTracker.screenNameProvider.getScreenName(currentActivity), "FRAGMENT_DETACHED");
            }
            SharedPool.getInstance().updateState(FragmentLifecycleEvent.DETACHED);
            return;
        }
        activityTracker.getClass();
    }

    /**
     * Like the others, but it first clears currentFragment, so after a pause no fragment is
     * current until the next resume sets one.
     */
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentPaused(fragmentManager, fragment);
        ActivityTracker3 activityTracker = ActivityTracker3.INSTANCE;
        if (fragment != null) {
            activityTracker.getClass();
            if (ActivityTracker3.isIgnoredFragment(fragment)) {
                return;
            }
            // Only non-ignored fragments clear the reference; pausing an ignored fragment leaves
            // the previous current fragment in place.
            activityTracker.currentFragment = null;
            Activity currentActivity = activityTracker.getCurrentActivity();
            if (currentActivity != null && ActivityTracker3.isEnabled()) {
                ServiceDispatcher.getSharedInstance().recordUserStep(fragment.getClass().getName(), activityTracker.screenNameProvider.getScreenName(currentActivity), "FRAGMENT_PAUSED");
            }
            SharedPool.getInstance().updateState(FragmentLifecycleEvent.PAUSED);
            return;
        }
        activityTracker.getClass();
    }

    /**
     * Resume is the only callback that sets currentFragment and the only one that reaches into the
     * hosting activity.
     */
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentResumed(fragmentManager, fragment);
        ActivityTracker3 activityTracker = ActivityTracker3.INSTANCE;
        if (fragment != null) {
            activityTracker.getClass();
            if (ActivityTracker3.isIgnoredFragment(fragment)) {
                return;
            }
            // A WeakReference does not keep the fragment alive, so code reading this field back
            // can get null once the fragment is collected.
            activityTracker.currentFragment = new WeakReference<>(fragment);
            Activity currentActivity = activityTracker.getCurrentActivity();
            if (currentActivity != null && ActivityTracker3.isEnabled()) {
                ServiceDispatcher.getSharedInstance().recordUserStep(fragment.getClass().getName(), activityTracker.screenNameProvider.getScreenName(currentActivity), "FRAGMENT_RESUMED");
            }
            // getActivity() returns null for a fragment without a host activity; the window
            // callback is wrapped only when one is present, and this is repeated on each resume of
            // a non-ignored fragment.
            if (fragment.getActivity() != null) {
                ActivityCallbackInstaller.wrapWindowCallback(fragment.getActivity());
            }
            SharedPool.getInstance().updateState(FragmentLifecycleEvent.RESUMED);
            // The ActivityTracker instance is only checked for null through getClass(); nothing
            // else is done with it here.
            ActivityTracker.getInstance().getClass();
            return;
        }
        activityTracker.getClass();
    }

    /**
     * Same pattern with the FRAGMENT_STARTED label and the STARTED state.
     */
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentStarted(fragmentManager, fragment);
        ActivityTracker3 activityTracker = ActivityTracker3.INSTANCE;
        if (fragment != null) {
            activityTracker.getClass();
            if (ActivityTracker3.isIgnoredFragment(fragment)) {
                return;
            }
            Activity currentActivity = activityTracker.getCurrentActivity();
            if (currentActivity != null && ActivityTracker3.isEnabled()) {
                ServiceDispatcher.getSharedInstance().recordUserStep(fragment.getClass().getName(), activityTracker.screenNameProvider.getScreenName(currentActivity), "FRAGMENT_STARTED");
            }
            SharedPool.getInstance().updateState(FragmentLifecycleEvent.STARTED);
            return;
        }
        activityTracker.getClass();
    }

    /**
     * Same pattern with the FRAGMENT_STOPPED label and the STOPPED state.
     */
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentStopped(fragmentManager, fragment);
        ActivityTracker3 activityTracker = ActivityTracker3.INSTANCE;
        if (fragment != null) {
            activityTracker.getClass();
            if (ActivityTracker3.isIgnoredFragment(fragment)) {
                return;
            }
            Activity currentActivity = activityTracker.getCurrentActivity();
            if (currentActivity != null && ActivityTracker3.isEnabled()) {
                ServiceDispatcher.getSharedInstance().recordUserStep(fragment.getClass().getName(), activityTracker.screenNameProvider.getScreenName(currentActivity), "FRAGMENT_STOPPED");
            }
            SharedPool.getInstance().updateState(FragmentLifecycleEvent.STOPPED);
            return;
        }
        activityTracker.getClass();
    }

    /**
     * Same pattern with FRAGMENT_VIEW_CREATED and VIEW_CREATED; the view and the saved bundle are
     * only passed on to the superclass.
     */
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public final void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View view, Bundle bundle) {
        super.onFragmentViewCreated(fragmentManager, fragment, view, bundle);
        ActivityTracker3 activityTracker = ActivityTracker3.INSTANCE;
        if (fragment != null) {
            activityTracker.getClass();
            if (ActivityTracker3.isIgnoredFragment(fragment)) {
                return;
            }
            Activity currentActivity = activityTracker.getCurrentActivity();
            if (currentActivity != null && ActivityTracker3.isEnabled()) {
                ServiceDispatcher.getSharedInstance().recordUserStep(fragment.getClass().getName(), activityTracker.screenNameProvider.getScreenName(currentActivity), "FRAGMENT_VIEW_CREATED");
            }
            SharedPool.getInstance().updateState(FragmentLifecycleEvent.VIEW_CREATED);
            return;
        }
        activityTracker.getClass();
    }
}
