/*
 * Streams two sets of sales-page data from Firestore as flows: author entries read from a
 * collection, and cover image strings read from an array in one document. Each call builds a
 * callbackFlow that registers a snapshot listener. Each usable snapshot becomes a list that is
 * offered to the channel. A listener error offers null and is logged. When the collector stops,
 * awaitClose removes the registration, so each listener lasts only as long as its flow is
 * collected.
 */
package com.obdavex.mva.quests.sales.data.datasource

import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.mva.quests.sales.data.firebase.QuestAuthors
import common.utils.core.logging.Logger
import common.utils.extensions.isChannelOpen
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class QuestSalesPageFirestoreDataSourceImpl(
  private val firestore: FirebaseFirestore,
) : QuestSalesPageFirestoreDataSource {

  companion object {
    private const val SALES_PAGE_AUTHORS_INFO_PATH = "sales_page_author_covers_carousel"
    private const val SALES_PAGE_QUEST_COVER_IMAGES_PATH = "sales_page_quest_covers_carousel"
    private const val QUEST_COVER_ARRAY = "covers"
    private const val DOCUMENT_KEY_NAME = "w8XXd4l38K5CKLT6CmIe"
  }

  override suspend fun getAuthorsFromFireStore(): Flow<List<QuestAuthors?>?> = callbackFlow {
    val listenerRegistration =
      firestore.collection(SALES_PAGE_AUTHORS_INFO_PATH).addSnapshotListener { querySnapshot, e ->
        if (e != null) {
          // Errors are emitted as null instead of closing the flow, so collectors must read null
          // as a failure.
          if (isChannelOpen) {
            offer(null)
          }
          val message = "error - ${e.message}"
          Logger.error(this::class.java.simpleName, message)
          return@addSnapshotListener
        }
        // A null snapshot or an empty collection emits nothing, so collectors keep their last
        // list.
        querySnapshot?.let { snapShot ->
          if (snapShot.documents.isNotEmpty()) {
            // Documents that fail to map give null entries, which stay in the list.
            val questAuthors = mutableListOf<QuestAuthors?>()
            snapShot.documents.forEach { dataSnapshot ->
              questAuthors.add(dataSnapshot.toObject(QuestAuthors::class.java))
            }
            if (questAuthors.size > 1) {
              questAuthors.sortWith(
                Comparator<QuestAuthors?> { o1, o2 ->
                  val p1 = o1?.position ?: 0
                  val p2 = o2?.position ?: 0
                  compareValues(p1, p2)
                },
              )
            }
            if (isChannelOpen) {
              offer(questAuthors)
            }
          }
        }
      }
    // Suspends until the collector cancels, then unregisters the listener.
    awaitClose {
      Logger.debug(this::class.java.simpleName, "listener removed")
      listenerRegistration.remove()
    }
  }

  override suspend fun getQuestImagesFromFirestore(): Flow<List<String>?> = callbackFlow {
    val listenerRegistration =
      firestore.collection(SALES_PAGE_QUEST_COVER_IMAGES_PATH)
        .document(DOCUMENT_KEY_NAME)
        .addSnapshotListener { dataSnapshot, e ->
          if (e != null) {
            if (isChannelOpen) {
              offer(null)
            }
            val message = "error - ${e.message}"
            Logger.error(this::class.java.simpleName, message)
            return@addSnapshotListener
          }
          dataSnapshot?.let { dS ->
            if (dS.exists() && !dS.data.isNullOrEmpty()) {
              // Elements go through toString, so a null element becomes the text "null".
              val response = (dS.data?.get(QUEST_COVER_ARRAY) as List<Any?>).map { it.toString() }
              if (isChannelOpen) {
                offer(response)
              }
            }
          }
        }
    awaitClose {
      Logger.debug(this::class.java.simpleName, "listener removed")
      listenerRegistration.remove()
    }
  }
}
