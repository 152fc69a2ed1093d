/*
 * Epoxy model for a progress bar whose only own state is an optional tint colour. Epoxy adds it to
 * a controller, creates a ProgressBarBinder holder through createHolder, and either bind path
 * tints the bar's indeterminate drawable. Equality and hash include the colour, so two models that
 * differ only in colour compare unequal.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class ProgressModel : EpoxyModelBase<Any?>(), BindableModel {
    var color: Int? = null
    override fun validateModelChangedOnBind(i: Int, o: Any?) {
        this.validateStateChanged(i, "The model was changed during the bind call.")
    }

    override fun validateModelChangedAfterAdd(i: Int, o: Any?) {
        this.validateStateChanged(
            i,
            "The model was changed between being added to the controller and being bound."
        )
    }

    override fun addTo(d1: EpoxyController) {
        // The model is registered with the controller before the added-to-controller callback
        // runs.
        d1.addInternal(this)
        onAddedToController(d1)
    }

    override fun bind(o: Any?) {
        // Both bind paths cast to ProgressBarBinder, so any other holder type throws
        // ClassCastException.
        this.bindProgressBar(o as ProgressBarBinder)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ProgressModel) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        if (this.color != other.color) {
            return false
        }
        return true
    }

    override fun hashCode(): Int{
        // Mixes the superclass hash with the colour's hash, and a null colour counts as 0.
        val i = super.hashCode() * 28629151
        val h: Int? = this.color
        return i + (h?.hashCode() ?: 0)
    }

    override fun getDefaultLayout(): Int {
        return 2131624586
    }

    override fun getSpanSize(i: Int): Int {
        return i
    }

    override fun id(id: Long): EpoxyModelBase<Any?> {
        super.id(id)
        return this
    }

    /**
     * There is nothing to undo, since binding only sets a tint.
     */
    override fun unbind(o: Any?) {
    }

    override fun toString(): String {
        return "ProgressHolder_{color=" + this.color + "}" + super.toString()
    }

    override fun bindHolder(i: ViewBindingFactory<*>) {
        this.bindProgressBar(i as ProgressBarBinder)
    }

    override fun createHolder(): ViewBindingFactory<*> {
        return ProgressBarBinder()
    }

    /**
     * Does nothing when no colour is set or the holder has no binding yet. Otherwise it tints the
     * indeterminate drawable, and a bar without one is left unchanged.
     */
    public fun bindProgressBar(holder: ProgressBarBinder) {
        val intValue: Int = this.color ?: return
        val progressBar = (holder.binding as ProgressBarBinding?)?.progressBar
        if (progressBar == null) return
        progressBar.indeterminateDrawable?.setTint(intValue)
    }
}
