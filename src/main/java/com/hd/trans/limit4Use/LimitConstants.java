package com.hd.trans.limit4Use;

/** The use-limit codes of the translation features. */
public final class LimitConstants {
    /** Codes of the gated feature clicks (text, voice, simultaneous, photo ... translation). */
    public static final int[] clickCode = {1020, 1021, 1022, 1023, 1024, 1025, 1026, 1027, 1028, 1029,
            1030, 1031, 1032, 1033, 1034, 1035, 1036, 1037, 1038, 1039, 1040, 1041, 1042, 1043, 1044,
            1045, 1046};

    public static int[] getClickCode() {
        return clickCode;
    }
}
