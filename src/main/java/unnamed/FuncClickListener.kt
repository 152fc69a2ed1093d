/*
 * Runs the stored func on every click, ignoring the clicked view and variant.
 */
package unnamed

import android.view.View

public class FuncClickListener(
    val func: Function0<Unit>,
    val variant: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    func()
  }
}
