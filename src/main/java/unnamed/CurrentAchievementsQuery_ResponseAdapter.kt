package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CurrentAchievementsQuery_ResponseAdapter {
  public object Data : Adapter<CurrentAchievementsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("currentAchievements")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentAchievementsQuery.Data {
      var _currentAchievements: CurrentAchievementsQuery.CurrentAchievements? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentAchievements = CurrentAchievementsQuery_ResponseAdapter.CurrentAchievements.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CurrentAchievementsQuery.Data(
        currentAchievements = _currentAchievements
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentAchievementsQuery.Data) {
      writer.name("currentAchievements")
      CurrentAchievementsQuery_ResponseAdapter.CurrentAchievements.obj().nullable().toJson(writer, customScalarAdapters, value.currentAchievements)
    }
  }

  public object CurrentAchievements : Adapter<CurrentAchievementsQuery.CurrentAchievements> {
    public val RESPONSE_NAMES: List<String> = listOf("questsAndMeditations", "streaks", "latest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentAchievementsQuery.CurrentAchievements {
      var _questsAndMeditations: CurrentAchievementsQuery.QuestsAndMeditations? = null
      var _streaks: CurrentAchievementsQuery.Streaks? = null
      var _latest: List<CurrentAchievementsQuery.Latest>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _questsAndMeditations = CurrentAchievementsQuery_ResponseAdapter.QuestsAndMeditations.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _streaks = CurrentAchievementsQuery_ResponseAdapter.Streaks.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _latest = CurrentAchievementsQuery_ResponseAdapter.Latest.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CurrentAchievementsQuery.CurrentAchievements(
        questsAndMeditations = _questsAndMeditations,
        streaks = _streaks,
        latest = _latest!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentAchievementsQuery.CurrentAchievements) {
      writer.name("questsAndMeditations")
      CurrentAchievementsQuery_ResponseAdapter.QuestsAndMeditations.obj().nullable().toJson(writer, customScalarAdapters, value.questsAndMeditations)

      writer.name("streaks")
      CurrentAchievementsQuery_ResponseAdapter.Streaks.obj().nullable().toJson(writer, customScalarAdapters, value.streaks)

      writer.name("latest")
      CurrentAchievementsQuery_ResponseAdapter.Latest.obj().list().toJson(writer, customScalarAdapters, value.latest)
    }
  }

  public object QuestsAndMeditations : Adapter<CurrentAchievementsQuery.QuestsAndMeditations> {
    public val RESPONSE_NAMES: List<String> = listOf("locked", "unlocked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentAchievementsQuery.QuestsAndMeditations {
      var _locked: List<CurrentAchievementsQuery.Locked>? = null
      var _unlocked: List<CurrentAchievementsQuery.Unlocked>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locked = CurrentAchievementsQuery_ResponseAdapter.Locked.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _unlocked = CurrentAchievementsQuery_ResponseAdapter.Unlocked.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CurrentAchievementsQuery.QuestsAndMeditations(
        locked = _locked!!,
        unlocked = _unlocked!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentAchievementsQuery.QuestsAndMeditations) {
      writer.name("locked")
      CurrentAchievementsQuery_ResponseAdapter.Locked.obj(true).list().toJson(writer, customScalarAdapters, value.locked)

      writer.name("unlocked")
      CurrentAchievementsQuery_ResponseAdapter.Unlocked.obj(true).list().toJson(writer, customScalarAdapters, value.unlocked)
    }
  }

  public object Streaks : Adapter<CurrentAchievementsQuery.Streaks> {
    public val RESPONSE_NAMES: List<String> = listOf("locked", "unlocked")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentAchievementsQuery.Streaks {
      var _locked: List<CurrentAchievementsQuery.Locked>? = null
      var _unlocked: List<CurrentAchievementsQuery.Unlocked>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _locked = CurrentAchievementsQuery_ResponseAdapter.Locked.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> _unlocked = CurrentAchievementsQuery_ResponseAdapter.Unlocked.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CurrentAchievementsQuery.Streaks(
        locked = _locked!!,
        unlocked = _unlocked!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentAchievementsQuery.Streaks) {
      writer.name("locked")
      CurrentAchievementsQuery_ResponseAdapter.Locked.obj(true).list().toJson(writer, customScalarAdapters, value.locked)

      writer.name("unlocked")
      CurrentAchievementsQuery_ResponseAdapter.Unlocked.obj(true).list().toJson(writer, customScalarAdapters, value.unlocked)
    }
  }

  public object Locked : Adapter<CurrentAchievementsQuery.Locked> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentAchievementsQuery.Locked {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _lockedAchievementFields = fragment.LockedAchievementFieldsImpl_ResponseAdapter.LockedAchievementFields.fromJson(reader, customScalarAdapters)

      return CurrentAchievementsQuery.Locked(
        __typename = ___typename!!,
        lockedAchievementFields = _lockedAchievementFields
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentAchievementsQuery.Locked) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      fragment.LockedAchievementFieldsImpl_ResponseAdapter.LockedAchievementFields.toJson(writer, customScalarAdapters, value.lockedAchievementFields)
    }
  }

  public object Unlocked : Adapter<CurrentAchievementsQuery.Unlocked> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentAchievementsQuery.Unlocked {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _unlockedAchievementFields = fragment.UnlockedAchievementFieldsImpl_ResponseAdapter.UnlockedAchievementFields.fromJson(reader, customScalarAdapters)

      return CurrentAchievementsQuery.Unlocked(
        __typename = ___typename!!,
        unlockedAchievementFields = _unlockedAchievementFields
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentAchievementsQuery.Unlocked) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      fragment.UnlockedAchievementFieldsImpl_ResponseAdapter.UnlockedAchievementFields.toJson(writer, customScalarAdapters, value.unlockedAchievementFields)
    }
  }

  public object Latest : Adapter<CurrentAchievementsQuery.Latest> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "description", "status", "unlockedAt", "hint", "unlockedStaticImage", "interactiveAssets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentAchievementsQuery.Latest {
      var _name: String? = null
      var _description: String? = null
      var _status: AchievementStatus? = null
      var _unlockedAt: Any? = null
      var _hint: String? = null
      var _unlockedStaticImage: CurrentAchievementsQuery.UnlockedStaticImage? = null
      var _interactiveAssets: CurrentAchievementsQuery.InteractiveAssets? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = AchievementStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _unlockedAt = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _hint = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _unlockedStaticImage = CurrentAchievementsQuery_ResponseAdapter.UnlockedStaticImage.obj(true).fromJson(reader, customScalarAdapters)
          6 -> _interactiveAssets = CurrentAchievementsQuery_ResponseAdapter.InteractiveAssets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CurrentAchievementsQuery.Latest(
        name = _name!!,
        description = _description!!,
        status = _status!!,
        unlockedAt = _unlockedAt,
        hint = _hint!!,
        unlockedStaticImage = _unlockedStaticImage!!,
        interactiveAssets = _interactiveAssets
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentAchievementsQuery.Latest) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("status")
      AchievementStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("unlockedAt")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.unlockedAt)

      writer.name("hint")
      StringAdapter.toJson(writer, customScalarAdapters, value.hint)

      writer.name("unlockedStaticImage")
      CurrentAchievementsQuery_ResponseAdapter.UnlockedStaticImage.obj(true).toJson(writer, customScalarAdapters, value.unlockedStaticImage)

      writer.name("interactiveAssets")
      CurrentAchievementsQuery_ResponseAdapter.InteractiveAssets.obj(true).nullable().toJson(writer, customScalarAdapters, value.interactiveAssets)
    }
  }

  public object UnlockedStaticImage : Adapter<CurrentAchievementsQuery.UnlockedStaticImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentAchievementsQuery.UnlockedStaticImage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _staticImageFields = fragment.StaticImageFieldsImpl_ResponseAdapter.StaticImageFields.fromJson(reader, customScalarAdapters)

      return CurrentAchievementsQuery.UnlockedStaticImage(
        __typename = ___typename!!,
        staticImageFields = _staticImageFields
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentAchievementsQuery.UnlockedStaticImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      fragment.StaticImageFieldsImpl_ResponseAdapter.StaticImageFields.toJson(writer, customScalarAdapters, value.staticImageFields)
    }
  }

  public object InteractiveAssets : Adapter<CurrentAchievementsQuery.InteractiveAssets> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentAchievementsQuery.InteractiveAssets {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _interactiveAssetsFields = fragment.InteractiveAssetsFieldsImpl_ResponseAdapter.InteractiveAssetsFields.fromJson(reader, customScalarAdapters)

      return CurrentAchievementsQuery.InteractiveAssets(
        __typename = ___typename!!,
        interactiveAssetsFields = _interactiveAssetsFields
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentAchievementsQuery.InteractiveAssets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      fragment.InteractiveAssetsFieldsImpl_ResponseAdapter.InteractiveAssetsFields.toJson(writer, customScalarAdapters, value.interactiveAssetsFields)
    }
  }
}
