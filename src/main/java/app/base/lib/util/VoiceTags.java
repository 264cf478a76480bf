package app.base.lib.util;

/**
 * The voices of the pronunciation settings: tag "language&gender&name" and gender of each foreign
 * voice chip, and tag of each Chinese voice chip, by chip index.
 */
public final class VoiceTags {
    private static final String[] FL_TAGS = {"en&female&女声", "en&male&男声"};
    private static final String[] GENDERS = {"female", "male"};
    private static final String[] CN_TAGS = {"zh&female&标准女声", "zh&male&标准男声", "zh&child&童声"};

    private VoiceTags() {
    }

    public static String flTag(int index) {
        return FL_TAGS[index];
    }

    public static String gender(int index) {
        return GENDERS[index];
    }

    public static String cnTag(int index) {
        return CN_TAGS[index];
    }
}
