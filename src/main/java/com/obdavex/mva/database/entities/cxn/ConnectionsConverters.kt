/*
 * Room type converters for the connections and community-feed entities, turning nested objects,
 * lists and arrays into single String column values and back. All the gson-based converters share
 * the one Gson instance in the gson field: writers pass their value to gson.k, and readers pass
 * the stored string to gson.e or gson.f. Most types have a writer to String and a matching reader
 * from String, and Room picks a converter by its parameter and return types, so each pair must
 * agree on the stored form. ReactionEntity is stored by its name instead of through gson. The
 * string-array and string-list readers are the only ones that catch exceptions, returning an empty
 * result instead.
 */
package com.obdavex.mva.database.entities.cxn

import androidx.room.TypeConverter
import com.google.gson.Gson as a
import com.google.gson.reflect.TypeToken
import com.obdavex.mva.database.entities.community.newsfeed.LinkEntity
import com.obdavex.mva.database.entities.community.newsfeed.MentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.NetworkEntity
import com.obdavex.mva.database.entities.community.newsfeed.PostAttachmentEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity
import com.obdavex.mva.database.entities.community.newsfeed.TopicEntity
import com.obdavex.mva.database.entities.community.newsfeed.UserMentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.UserPostFeedEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.UserCommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.RoleResponse
import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.core.VideoModel
import com.obdavex.mva.database.entities.cxn.entities.main.EventInvitedNetwork
import com.obdavex.mva.database.entities.cxn.entities.main.EventLocationEntity
import com.obdavex.mva.database.entities.cxn.entities.main.PremiumEventEntity
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity
import com.obdavex.mva.database.entities.cxn.entities.network.CommunityEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkMemberEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkTopicEntity

/**
 * Room builds this class itself once it is registered as a type converter, so it keeps a public
 * no-argument constructor and holds no state besides the gson field.
 */
class ConnectionsConverters {

  /**
   * One Gson instance, created when the converter is created and reused by every gson call below.
   */
  private val gson = a()

  /**
   * The anonymous TypeToken subclass records the full generic type List<CommentEntity>, which the
   * runtime would otherwise lose to erasure. That Type is passed along with the list, and the
   * element type is written the same way in every list converter here.
   */
  @TypeConverter
  fun convertCommentEntityListToString(list: List<CommentEntity>): String =
    gson.k(list, object : TypeToken<List<CommentEntity>>() {}.type)

  @TypeConverter
  fun convertEventInvitedNetworkListToString(list: List<EventInvitedNetwork>): String =
    gson.k(list, object : TypeToken<List<EventInvitedNetwork>>() {}.type)

  /**
   * Nullable in and out, so a row with no location is accepted. It pairs with
   * convertToEventLocationEntityList, which reads back a single EventLocationEntity, not a list.
   */
  @TypeConverter
  fun convertEventLocationEntityToString(location: EventLocationEntity?): String? =
    gson.k(location, EventLocationEntity::class.java)

  @TypeConverter
  fun convertImageEntityToString(list: List<ImageModel>): String =
    gson.k(list, object : TypeToken<List<ImageModel>>() {}.type)

  @TypeConverter
  fun convertLinkEntityToString(model: LinkEntity?): String? =
    gson.k(model, LinkEntity::class.java)

  /**
   * Single objects need no TypeToken, because a plain Class already describes a non-generic type
   * fully.
   */
  @TypeConverter
  fun convertMemberEntityToString(member: MemberEntity): String =
    gson.k(member, MemberEntity::class.java)

  @TypeConverter
  fun convertMentionEntityToString(model: MentionEntity): String =
    gson.k(model, MentionEntity::class.java)

  @TypeConverter
  fun convertNetworkEntityToString(model: NetworkEntity?): String? =
    gson.k(model, NetworkEntity::class.java)

  @TypeConverter
  fun convertNetworkMemberEntityListToString(list: List<NetworkMemberEntity>): String =
    gson.k(list, object : TypeToken<List<NetworkMemberEntity>>() {}.type)

