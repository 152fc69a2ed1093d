package type

import com.apollographql.apollo3.api.ObjectType

public class UploadPdf {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name = "UploadPdf").build()
  }
}
