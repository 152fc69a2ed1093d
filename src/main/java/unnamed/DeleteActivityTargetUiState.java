/*
 * Immutable UI state for deleting an activity target, made of three flags: loading, success and
 * error display. Equality and hashing cover all three flags.
 */
package unnamed;

public final class DeleteActivityTargetUiState {
    public final boolean isLoading;
    public final boolean isSuccess;
    public final boolean showError;

    public DeleteActivityTargetUiState(boolean z, boolean z2, boolean z3) {
        this.isLoading = z;
        this.isSuccess = z2;
        this.showError = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteActivityTargetUiState)) {
            return false;
        }
        DeleteActivityTargetUiState deleteActivityTargetUiState = (DeleteActivityTargetUiState) obj;
        return this.isLoading == deleteActivityTargetUiState.isLoading && this.isSuccess == deleteActivityTargetUiState.isSuccess && this.showError == deleteActivityTargetUiState.showError;
    }

    @Override
    public final int hashCode() {
        // Starts from isLoading's hash times 31, passes it with 31 and isSuccess to
        // hashBooleanMix, then adds showError's hash.
        return Boolean.hashCode(this.showError) + HashUtilsKt.hashBooleanMix(Boolean.hashCode(this.isLoading) * 31, 31, this.isSuccess);
    }

    @Override
    public final String toString() {
        // Example: all flags false gives "DeleteActivityTargetUIState(isLoading=false,
        // isSuccess=false, showError=false)".
        return new StringBuilder("DeleteActivityTargetUIState(isLoading=").append(this.isLoading).append(", isSuccess=")
                .append(this.isSuccess).append(", showError=").append(this.showError).append(')').toString();
    }
}
