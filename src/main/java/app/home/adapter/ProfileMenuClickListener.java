/*
 * Handles clicks on the profile screen's menu rows. Each branch compares the clicked view with one
 * row of the binding, records an analytics click for that row's label, and then opens a screen.
 * Most rows navigate through Router from the fragment's activity. One row uses the application
 * context, one uses requireContext, and the voice setting row opens VoicePlaySettingActivity
 * directly. The binding and fragment are fixed at construction, and every click, matched or not,
 * is finally passed to the Sensors auto-track helper.
 */
package app.home.adapter;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.ocr.viewmodel.AppContextHolder;
import app.ui.binding.ContentMainBinding;
import app.util.SensorsEventTracker;

import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.ui.fragment.home.HomeProfileFragment;
import com.teldabex.tibetanlanguage.ui.listener.TranslateLimitListener;
import com.garsalix.frame.base.BetterBaseActivity;
import com.hd.trans.ui.activity.VoicePlaySettingActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.router.RouterService;
import com.teldabex.tibetanlanguage.R;

public final class ProfileMenuClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        ContentMainBinding menuItems = this.menuItems;
        HomeProfileFragment fragment = this.fragment;
        // These checks throw a NullPointerException, naming the given label, if the constructor
        // received null for either field.
        Intrinsics.checkNotNullParameter(menuItems, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The rows are tested in order and only the first match runs; a view matching no row skips
        // straight to the final tracking call.
        if (Intrinsics.areEqual(view, menuItems.layoutExtra)) {
            // Every row sends the same event arguments except the fifth, which is the row's label.
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE, "我的", null, null, "翻译历史", 0, null, null, 118);
            BetterBaseActivity activity = fragment.getBetterActivity();
            RCOcrType type = RCOcrType.OCR_ALL;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(type, "ocrType");
            // Opens the record screen over all OCR types. The record extra is 0 here and 1 in the
            // next branch, and that is the only difference between them.
            Router.build("/app/record").withBoolean("son", true).withBoolean("checkAllFiles", true).withSerializable("ocrType", type).withSerializable("record", 0).navigation(activity);
        }else if (Intrinsics.areEqual(view, menuItems.layoutBottom)) {
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE, "我的", null, null, "收藏夹", 0, null, null, 118);
            BetterBaseActivity activity = fragment.getBetterActivity();
            RCOcrType type = RCOcrType.OCR_ALL;
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(type, "ocrType");
            Router.build("/app/record").withBoolean("son", true).withBoolean("checkAllFiles", true).withSerializable("ocrType", type).withSerializable("record", 1).navigation(activity);
        }else if (Intrinsics.areEqual(view, menuItems.layoutInfo)) {
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE, "我的", null, null, "发音设置", 0, null, null, 118);
            BetterBaseActivity activity = fragment.getBetterActivity();
            // Hands the shared TranslateLimitListener instance and the flag true to the voice
            // settings screen.
            VoicePlaySettingActivity.open(activity, TranslateLimitListener.getInstance(), true);
        }else if (Intrinsics.areEqual(view, menuItems.layoutMiddle)) {
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE, "我的", null, null, "投诉建议", 0, null, null, 118);
            // This route navigates from the Application held by AppContextHolder rather than from
            // the fragment; checkNotNullExpressionValue throws if that holder returns null.
            Application application = AppContextHolder.INSTANCE.getContext();
            Intrinsics.checkNotNullExpressionValue(application, "getContext()");
            Intrinsics.checkNotNullParameter(application, "context");
            Intrinsics.checkNotNullParameter("https://forms.example/f/suggestion", "path");
            Intrinsics.checkNotNullParameter("", "titleStr");
            // The title string is empty, while paramTwo carries the string resource id of the
            // suggestion title.
            Router.build("/app/Suggestion").withString("url", "https://forms.example/f/suggestion").withInt("paramTwo", R.string.title_suggestion).withString("title", "").navigation(application);
        }else if (Intrinsics.areEqual(view, menuItems.layoutSide)) {
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE, "我的", null, null, "联系客服", 0, null, null, 118);
            // requireContext throws IllegalStateException when the fragment has no context, so
            // this row fails loudly if clicked while detached.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(context, "context");
            Router.build("/app/qiyu").navigation(context);
        }else if (Intrinsics.areEqual(view, menuItems.layoutTop)) {
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE, "我的", null, null, "关于我们", 0, null, null, 118);
            BetterBaseActivity activity = fragment.getBetterActivity();
            Intrinsics.checkNotNullParameter(activity, "context");
            // Opens the about screen with no extras.
            Router.build("/app/AboutUs").navigation(activity);
        }else if (Intrinsics.areEqual(view, menuItems.layoutAction)) {
            SensorsEventTracker.trackClickDefaults(SensorsEventTracker.INSTANCE, "我的", null, null, "设置", 0, null, null, 118);
            BetterBaseActivity activity = fragment.getBetterActivity();
            Intrinsics.checkNotNullParameter(activity, "context");
            // Opens the settings screen with no extras.
            Router.build("/app/Setting").navigation(activity);
        }
        // Reached after every click, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Binding whose row views are matched by reference against the clicked view.
     */
    public final ContentMainBinding menuItems;

    /**
     * Source of the activity or context each route navigates from.
     */
    public final HomeProfileFragment fragment;

    public ProfileMenuClickListener(ContentMainBinding menuItems, HomeProfileFragment fragment) {
        this.menuItems = menuItems;
        this.fragment = fragment;
    }
}
