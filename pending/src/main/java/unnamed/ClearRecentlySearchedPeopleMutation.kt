/*
 * Describes a GraphQL mutation that takes no variables and sends clearRecentlySearchedPeople. It
 * supplies its operation name, query text and a fixed id string, and returns mh.c applied to
 * ClearRecentlySearchedPeopleAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class ClearRecentlySearchedPeopleMutation : Operation3 {

    override fun name(): String = "ClearRecentlySearchedPeopleMutation"

    override fun document(): String =
        "mutation ClearRecentlySearchedPeopleMutation { clearRecentlySearchedPeople }"

    override fun id(): String =
        "0043bdf720e308e856add78e51068a613ee287ecd8aede5e5007cf1a44d85408"


    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: n94) {
    }

    override fun adapter(): ResponseAdapter4 {
        return mh.c(ClearRecentlySearchedPeopleAdapter, false)
    }

    /**
     * Instances hold no state, so any two of this class compare equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

}
