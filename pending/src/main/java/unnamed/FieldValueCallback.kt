/*
 * Turns several kinds of incoming value (text, activity results, enums, dates, layout coordinates
 * and floats) into one call of callback with the fixed fieldType. The variant chosen at
 * construction decides how the argument is cast and parsed. The activity-result variants read
 * intent extras and call back only when those extras form a usable value. Every variant except 7
 * dereferences callback with !!, so a null callback throws there, while variant 7 simply skips the
 * call.
 */
package unnamed

import android.os.Build
import android.os.Parcelable

import androidx.activity.result.ActivityResult
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

import com.obdavex.mva.core.extensions.createConcatenatedCityName
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import com.obdavex.mva.profile.editprofile.domain.model.Location
import com.obdavex.mva.profile.editprofile.domain.model.Profession
import com.obdavex.profile.model.FieldType

import java.time.LocalDate

/**
 * Forwards a value for [fieldType] to [callback]; [variant] selects how the incoming value is read.
 */
class FieldValueCallback(
    val callback: ((FieldType, Any?) -> Unit)?,
    val fieldType: FieldType,
    val variant: Int
) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (variant) {
            0 -> {
                callback!!(fieldType, p1 as String)
            }

            1 -> {
                val result = p1 as ActivityResult
                // getLongExtra returns 0 when the extra is missing, so the id is null only when
                // the result carries no data intent at all.
                val selectedCountryId = result.data?.getLongExtra("INTENT_CITY_ID", 0L)
                val selectedCountryName =
                    result.data?.getStringExtra("INTENT_CITY_NAME")
                val selectedCountryDivision =
                    result.data?.getStringExtra("INTENT_CITY_DIVISION")
                val selectedCountryCountry =
                    result.data?.getStringExtra("INTENT_CITY_COUNTRY")
                val location =
                    if (!selectedCountryName.isNullOrEmpty() && selectedCountryId != null) {
                        val concatenatedList = createConcatenatedCityName(
                            selectedCountryName,
                            selectedCountryDivision,
                            selectedCountryCountry
                        )
                        Location(
                            selectedCountryId,
                            concatenatedList
                        )
                    } else {
                        null
                    }
                // No data or an empty name means no callback, so the field keeps its previous
                // value.
                if (location != null) {
                    callback!!(fieldType, location)
                }
            }

            2 -> {
                val result = p1 as ActivityResult
                val proId = result.data?.getLongExtra("INTENT_PROF_ID", 0L)
                val proName =
                    result.data?.getStringExtra("INTENT_PROF_NAME")
                val pro =
                    if (!proName.isNullOrEmpty() && proId != null && proId != 0L) {
                        Profession(
                            proId.toInt(),
                            proName
                        )
                    } else {
                        null
                    }
                if (pro != null) {
                    callback!!(fieldType, pro)
                }
            }

            3 -> {
                callback!!(fieldType, p1 as Gender)
            }

            4 -> {
                val result = p1 as ActivityResult
                // Any result code other than 1303 returns without calling back.
                if (result.resultCode != 1303) return
                val spokenLanguageList =
                    result.data?.extras?.let {
                        // From API 33 the list is read through SpokenLanguageBundles; older
                        // versions use the untyped getParcelableArrayList overload.
                        if (Build.VERSION.SDK_INT >= 33) {
                            SpokenLanguageBundles.getSpokenLanguageList(it)
                        } else {
                            it.getParcelableArrayList<Parcelable>("INTENT_SPOKEN_LANGUAGE_LIST")
                        }
                    }?.let {
                        // An empty list becomes null, so the callback receives null for a missing
                        // or empty list; variants 1 and 2 skip the call instead.
                        it.takeIf { it.isNotEmpty() }
                    }
                val list = spokenLanguageList
                callback!!(fieldType, list)
            }

            5 -> {
                callback!!(fieldType, p1 as LocalDate)
            }

            6 -> {
                val coordinates = p1 as LayoutCoordinates
                // vertical position of the element within the window
                callback!!(fieldType, coordinates.positionInWindow().y)
            }

            7 -> {
                val value = p1 as Float
                // The safe call makes this the only branch that tolerates a null callback.
                callback?.invoke(fieldType, value)
            }

            else -> {
                // Every unmatched variant behaves like variant 0 and requires a String argument.
                callback!!(fieldType, p1 as String)
            }
        }
    }
}
