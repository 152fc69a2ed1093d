package com.obdavex.mva.message.recentchats.presentation.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.obdavex.mva.databinding.StreamUiSearchViewBinding
import io.getstream.chat.android.ui.common.Debouncer

/**
 * A search field with a clear button. Text changes are reported after a pause in typing; the
 * search itself starts from the keyboard's search action.
 */
class SearchInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = StreamUiSearchViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val inputDebouncer = Debouncer(TYPING_DEBOUNCE_MS)

    private var debouncedInputChangedListener: InputChangedListener? = null
    private var searchStartedListener: SearchStartedListener? = null

    private val query: String
        get() = binding.inputField.text?.toString()?.trim().orEmpty()

    init {
        binding.inputField.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.inputField.setSingleLine()
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                binding.clearInputButton.visibility = if (editable.isNullOrEmpty()) View.GONE else View.VISIBLE
                inputDebouncer.submit {
                    post { debouncedInputChangedListener?.onInputChanged(query) }
                }
            }
        })
        binding.inputField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStartedListener?.onSearchStarted(query)
                true
            } else {
                false
            }
        }
        binding.clearInputButton.visibility = View.GONE
        binding.clearInputButton.setOnClickListener { clear() }
    }

    fun clear() {
        binding.inputField.setText("")
    }

    fun setDebouncedInputChangedListener(listener: InputChangedListener?) {
        debouncedInputChangedListener = listener
    }

    fun setSearchStartedListener(listener: SearchStartedListener?) {
        searchStartedListener = listener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        inputDebouncer.shutdown()
    }

    interface InputChangedListener {
        fun onInputChanged(query: String)
    }

    interface SearchStartedListener {
        fun onSearchStarted(query: String)
    }

    private companion object {
        const val TYPING_DEBOUNCE_MS = 300L
    }
}
