/*
 * Routes the platform's back-invoked callback either to a MaterialBackHandler or to a plain
 * Runnable, chosen by an action code.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback { public final int action; public final Object target;
    public BackInvokedCallbackAdapter(Object obj, int i) { this.action = i; this.target = obj; }
    /**
     * Action 0 casts the target to MaterialBackHandler, and any other value casts it to Runnable,
     * so a mismatched target fails with ClassCastException.
     */
    public final void onBackInvoked() { switch (this.action) { case 0: ((MaterialBackHandler) this.target).handleBackInvoked(); return; default: ((Runnable) this.target).run(); return; } }
}
