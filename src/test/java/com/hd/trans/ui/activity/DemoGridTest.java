/*
 * Finds the tile labelled with the AI sparring string in MainActivity's grid, scrolls it into
 * view, clicks it, and follows the started intent to Text2VoiceActivity. There, tapping the
 * generate button with no working engine must show the engine's message in d and leave b with its
 * normal label again.
 */
package com.hd.trans.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.hd.trans.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import run.StandInRunner;
import run.TranslationHost;

/**
 * The translation module's demo grid: the AI sparring tile opens its screen, where generating a
 * video (no engine here: the stand-in refuses) shows the engine's message and frees the button.
 */
@RunWith(StandInRunner.class)
public class DemoGridTest {

    @Test
    public void aTileOpensItsScreenWhichDoesItsWork() throws Exception {
        MainActivity grid = Robolectric.buildActivity(MainActivity.class).setup().get();
        String label = grid.getString(R.string.ai_sparring);
        // Linear search by label. If no tile matches, get throws and the test fails.
        int position = 0;
        while (!label.equals(grid.homeIcons.get(position).getText())) position++;
        // Scrolling and then idling lets the RecyclerView bind a holder for that position, because
        // findViewHolderForAdapterPosition gives null for unbound rows.
        grid.recyclerView.scrollToPosition(position);
        TranslationHost.idle();
        TextView tile = grid.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.home_icon_text);
        assertEquals(label, tile.getText().toString());
        // The click goes to the bound item view, since that is the view that carries the tile's
        // click handling in the grid.
        grid.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();

        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(Text2VoiceActivity.class.getName(), next.getComponent().getClassName());
        Text2VoiceActivity screen = Robolectric.buildActivity(Text2VoiceActivity.class, next).setup().get();
        TranslationHost.tap(screen.dataBinding().b);
        TranslationHost.idle();
        assertEquals("AI口语陪练引擎不可用", screen.dataBinding().d.getText().toString());
        // The button showing its normal label again means the screen left its busy state after the
        // refusal.
        assertEquals("生成口语视频", screen.dataBinding().b.getText().toString());
    }
}