  @TypeConverter
  fun convertNetworkTopicEntityListToString(list: List<NetworkTopicEntity>): String =
    gson.k(list, object : TypeToken<List<NetworkTopicEntity>>() {}.type)

  @TypeConverter
  fun convertPostAttachmentEntityImmutableListToString(list: List<PostAttachmentEntity>): String =
    gson.k(list, object : TypeToken<List<PostAttachmentEntity>>() {}.type)

  @TypeConverter
  fun convertPostAttachmentEntityListToString(list: List<PostAttachmentEntity>): String =
    gson.k(list, object : TypeToken<List<PostAttachmentEntity>>() {}.type)

  @TypeConverter
  fun convertPostAttachmentEntityToString(model: PostAttachmentEntity): String =
    gson.k(model, PostAttachmentEntity::class.java)

  @TypeConverter
  fun convertPremiumEventEntityToString(list: PremiumEventEntity): String =
    gson.k(list, PremiumEventEntity::class.java)

  /**
   * A reaction is stored as its name string rather than through gson, and a null reaction stays
   * null. convertToReactionEntity reads this string back through ReactionEntity.safeValueOf, so
   * changing either side breaks existing rows.
   */
  @TypeConverter
  fun convertReactionEntityToString(model: ReactionEntity?): String? = model?.name

  @TypeConverter
  fun convertReactionsTypesCountEntityToString(model: ReactionsTypesCountEntity): String =
    gson.k(model, ReactionsTypesCountEntity::class.java)

  @TypeConverter
  fun convertRoleBadgeToString(model: RoleResponse.Badge): String =
    gson.k(model, RoleResponse.Badge::class.java)

  @TypeConverter
  fun convertRolePermissionsToString(list: List<RoleResponse.Permission>): String =
    gson.k(list, object : TypeToken<List<RoleResponse.Permission>>() {}.type)

  @TypeConverter
  fun convertRolesToString(list: List<RoleResponse>): String =
    gson.k(list, object : TypeToken<List<RoleResponse>>() {}.type)

  /**
   * Calls to gson.e take the Class first and the stored string second, while gson.f takes the
   * string first and the Type second. Keep that order when adding readers.
   */
  @TypeConverter
  fun convertStringToRoleBadge(data: String): RoleResponse.Badge {
    return gson.e(RoleResponse.Badge::class.java, data)
  }

  @TypeConverter
  fun convertStringToRolesList(data: String): List<RoleResponse> {
    return gson.f(data, object : TypeToken<List<RoleResponse>>() {}.type)
  }

  @TypeConverter
  fun convertStringToRolesPermissionsList(data: String): List<RoleResponse.Permission> {
    return gson.f(data, object : TypeToken<List<RoleResponse.Permission>>() {}.type)
  }

  @TypeConverter
  fun convertStringsArray(list: Array<String>): String =
    gson.k(list, object : TypeToken<Array<String>>() {}.type)

  @TypeConverter
  fun convertStringsList(list: List<String>): String =
    gson.k(list, object : TypeToken<List<String>>() {}.type)

  @TypeConverter
  fun convertToCommentEntityList(data: String): List<CommentEntity> {
    return gson.f(data, object : TypeToken<List<CommentEntity>?>() {}.type)
  }

  /**
   * The elvis makes this reader return an empty list whenever gson.f yields null. It is the only
   * list reader outside the string readers that maps null to empty.
   */
  @TypeConverter
  fun convertToEventInvitedNetworkList(data: String): List<EventInvitedNetwork> =
    gson.f(data, object : TypeToken<List<EventInvitedNetwork>?>() {}.type) ?: emptyList()

  /**
   * Reads one EventLocationEntity, the counterpart of convertEventLocationEntityToString. It
   * returns null only as far as gson.e does.
   */
  @TypeConverter
  fun convertToEventLocationEntityList(data: String): EventLocationEntity? {
    return gson.e(EventLocationEntity::class.java, data)
  }

