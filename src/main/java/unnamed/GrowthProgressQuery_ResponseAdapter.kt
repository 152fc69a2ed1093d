package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GrowthProgressQuery_ResponseAdapter {
  public object Data : Adapter<GrowthProgressQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("currentGrowthProgress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.Data {
      var _currentGrowthProgress: GrowthProgressQuery.CurrentGrowthProgress? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentGrowthProgress = GrowthProgressQuery_ResponseAdapter.CurrentGrowthProgress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthProgressQuery.Data(
        currentGrowthProgress = _currentGrowthProgress
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.Data) {
      writer.name("currentGrowthProgress")
      GrowthProgressQuery_ResponseAdapter.CurrentGrowthProgress.obj().nullable().toJson(writer, customScalarAdapters, value.currentGrowthProgress)
    }
  }

  public object CurrentGrowthProgress : Adapter<GrowthProgressQuery.CurrentGrowthProgress> {
    public val RESPONSE_NAMES: List<String> = listOf("achievementsEarned", "lessonsCompleted", "meditationsCompleted", "questsCompleted", "timeSpentMeditating", "latestAchievements", "progressInCategories", "currentStreak")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.CurrentGrowthProgress {
      var _achievementsEarned: Int? = null
      var _lessonsCompleted: Int? = null
      var _meditationsCompleted: Int? = null
      var _questsCompleted: Int? = null
      var _timeSpentMeditating: Int? = null
      var _latestAchievements: List<GrowthProgressQuery.LatestAchievement>? = null
      var _progressInCategories: List<GrowthProgressQuery.ProgressInCategory>? = null
      var _currentStreak: GrowthProgressQuery.CurrentStreak? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _achievementsEarned = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lessonsCompleted = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _meditationsCompleted = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _questsCompleted = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _timeSpentMeditating = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _latestAchievements = GrowthProgressQuery_ResponseAdapter.LatestAchievement.obj().list().fromJson(reader, customScalarAdapters)
          6 -> _progressInCategories = GrowthProgressQuery_ResponseAdapter.ProgressInCategory.obj().list().fromJson(reader, customScalarAdapters)
          7 -> _currentStreak = GrowthProgressQuery_ResponseAdapter.CurrentStreak.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthProgressQuery.CurrentGrowthProgress(
        achievementsEarned = _achievementsEarned!!,
        lessonsCompleted = _lessonsCompleted!!,
        meditationsCompleted = _meditationsCompleted!!,
        questsCompleted = _questsCompleted!!,
        timeSpentMeditating = _timeSpentMeditating!!,
        latestAchievements = _latestAchievements!!,
        progressInCategories = _progressInCategories!!,
        currentStreak = _currentStreak!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.CurrentGrowthProgress) {
      writer.name("achievementsEarned")
      IntAdapter.toJson(writer, customScalarAdapters, value.achievementsEarned)

      writer.name("lessonsCompleted")
      IntAdapter.toJson(writer, customScalarAdapters, value.lessonsCompleted)

      writer.name("meditationsCompleted")
      IntAdapter.toJson(writer, customScalarAdapters, value.meditationsCompleted)

      writer.name("questsCompleted")
      IntAdapter.toJson(writer, customScalarAdapters, value.questsCompleted)

      writer.name("timeSpentMeditating")
      IntAdapter.toJson(writer, customScalarAdapters, value.timeSpentMeditating)

      writer.name("latestAchievements")
      GrowthProgressQuery_ResponseAdapter.LatestAchievement.obj().list().toJson(writer, customScalarAdapters, value.latestAchievements)

      writer.name("progressInCategories")
      GrowthProgressQuery_ResponseAdapter.ProgressInCategory.obj().list().toJson(writer, customScalarAdapters, value.progressInCategories)

      writer.name("currentStreak")
      GrowthProgressQuery_ResponseAdapter.CurrentStreak.obj().toJson(writer, customScalarAdapters, value.currentStreak)
    }
  }

  public object LatestAchievement : Adapter<GrowthProgressQuery.LatestAchievement> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "description", "status", "unlockedAt", "hint", "unlockedStaticImage", "interactiveAssets")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.LatestAchievement {
      var _name: String? = null
      var _description: String? = null
      var _status: AchievementStatus? = null
      var _unlockedAt: Any? = null
      var _hint: String? = null
      var _unlockedStaticImage: GrowthProgressQuery.UnlockedStaticImage? = null
      var _interactiveAssets: GrowthProgressQuery.InteractiveAssets? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = AchievementStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _unlockedAt = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _hint = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _unlockedStaticImage = GrowthProgressQuery_ResponseAdapter.UnlockedStaticImage.obj(true).fromJson(reader, customScalarAdapters)
          6 -> _interactiveAssets = GrowthProgressQuery_ResponseAdapter.InteractiveAssets.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthProgressQuery.LatestAchievement(
        name = _name!!,
        description = _description!!,
        status = _status!!,
        unlockedAt = _unlockedAt,
        hint = _hint!!,
        unlockedStaticImage = _unlockedStaticImage!!,
        interactiveAssets = _interactiveAssets
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.LatestAchievement) {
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
      GrowthProgressQuery_ResponseAdapter.UnlockedStaticImage.obj(true).toJson(writer, customScalarAdapters, value.unlockedStaticImage)

      writer.name("interactiveAssets")
      GrowthProgressQuery_ResponseAdapter.InteractiveAssets.obj(true).nullable().toJson(writer, customScalarAdapters, value.interactiveAssets)
    }
  }

  public object UnlockedStaticImage : Adapter<GrowthProgressQuery.UnlockedStaticImage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.UnlockedStaticImage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _staticImageFields = fragment.StaticImageFieldsImpl_ResponseAdapter.StaticImageFields.fromJson(reader, customScalarAdapters)

      return GrowthProgressQuery.UnlockedStaticImage(
        __typename = ___typename!!,
        staticImageFields = _staticImageFields
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.UnlockedStaticImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      fragment.StaticImageFieldsImpl_ResponseAdapter.StaticImageFields.toJson(writer, customScalarAdapters, value.staticImageFields)
    }
  }

  public object InteractiveAssets : Adapter<GrowthProgressQuery.InteractiveAssets> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.InteractiveAssets {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _interactiveAssetsFields = fragment.InteractiveAssetsFieldsImpl_ResponseAdapter.InteractiveAssetsFields.fromJson(reader, customScalarAdapters)

      return GrowthProgressQuery.InteractiveAssets(
        __typename = ___typename!!,
        interactiveAssetsFields = _interactiveAssetsFields
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.InteractiveAssets) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      fragment.InteractiveAssetsFieldsImpl_ResponseAdapter.InteractiveAssetsFields.toJson(writer, customScalarAdapters, value.interactiveAssetsFields)
    }
  }

  public object ProgressInCategory : Adapter<GrowthProgressQuery.ProgressInCategory> {
    public val RESPONSE_NAMES: List<String> = listOf("category", "progress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.ProgressInCategory {
      var _category: GrowthProgressQuery.Category? = null
      var _progress: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _category = GrowthProgressQuery_ResponseAdapter.Category.obj().fromJson(reader, customScalarAdapters)
          1 -> _progress = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthProgressQuery.ProgressInCategory(
        category = _category!!,
        progress = _progress!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.ProgressInCategory) {
      writer.name("category")
      GrowthProgressQuery_ResponseAdapter.Category.obj().toJson(writer, customScalarAdapters, value.category)

      writer.name("progress")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
    }
  }

  public object Category : Adapter<GrowthProgressQuery.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "iconAsset")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.Category {
      var _id: String? = null
      var _name: String? = null
      var _type: String? = null
      var _iconAsset: GrowthProgressQuery.IconAsset? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _iconAsset = GrowthProgressQuery_ResponseAdapter.IconAsset.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthProgressQuery.Category(
        id = _id,
        name = _name,
        type = _type,
        iconAsset = _iconAsset
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.Category) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("iconAsset")
      GrowthProgressQuery_ResponseAdapter.IconAsset.obj().nullable().toJson(writer, customScalarAdapters, value.iconAsset)
    }
  }

  public object IconAsset : Adapter<GrowthProgressQuery.IconAsset> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.IconAsset {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthProgressQuery.IconAsset(
        url = _url
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.IconAsset) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object CurrentStreak : Adapter<GrowthProgressQuery.CurrentStreak> {
    public val RESPONSE_NAMES: List<String> = listOf("badge", "length", "longestStreak", "state", "calendarWeek")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.CurrentStreak {
      var _badge: GrowthProgressQuery.Badge? = null
      var _length: Int? = null
      var _longestStreak: GrowthProgressQuery.LongestStreak? = null
      var _state: ItemState? = null
      var _calendarWeek: List<GrowthProgressQuery.CalendarWeek>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _badge = GrowthProgressQuery_ResponseAdapter.Badge.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _length = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _longestStreak = GrowthProgressQuery_ResponseAdapter.LongestStreak.obj().fromJson(reader, customScalarAdapters)
          3 -> _state = ItemState_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _calendarWeek = GrowthProgressQuery_ResponseAdapter.CalendarWeek.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthProgressQuery.CurrentStreak(
        badge = _badge!!,
        length = _length,
        longestStreak = _longestStreak!!,
        state = _state,
        calendarWeek = _calendarWeek!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.CurrentStreak) {
      writer.name("badge")
      GrowthProgressQuery_ResponseAdapter.Badge.obj(true).toJson(writer, customScalarAdapters, value.badge)

      writer.name("length")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.length)

      writer.name("longestStreak")
      GrowthProgressQuery_ResponseAdapter.LongestStreak.obj().toJson(writer, customScalarAdapters, value.longestStreak)

      writer.name("state")
      ItemState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)

      writer.name("calendarWeek")
      GrowthProgressQuery_ResponseAdapter.CalendarWeek.obj().list().toJson(writer, customScalarAdapters, value.calendarWeek)
    }
  }

  public object Badge : Adapter<GrowthProgressQuery.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.Badge {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _streakBadgeFields = fragment.StreakBadgeFieldsImpl_ResponseAdapter.StreakBadgeFields.fromJson(reader, customScalarAdapters)

      return GrowthProgressQuery.Badge(
        __typename = ___typename!!,
        streakBadgeFields = _streakBadgeFields
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.Badge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      fragment.StreakBadgeFieldsImpl_ResponseAdapter.StreakBadgeFields.toJson(writer, customScalarAdapters, value.streakBadgeFields)
    }
  }

  public object LongestStreak : Adapter<GrowthProgressQuery.LongestStreak> {
    public val RESPONSE_NAMES: List<String> = listOf("length", "badge")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.LongestStreak {
      var _length: Int? = null
      var _badge: GrowthProgressQuery.Badge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _length = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _badge = GrowthProgressQuery_ResponseAdapter.Badge.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthProgressQuery.LongestStreak(
        length = _length,
        badge = _badge!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.LongestStreak) {
      writer.name("length")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.length)

      writer.name("badge")
      GrowthProgressQuery_ResponseAdapter.Badge.obj(true).toJson(writer, customScalarAdapters, value.badge)
    }
  }

  public object CalendarWeek : Adapter<GrowthProgressQuery.CalendarWeek> {
    public val RESPONSE_NAMES: List<String> = listOf("date", "state", "badge")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GrowthProgressQuery.CalendarWeek {
      var _date: Any? = null
      var _state: StreakState? = null
      var _badge: GrowthProgressQuery.Badge? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _state = StreakState_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _badge = GrowthProgressQuery_ResponseAdapter.Badge.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GrowthProgressQuery.CalendarWeek(
        date = _date!!,
        state = _state,
        badge = _badge!!
      )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GrowthProgressQuery.CalendarWeek) {
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("state")
      StreakState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.state)

      writer.name("badge")
      GrowthProgressQuery_ResponseAdapter.Badge.obj(true).toJson(writer, customScalarAdapters, value.badge)
    }
  }
}
