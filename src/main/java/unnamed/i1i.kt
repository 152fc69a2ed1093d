package unnamed

import com.google.gson.annotations.SerializedName

typealias i1i = SerializedName
