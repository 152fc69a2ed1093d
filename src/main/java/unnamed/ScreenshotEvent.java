/*
 * Screenshot log record that reports its label as SCREENSHOT and turns its metadata into JSON. The
 * bitmap is held but is not written to the JSON. The log_type field repeats the label, so the two
 * strings must stay equal.
 */
package unnamed;

import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenshotEvent implements JsonConvertible {

  /**
   * The only non-final field, so the image can be swapped or released after construction.
   */
  public Bitmap bitmap;

  public final String screenshotIdentifier;
  public final String screenName;
  public final String screenLongName;
  public final String orientation;
  public final boolean isFlagSecure;
  public final long timestamp;
  public final boolean isEdited;

  /**
   * The parameters take isFlagSecure before orientation, unlike the field order, so callers must
   * follow this signature.
   */
  public ScreenshotEvent(
      Bitmap bitmap,
      String screenshotIdentifier,
      String screenName,
      String screenLongName,
      boolean isFlagSecure,
      String orientation,
      long timestamp,
      boolean isEdited) {
    this.screenshotIdentifier = screenshotIdentifier;
    this.screenName = screenName;
    this.screenLongName = screenLongName;
    this.isFlagSecure = isFlagSecure;
    this.orientation = orientation;
    this.timestamp = timestamp;
    this.isEdited = isEdited;
    this.bitmap = bitmap;
  }

    @Override
    public final String getLabel() {
    return "SCREENSHOT";
  }

  @Override
  public final JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();
    // A null string value makes put remove that key, so a screenshot without a screen name
    // produces JSON without that field.
    json.put("timestamp", timestamp);
    json.put("log_type", "SCREENSHOT");
    json.put("screenshot_identifier", screenshotIdentifier);
    json.put("screen_name", screenName);
    json.put("screen_long_name", screenLongName);
    json.put("orientation", orientation);
    json.put("is_flag_secure", isFlagSecure);
    return json;
  }

}
