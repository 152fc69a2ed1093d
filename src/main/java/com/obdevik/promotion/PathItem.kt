/*
 * One path entry from the reply, linking its Action to a list of Triggers along with type, device,
 * id, holdout and group fields.
 */
package com.obdevik.promotion

import androidx.annotation.Keep
import com.squareup.moshi.Json as JsonName

@Keep
internal data class PathItem(
    @JsonName(name = "actions")
    val actions: Action?,
    @JsonName(name = "path_type")
    val path_type: Int?,
    @JsonName(name = "device_type")
    val device_type: String?,
    @JsonName(name = "name")
    val name: String?,
    @JsonName(name = "id")
    val id: String?,
    @JsonName(name = "holdout")
    val holdout: Boolean?,
    @JsonName(name = "action_group_id")
    val action_group_id: String?,
    @JsonName(name = "triggers")
    val triggers: List<Trigger>?
)
