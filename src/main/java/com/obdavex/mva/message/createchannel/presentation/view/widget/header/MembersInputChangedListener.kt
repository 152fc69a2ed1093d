/*
 * Callback that receives the member search text typed into a header.
 */
package com.obdavex.mva.message.createchannel.presentation.view.widget.header

interface MembersInputChangedListener {
    fun onMembersInputChanged(query: String)
}
