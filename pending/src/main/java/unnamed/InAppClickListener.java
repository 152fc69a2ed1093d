/*
 * A click listener whose variant 0 forwards the clicked view to DefaultInAppMessageViewWrapper.l.
 * Every other variant ignores the click.
 */
package unnamed;

import android.view.View;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

public final class InAppClickListener implements View.OnClickListener {
  public final int variant;

  public InAppClickListener(int i) {
    this.variant = i;
  }

  private final void onEmptyClick(View view) {
  }

  @Override
  public final void onClick(View view) {
    switch (this.variant) {
      case 0:
        DefaultInAppMessageViewWrapper.l(view);
        return;
      default:
        return;
    }
  }
}
