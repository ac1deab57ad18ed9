package app.core;

import java.util.regex.Pattern;

import m4.l2_2;

public final class InputValidator {
    public static String lastMessage = "";

    public static final boolean validateLabId(String labId, boolean isRequired, boolean extraParam, Boolean extraParam2, boolean extraParam3, boolean extraParam4) {
        String patternString;
        if (isRequired) {
            if (!extraParam) {
                if (l2_2.b(extraParam2, Boolean.TRUE)) {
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
            l2_2.h(pattern, "compile(pattern)");
            return pattern.matcher(labId).matches();
        }
        // Without a pattern only the length (6 to 36) is checked.
        la.a_2 validation = a6.e_2.M(labId);
        la.a_2.c(validation, 6);
        validation.b(36, null);
        return validation.a();
    }

    public static final cb.e_2 validateLabAssistantName(String name) {
        cb.e_2 isError;
        la.a_2 validation = a6.e_2.M(name);
        la.a_2.d(validation);
        if (!validation.a()) {
            isError = new cb.e_2<>(Boolean.FALSE, "Please enter Lab Assistant name to proceed");
        } else {
            if (ub.i_2.F(name, " ", false)) {
                isError = new cb.e_2<>(Boolean.FALSE, "Space was not allowed in initial characters");
            } else {
                la.a_2 lengthValidation = a6.e_2.M(name);
                la.a_2.c(lengthValidation, 3);
                lengthValidation.b(20, null);
                if (!lengthValidation.a()) {
                    isError = new cb.e_2<>(Boolean.FALSE, "Name should be between 3-20 characters.");
                    return isError;
                }
                isError = new cb.e_2<>(Boolean.TRUE, "");
            }
        }
        return isError;
    }

    public static final cb.e_2 validateSampleName(String name) {
        cb.e_2 isError;
        la.a_2 validation = a6.e_2.M(name);
        la.a_2.d(validation);
        if (!validation.a()) {
            isError = new cb.e_2<>(Boolean.FALSE, "Please enter Sample name to proceed");
        } else {
            if (ub.i_2.F(name, " ", false)) {
                isError = new cb.e_2<>(Boolean.FALSE, "Space was not allowed in initial characters");
            } else {
                la.a_2 lengthValidation = a6.e_2.M(name);
                la.a_2.c(lengthValidation, 3);
                lengthValidation.b(30, null);
                if (!lengthValidation.a()) {
                    isError = new cb.e_2<>(Boolean.FALSE, "Name should be between 3-30 characters.");
                    return isError;
                }
                isError = new cb.e_2<>(Boolean.TRUE, "");
            }
        }
        return isError;
    }
}
