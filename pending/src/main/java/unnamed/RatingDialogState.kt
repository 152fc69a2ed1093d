/*
 * A SessionEvent whose only payload is the RatingDialogData given at construction.
 */
package unnamed

class RatingDialogState(val ratingDialogData: RatingDialogData) : SessionEvent()
