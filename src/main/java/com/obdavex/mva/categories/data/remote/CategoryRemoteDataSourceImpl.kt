/*
 * Loads the store categories for one language from a single Firestore document and turns the task
 * callbacks into a suspend call. It first checks that a user is signed in. Each top-level field of
 * the document becomes a StoreCategory through Gson, and the field key is stored as the label. A
 * failed login or a failed query gives an empty list, not an exception.
 */
package com.obdavex.mva.categories.data.remote

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.obdavex.mva.controller.helpers.firebase.auth.FirebaseAuthHelper
import com.obdavex.mva.database.entities.category.StoreCategory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class CategoryRemoteDataSourceImpl(
  private val fireStore: FirebaseFirestore,
  private val firebaseAuthHelper: FirebaseAuthHelper,
) : CategoryRemoteDataSource {

  override suspend fun getCategories(languageCode: String): List<StoreCategory> {
    if (!firebaseAuthHelper.loginIfUserNotValid()) return listOf()

    return suspendCoroutine { continuation ->
      fireStore.collection(STORE_CATEGORY_PATH)
        .document(languageCode)
        .get()
        .addOnSuccessListener { document ->
          val newCats = mutableListOf<StoreCategory>()
          if (document != null && document.data != null) {
            val datasets = document.data
            val gson = Gson()
            datasets?.forEach { (language, languageObject) ->
              val jsonTree = gson.toJsonTree(languageObject as Map<*, *>)
              val category = gson.fromJson(jsonTree, StoreCategory::class.java).apply {
                label = language
                this.languageCode = languageCode
                // The local key joins id and language, so an id of 12345 with "en" gives
                // "12345en".
                roomId = "${this.id}${this.languageCode}"
              }
              newCats.add(category)
            }
          }
          // An id that renders as fewer than five characters, such as 1234, is dropped. The
          // remaining categories are sorted by ascending order.
          continuation.resume(newCats.filterNot { it.id.toString().length < 5 }.sortedBy { it.order })
        }
        .addOnFailureListener {
          continuation.resume(emptyList())
        }
    }
  }

  companion object {
    private const val STORE_CATEGORY_PATH = "store_categories_production"
  }
}
