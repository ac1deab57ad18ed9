/*
 * Checks user-entered lab IDs and names. A required lab ID must fully match one of several regular
 * expressions, chosen by flags; an ID that is not required is checked only for length. Names go
 * through checks in a fixed order and return a validity flag together with a message to show.
 */
package app.core;

import java.util.regex.Pattern;

import com.wajahatkarim3.easyvalidation.core.Validator;
import com.wajahatkarim3.easyvalidation.core.view_ktx.StringKtxKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InputValidator {
    public static String lastMessage = "";

    /**
     * The first flag that applies picks the pattern: extraParam, then extraParam2 being TRUE (null
     * counts as false), then extraParam3, then extraParam4, and otherwise the general pattern.
     * matches() must cover the whole string, so "L1234567890" passes the general pattern, while
     * "L12345678901", with one more digit, fails.
     */
    public static final boolean validateLabId(String labId, boolean isRequired, boolean extraParam, Boolean extraParam2, boolean extraParam3, boolean extraParam4) {
        String patternString;
        if (isRequired) {
            if (!extraParam) {
                if (Intrinsics.areEqual(extraParam2, Boolean.TRUE)) {
                    patternString = "(^^[a-zA-Z0-9]{14})|(^[a-zA-Z0-9]{10}$)";
                } else {
                    if (extraParam3) {
                        patternString = "(^[Ll]{1}\\d{10})";
                    } else if (extraParam4) {
                        patternString = "^[1-9][0-9]{8}$";
                    } else {
                        patternString = "(^[Ll]{1}[Pp]{1}\\d{12})|(^[Hh]{1}\\d{8})|(^[Ll]{1}\\d{10})";
                    }
                }
            } else {
                patternString = "(^[Ll]{1}\\d{10})";
            }
            Pattern pattern = Pattern.compile(patternString);
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            return pattern.matcher(labId).matches();
        }
        // Without a pattern only the length (6 to 36) is checked.
        Validator validation = StringKtxKt.validator(labId);
        validation.minLength(6, null);
        validation.maxLength(36, null);
        return validation.check();
    }

    /**
     * Returns a Pair whose first value is TRUE, with an empty message, only when every check
     * passes. The checks run in order (not empty, no leading space, 3 to 20 characters), and the
     * first failure's message is returned, so " Al" reports the leading space rather than the
     * length.
     */
    public static final Pair validateLabAssistantName(String name) {
        Pair isError;
        Validator validation = StringKtxKt.validator(name);
        validation.nonEmpty(null);
        if (!validation.check()) {
            isError = new Pair<>(Boolean.FALSE, "Please enter Lab Assistant name to proceed");
        } else {
            if (StringsKt.startsWith(name, " ", false)) {
                isError = new Pair<>(Boolean.FALSE, "Space was not allowed in initial characters");
            } else {
                Validator lengthValidation = StringKtxKt.validator(name);
                lengthValidation.minLength(3, null);
                lengthValidation.maxLength(20, null);
                if (!lengthValidation.check()) {
                    isError = new Pair<>(Boolean.FALSE, "Name should be between 3-20 characters.");
                    return isError;
                }
                isError = new Pair<>(Boolean.TRUE, "");
            }
        }
        return isError;
    }

    /**
     * Same checks in the same order as validateLabAssistantName, but the upper length limit is 30,
     * so a 31-character name gets the length message.
     */
    public static final Pair validateSampleName(String name) {
        Pair isError;
        Validator validation = StringKtxKt.validator(name);
        validation.nonEmpty(null);
        if (!validation.check()) {
            isError = new Pair<>(Boolean.FALSE, "Please enter Sample name to proceed");
        } else {
            if (StringsKt.startsWith(name, " ", false)) {
                isError = new Pair<>(Boolean.FALSE, "Space was not allowed in initial characters");
            } else {
                Validator lengthValidation = StringKtxKt.validator(name);
                lengthValidation.minLength(3, null);
                lengthValidation.maxLength(30, null);
                if (!lengthValidation.check()) {
                    isError = new Pair<>(Boolean.FALSE, "Name should be between 3-30 characters.");
                    return isError;
                }
                isError = new Pair<>(Boolean.TRUE, "");
            }
        }
        return isError;
    }
}
