/*
 * Groups three callback interfaces for dialogs: positive button clicks, negative button clicks and
 * rating changes with a Float value.
 */
package com.obdavex.mva.core.listeners

class DialogListener {

    interface DialogPositiveButtonClicked {
        fun dialogPositiveButtonClicked()
    }

    interface DialogNegativeButtonClicked {
        fun dialogNegativeButtonClicked()
    }

    interface RatingChange {
        fun onRatingChange(rating: Float)
    }
}
