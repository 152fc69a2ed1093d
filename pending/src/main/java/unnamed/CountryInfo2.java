/*
 * Holds a country, a country code, a city and a ttl, and converts them to and from JSON object
 * text with snake_case keys. toString returns that JSON text and falls back to the default object
 * string when serialization throws.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryInfo2 implements JsonSerializable {
   public String country;
   public String countryCode;
   public String city;
   /**
    * Stays -1 until a parse; after fromJsonString it is 0 when the key is absent, because optLong
    * defaults to 0.
    */
   public long ttl = -1L;

   public final String getCountryCode() {
      return this.countryCode;
   }

   public final long getTtl() {
      return this.ttl;
   }

   @Override
   public final String toJsonString() throws JSONException {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("country", this.country).put("country_code", this.countryCode).put("city", this.city).put("ttl", this.ttl);
      return jsonObject.toString();
   }

   @Override
   public final void fromJsonString(String input) throws JSONException {
      JSONObject jsonObject = new JSONObject(input);
      // optString returns an empty string rather than null for a missing key, so fields are never
      // null after a parse.
      this.country = jsonObject.optString("country");
      this.countryCode = jsonObject.optString("country_code");
      this.city = jsonObject.optString("city");
      this.ttl = jsonObject.optLong("ttl");
   }

   @Override
   public String toString() {
      String result;
      try {
         result = this.toJsonString();
      } catch (JSONException e) {
         result = e.getMessage();
         // The error is logged only when the exception has a message; the default object string is
         // returned either way.
         if (result != null) {
            FlowUtils.logError("BELMETOR-Surveys", "Error: " + result + " while parsing country info", e);
         }

         result = super.toString();
      }

      return result;
   }
}
