/*
 * Text watcher with two behaviours, chosen by the constructor. In mode 0, it launches a lambda
 * with the new text in a lifecycle scope. In mode 1, it calls an action on every text change and
 * then launches a lambda on the main dispatcher after the change. Each launch first cancels the
 * previous job, so a new edit cancels the work started by the one before. The scope and handler
 * fields hold different types in each mode and are cast back when used.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class QueryTextWatcher : TextWatcher {

    var job: Job? = null
    val scope: Any
    val handler: Any
    val mode: Int

    constructor(actionHolder: ActionHolder, typedDelegate: TypedDelegate) {
        mode = 1
        scope = typedDelegate
        handler = actionHolder
    }

    constructor(lifecycle: Lifecycle, onQueryTextAction: (String) -> Unit) {
        mode = 0
        scope = lifecycle.coroutineScope
        handler = onQueryTextAction
    }

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> { scope as LifecycleCoroutineScope
                // A null editable becomes an empty string, so the lambda always gets non-null
                // text.
                val text = editable?.toString() ?: ""
                job?.cancel(null)
                job = scope.launch(block = DispatchingSuspendLambda2(this, text, null, 0))
            }
            else -> { handler as ActionHolder
                job?.cancel(null)
                // A new main-dispatcher scope is created on each change, and the job field is the
                // only handle kept to cancel it.
                job = CoroutineScope(Dispatchers.Main).launch(block = MultiCaseSuspendLambda(handler, editable, null, 22))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {}
            else -> { scope as TypedDelegate
                scope.invokeAction()
            }
        }
    }

    private fun onEditStarted(
        s: CharSequence?, start: Int, before: Int, count: Int
    ) {
    }

    private fun onEditProgress(
        s: CharSequence?, start: Int, before: Int, count: Int
    ) {
    }

    private fun onEditFinished(
        s: CharSequence?, start: Int, before: Int, count: Int
    ) {
    }

}
