/*
 * Builds GraphQL query and mutation strings for profile requests and wraps each one in a JSON
 * object under the "query" key. Callers pass one of the integer type constants and an optional
 * extra argument to getQuery, which dispatches to a private builder. The builders share the
 * profile() and viewableProfile() field selections and the argument() value formatter. The string
 * constants double as GraphQL field and argument names, so renaming one changes the request sent
 * to the server.
 */
package com.obdavex.module_profile.api

import org.json.JSONException
import org.json.JSONObject

object ProfileGraphQuery {

    /**
     * Request type codes accepted by getQuery; a value matching none of them yields an empty query
     * string.
     */
    const val PROFILE = 1000
    const val UPDATE_PROFILE = 1001
    const val UPDATE_PROFILE_PIC = 1002
    const val TRIBE_SO_BASE_URL_JWT_TOKEN = 1003
    const val VIEWABLE_PROFILE = 1004
    const val LAST_SELECTED_OUTCOMES = 1005
    const val UPDATE_OUTCOMES = 1006

    const val QUERY = "query"
    const val MUTATION = "mutation"

    const val id = "id"
    const val uid = "uid"
    const val role = "role"
    const val firstName = "firstName"
    const val lastName = "lastName"

    const val email = "email"
    const val dateOfBirth = "dateOfBirth"
    const val gender = "gender"
    const val lang = "lang"

    const val avatar = "avatar"
    const val name = "name"
    const val level = "level"
    const val userLevel = "userLevel"

    const val timezone = "timezone"
    const val metaTags = "metaTags"
    const val emptyProfileFields = "emptyProfileFields"
    const val bio = "bio"
    const val avatarUrl = "avatarUrl"
    const val twitter = "twitter"
    const val facebook = "facebook"
    const val linkedIn = "linkedIn"
    const val instagram = "instagram"
    const val website = "website"
    const val industry = "industry"

    const val currentCity = "currentCity"
    const val currentCityId = "currentCityId"
    const val adminDivision = "adminDivision"
    const val country = "country"
    const val professions = "professions"
    const val professionId = "professionId"
    const val professionDisplayName = "professionDisplayName"

    const val preferences = "preferences"
    const val outcomes = "outcomes"
    const val outcomeIds = "outcomeIds"

    private const val spokenLanguages = "spokenLanguages"
    private const val iso2Code = "iso2Code"
    private const val displayName = "displayName"

    const val spokenLanguagesIds = "spokenLanguagesIds"
    const val user = "user"
    const val profile = "profile"

    const val updateAvatar = "updateAvatar"
    const val updateProfile = "updateProfile"

    const val tribesoBaseUrlWithToken = "tribesoBaseUrlWithToken"

    const val displayWelcomeMembershipCardMobile = "displayWelcomeMembershipCardMobile"
    const val displayCompleteProfileBanner = "displayCompleteProfileBanner"

    private fun getProfile(): String {

        var query = "query { profile {"
        query += profile()

        return "$query} } "
    }

    private fun getViewableProfile(userID: String): String {

        // userID arrives already in double quotes (FriendManagementRemoteDataSourceImpl).
        var query = "query { user(uid: $userID) {"
        query += viewableProfile()

        return "$query} } "
    }

    private fun getLastSelectedOutcomes(): String {
        return "query { user { outcomes { name id } } }"
    }

    /**
     * JSONObject.quote escapes and double-quotes the avatar data so it forms a GraphQL string
     * literal; the mutation asks for the full profile selection back.
     */
    private fun updateAvatar(avatarString: String): String {

        var query = "mutation {$updateAvatar ( avatar: ${JSONObject.quote(avatarString)} ){"

        query += profile()

        return "$query} } "
    }

    private fun getTribesoBaseUrlWithToken(): String {

        var query = "query { profile {"
        query += tribesoBaseUrlWithToken

        return "$query} }"
    }

    private fun updateOutcomes(outcomesList: ArrayList<Int>): String {

        // Outcome ids become a bracketed list, e.g. ids 3 and 7 give [3,7]; an empty list leaves
        // nothing after outcomeIds.
        val ids = if (outcomesList.isNotEmpty())
            outcomesList.joinToString(",", "[", "]") { argument(it) } else ""

        val query = "mutation {$updateProfile ( $outcomeIds: $ids ) { outcomes { id } } }"

        return query
    }

