package unnamed

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.obdavex.profile.model.FieldType

/**
 * The fields EditProfileActivity was asked to highlight, or null when the extra is absent.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
fun Bundle.getProfileFieldsHighlight(): Array<FieldType>? =
  getSerializable("INTENT_PROFILE_FIELDS_HIGHLIGHT", Array<FieldType>::class.java)
