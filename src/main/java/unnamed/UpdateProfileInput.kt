/*
 * Carries a partial profile update for an Apollo GraphQL mutation; every field defaults to
 * Optional.Absent.
 */
package unnamed

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out of the request, while Optional.Present(null) sends an explicit null.
 * Callers therefore set only the fields they change, e.g. UpdateProfileInput(bio =
 * Optional.Present("Hi")) sends only bio. metaTags and preferences take untyped Any? values, and
 * the list fields may hold null elements.
 */
data class UpdateProfileInput(
    val avatarUrl: Optional<String?> = Optional.Absent,
    val bio: Optional<String?> = Optional.Absent,
    val coachingBio: Optional<String?> = Optional.Absent,
    val country: Optional<String?> = Optional.Absent,
    val currentCityId: Optional<String?> = Optional.Absent,
    val dateOfBirth: Optional<String?> = Optional.Absent,
    val email: Optional<String?> = Optional.Absent,
    val facebook: Optional<String?> = Optional.Absent,
    val firstName: Optional<String?> = Optional.Absent,
    val gender: Optional<String?> = Optional.Absent,
    val industry: Optional<String?> = Optional.Absent,
    val instagram: Optional<String?> = Optional.Absent,
    val lang: Optional<String?> = Optional.Absent,
    val lastName: Optional<String?> = Optional.Absent,
    val linkedIn: Optional<String?> = Optional.Absent,
    val location: Optional<String?> = Optional.Absent,
    val metaTags: Optional<Any?> = Optional.Absent,
    val outcomeIds: Optional<List<String?>?> = Optional.Absent,
    val phone: Optional<String?> = Optional.Absent,
    val preferences: Optional<Any?> = Optional.Absent,
    val profession: Optional<String?> = Optional.Absent,
    val professions: Optional<List<String?>?> = Optional.Absent,
    val spokenLanguagesIds: Optional<List<String?>?> = Optional.Absent,
    val tags: Optional<List<String?>?> = Optional.Absent,
    val twitter: Optional<String?> = Optional.Absent,
    val website: Optional<String?> = Optional.Absent,
)
