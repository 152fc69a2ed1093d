/*
 * Defines a user profile and its nested city, language, profession, level, preference and outcome
 * records as Android Parcelables, so a whole profile can be passed through a Parcel. Each class
 * writes its fields in a fixed sequence in writeToParcel, and its CREATOR reads them back in that
 * same sequence. There are no field tags, so the two sides together form one positional format.
 * Nullable nested objects and lists are preceded by an int flag, 0 for null and 1 for present, and
 * lists also carry their size. The top-level writer and creator call the nested writers and
 * CREATORs directly, so changing any nested layout shifts every value read after it.
 */
package com.obdavex.loginmodule.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MVUserProfileDetails(
    val id: Int = -1,
    val uid: String = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val email: String? = "",
    val gender: String? = "",
    val dateOfBirth: String? = "",
    val avatarUrl: String? = "",

    val role: String? = "",

    val metaTags: ArrayList<String>? = null,

    val bio: String? = "",
    val twitter: String? = "",
    val facebook: String? = "",
    val linkedIn: String? = "",
    val instagram: String? = "",
    val industry: String? = "",
    val website: String? = "",
    val lang: String? = "",

    val userLevel: UserLevel? = null,
    val professions: ArrayList<Professions?>? = null,

    val currentCity: CurrentCity? = null,

    val emptyProfileFields: ArrayList<String>? = null,
    val emptyChecklistProfileFields: ArrayList<String>? = null,
    var preferences: UserPreferences? = null,

    val spokenLanguages: ArrayList<SpokenLanguage?>? = null,

    val outcomes: ArrayList<OnRampModel>? = null,
    val insertedAt: String? = "",
    val traits: List<Traits> = emptyList()
) : Parcelable {

  /**
   * Field order here must match createFromParcel exactly, because a Parcel is read by position.
   * Adding or moving a field on only one side misaligns every later read.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    // uid is a non-null String, so a real string is always written here, and the reader's !!
    // relies on that.
    parcel.writeString(uid)
    parcel.writeString(firstName)
    parcel.writeString(lastName)
    parcel.writeString(email)
    parcel.writeString(gender)
    parcel.writeString(dateOfBirth)
    parcel.writeString(avatarUrl)
    parcel.writeString(role)
    // writeStringList writes a -1 length for a null list, and createStringArrayList turns that
    // back into null, so string lists need no separate presence flag.
    parcel.writeStringList(metaTags)
    parcel.writeString(bio)
    parcel.writeString(twitter)
    parcel.writeString(facebook)
    parcel.writeString(linkedIn)
    parcel.writeString(instagram)
    parcel.writeString(industry)
    parcel.writeString(website)
    parcel.writeString(lang)
    // Flag 0 means null and flag 1 means the object's fields follow. The reader checks this int
    // before calling the nested CREATOR.
    if (userLevel == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      userLevel.writeToParcel(parcel, flags)
    }
    if (professions == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The layout is the presence flag, the size, then a 0/1 flag for each element, followed by
      // its fields when present. For example, [Professions(3, "X"), null] writes 1, 2, 1, 3, "X",
      // 0.
      parcel.writeInt(professions.size)
      for (profession in professions) {
        if (profession == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          profession.writeToParcel(parcel, flags)
        }
      }
    }
    if (currentCity == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      currentCity.writeToParcel(parcel, flags)
    }
    parcel.writeStringList(emptyProfileFields)
    parcel.writeStringList(emptyChecklistProfileFields)
    if (preferences == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // preferences is a var, so Kotlin cannot smart-cast it after the null check, and !! is
      // needed here.
      preferences!!.writeToParcel(parcel, flags)
    }
    if (spokenLanguages == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(spokenLanguages.size)
      for (language in spokenLanguages) {
        if (language == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          language.writeToParcel(parcel, flags)
        }
      }
    }
    if (outcomes == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(outcomes.size)
      // Outcomes are written without a per-element null flag
      for (outcome in outcomes) {
        // Elements are non-null by type, and the reader calls OnRampModel's CREATOR exactly size
        // times to match.
        outcome.writeToParcel(parcel, flags)
      }
    }
    parcel.writeString(insertedAt)
    // Traits are written last, as a count followed by enum names, and the reader handles them as
    // its last step too.
    traits.writeEnumList(parcel)
  }

  /**
   * 0 declares that the parcel holds no file descriptors. The nested classes return the same
   * value.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The id is written as a long and then a nullable name, and the CREATOR reads them in that
   * order. A null name round-trips as null.
   */
  data class AdminDivisionModel(
      var id: Long = 0,
      var name: String?
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      parcel.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<AdminDivisionModel> {
      override fun createFromParcel(parcel: Parcel): AdminDivisionModel {
        return AdminDivisionModel(parcel.readLong(), parcel.readString())
      }

      override fun newArray(size: Int): Array<AdminDivisionModel?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Has the same layout as AdminDivisionModel but is a separate type, so the reader must use the
   * CREATOR that matches each position.
   */
  data class CountryModel(
      var id: Long = 0,
      var name: String?
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      parcel.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<CountryModel> {
      override fun createFromParcel(parcel: Parcel): CountryModel {
        return CountryModel(parcel.readLong(), parcel.readString())
      }

      override fun newArray(size: Int): Array<CountryModel?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class CurrentCity(
      var adminDivision: AdminDivisionModel?,
      var country: CountryModel?,
      var id: Long = 0,
      var name: String? = null
  ) : Parcelable {

    /**
     * Each nested model gets its own null flag before its fields, followed by id and name.
     * createFromParcel reads them in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (adminDivision == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        adminDivision!!.writeToParcel(parcel, flags)
      }

      if (country == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        country!!.writeToParcel(parcel, flags)
      }
      parcel.writeLong(id)
      parcel.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<CurrentCity> {
      override fun createFromParcel(parcel: Parcel): CurrentCity {
        return CurrentCity(
            if (parcel.readInt() == 0) null else AdminDivisionModel.CREATOR.createFromParcel(parcel),
            when (parcel.readInt() != 0) {
              true -> CountryModel.CREATOR.createFromParcel(parcel)
              else -> null
            },
            parcel.readLong(),
            parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<CurrentCity?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class OnRampModel(
      val id: Int = 0,
      val name: String = ""
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<OnRampModel> {
      override fun createFromParcel(parcel: Parcel): OnRampModel {
        // The !! holds because name is a non-null String and so is always written as a real
        // string.
        return OnRampModel(
            parcel.readInt(),
            parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<OnRampModel?> {
        return arrayOfNulls(size)
      }
    }
  }

  @Keep
  data class Professions(
      var professionId: Int = 0,
      var professionDisplayName: String? = null
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(professionId)
      parcel.writeString(professionDisplayName)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Professions> {
      override fun createFromParcel(parcel: Parcel): Professions {
        return Professions(
            parcel.readInt(),
            parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<Professions?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class SpokenLanguage(
      val id: Int?, val displayName: String?, val iso2Code: String?
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Parcel has no null int, so a 0/1 flag comes first. A 0 yields a null id without reading a
      // second int.
      if (id == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(id)
      }
      parcel.writeString(displayName)
      parcel.writeString(iso2Code)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<SpokenLanguage> {
      override fun createFromParcel(parcel: Parcel): SpokenLanguage {
        return SpokenLanguage(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<SpokenLanguage?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Traits are parcelled by their constant names. If a constant is renamed, valueOf throws when it
   * reads a name written under the old spelling.
   */
  enum class Traits {
    PREMIUM,
    WEBINAR_LEAD,
  }

  data class UserLevel(
      val level: Int = 0,
      val name: String? = null,
      val bundles: List<String>?,
      val webinarDropdownEligible: Boolean = false
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(level)
      parcel.writeString(name)
      // A null bundles list round-trips as null through writeStringList and createStringArrayList.
      parcel.writeStringList(bundles)
      // The Boolean is stored as int 1 or 0, and the reader treats any non-zero value as true.
      parcel.writeInt(if (webinarDropdownEligible) 1 else 0)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLevel> {
      override fun createFromParcel(parcel: Parcel): UserLevel {
        return UserLevel(
            parcel.readInt(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<UserLevel?> {
        return arrayOfNulls(size)
      }
    }
  }


  /**
   * Holds one Boolean, written as 1 or 0 and read back as non-zero meaning true.
   */
  data class UserPreferences(val displayCompleteProfileBanner: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(if (displayCompleteProfileBanner) 1 else 0)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPreferences> {
      override fun createFromParcel(parcel: Parcel): UserPreferences {
        return UserPreferences(parcel.readInt() != 0)
      }

      override fun newArray(size: Int): Array<UserPreferences?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Android finds this creator through the companion's CREATOR name when unparcelling a profile.
   */
  companion object CREATOR : Parcelable.Creator<MVUserProfileDetails> {

    override fun createFromParcel(parcel: Parcel): MVUserProfileDetails {

      // Kotlin evaluates named arguments in the order they appear, and that order is the parcel
      // order here. Reordering these arguments reorders the reads.
      return MVUserProfileDetails(
          id = parcel.readInt(),
          uid = parcel.readString()!!,
          firstName = parcel.readString(),
          lastName = parcel.readString(),
          email = parcel.readString(),
          gender = parcel.readString(),
          dateOfBirth = parcel.readString(),
          avatarUrl = parcel.readString(),
          role = parcel.readString(),
          metaTags = parcel.createStringArrayList(),
          bio = parcel.readString(),
          twitter = parcel.readString(),
          facebook = parcel.readString(),
          linkedIn = parcel.readString(),
          instagram = parcel.readString(),
          industry = parcel.readString(),
          website = parcel.readString(),
          lang = parcel.readString(),
          userLevel = when (parcel.readInt() == 0) {
            true -> null
            else -> UserLevel.CREATOR.createFromParcel(parcel)
          },
          professions = when (parcel.readInt() == 0) {
            true -> null
            else -> arrayListOf<Professions?>().apply {
              // The loop reads the size, then one flag per element. A 0 flag adds null rather than
              // skipping the element, so list positions match the written list.
              val size = parcel.readInt()
              for (i in 0 until size) {
                add(
                    when (parcel.readInt() == 0) {
                      true -> null
                      else -> Professions.CREATOR.createFromParcel(parcel)
                    }
                )
              }
            }
          },

          currentCity = when (parcel.readInt() == 0) {
            true -> null
            else -> CurrentCity.CREATOR.createFromParcel(parcel)
          },

          emptyProfileFields = parcel.createStringArrayList(),
          emptyChecklistProfileFields = parcel.createStringArrayList(),
          preferences = when (parcel.readInt() == 0) {
            true -> null
            else -> UserPreferences.CREATOR.createFromParcel(parcel)
          },
          spokenLanguages = when (parcel.readInt() == 0) {
            true -> null
            else -> arrayListOf<SpokenLanguage?>().apply {
              // This follows the same flag-size-flag layout as professions, with each present
              // element read by SpokenLanguage's own CREATOR.
              val size = parcel.readInt()
              for (i in 0 until size) {
                add(
                    when (parcel.readInt() == 0) {
                      true -> null
                      else -> SpokenLanguage.CREATOR.createFromParcel(parcel)
                    }
                )
              }
            }
          },
          outcomes = when (parcel.readInt() == 0) {
            true -> null
            else -> arrayListOf<OnRampModel>().apply {
              // No per-element flag is read here, matching the writer, which writes only the
              // outcome fields.
              val size = parcel.readInt()
              for (i in 0 until size) {
                add(OnRampModel.CREATOR.createFromParcel(parcel))
              }
            }
          },
          insertedAt = parcel.readString(),
          traits = traitsFromParcel(parcel)
      )
    }

    /**
     * Returns an array of nulls that the framework fills when it unparcels an array of profiles.
     */
    override fun newArray(size: Int): Array<MVUserProfileDetails?> {
      return arrayOfNulls(size)
    }

    // Writes the element count followed by each enum name
    private fun List<Traits>.writeEnumList(dest: Parcel) {
      // The count is not known until the loop ends, so a placeholder 0 is written and its position
      // is saved. For [PREMIUM, WEBINAR_LEAD] starting at position p: 0 is written at p, then the
      // two names, then the code seeks back to p, writes 2, and returns to the end.
      val startIndex = dest.dataPosition()
      dest.writeInt(0)
      var count = 0
      for (element in this.iterator()) {
        val notNullElement = element
        count++
        dest.writeString(notNullElement.name)
      }
      val endIndex = dest.dataPosition()
      dest.setDataPosition(startIndex)
      dest.writeInt(count)
      // Restoring endIndex makes later writes append after the names instead of overwriting them
      // from just past the count.
      dest.setDataPosition(endIndex)
    }

    private fun traitsFromParcel(parcel: Parcel): List<Traits> {
      val list = emptyList<Traits>().toMutableList()
      // An empty list was written as count 0, so the loop does not run and an empty list is
      // returned.
      val size = parcel.readInt()
      for (n in 0 until size) {
        // valueOf throws IllegalArgumentException for a name with no matching constant, and !!
        // throws if a null string is read.
        list.add(Traits.valueOf(parcel.readString()!!))
      }
      return list.toList()
    }
  }
}