  @TypeConverter
  fun convertToImageEntityList(data: String): List<ImageModel> {
    return gson.f(data, object : TypeToken<List<ImageModel?>?>() {}.type)
  }

  /**
   * Takes a nullable string, so a null column can be passed straight through to gson.e.
   */
  @TypeConverter
  fun convertToLinkEntity(data: String?): LinkEntity? {
    return gson.e(LinkEntity::class.java, data)
  }

  /**
   * Returns a single MemberEntity, matching convertMemberEntityToString, whatever the "List" in
   * the name says.
   */
  @TypeConverter
  fun convertToMemberEntityList(data: String): MemberEntity {
    return gson.e(MemberEntity::class.java, data)
  }

  @TypeConverter
  fun convertToMentionEntity(data: String): MentionEntity {
    return gson.e(MentionEntity::class.java, data)
  }

  /**
   * No writer in this class takes a MentionEntity list under this exact pairing name. The
   * overloaded convertMentionEntityToString that takes a List writes the stored form this reads.
   */
  @TypeConverter
  fun convertToMentionEntityList(data: String): List<MentionEntity> {
    return gson.f(data, object : TypeToken<List<MentionEntity>>() {}.type)
  }

  @TypeConverter
  fun convertToNetworkEntity(data: String?): NetworkEntity? {
    return gson.e(NetworkEntity::class.java, data)
  }

  @TypeConverter
  fun convertToNetworkMemberEntityList(data: String): List<NetworkMemberEntity> {
    return gson.f(data, object : TypeToken<List<NetworkMemberEntity?>?>() {}.type)
  }

  @TypeConverter
  fun convertToNetworkTopicEntityList(data: String): List<NetworkTopicEntity> {
    return gson.f(data, object : TypeToken<List<NetworkTopicEntity>?>() {}.type)
  }

  @TypeConverter
  fun convertToPostAttachmentEntity(data: String): PostAttachmentEntity {
    return gson.e(PostAttachmentEntity::class.java, data)
  }

  @TypeConverter
  fun convertToPostAttachmentEntityImmutableList(data: String): List<PostAttachmentEntity> {
    return gson.f(data, object : TypeToken<List<PostAttachmentEntity>>() {}.type)
  }

  @TypeConverter
  fun convertToPostAttachmentEntityList(data: String): List<PostAttachmentEntity> {
    return gson.f(data, object : TypeToken<List<PostAttachmentEntity>>() {}.type)
  }

  /**
   * Returns one PremiumEventEntity, the counterpart of convertPremiumEventEntityToString.
   */
  @TypeConverter
  fun convertToPremiumEventEntityList(data: String): PremiumEventEntity {
    return gson.e(PremiumEventEntity::class.java, data)
  }

  /**
   * Reverses convertReactionEntityToString. The stored name is resolved by
   * ReactionEntity.safeValueOf, and a null column is passed to it unchanged.
   */
  @TypeConverter
  fun convertToReactionEntity(data: String?): ReactionEntity? =
    ReactionEntity.safeValueOf(data)

  @TypeConverter
  fun convertToReactionsTypesCountEntity(data: String): ReactionsTypesCountEntity {
    return gson.e(ReactionsTypesCountEntity::class.java, data)
  }

  @TypeConverter
  fun convertToReactionsTypesCountEntityList(data: String): List<ReactionsTypesCountEntity> {
    return gson.f(data, object : TypeToken<List<ReactionsTypesCountEntity?>?>() {}.type)
  }

  /**
   * Any Exception thrown while reading yields an empty array, and so does a null result. For
   * example, a column holding text gson.f rejects gives emptyArray() instead of failing the query.
   */
  @TypeConverter
  fun convertToStringsArray(data: String): Array<String?> {
    return try {
      return gson.f(data, object : TypeToken<Array<String?>?>() {}.type) ?: emptyArray()
    } catch (ex: Exception) {
      return emptyArray()
    }
  }

