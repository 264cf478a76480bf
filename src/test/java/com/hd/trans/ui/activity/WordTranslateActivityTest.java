/*
 * Three tests of the word-capture screen, each run after trackNothing builds TransInit with a
 * silent tracker. The first draws a word where the focus box lies in a grey NV21 frame and feeds
 * it to the camera's preview callback. It then waits for the recognised word, its translation, the
 * visible result area and a stored record. The second picks a target language that differs from
 * both shown ones and checks that a new screen opens with the same pair. The third opens the
 * language dialog, recreates the activity, and expects the dialog to be gone.
 */
package com.hd.trans.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.track.TrackerListener;
import com.hd.trans.ui.base.TransInit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import run.StandInRunner;
import run.TranslationHost;

/** Word capture: a camera frame showing a word in the focus box is recognised, translated and shown. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordTranslateActivityTest {

    @Before
    public void trackNothing() {
        // Runs before each test, so every test starts with the module initialised and tracking
        // silenced.
        TransInit.Builder(RuntimeEnvironment.getApplication()).setTrackerListener(new TrackerListener() {
            public void view(String page) {}
            public void click(String page, String id) {}
            public void click(String page, String id, String viewContent) {}
            public void count(String page, String id) {}
        }).build();
    }

    @Test
    public void aFramesWordIsTranslatedAndShown() throws Exception {
        WordTranslateActivity activity = Robolectric.buildActivity(WordTranslateActivity.class).setup().get();
        // Lets the work the screen posts within its first 200 ms run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        activity.findViewById(R.id.tv_to_use).performClick();

        // The frame (NV21, grey) shows "hello" inside the focus box, in preview pixels.
        android.hardware.Camera.Size size = activity.lensEngine.getCamera().getParameters().getPreviewSize();
        int width = size.width, height = size.height;
        View cut = activity.cutView;
        // Converts screen pixels into preview pixels using the preview's height over the
        // container's width. For example, a 720 px preview height and a 1080 px container give a
        // factor of about 0.667.
        float ratio = (float) height / activity.previewContainer.getWidth();
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text is 60 % of the focus box's height, scaled into preview pixels.
        paint.setTextSize(cut.getHeight() * ratio * 0.6f);
        // x starts 10 px inside the box's left edge. The baseline works out to top − h/2 + 0.75h,
        // which is top + h/4, and then it is scaled.
        canvas.drawText("hello", (cut.getLeft() + 10) * ratio, (cut.getTop() - cut.getHeight() / 2 + cut.getHeight() * 0.75f) * ratio, paint);
        // NV21 holds a full-size luma plane followed by interleaved chroma that is half the luma's
        // size, so the frame needs width × height × 3/2 bytes; 640×480 gives 460800.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // 128 is the neutral chroma value, so the colour planes leave the frame grey.
        java.util.Arrays.fill(nv21, (byte) 128);
        // Only the luma plane is overwritten, with each pixel's blue channel. In a black-and-white
        // picture all channels are equal, so this is the pixel's brightness.
        for (int i = 0; i < width * height; i++) nv21[i] = (byte) (picture.getPixel(i % width, i / width) & 0xff);
        // Delivers the frame as if the camera had produced it.
        shadowOf(activity.lensEngine.getCamera()).invokePreviewCallback(nv21);

        // Waits at most 200 × 50 ms, stopping once the translation view has text.
        for (int i = 0; i < 200 && activity.transView.getText().length() == 0; i++) {
            Thread.sleep(50);
            TranslationHost.idle();
        }
        assertEquals("hello", activity.originalView.getText().toString());
        assertEquals("你好", activity.transView.getText().toString());
        assertEquals(View.VISIBLE, activity.resultPart.getVisibility());
        assertEquals("你好", DataBaseMgr.getInstance().getAllRecords(false, false).get(0).getContentTranslate());
    }

    @Test
    public void aPickedTargetLanguageIsTheNextVisitsToo() throws Exception {
        WordTranslateActivity activity = Robolectric.buildActivity(WordTranslateActivity.class).setup().get();
        String from = activity.fromLangText.getText().toString(), to = activity.toLangText.getText().toString();
        // Tapping the target-language area opens an AlertDialog whose items are the language
        // names.
        TranslationHost.tap(activity.findViewById(R.id.ly_to));
        TranslationHost.idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        CharSequence[] names = shadowOf(picker).getItems();
        int pick = 0;
        while (names[pick].toString().equals(from) || names[pick].toString().equals(to)) pick++;
        shadowOf(picker).clickOnItem(pick);
        TranslationHost.idle();
        assertEquals(names[pick].toString(), activity.toLangText.getText().toString());

        // A fresh activity has to read the pair back again, which shows the choice outlasts the
        // first screen.
        WordTranslateActivity again = Robolectric.buildActivity(WordTranslateActivity.class).setup().get();
        assertEquals(from, again.fromLangText.getText().toString());
        assertEquals(names[pick].toString(), again.toLangText.getText().toString());
    }

    @Test
    public void aTurnedScreenClosesTheLanguagePickerInsteadOfFailing() throws Exception {
        ActivityController<WordTranslateActivity> page = Robolectric.buildActivity(WordTranslateActivity.class).setup();
        TranslationHost.tap(page.get().findViewById(R.id.ly_from));   // not ly_to: the click guard keeps the last view over tests
        TranslationHost.idle();
        assertNotNull(page.get().getSupportFragmentManager().findFragmentByTag("LanguageDialog"));
        page.recreate();   // the system rebuilds the picker without its languages
        TranslationHost.idle();
        // After recreation the tag finds nothing, so the rebuilt picker was dismissed rather than
        // left open.
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("LanguageDialog"));
    }
}
