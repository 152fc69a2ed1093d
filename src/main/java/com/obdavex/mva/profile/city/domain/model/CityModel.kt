/*
 * Defines a sealed family of city-related models, three of which serialize themselves to an
 * Android Parcel by hand. City nests an optional admin division and country, writing each after a
 * presence flag and reading them back in exactly the same order. The two container classes wrap a
 * list of cities and are not Parcelable.
 */
package com.obdavex.mva.profile.city.domain.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

sealed class CityModel {

  data class AdminDivisionModel(
    var id: Long,
    var name: String?
  ) : CityModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeLong(id)
      dest.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<AdminDivisionModel> {
        override fun createFromParcel(parcel: Parcel): AdminDivisionModel {
          // Reads the long id, then the name, matching the order writeToParcel uses; reading them
          // in any other order would misread the bytes.
          return AdminDivisionModel(parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AdminDivisionModel?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class City(
    var adminDivision: AdminDivisionModel?,
    var country: CountryModel?,
    var id: Long,
    var name: String?
  ) : CityModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Each nullable model is preceded by an int flag: 1 if present, 0 if null
      val adminDivision = this.adminDivision
      if(adminDivision!=null)
      {
        dest.writeInt(1)
        // The nested model writes its id and name inline with no class name, so the reader must
        // call AdminDivisionModel.CREATOR directly.
        adminDivision.writeToParcel(dest,flags)
      }
      else
      {
        dest.writeInt(0)
      }

      val country = this.country
      if(country!=null)
      {
        dest.writeInt(1)
        country.writeToParcel(dest,flags)
      }
      else
      {
        dest.writeInt(0)
      }
      // The id and name come after both nested blocks, so createFromParcel has to read them last.
      dest.writeLong(id)
      dest.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<City> {
        override fun createFromParcel(parcel: Parcel): City {
          val newAdminDivision= if(parcel.readInt()==0)
          {
            null
          }else {

            AdminDivisionModel.CREATOR.createFromParcel(parcel)
          }
          // Both checks treat any nonzero flag as present, so the flag written as 1 decodes the
          // country and 0 yields null.
          val newCountry= if(parcel.readInt()!=0)
          {
            CountryModel.CREATOR.createFromParcel(parcel)
          }else {

            null
          }
          // Kotlin evaluates arguments left to right, so readLong runs before readString, as the
          // writer expects.
          return City(newAdminDivision,
            newCountry,
            parcel.readLong(),
            parcel.readString())
        }

        override fun newArray(size: Int): Array<City?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  data class CountryModel(
    var id: Long,
    var name: String?
  ) : CityModel(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeLong(id)
      dest.writeString(name)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<CountryModel> {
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
   * A null list and an empty list are different states here.
   */
  data class CityContainer(var cities: ArrayList<City>? = null) : CityModel()

  data class CityDataModel(var data: CityContainer? = null) : CityModel()
}
