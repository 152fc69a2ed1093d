package fragment

import com.apollographql.apollo3.api.Fragment

public data class CategoryFragmentGQL(
  public val id: String,
  public val title: String?,
  public val code: String?,
  public val allEvents: AllEvents?,
) : Fragment.Data {
  public data class AllEvents(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val eventItemsFragmentGQL: EventItemsFragmentGQL,
    )
  }
}
