package com.teldabex.tibetanlanguage.ui.fragment.area;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravotra.mesurecore.view.PolygonView;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.view.AreaUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import run.StandInRunner;
import run.TranslationHost;

/** Area on a photo: the measured height scales the photo, the polygon drawn round it gives the area, shown on the result page. */
@RunWith(StandInRunner.class)
public class AreaMeasureTest {

    @Test
    public void polygonOnThePhotoGivesItsArea() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "wall.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // As AutoMeasureCallback opens it once the height is measured: 3 m for the photo's height.
        AppCompatActivity camera = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/AUTO_MEASURE_AREA").withFloat("height", 3f).withSerializable("unit", AreaUnit.M)
                .withString("path", photo.getPath()).navigation(camera);
        TranslationHost.idle();
        FatherActivity page = Robolectric.buildActivity(FatherActivity.class, shadowOf(camera).getNextStartedActivity()).setup().visible().get();
        PolygonView polygon = page.findViewById(R.id.polygon_view);
        TranslationHost.waitUntil(polygon::isReady);
        // The photo's corners as shown: its area is its width by its height, at 3 m for the height.
        float w = polygon.getDrawable().getIntrinsicWidth(), h = polygon.getDrawable().getIntrinsicHeight();
        float[] corners = {0, 0, w, 0, w, h, 0, h, 0, 0};
        polygon.getImageMatrix().mapPoints(corners);
        for (int i = 0; i < corners.length; i += 2) {
            polygon.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, corners[i], corners[i + 1], 0));
        }
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // a tap counts 600 ms after boot at the earliest
        page.findViewById(R.id.btn_measure).performClick();
        TranslationHost.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);

        FatherActivity result = Robolectric.buildActivity(FatherActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TranslationHost.waitUntil(() -> ((TextView) result.findViewById(R.id.resultText)).length() > 0);
        assertEquals(String.format(java.util.Locale.CHINA, "合计面积：%.2f m²", 3.0 * 3.0 * w / h), ((TextView) result.findViewById(R.id.resultText)).getText().toString());
    }
}
