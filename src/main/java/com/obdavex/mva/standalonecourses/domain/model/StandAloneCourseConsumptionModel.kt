/*
 * Defines Parcelable value types for a course resource and its content items, each with a
 * companion CREATOR that reads fields back in the same order its writeToParcel writes them. A
 * Resource holds a list of ContentData, and each ContentData pairs an id and an Int type with any
 * Parcelable payload, such as a VideoContent, AudioContent, FileContent, HeaderContent or
 * TextContent. Lists inside a parcel, Resource contents and VideoContent markers, are written as a
 * count followed by each element written inline. Several companions also provide copy helpers that
 * rebuild an instance with some fields replaced.
 */
package com.obdavex.mva.standalonecourses.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Has no members of its own and is never instantiated, so nested types are referenced as
 * StandAloneCourseConsumptionModel.Resource and so on.
 */
abstract class StandAloneCourseConsumptionModel {

  /**
   * The parcel layout differs from the constructor order: id, content count, each ContentData,
   * then type and title.
   */
  data class Resource(
    val id: String,
    val type: String,
    val title: String,
    val contents: ArrayList<ContentData>
  ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Resource> {
      /**
       * Reads must mirror writeToParcel exactly, since a Parcel has no field names. A shifted read
       * silently misassigns later fields, and each !! throws if a null string is read.
       */
      override fun createFromParcel(parcel: Parcel): Resource {
        // Contents are parceled between the id and the type.
        val id = parcel.readString()!!
        // A negative count makes the ArrayList constructor throw IllegalArgumentException, and a
        // count of 0 yields an empty list with nothing further read before type.
        val count = parcel.readInt()
        val contents = ArrayList<ContentData>(count).apply {
          // Elements are read through ContentData.CREATOR directly rather than readParcelable,
          // matching writeToParcel, which calls content.writeToParcel with no class name in front.
          repeat(count) { add(ContentData.CREATOR.createFromParcel(parcel)) }
        }
        return Resource(
            id,
            parcel.readString()!!,
            parcel.readString()!!,
            contents
        )
      }

      override fun newArray(size: Int): Array<Resource?> {
        return arrayOfNulls(size)
      }

      /**
       * Keeps id, type and title and stores the given list itself, so later changes to that list
       * show through the new Resource.
       */
      fun withContents(resource: Resource, contents: ArrayList<ContentData>) =
          Resource(resource.id, resource.type, resource.title, contents)
    }

    // Hashed and printed in the order id, contents, type, title.
    override fun hashCode(): Int {
      var result = id.hashCode()
      // The list hash combines every element's hash, so mutating contents after a Resource is
      // placed in a hash-based set or map changes its hash.
      result = 31 * result + contents.hashCode()
      result = 31 * result + type.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    override fun toString(): String {
      return "Resource(id=$id, contents=$contents, type=$type, title=$title)"
    }

    /**
     * For example, two contents give the layout id, 2, content one, content two, type, title.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(id)
      parcel.writeInt(contents.size)
      for (content in contents) {
        content.writeToParcel(parcel, flags)
      }
      parcel.writeString(type)
      parcel.writeString(title)
    }

    override fun describeContents(): Int {
      return 0
    }
  }

  /**
   * Each constant is a compile-time Int, so uses are inlined at call sites and changing a value
   * needs a rebuild of every user.
   */
  object ContentType {
    const val AUDIO = 0b01011111
    const val VIDEO = 0b01001111
    const val MEDITATION = 0b00111111
    const val FILE = 0b01101111
    const val HEADER = 0b00011111
    const val TITLE = 0b00101111
  }

  data class VideoContent(
    val id: String,
    val assetId: String,
    val position: Int,
    val duration: Long,
    val progress: Long,
    val thumbnailUrl: String?,
    val title: String,
    val isCurrent: Boolean,
    val streamingUrl: String,
    val castUrl: String,
    val markers: List<Marker>,
    val name: String,
    val isPlaying: Boolean,
    val windowIndex: Int
  ) : Parcelable {
    /**
     * For withPlayback, progress is always replaced. A mask of 0x1080 keeps both isCurrent and
     * isPlaying from the content, 0x80 keeps only isCurrent, and 0 takes both flags from the
     * arguments. All other fields are copied unchanged.
     */
    companion object CREATOR : Parcelable.Creator<VideoContent> {
      /**
       * thumbnailUrl is the only field read without !!, so it alone may come back null. Booleans
       * are decoded as any nonzero Int meaning true.
       */
      override fun createFromParcel(parcel: Parcel): VideoContent {
        return VideoContent(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { count ->
              ArrayList<Marker>(count).apply {
                repeat(count) { add(Marker.CREATOR.createFromParcel(parcel)) }
              }
            },
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<VideoContent?> {
        return arrayOfNulls(size)
      }

      // Bit 0x80 of the mask keeps the current isCurrent, bit 0x1000 keeps the current isPlaying.
      fun withPlayback(
        content: VideoContent,
        progress: Long,
        isCurrent: Boolean,
        isPlaying: Boolean,
        mask: Int
      ) = VideoContent(
          content.id,
          content.assetId,
          content.position,
          content.duration,
          progress,
          content.thumbnailUrl,
          content.title,
          if ((mask and 0x80) != 0) content.isCurrent else isCurrent,
          content.streamingUrl,
          content.castUrl,
          content.markers,
          content.name,
          if ((mask and 0x1000) != 0) content.isPlaying else isPlaying,
          content.windowIndex
      )
    }

    /**
     * Booleans go out as 1 or 0, and markers as a count followed by each Marker written inline,
     * which createFromParcel reads back the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeString(assetId)
      dest.writeInt(position)
      dest.writeLong(duration)
      dest.writeLong(progress)
      dest.writeString(thumbnailUrl)
      dest.writeString(title)
      dest.writeInt((if (isCurrent) 1 else 0))
      dest.writeString(streamingUrl)
      dest.writeString(castUrl)
      dest.writeInt(markers.size)
      for (marker in markers) {
        marker.writeToParcel(dest, flags)
      }
      dest.writeString(name)
      dest.writeInt((if (isPlaying) 1 else 0))
      dest.writeInt(windowIndex)
    }

    override fun describeContents(): Int {
      return 0
    }
  }

  data class AudioContent(
    val id: String,
    val duration: Int,
    val coverUrl: String?,
    val contentTitle: String,
    val fileSize: Long,
    val streamingUrl: String,
    val contentType: String,
    val type: String
  ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AudioContent> {
      /**
       * Reads eight fields in constructor order. coverUrl alone may be null, and every other
       * string read throws on null.
       */
      override fun createFromParcel(parcel: Parcel): AudioContent {
        return AudioContent(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<AudioContent?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents() = 0

    /**
     * The order here must stay in step with createFromParcel above. Adding a field means adding it
     * at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeInt(duration)
      dest.writeString(coverUrl)
      dest.writeString(contentTitle)
      dest.writeLong(fileSize)
      dest.writeString(streamingUrl)
      dest.writeString(contentType)
      dest.writeString(type)
    }
  }

  data class Marker(
    val id: String,
    val name: String,
    val time: Long
  ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Marker> {
      /**
       * Three fields in constructor order, and a null id or name throws on read.
       */
      override fun createFromParcel(parcel: Parcel): Marker {
        return Marker(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong()
        )
      }

      override fun newArray(size: Int): Array<Marker?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Markers are only ever written inline by VideoContent, so this order must match what
     * VideoContent.createFromParcel expects for each element.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeString(name)
      dest.writeLong(time)
    }

    override fun describeContents(): Int {
      return 0
    }
  }

  data class FileContent(
    val id: String,
    val contentType: String,
    val size: Long,
    val coverUrl: String?,
    val contentTitle: String,
    val url: String
  ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FileContent> {
      /**
       * coverUrl is the only nullable string, and every other field is required on read.
       */
      override fun createFromParcel(parcel: Parcel): FileContent {
        return FileContent(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        )
      }

      override fun newArray(size: Int): Array<FileContent?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeString(contentType)
      dest.writeLong(size)
      dest.writeString(coverUrl)
      dest.writeString(contentTitle)
      dest.writeString(url)
    }
  }

  data class HeaderContent(
    val title: String,
    val author: String,
    val hasStarted: Boolean,
    val coverUrl: String
  ) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HeaderContent> {
      /**
       * hasStarted travels as an Int, where 1 or any nonzero value reads as true.
       */
      override fun createFromParcel(parcel: Parcel) = HeaderContent(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt() != 0,
          parcel.readString()!!
      )

      override fun newArray(size: Int): Array<HeaderContent?> {
        return arrayOfNulls(size)
      }

      /**
       * Sets hasStarted to true whatever the current value is, and copies title, author and
       * coverUrl unchanged.
       */
      fun withStarted(content: HeaderContent) =
          HeaderContent(content.title, content.author, true, content.coverUrl)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(title)
      dest.writeString(author)
      dest.writeInt(if (hasStarted) 1 else 0)
      dest.writeString(coverUrl)
    }
  }

  /**
   * Carries a single Int and no strings, so its parcel is just that one Int.
   */
  data class TextContent(val textRes: Int) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TextContent> {
      override fun createFromParcel(parcel: Parcel) = TextContent(parcel.readInt())

      override fun newArray(size: Int): Array<TextContent?> {
        return arrayOfNulls(size)
      }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(textRes)
    }
  }

  data class ContentData(
    val id: String,
    val type: Int,
    val content: Parcelable
  ) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ContentData> {
      /**
       * The payload is read with this class's class loader. The payload's class must be loadable
       * from it and expose a CREATOR, and a null payload makes !! throw.
       */
      override fun createFromParcel(parcel: Parcel) =
          ContentData(
              parcel.readString()!!,
              parcel.readInt(),
              parcel.readParcelable<Parcelable>(ContentData::class.java.classLoader)!!
          )

      override fun newArray(size: Int): Array<ContentData?> {
        return arrayOfNulls(size)
      }

      /**
       * Keeps id and type and swaps the payload, with no check that the new payload's class suits
       * the type value.
       */
      fun withContent(data: ContentData, content: Parcelable) =
          ContentData(data.id, data.type, content)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeInt(type)
      // writeParcelable writes the payload's class name before its data, which lets readParcelable
      // pick the right CREATOR for any payload type.
      dest.writeParcelable(content, flags)
    }
  }
}
