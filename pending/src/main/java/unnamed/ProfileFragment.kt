/*
 * Holds a user's profile as one immutable value that has no behaviour of its own. Nearly every
 * field is nullable, so a missing value in the source stays null rather than getting a default.
 */
package unnamed

/**
 * traitsV2 is the only non-nullable property, so every instance needs a list, possibly empty.
 * Because copy is shallow, copies share that same mutable ArrayList.
 */
data class ProfileFragment(

  /* user id */
  val id:String?,

  val firstName:String?,

  val lastName:String?,

  /* user email */
  val email:String?,

  val uid: String?,

  /* user role */
  val role:String?,

  /* user phone */
  val phone:String?,

  val lang:String?,

  val spokenLanguages:List<SpokenLanguages?>?,

  val country:String?,

  val location:String?,

  val profession:String?,

  val industry:String?,

  val dateOfBirth:String?,

  val avatarUrl:String?,

  val website:String?,

  val facebook:String?,

  val twitter:String?,

  val linkedIn:String?,

  val instagram:String?,

  val tags:List<String>?,

  val metaTags :List<String?>?,

  val bio:String?,

  val gender:String?,

  val traitsV2:ArrayList<MAUserAttributes.Traits>,

  val userLevel:UserLevel?,

  val emptyProfileFields:List<ProfileFields?>?,

  val emptyChecklistProfileFields:List<ProfileFields?>?,

  val preferences:Preferences2?,

  val currentCity:CurrentCity2?,

  val outcomes:List<Outcomes?>?,

  val professions:List<Profession?>?,

  val insertedAt:Any?,
)
