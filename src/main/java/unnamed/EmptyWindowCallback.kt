/*
 * Window callback that handles nothing. Every event or query method reports not handled, the
 * panel-view and action-mode factories return null, and the lifecycle notifications do nothing. A
 * window using it consumes and acts on none of these calls.
 */
package unnamed

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

class EmptyWindowCallback : Window.Callback {
    override fun onSearchRequested(): Boolean = false

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean = false

    /**
     * Returning false from the dispatch methods marks each key, shortcut, touch, trackball,
     * generic motion and accessibility event as not consumed.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = false

    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean = false

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean = false

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean = false

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean = false

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean = false

    override fun onCreatePanelView(featureId: Int): View? = null

    /**
     * Returning false from onCreatePanelMenu and onPreparePanel means the panel is not shown;
     * onMenuOpened and onMenuItemSelected likewise report not handled.
     */
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean = false

    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean = false

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean = false

    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean = false

    /**
     * The Unit callbacks ignore attribute, content, focus, attach, detach, panel-close and
     * action-mode changes, and keep no state.
     */
    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) {}

    override fun onContentChanged() {}

    override fun onWindowFocusChanged(hasFocus: Boolean) {}

    override fun onAttachedToWindow() {}

    override fun onDetachedFromWindow() {}

    override fun onPanelClosed(featureId: Int, menu: Menu) {}

    override fun onActionModeStarted(mode: ActionMode?) {}

    override fun onActionModeFinished(mode: ActionMode?) {}

    /**
     * A null ActionMode from both overloads means this callback starts no action mode.
     */
    override fun onWindowStartingActionMode(mode: ActionMode.Callback?): ActionMode? = null

    override fun onWindowStartingActionMode(callback: ActionMode.Callback?, type: Int): ActionMode? = null
}
