/*
 * Nested models for a premium-events API response, each a subtype of one sealed class and each
 * made Parcelable by hand. PremiumEventsAPIDataResponse holds optional PublicPremiumData, which
 * wraps PublicPremiumEvents, a list of Edges each holding one Node with an event's fields.
 * AcceptedUsers, AcceptedUsersEdges, AcceptedUsersNode and EventLocationModel follow the same
 * pattern, but the Node chain does not reach them. Every writeToParcel writes fields in exactly
 * the order its parcel constructor reads them back, so the two must be changed together. Nested
 * children are mostly written inline without a class name, with an int flag before nullable values
 * and a count before lists.
 */
package com.obdavex.mva.events.data.api

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.cxn.entities.main.EventInvitedNetwork
import com.obdavex.mva.database.entities.cxn.entities.main.EventLocationEntity
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity
import com.google.gson.annotations.SerializedName

/**
 * The subclasses share no members; the sealed parent only lets callers match response parts with
 * an exhaustive when.
 */
sealed class PremiumEventsAPIResponse {

  data class PremiumEventsAPIDataResponse(
    val data: PublicPremiumData?
  ) : PremiumEventsAPIResponse(), Parcelable {
    /**
     * Reads the flag written by writeToParcel: 0 means null data, and any other value means a
     * PublicPremiumData follows inline with no class name, so it is read through its CREATOR
     * directly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PublicPremiumData.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // A null payload writes only the 0 flag, so the reader consumes one int and nothing more.
      if (data == null) {
        parcel.writeInt(0)
        return
      }
      parcel.writeInt(1)
      data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    /**
     * Naming the companion CREATOR exposes it as a static field of that name, which is where
     * Android's Parcelable readers look for the creator.
     */
    companion object CREATOR : Parcelable.Creator<PremiumEventsAPIDataResponse> {
      override fun createFromParcel(parcel: Parcel): PremiumEventsAPIDataResponse {
        return PremiumEventsAPIDataResponse(parcel)
      }

      override fun newArray(size: Int): Array<PremiumEventsAPIDataResponse?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class PublicPremiumData(
    val allEventsBySpecialCategory: PublicPremiumEvents
  ) : PremiumEventsAPIResponse(), Parcelable {
    /**
     * Has no null flag because allEventsBySpecialCategory is non-null, so the child's fields start
     * right at the current parcel position.
     */
    constructor(parcel: Parcel) : this(
        PublicPremiumEvents.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      allEventsBySpecialCategory.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicPremiumData> {
      override fun createFromParcel(parcel: Parcel): PublicPremiumData {
        return PublicPremiumData(parcel)
      }

      override fun newArray(size: Int): Array<PublicPremiumData?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class PublicPremiumEvents(
    val edges: List<Edges>
  ) : PremiumEventsAPIResponse(), Parcelable {
    /**
     * List(n) calls the lambda n times in order, reading one Edges each time; for example, two
     * edges are stored as 2, edge0, edge1. A negative count read here makes List throw
     * IllegalArgumentException.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Edges.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(edges.size)
      for (edge in edges) {
        edge.writeToParcel(parcel, flags)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<PublicPremiumEvents> {
      override fun createFromParcel(parcel: Parcel): PublicPremiumEvents {
        return PublicPremiumEvents(parcel)
      }

      override fun newArray(size: Int): Array<PublicPremiumEvents?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class Edges(
    val node: Node
  ) : PremiumEventsAPIResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        Node.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      node.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Edges> {
      override fun createFromParcel(parcel: Parcel): Edges {
        return Edges(parcel)
      }

      override fun newArray(size: Int): Array<Edges?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class Node(
    val acceptedUsersAvatars: List<String>,
    val acceptedUsersCount: Long?,
    val id: String?,
    @field:SerializedName("public") val isPublic: Boolean,
    val title: String?,
    val subtitle: String?,
    val startDate: String,
    val endDate: String?,
    val timezoneId: String,
    val images: List<Images?>,
    val eventLocation: EventLocationEntity?,
    val currentUserStatus: String?,
    val user: MemberEntity,
    val invitedNetworks: List<EventInvitedNetwork>,
    val conferenceLink: String?
  ) : PremiumEventsAPIResponse(), Parcelable {
    /**
     * Arguments follow the same order as writeToParcel. The !! calls throw NullPointerException if
     * the matching slot holds null. eventLocation and user are read with readParcelable, which
     * expects the class name that writeParcelable stores, and Node's class loader is used to
     * resolve it.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.createTypedArrayList(Images)!!,
        parcel.readParcelable(Node::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(Node::class.java.classLoader)!!,
        parcel.readParcelableList(ArrayList<EventInvitedNetwork>(), Node::class.java.classLoader),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeStringList(acceptedUsersAvatars)
      if (acceptedUsersCount == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeLong(acceptedUsersCount)
      }
      parcel.writeString(id)
      // Booleans are stored as ints, and the reader treats any nonzero value as true.
      parcel.writeInt(if (isPublic) 1 else 0)
      parcel.writeString(title)
      parcel.writeString(subtitle)
      parcel.writeString(startDate)
      parcel.writeString(endDate)
      parcel.writeString(timezoneId)
      parcel.writeTypedList(images)
      parcel.writeParcelable(eventLocation, flags)
      parcel.writeString(currentUserStatus)
      parcel.writeParcelable(user, flags)
      parcel.writeParcelableList(invitedNetworks, flags)
      parcel.writeString(conferenceLink)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Node> {
      override fun createFromParcel(parcel: Parcel): Node {
        return Node(parcel)
      }

      override fun newArray(size: Int): Array<Node?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Serves both as an element of Node.images, written with writeTypedList, and of
   * AcceptedUsersNode.images, written inline.
   */
  data class Images(
    val url: String?
  ) : PremiumEventsAPIResponse(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(url)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<Images> {
      override fun createFromParcel(parcel: Parcel): Images {
        return Images(parcel)
      }

      override fun newArray(size: Int): Array<Images?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class EventLocationModel(
    val locationId: String
  ) : PremiumEventsAPIResponse(), Parcelable {
    /**
     * locationId is non-null, so writeString always stores a value here and the !! guards only
     * against a parcel written by other code.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(locationId)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<EventLocationModel> {
      override fun createFromParcel(parcel: Parcel): EventLocationModel {
        return EventLocationModel(parcel)
      }

      override fun newArray(size: Int): Array<EventLocationModel?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class AcceptedUsers(
    val edges: List<AcceptedUsersEdges>
  ) : PremiumEventsAPIResponse(), Parcelable {
    /**
     * Uses the same count-prefix scheme as PublicPremiumEvents: the size first, then each
     * AcceptedUsersEdges inline.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { AcceptedUsersEdges.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(edges.size)
      for (edge in edges) {
        edge.writeToParcel(parcel, flags)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptedUsers> {
      override fun createFromParcel(parcel: Parcel): AcceptedUsers {
        return AcceptedUsers(parcel)
      }

      override fun newArray(size: Int): Array<AcceptedUsers?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class AcceptedUsersEdges(
    val node: AcceptedUsersNode?
  ) : PremiumEventsAPIResponse(), Parcelable {
    /**
     * Unlike Edges, the node here is nullable, so a 0 or 1 flag comes before the optional
     * AcceptedUsersNode.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AcceptedUsersNode.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (node == null) {
        parcel.writeInt(0)
        return
      }
      // The flag has to be written before the node so that the constructor can choose whether to
      // read anything.
      parcel.writeInt(1)
      node.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptedUsersEdges> {
      override fun createFromParcel(parcel: Parcel): AcceptedUsersEdges {
        return AcceptedUsersEdges(parcel)
      }

      override fun newArray(size: Int): Array<AcceptedUsersEdges?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class AcceptedUsersNode(
    val images: List<Images>
  ) : PremiumEventsAPIResponse(), Parcelable {
    /**
     * Images are written inline with no per-element null marker, so this list cannot hold nulls,
     * unlike Node.images.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Images.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(images.size)
      for (image in images) {
        image.writeToParcel(parcel, flags)
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptedUsersNode> {
      override fun createFromParcel(parcel: Parcel): AcceptedUsersNode {
        return AcceptedUsersNode(parcel)
      }

      override fun newArray(size: Int): Array<AcceptedUsersNode?> {
        return arrayOfNulls(size)
      }
    }
  }
}
