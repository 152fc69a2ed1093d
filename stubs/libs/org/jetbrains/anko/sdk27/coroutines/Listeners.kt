// Stand-in for Anko coroutine listeners (not served on Maven Central): only the members this app calls.
// Each handler runs in a new coroutine, on the main thread unless another context is given.
package org.jetbrains.anko.sdk27.coroutines

import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun View.onClick(
  context: CoroutineContext = Dispatchers.Main,
  handler: suspend CoroutineScope.(v: View?) -> Unit,
) {
  setOnClickListener { v -> GlobalScope.launch(context, CoroutineStart.DEFAULT) { handler(v) } }
}

fun View.onTouch(
  context: CoroutineContext = Dispatchers.Main,
  returnValue: Boolean = false,
  handler: suspend CoroutineScope.(v: View, event: MotionEvent) -> Unit,
) {
  setOnTouchListener { v, event ->
    GlobalScope.launch(context, CoroutineStart.DEFAULT) { handler(v, event) }
    returnValue
  }
}

fun CompoundButton.onCheckedChange(
  context: CoroutineContext = Dispatchers.Main,
  handler: suspend CoroutineScope.(buttonView: CompoundButton?, isChecked: Boolean) -> Unit,
) {
  setOnCheckedChangeListener { buttonView, isChecked ->
    GlobalScope.launch(context, CoroutineStart.DEFAULT) { handler(buttonView, isChecked) }
  }
}

fun SeekBar.onSeekBarChangeListener(
  context: CoroutineContext = Dispatchers.Main,
  init: __SeekBar_OnSeekBarChangeListener.() -> Unit,
) {
  val listener = __SeekBar_OnSeekBarChangeListener(context)
  listener.init()
  setOnSeekBarChangeListener(listener)
}

@Suppress("ClassName")
class __SeekBar_OnSeekBarChangeListener(private val context: CoroutineContext) : SeekBar.OnSeekBarChangeListener {

  private var onProgressChanged: (suspend CoroutineScope.(SeekBar?, Int, Boolean) -> Unit)? = null

  override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    val handler = onProgressChanged ?: return
    GlobalScope.launch(context) { handler(seekBar, progress, fromUser) }
  }

  fun onProgressChanged(listener: suspend CoroutineScope.(SeekBar?, Int, Boolean) -> Unit) {
    onProgressChanged = listener
  }

  override fun onStartTrackingTouch(seekBar: SeekBar?) {}

  override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
