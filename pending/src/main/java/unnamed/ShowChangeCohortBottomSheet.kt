/*
 * Bottom sheet variant that carries a ChangeCohortViewModel as its viewModel.
 */
package unnamed

data class ShowChangeCohortBottomSheet(override val viewModel: ChangeCohortViewModel) : BottomSheet()
