package app.ui.callback2;

import android.widget.ImageView;

import com.app.hubert.guide.model.HighLight;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.hd.trans.limit4Use.Limit4UseListenner;

import io.github.florent37.shapeofview.shapes.RoundRectView;

// Shows the home screen guide: four highlighted views, each with its own tip layout.
public final class HomeGuideRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    @Override
    public final void run() {
        SimulHomeActivity2 activity = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // One builder collects all guide pages for this activity, then shows them.
        bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq guideBuilder = new bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq(activity);
        guideBuilder.AxpNyFatD = "guide1";
        guideBuilder.sExWNHZuo = 3;
        guideBuilder.rMqUNtTbzNZxLL = true;
        bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.ePXtShAGfiVNpwq iconPage = new bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.ePXtShAGfiVNpwq();
        ImageView imageView = activity.getBinding().iconImage;
        // This one shape is reused for all four pages, including the rectangular cards.
        HighLight.Shape shape = HighLight.Shape.CIRCLE;
        bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.AxpNyFatD iconOptions = new bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.AxpNyFatD();
        // Each page gets its own draw callback. The add card's callback draws a bitmap 12 units
        // beyond the highlight.
        iconOptions.ePXtShAGfiVNpwq = new SimulHomeBorderDrawer(activity);
        // The icon, simul card and add card pass 30 as the fourth argument. The type button passes
        // 10.
        iconPage.ePXtShAGfiVNpwq(imageView, shape, 1, 30, iconOptions);
        // The first three pages register the same single click id.
        int[] iconClickIds = {2131362039};
        // Each page has its own layout id, rising by one from the icon page to the add page.
        iconPage.rMqUNtTbzNZxLL = 2131558948;
        iconPage.sExWNHZuo = iconClickIds;
        iconPage.AYMQAIUP = ButtonBinder.INSTANCE;
        // Pages are added in this order: icon, simul card, type button, add card.
        guideBuilder.AYMQAIUP.add(iconPage);
        bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.ePXtShAGfiVNpwq cardPage = new bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.ePXtShAGfiVNpwq();
        RoundRectView roundRectView = activity.getBinding().simulCard;
        bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.AxpNyFatD cardOptions = new bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.AxpNyFatD();
        cardOptions.ePXtShAGfiVNpwq = new HighlightDrawer(activity);
        cardPage.ePXtShAGfiVNpwq(roundRectView, shape, 1, 30, cardOptions);
        int[] cardClickIds = {2131362039};
        cardPage.rMqUNtTbzNZxLL = 2131558949;
        cardPage.sExWNHZuo = cardClickIds;
        cardPage.AYMQAIUP = SimulButtonBinder.INSTANCE;
        guideBuilder.AYMQAIUP.add(cardPage);
        bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.ePXtShAGfiVNpwq typePage = new bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.ePXtShAGfiVNpwq();
        ImageTextView imageTextView = activity.getBinding().typeButton;
        bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.AxpNyFatD typeOptions = new bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.AxpNyFatD();
        typeOptions.ePXtShAGfiVNpwq = new SimulHomeBorderDrawer2(activity);
        typePage.ePXtShAGfiVNpwq(imageTextView, shape, 1, 10, typeOptions);
        int[] typeClickIds = {2131362039};
        typePage.rMqUNtTbzNZxLL = 2131558950;
        typePage.sExWNHZuo = typeClickIds;
        typePage.AYMQAIUP = ButtonClickAttacher.INSTANCE;
        guideBuilder.AYMQAIUP.add(typePage);
        bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.ePXtShAGfiVNpwq addPage = new bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.ePXtShAGfiVNpwq();
        RoundRectView roundRectView2 = activity.getBinding().addCard;
        bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.AxpNyFatD addOptions = new bUmtbYoSrSpE.rbIyipfRjHSbws.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.sExWNHZuo.AxpNyFatD();
        addOptions.ePXtShAGfiVNpwq = new HighlightDrawCallback(activity);
        addPage.ePXtShAGfiVNpwq(roundRectView2, shape, 1, 30, addOptions);
        // The add page gets an empty array, so it registers no click ids.
        int[] addClickIds = new int[0];
        addPage.rMqUNtTbzNZxLL = 2131558951;
        addPage.sExWNHZuo = addClickIds;
        addPage.AYMQAIUP = ViewClickBinder.INSTANCE;
        guideBuilder.AYMQAIUP.add(addPage);
        // Runs only after all four pages are in the builder's list.
        guideBuilder.ePXtShAGfiVNpwq();
    }

    public HomeGuideRunnable(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }
}
