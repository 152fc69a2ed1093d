package com.obdavex.connections.utils.extensions

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.util.Linkify
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.PrecomputedTextCompat
import androidx.core.text.util.LinkifyCompat
import androidx.core.widget.TextViewCompat

import com.linkedin.android.spyglass.ui.MentionsEditText
import com.obdavex.connections.core.Command
import com.obdavex.connections.core.CommandWith
import com.obdavex.connections.features.community.mentions.view.TextMentionSpan
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel

import kotlin.math.abs
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The text must already be Spannable, for example set with BufferType.SPANNABLE; otherwise the
 * cast throws. Offsets are indexes into the current text.
 */
fun TextView.addMentions(
    mention: List<PostModel.MentionModel>,
    openProfile: (userId: String?) -> Unit
) {
    if (text.isNullOrBlank()) return
    mention.forEach { model ->
        var endIndex = model.offset + model.length
        // The end is clamped to the last index. With text length 10, offset 6 and length 8 the end
        // 14 becomes 9, giving a span of 6..9.
        if (endIndex >= text.length) {
            endIndex = text.length - 1
        }
        // Mentions whose clamped end does not pass their offset get no span.
        if (endIndex > model.offset) {
            (text as Spannable).setSpan(
                TextMentionSpan(context) { openProfile(model.userId) },
                model.offset,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}

fun EditText.createTextChangeListener(onTextChanged: (text: String?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s?.toString())
        }
    })
}

@ExperimentalCoroutinesApi
@FlowPreview
fun EditText.createTextChangeListenerWithDelayedJob(
    onTextChanged: Command,
    afterTextChanged: CommandWith<String>?,
) {
    addTextChangedListener(object : TextWatcher {
        private var delayedJob: Job? = null

        // Each edit cancels the pending job, so only an edit followed by 500 ms of quiet reaches
        // afterTextChanged. The callback runs on Dispatchers.IO, not the main thread.
        override fun afterTextChanged(s: Editable?) {
            delayedJob?.cancel()
            delayedJob =
                CoroutineScope(Dispatchers.IO).launch {
                    delay(500L)
                    afterTextChanged?.invoke(s.toString())
                }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Fires on every change, with no delay.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChanged.invoke()
        }
    })
}

fun TextView.linkify() {
    LinkifyCompat.addLinks(this, Linkify.WEB_URLS)
}

fun TextView.setTextIfChanged(newText: CharSequence?) {
    if (shouldUpdateText(newText)) {
        text = newText
    }
}

fun TextView.setTextIfChangedForSpannable(newText: CharSequence?) {
    val textChanged = isTextChanged(newText)
    textChanged?.let {
        setText(SpannableString(it), TextView.BufferType.SPANNABLE)
    }
}

/**
 * Metrics params are read from this view at call time, so set text size and font before calling.
 */
fun AppCompatTextView.setTextWithPrefetch(newText: CharSequence?) {
    val textChanged = isTextChanged(newText)
    textChanged?.let { text ->
        setTextFuture(
            PrecomputedTextCompat.getTextFuture(
                text,
                TextViewCompat.getTextMetricsParams(this),
                null
            )
        )
    }
}

/**
 * Null always updates. Spanned input is compared only as plain text, so a change that only touches
 * spans is ignored.
 */
fun TextView.shouldUpdateText(newText: CharSequence?): Boolean {
    val textView = text
    if (newText == null) {
        return true
    } else if (newText === textView) {
        return false
    } else if (newText is Spanned) {
        if (newText.toString() == textView.toString()) {
            return false
        }
    } else if (!haveContentsChanged(newText, textView)) {
        return false
    }
    return true
}

/**
 * Returns the text to apply, or null when there is nothing to do. A null newText always yields
 * null.
 */
fun TextView.isTextChanged(newText: CharSequence?): CharSequence? {
    val textView = text

    if (newText === textView) {
        return null
    } else if (newText == null && textView.isEmpty()) {
        return null
    } else if (newText is Spanned) {
        if (newText.toString() == textView.toString()) {
            return null
        }
    } else if (!haveContentsChanged(newText, textView)) {
        return null
    }
    return newText
}

/**
 * True when exactly one side is null. Otherwise compares char by char, so "abc" against "abd"
 * differs at index 2.
 */
private fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
    if (str1 == null != (str2 == null)) {
        return true
    } else if (str1 == null) {
        return false
    }
    val length = str1.length
    if (length != str2!!.length) {
        return true
    }
    for (i in 0 until length) {
        if (str1[i] != str2[i]) {
            return true
        }
    }
    return false
}

/***
 * Sets the text only when it differs, keeping the current mention spans and cursor position.
 */
fun MentionsEditText.setTextIfChanged(newText: CharSequence?) {
    val textChanged = isTextChanged(newText)
    textChanged?.let { text ->
        val spannableString = SpannableString(text)
        // Spans are copied at their positions in the old text. If a position falls outside the new
        // text, setSpan throws, and the remaining spans are dropped.
        try {
            mentionsText.mentionSpans.forEach {
                spannableString.setSpan(
                    it,
                    this.text.getSpanStart(it),
                    this.text.getSpanEnd(it),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
        }

        // Keeps the cursor's distance from the end. Old length 10 with the cursor at 7 and new
        // length 12 gives 9.
        val selectionEnd = text.length - abs(
            this.getSelectionEnd() - this.text.toString().length
        )
        this.setText(spannableString, TextView.BufferType.SPANNABLE)
        val endPosition = if (this.length() < text.length) this.length() else text.length
        // Clamped to 0..min(new length, view length).
        this.setSelection(selectionEnd.coerceAtLeast(0).coerceAtMost(endPosition))
    }
}
