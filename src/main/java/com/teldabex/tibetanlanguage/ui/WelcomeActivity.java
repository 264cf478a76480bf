/*
 * Acts as the entry screen and ends on MainActivity, on the agreement dialog, or closed. onCreate
 * first checks the intent flags, then the stored agreement setting, and only then shows
 * PrivacyPolicyDialog. The callback passed to setOnDismissCallback saves the setting and opens
 * MainActivity. The dialog's onAgree field is set to finish this activity.
 */
package com.teldabex.tibetanlanguage.ui;

import android.content.Intent;
import android.os.Bundle;

import com.teldabex.tibetanlanguage.MainActivity;
import com.dornenor.common.base.HdBaseActivity;

import app.ui.dialog.PrivacyPolicyDialog;

import kotlin.jvm.functions.Function0;

import app.settings.AppPreferences;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

public final class WelcomeActivity extends HdBaseActivity {
    @Override
    public void initView(@Nullable Bundle bundle) {
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Started again from the launcher while the task already runs: just close
        if ((getIntent().getFlags() & 4194304) != 0) {
            finish();
            return;
        }
        // The setting becomes true once AgreeAction runs, so later launches skip the dialog.
        if (AppPreferences.INSTANCE.getBoolSetting()) {
            goToMain();
            return;
        }
        PrivacyPolicyDialog agreementDialog = new PrivacyPolicyDialog();
        agreementDialog.setOnDismissCallback(new AgreeAction());
        // The dialog's exit button (pressed twice) closes this screen.
        agreementDialog.onAgree = () -> { finish(); return Unit.INSTANCE; };
        agreementDialog.show(this);
    }

    public static final void launchMain(WelcomeActivity welcomeActivity) {
        welcomeActivity.goToMain();
    }

    public final void goToMain() {
        // finish() after starting MainActivity removes this screen from the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    final class AgreeAction extends Lambda implements Function0 {
        public AgreeAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            onAgree();
            return Unit.INSTANCE;
        }

        public final void onAgree() {
            // The flag is saved before navigating, so it persists even though this activity
            // finishes.
            AppPreferences.INSTANCE.setBoolSetting(true);
            WelcomeActivity.launchMain(WelcomeActivity.this);
        }
    }
}
