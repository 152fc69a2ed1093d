/*
 * Epoxy holder base storing a ViewBinding that subclasses build in inflate when Epoxy calls
 * bindView.
 */
package com.obdavex.connections.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder

abstract class BaseEpoxyHolder<VB : ViewBinding> : EpoxyHolder() {

    var binding: VB? = null

    override fun bindView(itemView: View) {
        binding = inflate(itemView)
    }

    abstract fun inflate(view: View): VB

    /**
     * Throws if bindView has not yet set binding; the block runs only if the root has a context,
     * but the binding is returned either way.
     */
    fun withBinding(block: (VB.() -> Unit)?): VB {
        val binding = this.binding
        return if (binding != null) {
            if (binding.root.context != null) {
                block?.invoke(binding)
            }
            binding
        } else {
            throw IllegalStateException("Accessing binding outside of lifecycle: ${this::class.java.simpleName}")
        }
    }

}
