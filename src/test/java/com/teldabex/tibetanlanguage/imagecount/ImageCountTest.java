package com.teldabex.tibetanlanguage.imagecount;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.activity.HomeActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import run.PaidVip;
import run.StandInRunner;

/** Counting: from the counting tile's model list, a shot of five dark shapes is counted on the crop page, and the result page says so. */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCountTest {

    /** The route's screen as the app started it, once started (at most 20 s; the home screen's cashier is passed over). */
    static Intent started(String route) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 200 && (intent == null || !route.equals(intent.getStringExtra("KEY_FRAGMENT_NAME"))); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent;
    }

    static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getChildCount() > 0) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aShotOfFiveShapesIsCounted() throws Exception {
        PaidVip.signIn("13900139032");
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();   // its create hook readies the counting model
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Router.build("/app/imageCountModels").withInt("paramOne", 2).navigation(home);
        FatherActivity models = Robolectric.buildActivity(FatherActivity.class, started("/app/imageCountModels")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        shownList(models.getWindow().getDecorView()).getChildAt(0).performClick();
        assertEquals("/app/ocr", started("/app/ocr").getStringExtra("KEY_FRAGMENT_NAME"));   // the camera

        Bitmap photo = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.WHITE);
        Paint ink = new Paint();
        for (int i = 0; i < 5; i++) new Canvas(photo).drawCircle(100 + i * 150, 100 + (i % 2) * 300, 40, ink);
        File shot = new File(models.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // As the camera hands its shot to the crop page.
        RouterUtils.INSTANCE.openCropOne(models, new ArrayList<>(List.of(shot.getPath())), RCOcrType.GeneralStatistics, true, false);
        FatherActivity crop = Robolectric.buildActivity(FatherActivity.class, started("/app/cropOne")).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ((View) crop.findViewById(R.id.crop1_button_text).getParent()).performClick();   // 计数
        // Resumed only: an endless animation runs on the crop page.
        FatherActivity result = Robolectric.buildActivity(FatherActivity.class, started("/app/imageCountPreview")).create().start().resume().get();
        TextView count = result.findViewById(R.id.resultText);
        for (int i = 0; i < 100 && count.getText().length() == 0; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("总计: 5", count.getText().toString());
    }
}
