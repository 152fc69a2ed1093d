package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.obdavex.connections.utils.extensions.isTextChanged
import com.obdavex.connections.utils.extensions.setTextIfChanged

/**
 * Text helpers the create-event screen calls as static functions.
 */
object TextViewExtensions {
  /** Runs [action] with the whole text after every change. */
  fun addTextChangedAction(textView: TextView, action: (String) -> Unit) {
    textView.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        action(s?.toString().orEmpty())
      }
    })
  }

  /** Sets the text only when it differs, so a text watcher is not triggered by an equal value. */
  fun setTextValue(textView: TextView, text: CharSequence?) = textView.setTextIfChanged(text)

  /** The text to set, or null when the view already shows it. */
  fun prepareText(textView: TextView, text: CharSequence?): CharSequence? = textView.isTextChanged(text)
}
