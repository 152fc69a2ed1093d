/*
 * Maps each recommendation kind to the lowercase string held in type.
 */
package com.obdavex.mva.eve.data.model

enum class RecommendationType(val type: String) {
    LESSON("lesson"), QUEST("quest"), RESOURCE("resource");
}
