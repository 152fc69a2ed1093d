package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OfferingsQuery_ResponseAdapter {
  object Data : Adapter<OfferingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("offerings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferingsQuery.Data {
      var _offerings: List<OfferingsQuery.Offering>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _offerings = Offering.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OfferingsQuery.Data(
        offerings = _offerings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OfferingsQuery.Data) {
      writer.name("offerings")
      Offering.obj().list().toJson(writer, customScalarAdapters, value.offerings)
    }
  }

  object Offering : Adapter<OfferingsQuery.Offering> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "source", "billingCycle", "description", "name", "status",
        "checkoutLinks", "variants", "id", "bundle", "programsCount", "popular", "slug", "programs", "coverAsset")

    /** The `... on PathwayOffering` fields come in the same object; they make onPathwayOffering. */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferingsQuery.Offering {
      var ___typename: String? = null
      var _source: String? = null
      var _billingCycle: String? = null
      var _description: String? = null
      var _name: String? = null
      var _status: OfferingStatus? = null
      var _checkoutLinks: OfferingsQuery.CheckoutLinks? = null
      var _variants: List<OfferingsQuery.Variant>? = null
      var _id: String? = null
      var _bundle: String? = null
      var _programsCount: Int? = null
      var _popular: Boolean? = null
      var _slug: String? = null
      var _programs: List<PathwayProgram?>? = null
      var _coverAsset: PathwayAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _billingCycle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _status = OfferingStatus.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
          6 -> _checkoutLinks = CheckoutLinks.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _variants = Variant.obj().list().fromJson(reader, customScalarAdapters)
          8 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _bundle = StringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _programsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _popular = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _programs = PathwayFields_ResponseAdapter.Program.obj().nullable().list().fromJson(reader, customScalarAdapters)
          14 -> _coverAsset = PathwayFields_ResponseAdapter.Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val onPathwayOffering = if (___typename == "PathwayOffering") {
        OnPathwayOffering(
          id = _id!!,
          bundle = _bundle!!,
          programsCount = _programsCount!!,
          popular = _popular!!,
          slug = _slug!!,
          programs = ArrayList(_programs!!)
        )
      } else null
      return OfferingsQuery.Offering(
        __typename = ___typename!!,
        source = _source,
        billingCycle = _billingCycle,
        description = _description,
        name = _name,
        status = _status!!,
        checkoutLinks = _checkoutLinks,
        variants = _variants!!,
        onPathwayOffering = onPathwayOffering,
        coverAsset = _coverAsset
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OfferingsQuery.Offering) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("source")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
      writer.name("billingCycle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.billingCycle)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status.rawValue)
      writer.name("checkoutLinks")
      CheckoutLinks.obj().nullable().toJson(writer, customScalarAdapters, value.checkoutLinks)
      writer.name("variants")
      Variant.obj().list().toJson(writer, customScalarAdapters, value.variants)
      value.onPathwayOffering?.let {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, it.id)
        writer.name("bundle")
        StringAdapter.toJson(writer, customScalarAdapters, it.bundle)
        writer.name("programsCount")
        IntAdapter.toJson(writer, customScalarAdapters, it.programsCount)
        writer.name("popular")
        BooleanAdapter.toJson(writer, customScalarAdapters, it.popular)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, it.slug)
        writer.name("programs")
        PathwayFields_ResponseAdapter.Program.obj().nullable().list()
            .toJson(writer, customScalarAdapters, it.programs.map { program -> program as PathwayProgram? })
      }
      writer.name("coverAsset")
      PathwayFields_ResponseAdapter.Asset.obj().nullable().toJson(writer, customScalarAdapters, value.coverAsset)
    }
  }

  object CheckoutLinks : Adapter<OfferingsQuery.CheckoutLinks> {
    val RESPONSE_NAMES: List<String> = listOf("monthly", "yearly")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferingsQuery.CheckoutLinks {
      var _monthly: String? = null
      var _yearly: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _monthly = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _yearly = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OfferingsQuery.CheckoutLinks(
        monthly = _monthly,
        yearly = _yearly
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OfferingsQuery.CheckoutLinks) {
      writer.name("monthly")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthly)
      writer.name("yearly")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.yearly)
    }
  }

  object Variant : Adapter<OfferingsQuery.Variant> {
    val RESPONSE_NAMES: List<String> = listOf("name", "trial", "playStoreId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferingsQuery.Variant {
      var _name: String? = null
      var _trial: Boolean? = null
      var _playStoreId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _trial = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _playStoreId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OfferingsQuery.Variant(
        name = _name!!,
        trial = _trial!!,
        playStoreId = _playStoreId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: OfferingsQuery.Variant) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("trial")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.trial)
      writer.name("playStoreId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playStoreId)
    }
  }
}
