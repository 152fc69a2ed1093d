/*
 * Defines the profile data that travels between Android components inside a Parcel. Details is the
 * root record: its writeToParcel writes scalar fields, then for each optional nested object or
 * list a 0/1 presence flag, then a size for lists, and then each element through that element's
 * own writeToParcel. Its CREATOR reads the same sequence back and rebuilds each nested value with
 * that type's CREATOR. Nothing is shared between writer and reader except the parcel's read
 * position, so every writeToParcel must stay in the same field order as its createFromParcel.
 * Traits values travel as enum names, not as Parcelable objects.
 */
package com.obdavex.profile.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The nested types below do not extend this sealed class; they are reached through it by name, as
 * in UserInformation.Details.
 */
sealed class UserInformation {

  /**
   * Keep stops code shrinkers from removing or renaming this class. With no arguments, id defaults
   * to -1 and uid to a non-null empty string.
   */
  @Keep
  class Details(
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
    val professions: ArrayList<Professions>? = null,
    val currentCity: CurrentCity? = null,
    val emptyProfileFields: ArrayList<String>? = null,
    val emptyChecklistProfileFields: ArrayList<String>? = null,
    val preferences: UserPreferences? = null,
    val spokenLanguages: ArrayList<SpokenLanguage>? = null,
    val outcomes: ArrayList<OnRampModel>? = null,
    val insertedAt: String? = "",
    val traits: List<Traits> = listOf()
  ) : Parcelable {

    /**
     * Writes in the same order that CREATOR.createFromParcel reads. Nullable strings and string
     * lists go straight to writeString and writeStringList, which record null themselves; nested
     * objects and lists need the explicit flags below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(uid)
      parcel.writeString(firstName)
      parcel.writeString(lastName)
      parcel.writeString(email)
      parcel.writeString(gender)
      parcel.writeString(dateOfBirth)
      parcel.writeString(avatarUrl)
      parcel.writeString(role)
      parcel.writeStringList(metaTags)
      parcel.writeString(bio)
      parcel.writeString(twitter)
      parcel.writeString(facebook)
      parcel.writeString(linkedIn)
      parcel.writeString(instagram)
      parcel.writeString(industry)
      parcel.writeString(website)
      parcel.writeString(lang)
      // Presence flag: 0 means null and nothing follows, 1 means the nested object's own fields
      // follow. The reader tests readInt() == 0 to choose the branch.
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
        // Lists carry a flag, a count and then the elements. For example, two professions write 1,
        // 2, then id and name for the first, then id and name for the second.
        parcel.writeInt(professions.size)
        for (profession in professions) {
          profession.writeToParcel(parcel, flags)
        }
      }
      if (currentCity == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        currentCity.writeToParcel(parcel, flags)
      }
      // These string lists need no flag, because writeStringList encodes null itself and
      // createStringArrayList gives it back.
      parcel.writeStringList(emptyProfileFields)
      parcel.writeStringList(emptyChecklistProfileFields)
      if (preferences == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        preferences.writeToParcel(parcel, flags)
      }
      if (spokenLanguages == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(spokenLanguages.size)
        for (language in spokenLanguages) {
          language.writeToParcel(parcel, flags)
        }
      }
      if (outcomes == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(outcomes.size)
        for (outcome in outcomes) {
          outcome.writeToParcel(parcel, flags)
        }
      }
      parcel.writeString(insertedAt)
      // Traits are written as a count followed by each enum name
      parcel.writeInt(traits.size)
      for (trait in traits) {
        // Only the constant's name is written, and the reader rebuilds it with valueOf. Renaming a
        // constant therefore makes a parcel written under the old name fail to read.
        parcel.writeString(trait.name)
      }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
      return 0
    }

    companion object {
      /**
       * Android looks up a static field named CREATOR. JvmField exposes it as a plain static field
       * instead of a getter on the companion.
       */
      @JvmField
      val CREATOR =
        object : Parcelable.Creator<Details> {
          override fun createFromParcel(parcel: Parcel): Details {
            val id = parcel.readInt()
            // readString returns a nullable value. uid is declared non-null, so the writer never
            // stored null, and the uid!! passed to the constructor depends on that.
            val uid = parcel.readString()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val email = parcel.readString()
            val gender = parcel.readString()
            val dateOfBirth = parcel.readString()
            val avatarUrl = parcel.readString()
            val role = parcel.readString()
            // Returns null when a null list was written, matching the nullable metaTags field.
            val metaTags = parcel.createStringArrayList()
            val bio = parcel.readString()
            val twitter = parcel.readString()
            val facebook = parcel.readString()
            val linkedIn = parcel.readString()
            val instagram = parcel.readString()
            val industry = parcel.readString()
            val website = parcel.readString()
            val lang = parcel.readString()
            val userLevel =
              if (parcel.readInt() == 0) {
                null
              } else {
                UserLevel.CREATOR.createFromParcel(parcel)
              }
            val professions =
              if (parcel.readInt() == 0) {
                null
              } else {
                // The count was written only after a 1 flag. The list is created with that exact
                // capacity and filled by reading one Professions per count.
                val size = parcel.readInt()
                val list = ArrayList<Professions>(size)
                repeat(size) { list.add(Professions.CREATOR.createFromParcel(parcel)) }
                list
              }
            val currentCity =
              if (parcel.readInt() == 0) {
                null
              } else {
                CurrentCity.CREATOR.createFromParcel(parcel)
              }
            val emptyProfileFields = parcel.createStringArrayList()
            val emptyChecklistProfileFields = parcel.createStringArrayList()
            val preferences =
              if (parcel.readInt() == 0) {
                null
              } else {
                UserPreferences.CREATOR.createFromParcel(parcel)
              }
            val spokenLanguages =
              if (parcel.readInt() == 0) {
                null
              } else {
                val size = parcel.readInt()
                val list = ArrayList<SpokenLanguage>(size)
                repeat(size) { list.add(SpokenLanguage.CREATOR.createFromParcel(parcel)) }
                list
              }
            val outcomes =
              if (parcel.readInt() == 0) {
                null
              } else {
                val size = parcel.readInt()
                val list = ArrayList<OnRampModel>(size)
                repeat(size) { list.add(OnRampModel.CREATOR.createFromParcel(parcel)) }
                list
              }
            val insertedAt = parcel.readString()
            // Traits has no presence flag because the field is non-null. It always starts with a
            // count, which is 0 for an empty list.
            val traitsSize = parcel.readInt()
            val traits = ArrayList<Traits>(traitsSize)
            // The !! relies on the writer always storing a non-null enum name. valueOf throws
            // IllegalArgumentException if the name matches no constant.
            repeat(traitsSize) { traits.add(Traits.valueOf(parcel.readString()!!)) }
            // Arguments are positional, so their order has to follow the constructor's parameter
            // order exactly. Otherwise, same-typed String fields would end up in the wrong slots
            // without any error.
            return Details(
              id,
              uid!!,
              firstName,
              lastName,
              email,
              gender,
              dateOfBirth,
              avatarUrl,
              role,
              metaTags,
              bio,
              twitter,
              facebook,
              linkedIn,
              instagram,
              industry,
              website,
              lang,
              userLevel,
              professions,
              currentCity,
              emptyProfileFields,
              emptyChecklistProfileFields,
              preferences,
              spokenLanguages,
              outcomes,
              insertedAt,
              traits
            )
          }

          // Parcelable contract: returns an array of the requested length with every slot null.
          override fun newArray(size: Int): Array<Details?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  /**
   * Parcel layout is level, name, bundles, then the eligibility flag. A default empty bundles list
   * comes back from the parcel as a new ArrayList, and a null list comes back as null.
   */
  data class UserLevel(
    var level: Int = 0,
    var name: String? = null,
    val bundles: List<String>? = listOf(),
    val webinarDropdownEligible: Boolean = false
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(level)
      parcel.writeString(name)
      parcel.writeStringList(bundles)
      // The Boolean is stored as an int. The reader treats any nonzero value as true.
      parcel.writeInt(if (webinarDropdownEligible) 1 else 0)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR =
        object : Parcelable.Creator<UserLevel> {
          override fun createFromParcel(parcel: Parcel): UserLevel {
            return UserLevel(
              parcel.readInt(),
              parcel.readString(),
              parcel.createStringArrayList(),
              parcel.readInt() != 0
            )
          }

          override fun newArray(size: Int): Array<UserLevel?> {
            return arrayOfNulls<UserLevel?>(size)
          }
        }
    }
  }

  /**
   * Kept from code shrinking like Details. Its layout is the id followed by the display name,
   * which may be null.
   */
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

    companion object {
      @JvmField
      val CREATOR =
        object : Parcelable.Creator<Professions> {
          override fun createFromParcel(parcel: Parcel): Professions {
            return Professions(parcel.readInt(), parcel.readString())
          }

          override fun newArray(size: Int): Array<Professions?> {
            return arrayOfNulls<Professions?>(size)
          }
        }
    }
  }