  /**
   * Same rule as the array reader: a thrown Exception or a null result both give emptyList(). The
   * inner return leaves the method directly, so the outer return never receives a value from the
   * try.
   */
  @TypeConverter
  fun convertToStringsList(data: String): List<String> {
    return try {
      return gson.f(data, object : TypeToken<List<String?>?>() {}.type) ?: emptyList()
    } catch (ex: Exception) {
      return emptyList()
    }
  }

  /**
   * Nullable on both sides, matching convertTopicEntityToString, so a missing topic round-trips as
   * null.
   */
  @TypeConverter
  fun convertToTopicEntity(data: String?): TopicEntity? = gson.e(TopicEntity::class.java, data)

  @TypeConverter
  fun convertToUserCommentEntity(data: String): UserCommentEntity {
    return gson.e(UserCommentEntity::class.java, data)
  }

  @TypeConverter
  fun convertToUserEntity(data: String): UserMentionEntity {
    return gson.e(UserMentionEntity::class.java, data)
  }

  @TypeConverter
  fun convertToUserFeedEntity(data: String): UserPostFeedEntity {
    return gson.e(UserPostFeedEntity::class.java, data)
  }

  /**
   * VideoModel has both a single-value reader here and a list reader below. Each matches a writer
   * with the same type: convertVideoModelToString(VideoModel) and its List overload.
   */
  @TypeConverter
  fun convertToVideoModel(data: String): VideoModel {
    return gson.e(VideoModel::class.java, data)
  }

  @TypeConverter
  fun convertToVideoModelList(data: String): List<VideoModel> {
    return gson.f(data, object : TypeToken<List<VideoModel>>() {}.type)
  }

  @TypeConverter
  fun convertTopicEntityToString(model: TopicEntity?): String? =
    gson.k(model, TopicEntity::class.java)

  @TypeConverter
  fun convertUserCommentEntityToString(model: UserCommentEntity): String =
    gson.k(model, UserCommentEntity::class.java)

  @TypeConverter
  fun convertUserEntityToString(model: UserMentionEntity): String =
    gson.k(model, UserMentionEntity::class.java)

  @TypeConverter
  fun convertUserFeedEntityToString(model: UserPostFeedEntity): String =
    gson.k(model, UserPostFeedEntity::class.java)

  @TypeConverter
  fun convertVideoModelToString(model: VideoModel): String =
    gson.k(model, VideoModel::class.java)

  /**
   * Reader half of the CommunityEntity pair. It must stay in step with toCommunityEntityString.
   */
  @TypeConverter
  fun fromCommunityEntity(data: String): CommunityEntity = gson.e(
    CommunityEntity::class.java,
    data
  )

  @TypeConverter
  fun toCommunityEntityString(model: CommunityEntity): String = gson.k(model, CommunityEntity::class.java)

  /**
   * An overload of the single-MentionEntity writer above, told apart by its List parameter. Room
   * and Kotlin both resolve it by parameter type, so the shared name is allowed.
   */
  @TypeConverter
  fun convertMentionEntityToString(list: List<MentionEntity>): String =
    gson.k(list, object : TypeToken<List<MentionEntity>>() {}.type)

  /**
   * Writer paired with convertToReactionsTypesCountEntityList. It overloads the single-value
   * writer of the same name by parameter type.
   */
  @TypeConverter
  fun convertReactionsTypesCountEntityToString(list: List<ReactionsTypesCountEntity>): String =
    gson.k(list, object : TypeToken<List<ReactionsTypesCountEntity>?>() {}.type)

  /**
   * List writer paired with convertToVideoModelList. It overloads the single VideoModel writer of
   * the same name.
   */
  @TypeConverter
  fun convertVideoModelToString(list: List<VideoModel>): String =
    gson.k(list, object : TypeToken<List<VideoModel>?>() {}.type)
}
