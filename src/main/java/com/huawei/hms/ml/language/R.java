package com.huawei.hms.ml.language;

/**
 * This class provides a class that can automatically generate the resource ID of an application.
 *
 */
public final class R {
    /**
     * Constructor of R
     */
    private R() {
    }

    /**
     * This class provides a class that can automatically generate the resource ID of an application.
     */
    public static final class string {
        public static final int ERROR_MESSAGE_AUTHENTICATION_REQUIRED = 0x7f120000;

        public static final int ERROR_MESSAGE_CLOUD_EMPTY = 0x7f120001;

        public static final int ERROR_MESSAGE_CREDIT_GRACE = 0x7f120002;

        public static final int ERROR_MESSAGE_EMPTY = 0x7f120003;

        public static final int ERROR_MESSAGE_INCORRECT_PARAMETER = 0x7f120004;

        public static final int ERROR_MESSAGE_INTERNAL_ERROR = 0x7f120005;

        public static final int ERROR_MESSAGE_INVOKE_FAIL = 0x7f120006;

        public static final int ERROR_MESSAGE_IS_MAX_LENGTH = 0x7f120007;

        public static final int ERROR_MESSAGE_LANGUAGE_SUPPORTED = 0x7f120008;

        public static final int ERROR_MESSAGE_MAXIMUM = 0x7f120009;

        public static final int ERROR_MESSAGE_MAX_LENGTH = 0x7f12000a;

        public static final int ERROR_MESSAGE_PARAMETER = 0x7f12000b;

        public static final int ERROR_MESSAGE_QUOTA_UP = 0x7f12000c;

        public static final int ERROR_MESSAGE_QUOTA_UPGRADE = 0x7f12000d;

        public static final int ERROR_MESSAGE_QUOTA_UP_ON = 0x7f12000e;

        public static final int ERROR_MESSAGE_SUBSCRIBE_FIRST = 0x7f12000f;

        public static final int ERROR_MESSAGE_TRANSLATED_REACHED = 0x7f120010;

        public static final int app_name = 0x7f1200fa;

        private string() {
        }
    }
}
