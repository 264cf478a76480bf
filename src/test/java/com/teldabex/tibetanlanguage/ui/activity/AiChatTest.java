package com.teldabex.tibetanlanguage.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.router.Router;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.settings.AppPreferences;
import run.StandInRunner;
import run.TranslationHost;
import stubs.server.StandInServer;

/**
 * AI chat needs a VIP user: a user signed in by phone but not VIP who sends a question, opened
 * from the module's grid, is sent to the cashier and nothing is asked.
 */
@RunWith(StandInRunner.class)
public class AiChatTest {

    @Test
    public void aSignedInUserWhoIsNotVipIsSentToTheCashier() throws Exception {
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/LoginPhone").navigation(home);
        shadowOf(Looper.getMainLooper()).idle();
        FatherActivity login = Robolectric.buildActivity(FatherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        String phone = "13900139001";
        ((TextView) login.findViewById(R.id.etPhone)).setText(phone);
        login.findViewById(R.id.btnSendSms).performClick();
        ((TextView) login.findViewById(R.id.etSmsCode)).setText(StandInServer.smsCode(phone));
        ((CompoundButton) login.findViewById(R.id.cbAgree)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.btnLogin).performClick();
        TranslationHost.waitUntil(() -> AppPreferences.INSTANCE.getUser().isRealLogin());
        assertTrue(AppPreferences.INSTANCE.getUser().isRealLogin());
        assertFalse(AppPreferences.INSTANCE.getUser().isVip());

        com.hd.trans.ui.activity.MainActivity grid = Robolectric.setupActivity(com.hd.trans.ui.activity.MainActivity.class);
        int tile = 0;
        while (grid.homeIcons.get(tile).getCls() != AiChatActivity.class) tile++;
        grid.recyclerView.scrollToPosition(tile);
        shadowOf(Looper.getMainLooper()).idle();
        grid.recyclerView.findViewHolderForAdapterPosition(tile).itemView.performClick();
        AiChatActivity chat = Robolectric.buildActivity(AiChatActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        chat.binding.inputField.setText("你好");
        chat.binding.footerLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent cashier = shadowOf(chat).getNextStartedActivity();
        assertEquals(FatherActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("/app/vipNew", cashier.getStringExtra("KEY_FRAGMENT_NAME"));
        assertFalse(chat.isQuestioning);
        assertEquals("你好", chat.binding.inputField.getText().toString());
    }
}
