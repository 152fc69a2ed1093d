/*
 * Wraps a payload together with an integer status from Status and an optional message, and
 * compares instances by value over all three fields. The companion factories fix the status for
 * each case, so callers never pass the code by hand.
 */
package com.obdavex.mva.common

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.common.Status.State

@StabilityInferred(parameters = 0)
class Resource<D>(
	@field:State @param:State var status: Int, var data: D?, var message: String?,
) {
	/**
	 * Equal only to another object of exactly the Resource class whose status, message and data
	 * all match.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || Resource::class.java != other::class.java) return false

		other as Resource<*>

		if (status != other.status) return false
		if (message != other.message) return false
		return data == other.data
	}

	/**
	 * Mixes the same three fields that equals compares, with null counting as 0, so equal
	 * instances hash alike.
	 */
	override fun hashCode(): Int {
		var result = 7
		result = 31 * result + status
		result = 31 * result + (message?.hashCode() ?: 0)
		result = 31 * result + (data?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "Resource{" +
				"status=" + status +
				", message='" + message + '\'' +
				", channelData=" + data +
				'}'
	}

	companion object {
		fun <D> empty(data: D?): Resource<D?> {
			return Resource(Status.EMPTY, data, null)
		}

		fun <D> success(data: D?): Resource<D?> {
			return Resource(Status.SUCCESS, data, null)
		}

		fun <D> error(msg: String, data: D?): Resource<D?> {
			return Resource(Status.ERROR, data, msg)
		}


		fun <D> loading(data: D?): Resource<D?> {
			return Resource(Status.LOADING, data, null)
		}

		fun <D> networkError(msg: String = "", data: D?): Resource<D?> {
			return Resource(Status.NETWORK_ERROR, data, msg)
		}
	}
}