    /**
     * Turns each key of the JSON object into an argument of updateProfile and asks for the full
     * profile back. Keys are read in the JSONObject's iteration order, and most arguments are
     * prepended, so the first key read usually ends up last.
     */
    private fun updateProfile(json: JSONObject): String {

        var keysString = ""
        val i: Iterator<String> = json.keys()
        var firstKey = true

        while (i.hasNext()) {
            val key = i.next()
            try {
                // Most arguments are put in front of those collected so far; preferences go last
                when (key) {
                    spokenLanguagesIds -> {
                        // A value that is not an ArrayList becomes null through the safe cast and
                        // is written as an empty list, [].
                        val list = json.get(key) as? ArrayList<Int>
                        keysString = "$key:${
                            if (list != null && list.isNotEmpty())
                                list.joinToString(",", "[", "]") { argument(it) } else "[]"
                        }," + keysString
                    }

                    metaTags -> {
                        var metaTagsString = ""
                        val metaTagsList = json.get(key) as ArrayList<*>
                        var firstTag = true
                        for (tag in metaTagsList) {
                            metaTagsString += if (firstTag)
                                // Each tag is quoted and joined by commas, e.g. tags a and b give
                                // metaTags:["a","b"], in front of the earlier arguments.
                                JSONObject.quote(tag.toString()) else "," + JSONObject.quote(tag.toString())
                            firstTag = false
                        }
                        keysString = "$key:[$metaTagsString]," + keysString
                    }

                    preferences -> {
                        var metaTagsString = ""
                        val metaTagsJSON = json.get(key) as JSONObject
                        val metaTagsKeys = metaTagsJSON.keys()
                        while (metaTagsKeys.hasNext()) {
                            val preferencesNext = metaTagsKeys.next()
                            // Preference entries are separated by spaces, not commas, e.g. one
                            // boolean entry gives {displayCompleteProfileBanner:true }; argument()
                            // leaves booleans unquoted.
                            metaTagsString += "$preferencesNext:${argument(metaTagsJSON[preferencesNext])} "
                        }
                        // Appended with a leading comma instead of prepended, so preferences
                        // follows every argument built before it; keys read later are still
                        // prepended in front of it.
                        keysString += ",$key: {$metaTagsString}"
                    }

                    // Wraps a single profession id in a one-element list of input objects;
                    // argument() keeps numeric ids unquoted.
                    professions -> keysString = "$key: [{professionId: ${argument(json.get(key))}}]," + keysString
                    currentCityId -> keysString = "$key: ${argument(json.get(key))}," + keysString
                    else -> {
                        val value = JSONObject.quote(json.get(key).toString())
                        // Every other value is stringified and quoted. The first key read gets no
                        // trailing comma because it ends the list; e.g. firstName A then lastName
                        // B produce lastName:"B",firstName:"A".
                        keysString = if (firstKey) "$key:$value"
                        else "$key:$value," + keysString
                    }
                }
                // Reached only when the branch completes; a JSONException skips the key and leaves
                // firstKey unchanged.
                firstKey = false
            } catch (e: JSONException) {
            }
        }

        var query = "mutation {$updateProfile ( $keysString ){"
        query += profile()

        return "$query} } "
    }

    /**
     * Numbers and booleans are written bare, as are strings that parse as a Long, e.g. "42" gives
     * 42; anything else, such as abc, is escaped and double-quoted to "abc".
     */
    private fun argument(value: Any?): String = when {
        value is Number || value is Boolean -> value.toString()
        value.toString().toLongOrNull() != null -> value.toString()
        else -> JSONObject.quote(value.toString())
    }

    /**
     * Casts extra to what the chosen builder expects: a JSONObject for UPDATE_PROFILE, a String
     * for UPDATE_PROFILE_PIC and VIEWABLE_PROFILE, an ArrayList of Int for UPDATE_OUTCOMES. Any
     * other type throws ClassCastException.
     */
    fun getQuery(type: Int, extra: Any?): JSONObject? {

        var query = ""

        when (type) {
            PROFILE -> query = getProfile()
            UPDATE_PROFILE -> {
                query = updateProfile(extra as JSONObject)
            }
            UPDATE_PROFILE_PIC -> {
                query = updateAvatar(extra as String)
            }
            TRIBE_SO_BASE_URL_JWT_TOKEN -> {
                query = getTribesoBaseUrlWithToken()
            }
            VIEWABLE_PROFILE -> {
                query = getViewableProfile(extra as String)
            }
            LAST_SELECTED_OUTCOMES -> {
                query = getLastSelectedOutcomes()
            }
            UPDATE_OUTCOMES -> {
                query = updateOutcomes(extra as ArrayList<Int>)
            }
        }

        // Mutations are also sent under the "query" key, and the returned object is never null
        // despite the nullable return type.
        val jsonQuery = JSONObject()
        jsonQuery.put(QUERY, query)

        return jsonQuery
    }

    /**
     * Field selection reused by the profile query and both profile mutations, including the nested
     * userLevel, professions, outcomes, spokenLanguages, currentCity and preferences objects.
     */
    private fun profile(): String {
        var query = ""
        query += "$id $uid $role $firstName $lastName $email $dateOfBirth $gender $lang"
        query += " $userLevel { $level $name }"
        query += " $timezone"
        query += " $metaTags"
        query += " $emptyProfileFields"
        query += " $bio"
        query += " $avatarUrl"
        query += " $twitter"
        query += " $facebook"
        query += " $linkedIn"
        query += " $instagram"
        query += " $website"
        query += " $industry"
        query += " $professions { $professionId $professionDisplayName } "
        query += " $outcomes { $name $id }"
        query += " $spokenLanguages { $displayName $id $iso2Code } "
        query += " $currentCity { $id $name $adminDivision { $id $name } $country { $id $name } } "
        query += " $tribesoBaseUrlWithToken"
        query += " $preferences { $displayWelcomeMembershipCardMobile $displayCompleteProfileBanner}"
        return query
    }

    /**
     * Smaller selection for another user's profile, omitting fields such as role, email,
     * dateOfBirth, gender, userLevel, outcomes and preferences.
     */
    private fun viewableProfile(): String {
        var query = ""
        query += "$id $uid $firstName $lastName $bio $avatarUrl $twitter $facebook $linkedIn $instagram $website"
        query += " $industry"
        query += " $professions { $professionId $professionDisplayName } "
        query += " $spokenLanguages { $displayName $id $iso2Code } "
        query += " $currentCity { $id $name $adminDivision { $id $name } $country { $id $name } }"
        return query
    }
}
