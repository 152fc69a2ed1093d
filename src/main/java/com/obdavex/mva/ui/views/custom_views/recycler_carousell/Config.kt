/*
 * Holds display settings for a carousel item: size, margin, orientation, gravity, selected and
 * unselected drawables, and animators. Builder fills one Config that it creates itself, and each
 * setter returns the Builder for chaining. The animator fields and unselectedBackgroundId have no
 * Builder setter, so they keep their defaults unless set directly on a Config.
 */
package com.obdavex.mva.ui.views.custom_views.recycler_carousell

import androidx.annotation.AnimatorRes
import androidx.annotation.DrawableRes
import com.obdavex.mva.R

class Config {
    @AnimatorRes
    var animatorReverseResId = 0
    @DrawableRes
    var backgroundResId: Int = R.drawable.blue_selected_radius
    @DrawableRes
    var unselectedBackgroundId: Int = R.drawable.bg_oval_thin
    @AnimatorRes
    var animatorResId: Int = R.animator.scale_with_alpha
    var gravity: Int = 0x11
    var height: Int = 0
    var margin: Int = 0
    var orientation: Int = 0
    var width: Int = 0

    class Builder {
        /**
         * Each Builder owns one Config and every setter changes that same instance, so calling a
         * setter again overwrites the earlier value.
         */
        private val mConfig: Config = Config()

        fun width(width: Int): Builder {
            mConfig.width = width
            return this
        }

        fun height(height: Int): Builder {
            mConfig.height = height
            return this
        }

        fun margin(margin: Int): Builder {
            mConfig.margin = margin
            return this
        }

        /**
         * Only the selected background changes here. unselectedBackgroundId keeps its default.
         */
        fun drawable(@DrawableRes backgroundResId: Int): Builder {
            mConfig.backgroundResId = backgroundResId
            return this
        }

        fun orientation(orientation: Int): Builder {
            mConfig.orientation = orientation
            return this
        }

        fun gravity(gravity: Int): Builder {
            mConfig.gravity = gravity
            return this
        }

        fun build(): Builder {
            return this
        }
    }
}
