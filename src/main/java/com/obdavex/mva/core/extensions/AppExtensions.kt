/*
 * Styles an RSVP button for each RSVP state and unwraps Retrofit responses, throwing whenever the
 * response, its success status or its body is missing.
 */
package com.obdavex.mva.core.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.uicomponents.views.MVButton
import dagger.hilt.android.internal.managers.ViewComponentManager
import retrofit2.HttpException
import retrofit2.Response as HttpResult
import unnamed.AppUtils

/**
 * Inside context.apply, getColor and getString resolve on the context, while the setters and
 * properties resolve on the button. A null rsvp or any other state leaves the button unchanged.
 */
fun MVButton.renderRSVPStatus(rsvp: RsvpModel?) {
    context.apply {
        when (rsvp) {
            is RsvpModel.Pending -> {
                setBackgroundColor(getColor(R.color.zeebra))
                backgroundTintList = ColorStateList.valueOf(getColor(R.color.zeebra))
                setTextColor(getColor(R.color.panda))
                text = getString(R.string.event_rsvp_btn_text)
                strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
                strokeWidth = 0

                // Update the icon
                this@renderRSVPStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            is RsvpModel.Going -> {
                // Going does not set strokeWidth, so it keeps the earlier value: 1 after NotGoing,
                // 0 after Pending.
                setBackgroundColor(getColor(R.color.box))
                backgroundTintList = ColorStateList.valueOf(getColor(R.color.box))
                iconTint = ColorStateList.valueOf(getColor(R.color.zeebra))
                strokeColor = ColorStateList.valueOf(getColor(R.color.transparent))
                setTextColor(getColor(R.color.zeebra))
                text = getString(R.string.event_going_btn_text)

                // Update the icon
                this@renderRSVPStatus.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_solid_chevron_down,
                    0,
                )
            }

            is RsvpModel.NotGoing -> {
                setBackgroundColor(getColor(R.color.transparent))
                backgroundTintList = ColorStateList.valueOf(getColor(R.color.transparent))
                strokeColor = ColorStateList.valueOf(getColor(R.color.zeebra))
                strokeWidth = 1
                iconTint = ColorStateList.valueOf(getColor(R.color.zeebra))
                text = getString(R.string.event_not_going_btn_text)
                setTextColor(getColor(R.color.zeebra))

                // Going and NotGoing both place the chevron on the end side only.
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_solid_chevron_down,
                    0,
                )
            }

            else -> {}
        }
    }
}

/**
 * A null response throws a plain Exception. A response that isValidResponse rejects, such as 201
 * or 404, throws HttpException. A 200 with a null body throws a plain Exception.
 */
fun <T> HttpResult<T>?.getBodyOrThrowException(): T {
    return if (this == null) throw Exception() else if (!this.isValidResponse()) throw HttpException(this) else {
        this.body() ?: throw Exception()
    }
}

/**
 * Validates HTTP response
 */
fun <T> HttpResult<T>?.isValidResponse(): Boolean {
    // Only exactly 200 passes: 204 is successful but returns false.
    return this != null && this.isSuccessful && this.code() == 200
}
