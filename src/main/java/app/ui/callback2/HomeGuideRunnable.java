/*
 * Builds a guide with the hubert guide library over the activity's bound views and shows it when
 * run. Each page pairs one highlighted view with three things: a listener that draws extra
 * decoration over the highlight, a tip layout, and a listener that runs once that layout is
 * inflated. Pages are shown in the order they are added, so the builder must hold all four before
 * show() is called.
 */
package app.ui.callback2;

import android.widget.ImageView;

import com.app.hubert.guide.model.HighLight;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.hd.trans.limit4Use.Limit4UseListenner;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.teldabex.tibetanlanguage.R;

// Shows the home screen guide: four highlighted views, each with its own tip layout.
public final class HomeGuideRunnable implements Runnable {
    public final SimulHomeActivity2 activity;

    @Override
    public final void run() {
        SimulHomeActivity2 activity = this.activity;
        Limit4UseListenner limit4UseListenner = SimulHomeActivity2.limitListener;
        // Throws a NullPointerException if the activity is null, before any guide work starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        com.app.hubert.guide.core.Builder guideBuilder = new com.app.hubert.guide.core.Builder(activity);
        guideBuilder.setLabel("guide1");
        guideBuilder.setShowCounts(3);
        guideBuilder.alwaysShow(true);
        com.app.hubert.guide.model.GuidePage iconPage = new com.app.hubert.guide.model.GuidePage();
        ImageView imageView = activity.getBinding().textImage;
        // CIRCLE is reused for all four highlights, including the round-rect cards.
        HighLight.Shape shape = HighLight.Shape.CIRCLE;
        com.app.hubert.guide.model.HighlightOptions iconOptions = new com.app.hubert.guide.model.HighlightOptions();
        iconOptions.onHighlightDrewListener = new SimulHomeBorderDrawer(activity);
        // The arguments after the shape are a corner value of 1 and a padding of 30 around the
        // view; the third page uses a padding of 10 instead.
        iconPage.addHighLight(imageView, shape, 1, 30, iconOptions);
        // The library treats a tap on the view with this id in the tip layout as the signal to
        // move on to the next page, and each of the first three pages registers it.
        int[] iconClickIds = {R.id.guide_next};
        iconPage.setLayoutRes(R.layout.view_shadow_yd1, iconClickIds);
        iconPage.setOnLayoutInflatedListener(ButtonBinder.INSTANCE);
        guideBuilder.addGuidePage(iconPage);
        com.app.hubert.guide.model.GuidePage cardPage = new com.app.hubert.guide.model.GuidePage();
        RoundRectView roundRectView = activity.getBinding().videoInterpretationCard;
        com.app.hubert.guide.model.HighlightOptions cardOptions = new com.app.hubert.guide.model.HighlightOptions();
        cardOptions.onHighlightDrewListener = new HighlightDrawer(activity);
        cardPage.addHighLight(roundRectView, shape, 1, 30, cardOptions);
        int[] cardClickIds = {R.id.guide_next};
        cardPage.setLayoutRes(R.layout.view_shadow_yd2, cardClickIds);
        cardPage.setOnLayoutInflatedListener(SimulButtonBinder.INSTANCE);
        guideBuilder.addGuidePage(cardPage);
        com.app.hubert.guide.model.GuidePage typePage = new com.app.hubert.guide.model.GuidePage();
        ImageTextView imageTextView = activity.getBinding().imageTextView;
        com.app.hubert.guide.model.HighlightOptions typeOptions = new com.app.hubert.guide.model.HighlightOptions();
        typeOptions.onHighlightDrewListener = new SimulHomeBorderDrawer2(activity);
        typePage.addHighLight(imageTextView, shape, 1, 10, typeOptions);
        int[] typeClickIds = {R.id.guide_next};
        typePage.setLayoutRes(R.layout.view_shadow_yd3, typeClickIds);
        typePage.setOnLayoutInflatedListener(ButtonClickAttacher.INSTANCE);
        guideBuilder.addGuidePage(typePage);
        com.app.hubert.guide.model.GuidePage addPage = new com.app.hubert.guide.model.GuidePage();
        RoundRectView roundRectView2 = activity.getBinding().photoInterpretationCard;
        com.app.hubert.guide.model.HighlightOptions addOptions = new com.app.hubert.guide.model.HighlightOptions();
        // Only this last page uses HighlightDrawCallback, which draws a stretched shadow image 12
        // units beyond the card's bounds.
        addOptions.onHighlightDrewListener = new HighlightDrawCallback(activity);
        addPage.addHighLight(roundRectView2, shape, 1, 30, addOptions);
        // Unlike the three pages before it, the last page registers no id that advances the guide.
        int[] addClickIds = new int[0];
        addPage.setLayoutRes(R.layout.view_shadow_yd4, addClickIds);
        addPage.setOnLayoutInflatedListener(ViewClickBinder.INSTANCE);
        guideBuilder.addGuidePage(addPage);
        guideBuilder.show();
    }

    public HomeGuideRunnable(SimulHomeActivity2 simulHomeActivity2) {
        this.activity = simulHomeActivity2;
    }
}
