package app.util;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import run.StandInRunner;
import org.robolectric.RuntimeEnvironment;

/** The QR code text box keeps its text within 1200 bytes, counted as UTF-8. */
@RunWith(StandInRunner.class)
public class ByteLengthInputFilterTest {

    @Test
    public void keepsTextWithinTheByteLimit() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.setFilters(new InputFilter[] {new ByteLengthInputFilter(1200)});
        text.setText("a".repeat(1198));
        text.append("ཀb");   // a three-byte letter no longer fits; nothing of the insertion is kept
        assertEquals(1198, text.length());
        text.append("bཀ");   // one byte fits: "b" is kept, the letter that would pass the limit is cut
        assertEquals(1199, text.length());
        text.append("c");
        assertEquals(1200, text.length());
        text.append("d");
        assertEquals(1200, text.length());
    }
}
