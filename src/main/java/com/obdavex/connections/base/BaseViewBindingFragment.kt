/*
 * Base fragment that inflates a ViewBinding through the subclass's bind. It holds that binding
 * between onCreateView and onDestroyView and calls setupViews once the view exists. withBinding is
 * the guarded way to reach the views. handleErrors and showToast turn BaseState error cases into
 * short toasts, and fall back to a generic error string when no message is given.
 */
package com.obdavex.connections.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewbinding.ViewBinding
import com.obdavex.mva.core.R
import com.obdavex.mva.core.base.MVBaseFragmentWithNetworkStatus
import com.obdavex.mva.core.extensions.checkIfAlive

abstract class BaseViewBindingFragment<VB : ViewBinding> : MVBaseFragmentWithNetworkStatus() {
    /**
     * Null before onCreateView and after onDestroyView, so direct use outside that window must
     * handle null.
     */
    var binding: VB? = null

    abstract fun bind(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): VB

    fun showToast(message: String?) {
        // With no context, for example when detached, nothing is shown.
        context?.let {
            val finalMessage = message ?: it.getString(R.string.error_something_went_wrong)

            Toast.makeText(it, finalMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * BaseState.NoInternetConnection and BaseState.Loading show nothing. Every state not listed gets
     * the generic error toast.
     */
    fun <T> handleErrors(baseState: BaseState<T>) {
        // Error toasts its own message, and a null message still becomes the generic error through
        // showToast.
        when (baseState) {
            is BaseState.Error -> showToast(baseState.message)
            is BaseState.NoInternetConnection -> return
            is BaseState.NoToken -> showToast(
                getString(
                    R.string.pull_text
                )
            )
            is BaseState.Loading -> return
            else -> showToast(getString(R.string.error_something_went_wrong))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = bind(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views after they are destroyed, and
        // withBinding then throws.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Hook for subclasses that runs after onViewCreated, when binding is already set.
     */
    open fun setupViews() {}

    fun <T> showHideNoInternetError(state: BaseState<T>) {
        withBinding {
        }
    }

    // Runs the block only while the fragment is alive; throws when the view is not created.
    fun withBinding(block: (VB.() -> Unit)?): VB {
        val binding = this.binding
            ?: error("Accessing binding outside of lifecycle: ${this::class.java.simpleName}")

        if (checkIfAlive().not()) {
            return binding
        }

        block?.invoke(binding)
        return binding
    }

    fun showHideNoInternetError(isVisible: Boolean) {
        withBinding {
        }
    }
}
