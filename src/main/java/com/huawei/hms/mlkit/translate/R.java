package com.huawei.hms.mlkit.translate;

public final class R {

    public static final class color {
        public static final int emui_color_gray_1 = 2131099874;
        public static final int emui_color_gray_10 = 2131099875;
        public static final int emui_color_gray_7 = 2131099876;

        private color() {
        }
    }

    public static final class drawable {
        public static final int mlkit_apk = 2131231214;

        private drawable() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362301;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558434;

        private layout() {
        }
    }

    public static final class string {
        public static final int ERROR_MESSAGE_AUTHENTICATION_REQUIRED = 2131886080;
        public static final int ERROR_MESSAGE_CLOUD_EMPTY = 2131886081;
        public static final int ERROR_MESSAGE_CREDIT_GRACE = 2131886082;
        public static final int ERROR_MESSAGE_EMPTY = 2131886083;
        public static final int ERROR_MESSAGE_INCORRECT_PARAMETER = 2131886084;
        public static final int ERROR_MESSAGE_INTERNAL_ERROR = 2131886085;
        public static final int ERROR_MESSAGE_INVOKE_FAIL = 2131886086;
        public static final int ERROR_MESSAGE_IS_MAX_LENGTH = 2131886087;
        public static final int ERROR_MESSAGE_LANGUAGE_SUPPORTED = 2131886088;
        public static final int ERROR_MESSAGE_MAXIMUM = 2131886089;
        public static final int ERROR_MESSAGE_MAX_LENGTH = 2131886090;
        public static final int ERROR_MESSAGE_PARAMETER = 2131886091;
        public static final int ERROR_MESSAGE_QUOTA_UP = 2131886092;
        public static final int ERROR_MESSAGE_QUOTA_UPGRADE = 2131886093;
        public static final int ERROR_MESSAGE_QUOTA_UP_ON = 2131886094;
        public static final int ERROR_MESSAGE_SUBSCRIBE_FIRST = 2131886095;
        public static final int ERROR_MESSAGE_TRANSLATED_REACHED = 2131886096;
        public static final int app_name = 2131886330;
        public static final int hms_apk_not_installed_hints = 2131886681;
        public static final int hms_bindfaildlg_message = 2131886682;
        public static final int hms_bindfaildlg_title = 2131886683;
        public static final int hms_confirm = 2131886684;
        public static final int hms_is_spoof = 2131886685;
        public static final int hms_spoof_hints = 2131886686;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131951850;

        private style() {
        }
    }

    private R() {
    }
}
