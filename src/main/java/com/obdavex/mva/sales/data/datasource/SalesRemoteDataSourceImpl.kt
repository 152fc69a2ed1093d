/*
 * Reads sales-page content from Firestore, but only after authHelper.loginIfUserNotValid() returns
 * true; otherwise each method returns an empty result. Authors arrive as a live flow that re-emits
 * on every snapshot, meditations come from a single get bridged into a coroutine, and quest covers
 * are awaited from a document chosen by version.
 */
package com.obdavex.mva.sales.data.datasource

import com.google.firebase.firestore.FirebaseFirestore
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.sales.data.api.Meditation
import com.obdavex.mva.sales.data.api.QuestAuthors
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.tasks.await

class SalesRemoteDataSourceImpl(
  private val firestore: FirebaseFirestore,
  private val authHelper: FirebaseAuthHelper
) : SalesRemoteDataSource {

  override suspend fun getQuestAuthors(): Flow<List<QuestAuthors?>> =
    if (authHelper.loginIfUserNotValid()) {
      // Authors with a null position sort as 0, so positions 3, null, 1 come out ordered null, 1,
      // 3; a null snapshot after an error emits an empty list.
      callbackFlow {
        // Emits the authors sorted by position on every snapshot update
        val registration = firestore.collection(AUTHORS_INFO_COLL)
          .addSnapshotListener { snapshot, _ ->
            val authors = snapshot?.documents
              ?.map { it.toObject(QuestAuthors::class.java) }
              ?.toMutableList()
              ?.apply { sortBy { it?.position ?: 0 } }
              .orEmpty()
            trySend(authors)
          }
        // Removing the listener when collection stops keeps Firestore from firing into a closed
        // flow.
        awaitClose { registration.remove() }
      }
    } else {
      // This flow completes at once without emitting anything.
      flowOf<List<QuestAuthors?>>()
    }

  override suspend fun getMeditations(): Meditation =
    if (authHelper.loginIfUserNotValid()) {
      // Each listener resumes once; a failed read yields a default Meditation instead of throwing.
      suspendCoroutine { continuation ->
        firestore.collection(MEDITATIONS_COLL)
          .document(DATA)
          .get()
          .addOnSuccessListener {
            continuation.resume(
              Meditation(
                it[COVERS] as? List<String> ?: emptyList(),
                it[SOUNDS] as? List<String> ?: emptyList()
              )
            )
          }
          .addOnFailureListener {
            continuation.resume(Meditation())
          }
      }
    } else {
      Meditation()
    }

  override suspend fun getQuestCovers(version: Int): List<String> =
    if (authHelper.loginIfUserNotValid()) {
      // Any version other than 1 or 2 throws before Firestore is called.
      val docPath = when (version) {
        1 -> QUEST_COVER_V1_DOC
        2 -> V2
        else -> throw IllegalArgumentException("$version is not supported for quest covers")
      }
      // Unlike getMeditations, await propagates a failed read as an exception; non-list covers
      // give an empty list.
      firestore.collection(QUEST_COVERS_COLL)
        .document(docPath)
        .get()
        .await()
        .data
        ?.get(COVERS)
        ?.let { raw ->
          (raw as? List<*>)?.map { it.toString() }
        }
        .orEmpty()
    } else {
      emptyList()
    }

  companion object {
    private const val AUTHORS_INFO_COLL = "sales_page_author_covers_carousel"
    private const val QUEST_COVERS_COLL = "sales_page_quest_covers_carousel"
    private const val MEDITATIONS_COLL = "sales_page_meditations"
    private const val QUEST_COVER_V1_DOC = "w8XXd4l38K5CKLT6CmIe"
    private const val V2 = "v2"
    private const val DATA = "data"
    private const val COVERS = "covers"
    private const val SOUNDS = "sounds"
  }
}
