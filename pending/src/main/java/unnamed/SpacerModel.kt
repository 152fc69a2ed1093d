/*
 * Describes an Epoxy spacer whose only state is its size. Binding posts a DispatchFunction2
 * holding this model and the holder onto that holder. Equality and hashing include the size, so a
 * size change counts as a model change.
 */
package unnamed

import com.airbnb.epoxy.EpoxyController

class SpacerModel : EpoxyModelBase2(), BindableModel {
   @JvmField
   var size: Int = 0

   /**
    * Returns this model after setting the id, so calls can chain.
    */
   override fun id(id: Long): BaseEpoxyModel {
      super.id(id)
      return this
   }

   override fun bind(holder: Any) {
      val spacerHolder = holder as Holder
      spacerHolder.post(DispatchFunction2(this, spacerHolder, 2))
   }

   override fun addTo(controller: EpoxyController) {
      controller.addInternal(this)
      onAddedTo(controller)
   }

   override fun getDefaultLayout(): Int {
      return 2131624599
   }

   override fun toString(): String {
      return "SpacerHolder_{size=$size}" + super.toString()
   }

   override fun validateAddedState(position: Int, holder: Any) {
      validateState(position, "The model was changed between being added to the controller and being bound.")
   }

   override fun equals(other: Any?): Boolean {
      if (other !== this) {
         // Two spacers are equal only when the base fields match and the sizes match.
         if (other is SpacerModel && super.equals(other)) {
            if (size == other.size) {
               return true
            }
         }
         return false
      }
      return true
   }

   override fun createNewHolder(): BindingHolder {
      return Holder()
   }

   override fun hashCode(): Int {
      // This hash is consistent with equals, since equal models share both the base hash and the
      // size.
      return super.hashCode() * 28629151 + size
   }

   override fun onBindChanged(position: Int, holder: Any) {
      validateState(position, "The model was changed during the bind call.")
   }

   override fun unbind(holder: Any) {
      // Nothing to release for a spacer.
   }

   override fun bindHolder(holder: BindingHolder) {
      val spacerHolder = holder as Holder
      spacerHolder.post(DispatchFunction2(this, spacerHolder, 2))
   }
}
