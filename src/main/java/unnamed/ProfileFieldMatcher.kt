package unnamed

import android.net.Uri
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import com.obdavex.mva.profile.editprofile.domain.model.Location
import com.obdavex.mva.profile.editprofile.domain.model.Profession
import com.obdavex.mva.profile.languagesettings.data.domain.mapper.toLanguageModels
import com.obdavex.profile.model.FieldType
import java.time.LocalDate

object ProfileFieldMatcher {

	/**
	 * Returns true as soon as one of the fields in [toCheck] differs between [fieldValues]
	 * and the stored [details].
	 */
	fun matchesFields(
		fieldValues: Map<FieldType, Any?>,
		details: MVUserProfileDetails?,
		toCheck: List<FieldType>
	): Boolean {
		// An empty map or no stored details counts as "nothing changed", so false is returned.
		if (fieldValues.isEmpty() || details == null) return false

		// Gender, location and profession are compared by id only. A value of another type gives a
		// null id.
		val genderId   = (fieldValues[FieldType.GENDER]   as? Gender)?.id
		val locationId = (fieldValues[FieldType.LOCATION] as? Location)?.id
		val professionId = (fieldValues[FieldType.PROFESSION] as? Profession)?.id

		for (type in toCheck) {
			val isChanged = when (type) {
				FieldType.AVATAR -> details.avatarUrl != fieldValues[type]
				FieldType.DOB -> {
					val dob = details.dateOfBirth
					// A blank stored date counts as no date. A non-blank one must be ISO
					// yyyy-MM-dd, or LocalDate.parse throws.
					val actual = if (dob != null && dob.isNotBlank()) LocalDate.parse(dob) else null
					actual != fieldValues[type]
				}
				// A null or blank value on both sides counts as unchanged. So a blank stored
				// gender does not differ from no selection.
				FieldType.GENDER -> {
					val userGender = details.gender
					val apiGender  = genderId
					(userGender != null && userGender.isNotBlank() || apiGender != null && apiGender.isNotBlank()) &&
							details.gender != apiGender
				}
				FieldType.INDUSTRY -> details.industry != fieldValues[type]
				// The stored city counts only if its name is non-blank. The comparison itself then
				// uses ids.
				FieldType.LOCATION -> {
					val userCity = details.currentCity?.name
					val apiCity  = locationId
					(userCity != null && userCity.isNotBlank() || apiCity != null) &&
							details.currentCity?.id != apiCity
				}
				// Only the first stored profession is compared.
				FieldType.PROFESSION -> {
					details.professions
						?.firstOrNull()?.professionId != professionId
				}
				FieldType.LANGUAGES -> {
					details.spokenLanguages
						?.let { it.toLanguageModels() } != fieldValues[type]
				}
				FieldType.BIO -> details.bio != fieldValues[type]
				FieldType.WEBSITE -> details.website != fieldValues[type]
				FieldType.LAST_NAME -> details.lastName != fieldValues[type]
				FieldType.FIRST_NAME -> details.firstName != fieldValues[type]
				// Stored handles are normalized before comparing. For example, a URL with path
				// /jane becomes "@jane".
				FieldType.TWITTER -> {
					details.twitter
						?.let { normalizeHandle(it, "@")  } != fieldValues[type]
				}
				FieldType.FACEBOOK -> {
					details.facebook
						?.let { normalizeHandle(it, "/") } != fieldValues[type]
				}
				FieldType.LINKEDIN -> {
					details.linkedIn
						?.let { normalizeHandle(it, "/") } != fieldValues[type]
				}
				FieldType.INSTAGRAM -> {
					details.instagram
						?.let { normalizeHandle(it, "@") } != fieldValues[type]
				}
			}
			// Stops at the first differing field; the remaining fields are not checked.
			if (isChanged) return true
		}
		return false
	}

	/**
	 * If the handle is a URL with a path, returns its last path segment, made to start with [prefix].
	 * Any other input is returned unchanged.
	 *
	 * @param handle   The user-input string (either a URL or simple handle).
	 * @param prefix   The prefix the extracted segment has to start with (e.g. "@").
	 * @return         Normalized handle.
	 */
	fun normalizeHandle(handle: String, prefix: String): String {
		// A plain string such as "@jane" or "jane" has no scheme. It never reaches the URL branch.
		val uri = Uri.parse(handle)
		return if (uri.scheme == null && handle.startsWith(prefix)) {
			// plain handle that already starts with the prefix
			var result = handle
			if (!handle.startsWith(prefix)) {
				result = prefix + result
			}
			result

		} else if (uri.scheme != null) {
			// URL input: take the last path segment and ensure the prefix
			var result = uri.pathSegments
				.takeIf { it.isNotEmpty() }
				?.last() ?: return handle
			// With prefix "/", a URL with path /in/jane gives "jane" and then "/jane". A URL with
			// no path segments was already returned unchanged.
			if (!result.startsWith(prefix)) {
				result = prefix + result
			}
			result
		} else {
			// A plain handle without the prefix is returned as given and not prefixed.
			handle
		}
	}
}
