package unnamed

import com.google.gson.annotations.SerializedName

typealias JsonName = SerializedName
