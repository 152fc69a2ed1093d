/*
 * Runnable that defers one of two static calls. Kind 0 casts target to Activity for
 * ActivityTask.execute, and any other kind casts it to WeakReference for ReferenceTask.execute, so
 * a target of the wrong type throws ClassCastException only when run is called.
 */
package sprig.tasks;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class DelayedTask implements Runnable {
  public final Object target;
  public final int kind;

  public DelayedTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ActivityTask.execute((Activity) this.target);
        return;
      default:
        ReferenceTask.execute((WeakReference) this.target);
        return;
    }
  }
}
