/*
 * Opens the document-translation menu entry from the fragment's host activity through the router
 * when clicked, then reports the click to analytics.
 */
package app.ui.callback3;

import android.view.View;

import com.teldabex.tibetanlanguage.model.bean.HomeMenu;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.router.RouterUtils;
import com.garsalix.frame.base.BetterBaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util.SensorsEventTracker;
import com.teldabex.tibetanlanguage.R;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final TextTranslateFragment fragment;

    public HomeMenuClickListener(TextTranslateFragment textTranslateFragment) {
        this.fragment = textTranslateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The HomeMenu is built on each click from the word-translate menu id and icon, the
        // doc-translate title, an empty string and the DocumentsTranslate OCR type, with a fixed
        // group label and false.
        RouterUtils.INSTANCE.openHomeMenu(this.fragment.getBetterActivity(), new HomeMenu(R.id.menu_word_translate, R.mipmap.icon_word_trans, R.string.tt_doc_translate, "", RCOcrType.DocumentsTranslate), "工具箱", false);
        SensorsEventTracker.trackClickDefaults(SensorsEventTracker.instance, "首页", null, null, "藏语文档翻译", 0, null, null, 118);
        // The clicked view goes to the Sensors auto-track helper only after routing and the custom
        // click event.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
