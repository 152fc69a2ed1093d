/*
 * Wraps an ErrorState4 as a ViewState whose equality, hash code and text form depend only on that
 * wrapped value.
 */
package unnamed

class ErrorState10(val errorState: ErrorState4) : ViewState {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState10) return false

        if (errorState != other.errorState) return false

        return true
    }

    override fun hashCode(): Int {
        return errorState.hashCode()
    }

    override fun toString(): String {
        return "Error(errorState=$errorState)"
    }
}
