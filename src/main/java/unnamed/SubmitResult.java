package unnamed;

/**
 * Outcome of a submission: it succeeded, it was skipped, or it was a false positive.
 */
public enum SubmitResult {
    SUCCESS,
    SKIPPED,
    FALSE_POSITIVE
}
