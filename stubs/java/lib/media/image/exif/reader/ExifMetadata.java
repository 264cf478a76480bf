// Stand-in for the EXIF reader library the app bundles under lib.media.image.exif.reader (not on
// Maven Central under this name): reads the orientation tag only, with android.media.ExifInterface.
package lib.media.image.exif.reader;

import android.media.ExifInterface;
import android.util.SparseIntArray;
import java.io.IOException;
import java.io.InputStream;

public class ExifMetadata {
    /** Tag 0x0112 in IFD 0 (the IFD id in the high 16 bits). */
    public static final int ORIENTATION_TAG = 0x0112;

    private final SparseIntArray tagInfo = new SparseIntArray();
    private int orientation;

    public ExifMetadata() {
        tagInfo.put(ORIENTATION_TAG, 1);
    }

    public void read(InputStream in, int options) throws IOException {
        orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
    }

    public SparseIntArray getTagInfo() {
        return tagInfo;
    }

    /** The tag read, or null when the file has none. */
    public ExifTag getTag(int tagId, int ifdId) {
        if ((tagId & 0xffff) != ORIENTATION_TAG || orientation == 0) return null;
        return new ExifTag((short) ORIENTATION_TAG, new long[] {orientation});
    }

    public static class ExifTag {
        private final short tagId;
        private final Object value;

        ExifTag(short tagId, Object value) {
            this.tagId = tagId;
            this.value = value;
        }

        public short getTagId() {
            return tagId;
        }

        public Object getValue() {
            return value;
        }
    }
}
