package com.teldabex.tibetanlanguage.ui.fragment.identification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.RecognizeApp;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import app.di.AppComponent;
import app.ui.binding.LayoutBindingBase;
import run.StandInRunner;
import run.TranslationHost;

/** ID photo: a size from the server's list is chosen, a photo is cut by the server to it, and the preview shows the cut photo and its print sheet. */
@RunWith(StandInRunner.class)
public class IdPhotoTest {

    @Test
    public void photoIsCutToTheSpecAndPreviewed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The tools menu opens the size list on its first tab; a size from the server leads to its page, whose button takes it.
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/idPhotoSpecs").withInt("paramOne", 0).navigation(home);
        TranslationHost.idle();
        FatherActivity specs = Robolectric.buildActivity(FatherActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
        TranslationHost.waitUntil(() -> specs.findViewById(R.id.listView) != null && ((RecyclerView) specs.findViewById(R.id.listView)).getChildCount() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // a tap counts 600 ms after boot at the earliest
        ((RecyclerView) specs.findViewById(R.id.listView)).getChildAt(0).performClick();
        FatherActivity info = Robolectric.buildActivity(FatherActivity.class, shadowOf(specs).getNextStartedActivity()).setup().get();
        TranslationHost.tap(((LayoutBindingBase) ((SpecInfoFragment) info.getSupportFragmentManager().getFragments().get(0)).binding).secondIndicator);
        assertEquals("25x35mm", ((AppComponent) ((RecognizeApp) app).generatedComponent()).idPhotoConfig().getSpecInfo().getName());
        // The camera's callback (PageHelper) opens the maker with the photo.
        Router.build("/app/makeIdPhoto").withString("paramOne", photo.getPath()).navigation(home);
        TranslationHost.idle();
        FatherActivity make = Robolectric.buildActivity(FatherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TranslationHost.waitUntil(() -> {
            make.findViewById(R.id.title_text).performClick();
            return shadowOf(make).peekNextStartedActivity() != null;
        });
        Intent preview = shadowOf(make).getNextStartedActivity();
        FatherActivity page = Robolectric.buildActivity(FatherActivity.class, preview).setup().get();
        TranslationHost.waitUntil(() -> page.findViewById(R.id.close_icon).getVisibility() == View.VISIBLE);

        String cut = page.getSupportFragmentManager().getFragments().get(0).getArguments().getString("paramOne");
        Bitmap idPhoto = BitmapFactory.decodeFile(cut);
        assertEquals(295, idPhoto.getWidth());
        assertEquals(413, idPhoto.getHeight());
        assertEquals(View.VISIBLE, page.findViewById(R.id.subtitle_view).getVisibility());
    }
}
