/*
 * Holds one channel type's configuration as a flat record. It has a name, optional creation and
 * update dates, and on/off switches for each chat feature. Retention and moderation settings are
 * kept as strings, and the message length limit as an integer.
 */
package unnamed

import java.util.Date

data class ChannelConfigInnerEntity(
  val channelType: String,
  val createdAt: Date?,
  val updatedAt: Date?,
  val name: String,
  val isTypingEvents: Boolean,
  val isReadEvents: Boolean,
  val isConnectEvents: Boolean,
  val isSearch: Boolean,
  val isReactionsEnabled: Boolean,
  val isThreadEnabled: Boolean,
  val isMutes: Boolean,
  val uploadsEnabled: Boolean,
  val urlEnrichmentEnabled: Boolean,
  val customEventsEnabled: Boolean,
  val pushNotificationsEnabled: Boolean,
  val messageRetention: String,
  val maxMessageLength: Int,
  val automod: String,
  val automodBehavior: String,
  val blocklistBehavior: String,
)
