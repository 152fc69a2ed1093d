/*
 * Pairs a mention id with an offset and length; as a plain class, instances compare by identity.
 */
package com.obdavex.connections.features.community.mentions.domain

class SelectedMention(val id: String, val offset: Int, val length: Int)
