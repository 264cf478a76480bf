package com.huawei.hms.langdetect.model.detect;

public class Checks {

    // function to check argument of boolean type
    public static void checkArgument(boolean expression) {
        // Throws without a message, so a failure shows only its stack trace.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
