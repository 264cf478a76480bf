package com.huawei.hms.ml.model.download;

public final class R {

    public static final class color {
        public static final int emui_color_gray_1 = 2131099874;
        public static final int emui_color_gray_10 = 2131099875;
        public static final int emui_color_gray_7 = 2131099876;

        private color() {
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
