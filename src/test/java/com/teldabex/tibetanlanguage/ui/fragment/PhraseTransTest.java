/*
 * Opens the phrasebook route from a bare host activity, builds the FatherActivity it started and
 * looks up the good-luck scene's header and its two text views. The scene is clicked until its
 * source text is filled. The content panel must then be visible with two non-empty texts that
 * differ, and a second tap on the header must hide it.
 */
package com.teldabex.tibetanlanguage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import run.StandInRunner;
import run.TranslationHost;

/** Phrasebook: a scene opens with its phrase in Tibetan and in Chinese; a second tap closes it. */
@RunWith(StandInRunner.class)
public class PhraseTransTest {

    @Test
    public void sceneShowsItsPhraseInBothLanguages() throws Exception {
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/phraseTranslate").navigation(home);
        TranslationHost.idle();
        FatherActivity page = Robolectric.buildActivity(FatherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView from = page.findViewById(R.id.tv_goodluck_from);
        TextView to = page.findViewById(R.id.tv_goodluck_to);
        View scene = page.findViewById(R.id.rl_tag_goodluck);
        // The click is repeated inside the wait only while the source text is still empty. Once
        // text appears no further click is made, so the scene stays open for the checks below.
        TranslationHost.waitUntil(() -> {
            if (from.getText().length() == 0) scene.performClick();
            return from.getText().length() > 0;
        });
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_content_goodluck).getVisibility());
        assertTrue(to.getText().length() > 0);
        // Differing texts show the two views hold separate strings rather than the same text
        // twice.
        assertNotEquals(from.getText().toString(), to.getText().toString());

        TranslationHost.tap(scene);
        assertEquals(View.GONE, page.findViewById(R.id.rl_content_goodluck).getVisibility());
    }
}
