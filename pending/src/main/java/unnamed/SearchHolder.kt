/*
 * Epoxy model for the item_search layout. Its holder is a SearchViewHolder, and binding hooks
 * newTextListener to the binding's search field through EditTextUtils.setOnTextChanged. Equality
 * and hash depend only on the superclass and on whether newTextListener has been set, not on which
 * listener it is.
 */
package unnamed

class SearchHolder : hw5(), jx7 {

    override fun a(i: Int, holder: Any?) {
        t(i, "The model was changed during the bind call.")
    }

    override fun b(i: Int, holder: Any?) {
        t(i, "The model was changed between being added to the controller and being bound.")
    }

    override fun c(controller: com.airbnb.epoxy.d) {
        controller.addInternal(this)
        d(controller)
    }

    override fun e(obj: Any?) {
        bindHolder(obj as SearchViewHolder)
    }

    /**
     * Must be set before binding, since bindHolder reads it and an unset lateinit property throws.
     */
    lateinit var newTextListener: DispatchFunction1

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SearchHolder || !super.equals(other)) {
            return false
        }

        if (this::newTextListener.isInitialized != other::newTextListener.isInitialized) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Example: a super hash of 5 with the listener set gives 5 * 28629151 + 1 = 143145756;
        // large values wrap on Int overflow.
        return (result * 28629151) + (if (this::newTextListener.isInitialized) 1 else 0)
    }

    override fun i(): Int {
        return R.layout.item_search
    }

    override fun l(id: Long): gw5 {
        super.l(id)
        return this
    }

    override fun s(obj: Any?) {
        val holder = obj as SearchViewHolder
    }

    override fun toString(): String {
        return "SearchHolder_{}" + super.toString()
    }

    override fun u(holder: i61) {
        bindHolder(holder as SearchViewHolder)
    }

    fun bindHolder(holder: SearchViewHolder) {
        (holder.binding as SearchItemBinding?)?.let {
            EditTextUtils.setOnTextChanged(it.search, newTextListener)
        }
    }

    override fun v(): i61 {
        return SearchViewHolder()
    }
}
