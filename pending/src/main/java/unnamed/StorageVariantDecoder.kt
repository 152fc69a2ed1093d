package unnamed

import com.amplitude.experiment.Variant
import org.json.JSONObject

/**
 * Decodes a stringified variant json to [Variant].
 */
public object StorageVariantDecoder : (String) -> Variant? {
    /**
     * Malformed json throws from the JSONObject constructor instead of returning null.
     */
    override fun invoke(storageValue: String): Variant? {
        return storageValue?.let {
            JSONObject(storageValue).getVariantOrNull()
        }
    }
}
