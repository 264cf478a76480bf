/*
 * Opens AI chat the way a user would. The test finds its tile in MainActivity's icon list, scrolls
 * to it and taps it, then sends two questions through the input field and the footer button. Each
 * answer is read from the last row of the chat adapter's data list through last.
 */
package com.teldabex.tibetanlanguage.ui.activity;

import static run.TranslationHost.tap;
import static run.TranslationHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.hd.trans.ui.activity.MainActivity;
import com.teldabex.tibetanlanguage.model.bean.AiChatViewBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import run.PaidVip;
import run.StandInRunner;

/** AI chat, opened from the module's grid by a paying user: two questions in a row, each answered. */
@RunWith(StandInRunner.class)
public class AiChatTest {

    /**
     * Returns the chat content of the newest row, or an empty string while the list is empty, so
     * the wait condition can be polled before any reply exists.
     */
    static String last(AiChatActivity chat) {
        List<AiChatViewBean> rows = chat.aiChatAdapter.dataList;
        return rows.isEmpty() ? "" : rows.get(rows.size() - 1).getChatContent();
    }

    @Test
    public void twoQuestionsInARowAreAnswered() throws Exception {
        PaidVip.signIn("13900139012");
        MainActivity grid = Robolectric.setupActivity(MainActivity.class);
        int tile = 0;
        while (grid.homeIcons.get(tile).getCls() != AiChatActivity.class) tile++;
        grid.recyclerView.scrollToPosition(tile);
        // An effectively final copy is needed because the lambdas below cannot capture tile, which
        // changes in the loop.
        int at = tile;
        waitUntil(() -> grid.recyclerView.findViewHolderForAdapterPosition(at) != null);
        tap(grid.recyclerView.findViewHolderForAdapterPosition(at).itemView);
        AiChatActivity chat = Robolectric.buildActivity(AiChatActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();

        for (String question : new String[] {"你好", "翻译 谢谢 朋友"}) {
            assertTrue(chat.binding.inputField.isFocusable());
            chat.binding.inputField.setText(question);
            assertTrue(chat.binding.footerLayout.isEnabled());
            tap(chat.binding.footerLayout);
            // The expected reply is the fixed prefix followed by the question, so each round waits
            // for the answer to its own question and not to the previous one.
            waitUntil(() -> last(chat).equals("替身回答：" + question));
            assertEquals("替身回答：" + question, last(chat));
        }
    }
}
