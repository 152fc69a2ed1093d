/*
 * A click listener on a SearchInputView whose actionType picks the behavior. Value 0 focuses the
 * input field and shows the keyboard, and any other value calls SearchInputView.b with the owner.
 */
package unnamed

import android.view.View

import io.getstream.chat.android.ui.feature.search.SearchInputView

internal class SearchInputClickHandler(
    private val owner: SearchInputView,
    private val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // Focus the input field and bring up the keyboard once the window has focus
                val editTextView = owner.binding.inputField
                editTextView.requestFocus()
                // The keyboard is posted only when the view already has window focus and actually
                // took focus. Otherwise a listener waits for window focus.
                when {
                    editTextView.hasWindowFocus() ->
                        if (editTextView.isFocused) {
                            editTextView.post(ShowKeyboardRunnable(editTextView, 0))
                        }
                    else -> editTextView.viewTreeObserver.addOnWindowFocusChangeListener(
                        OnWindowFocusListener(editTextView)
                    )
                }
            }
            else -> {
                SearchInputView.b(owner)
            }
        }
    }
}
