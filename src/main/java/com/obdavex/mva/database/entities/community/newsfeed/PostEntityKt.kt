/*
 * Joins the author's first and last name with a space, which stays even when either is missing.
 */
@file:JvmName("PostEntityKt")

package com.obdavex.mva.database.entities.community.newsfeed

fun PostEntity.authorFullName(): String = buildString {
    append(userPost.firstName.orEmpty())
    append(" ")

    if (!userPost.lastName.isNullOrEmpty()) {
        append(userPost.lastName)
    }
}
