/*
 * Checks a user identifier string, with one kind per instance. Variant 0 matches an e-mail address
 * against EmailPatterns.EMAIL, and any other value checks a user ID's trimmed length. Both reject
 * null or blank input. Failures are logged under the BELMETOR-Core tag, except a blank user ID,
 * which is rejected without a log.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IdentifierValidator {
    // 0 validates an e-mail address, any other value validates a user ID
    public final int variant;

    public IdentifierValidator(int variant) {
        this.variant = variant;
    }

    public final boolean isValid(String str) {
        boolean empty;
        Matcher matcher;
        boolean tooLong;
        switch (this.variant) {
            case 0:
                empty = !(str != null && !StringUtils3.isBlank(str));
                if (empty) {
                    FlowUtils.logError("BELMETOR-Core", "Empty email, Can't identify user");
                }
                if (empty) {
                    str = null;
                }
                if (str == null) {
                    return false;
                }
                Pattern pattern = EmailPatterns.EMAIL;
                // Surrounding spaces are trimmed before matching, and a null pattern or matcher
                // counts as a failed match.
                boolean matches = (pattern == null || (matcher = pattern.matcher(StringUtils3.trim(str).toString())) == null || !matcher.matches()) ? false : true;
                if (!matches) {
                    FlowUtils.logWarning("BELMETOR-Core", "Invalid email passed to setIdentifiedUserEmail, ignoring.");
                }
                return matches;
            default:
                if (str != null && !StringUtils3.isBlank(str)) {
                    // Length is counted after trimming, so 36 characters pass, 37 fail, and
                    // padding spaces never count.
                    tooLong = StringUtils3.trim(str).toString().length() > 36;
                    if (tooLong) {
                        FlowUtils.logError("BELMETOR-Core", "User ID Max character counts reached. Please note that you can add User ID with characters count up to 36 characters count Otherwise we will drop.");
                    }
                    return !tooLong;
                }
                return false;
        }
    }
}
