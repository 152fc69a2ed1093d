/*
 * Toolbar header with a member search field whose edits are debounced by 300 ms before the trimmed
 * text goes to membersInputListener. showInput and hideInput switch the field's visibility, focus
 * and keyboard, and hideInput clears the text first. The debouncer is shut down when the view
 * detaches from its window.
 */
package com.obdavex.mva.message.createchannel.presentation.view.widget.header

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obdavex.mva.core.views.MVToolbar
import com.obdavex.mva.databinding.AddChannelHeaderViewBinding
import com.obdavex.mva.message.util.extensions.hideKeyboard
import com.obdavex.mva.message.util.extensions.showKeyboard
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.common.Debouncer

internal class AddChannelToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AddChannelHeader {

    private val binding = AddChannelHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var memberClickListener: MemberClickListener? = null
    /**
     * Defaults to a no-op, so the text watcher can call it before any listener is assigned.
     */
    override var membersInputListener: MembersInputChangedListener = object : MembersInputChangedListener {
        override fun onMembersInputChanged(query: String) {
            // do nothing
        }
    }
    private val inputDebouncer: Debouncer = Debouncer(TYPING_DEBOUNCE_MS)

    /**
     * Trimmed, so "  ab " is reported as "ab". setMembers also reads it to check whether anything
     * was typed.
     */
    val query: String
        get() = binding.inputEditText.text?.trim().toString()

    val toolbar: MVToolbar
        get() = binding.toolbar

    init {
        init()
    }

    private fun init() {
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Each edit resubmits the task, so a burst of typing within 300 ms reports only
                // one query, read when the task runs.
                inputDebouncer.submit {
                    membersInputListener.onMembersInputChanged(query)
                }
            }
        })
    }

    fun showInput() {
        binding.inputEditText.visibility = View.VISIBLE
        binding.inputEditText.requestFocus()
        binding.inputEditText.showKeyboard()
    }

    fun hideInput() {
        // Clearing the text fires afterTextChanged, so listeners get an empty query after the
        // debounce delay.
        binding.inputEditText.setText("")
        binding.inputEditText.hideKeyboard()
        binding.inputEditText.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops pending debounced work once the view leaves the window.
        inputDebouncer.shutdown()
    }

    override fun setMemberClickListener(listener: MemberClickListener?) {
        memberClickListener = listener
    }


    override fun setMembers(members: List<User>) {
        // Clears only a non-empty query, and the clear itself sends a debounced empty query to the
        // listener.
        if (query.isNotEmpty())
            binding.inputEditText.setText("")
    }

    override fun getViewContext(): Context = context

    companion object {
        private const val TYPING_DEBOUNCE_MS = 300L
    }
}
