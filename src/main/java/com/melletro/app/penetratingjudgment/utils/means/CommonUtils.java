/*
 * Regular-expression checks for a mobile number and an email address; null gives false.
 */
package com.melletro.app.penetratingjudgment.utils.means;

import java.util.regex.Pattern;

public class CommonUtils {

    /** An 11-digit mainland mobile number starting with 13 to 19. */
    public static boolean checkMobile(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }
}