  /**
   * Holds one flag, written as 1 or 0 and read back as readInt() != 0.
   */
  data class UserPreferences(var displayCompleteProfileBanner: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(if (displayCompleteProfileBanner) 1 else 0)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR =
        object : Parcelable.Creator<UserPreferences> {
          override fun createFromParcel(parcel: Parcel): UserPreferences {
            return UserPreferences(parcel.readInt() != 0)
          }

          override fun newArray(size: Int): Array<UserPreferences?> {
            return arrayOfNulls<UserPreferences?>(size)
          }
        }
    }
  }

  /**
   * Uses the same presence-flag scheme as Details for its two nested objects, followed by id as a
   * long and name.
   */
  data class CurrentCity(
    var adminDivision: AdminDivisionModel?,
    var country: CountryModel?,
    var id: Long = 0,
    var name: String? = null
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (adminDivision == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        // A mutable var property cannot be smart-cast after the null check, so the call uses ?. to
        // compile.
        adminDivision?.writeToParcel(parcel, flags)
      }
      if (country == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        country?.writeToParcel(parcel, flags)
      }
      parcel.writeLong(id)
      parcel.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR =
        object : Parcelable.Creator<CurrentCity> {
          override fun createFromParcel(parcel: Parcel): CurrentCity {
            // Kotlin evaluates these arguments left to right. Each flag is therefore read just
            // before its payload, in the order they were written.
            return CurrentCity(
              if (parcel.readInt() == 0) null
              else AdminDivisionModel.CREATOR.createFromParcel(parcel),
              if (parcel.readInt() == 0) null
              else CountryModel.CREATOR.createFromParcel(parcel),
              parcel.readLong(),
              parcel.readString()
            )
          }

          override fun newArray(size: Int): Array<CurrentCity?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  /**
   * Parcel layout is the id as a long followed by the nullable name.
   */
  data class AdminDivisionModel(var id: Long = 0, var name: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      parcel.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR =
        object : Parcelable.Creator<AdminDivisionModel> {
          override fun createFromParcel(parcel: Parcel): AdminDivisionModel {
            return AdminDivisionModel(parcel.readLong(), parcel.readString())
          }

          override fun newArray(size: Int): Array<AdminDivisionModel?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  /**
   * Has the same two-field layout as AdminDivisionModel: the long id, then the name.
   */
  data class CountryModel(
    var id: Long = 0,
    var name: String?,
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(id)
      parcel.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR =
        object : Parcelable.Creator<CountryModel> {
          override fun createFromParcel(parcel: Parcel): CountryModel {
            return CountryModel(parcel.readLong(), parcel.readString())
          }

          override fun newArray(size: Int): Array<CountryModel?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  /**
   * name is non-null and defaults to an empty string. This is why the reader can apply !! to
   * readString.
   */
  data class OnRampModel(val id: Int = 0, val name: String = "") : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      parcel.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR =
        object : Parcelable.Creator<OnRampModel> {
          override fun createFromParcel(parcel: Parcel): OnRampModel {
            return OnRampModel(parcel.readInt(), parcel.readString()!!)
          }

          override fun newArray(size: Int): Array<OnRampModel?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  /**
   * Parcel has no way to write a nullable int directly. The id therefore gets its own presence
   * flag: null writes 0, while an id of 7 writes 1 followed by 7. The two strings come after it.
   */
  data class SpokenLanguage(
    val id: Int?,
    val displayName: String?,
    val iso2Code: String?
  ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    companion object {
      @JvmField
      val CREATOR =
        object : Parcelable.Creator<SpokenLanguage> {
          override fun createFromParcel(parcel: Parcel): SpokenLanguage {
            return SpokenLanguage(
              id = if (parcel.readInt() == 0) null else parcel.readInt(),
              displayName = parcel.readString(),
              iso2Code = parcel.readString()
            )
          }

          override fun newArray(size: Int): Array<SpokenLanguage?> {
            return arrayOfNulls(size)
          }
        }
    }
  }

  /**
   * Not Parcelable. Details writes each constant by name, so adding constants is fine, but
   * renaming or removing one breaks reading of any parcel that holds the old name.
   */
  enum class Traits {
    PREMIUM,
    WEBINAR_LEAD
  }
}
