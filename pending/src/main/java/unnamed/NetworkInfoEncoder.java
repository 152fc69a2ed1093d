/*
 * Writes a network info object as two named fields, networkType and mobileSubtype, through the
 * encoding writer; the shared instance and field names are created once.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder2 {
   public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
   public static final FieldName NETWORK_TYPE_KEY = FieldName.of("networkType");
   public static final FieldName MOBILE_SUBTYPE_KEY = FieldName.of("mobileSubtype");

   @Override
   public void encode(Object data, Object encoding) throws IOException {
      // The data must be a NetworkInfoData and the target an EncodingWriter; any other type fails
      // with ClassCastException.
      EncodableData networkInfo = (EncodableData)data;
      EncodingWriter writer = (EncodingWriter)encoding;
      NetworkInfoData info = (NetworkInfoData)networkInfo;
      NetworkTypeValue networkType = info.networkType;
      writer.add(NETWORK_TYPE_KEY, networkType);
      writer.add(MOBILE_SUBTYPE_KEY, info.mobileSubtype);
   }
}
