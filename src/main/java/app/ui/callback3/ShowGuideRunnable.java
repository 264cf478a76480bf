/*
 * Builds and shows a four-page guide over the SimulTransFragment's profile views: the user head
 * image, the cv2 card, the author text and the cvSummary2 card, in that order. Each page
 * highlights its view with a circle and its own draw listener bound to the fragment, inflates its
 * own layout, and sets a shared listener instance to run on inflation. The builder carries a
 * label, a show count of three and alwaysShow. When run executes, the fragment's binding must be a
 * ProfileBinding.
 */
package app.ui.callback3;

import android.widget.ImageView;

import app.ui.binding.ProfileBinding;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.teldabex.tibetanlanguage.ui.view.ImageTextView;
import com.garsalix.frame.base.BetterBaseActivity;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import kotlin.jvm.internal.Intrinsics;

public final class ShowGuideRunnable implements Runnable {
    public final SimulTransFragment fragment;

    public ShowGuideRunnable(SimulTransFragment simulTransFragment) {
        this.fragment = simulTransFragment;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        BetterBaseActivity activity = this.fragment.getBetterActivity();
        // The builder is tied to the fragment's host activity, so the guide is shown over that
        // activity.
        Builder builder = new Builder(activity);
        builder.label = "guide1";
        builder.showCounts = 3;
        builder.alwaysShow = true;

        GuidePage firstPage = new GuidePage();
        // If the fragment's binding is not a ProfileBinding, this cast throws ClassCastException.
        ImageView imageView = ((ProfileBinding) this.fragment.binding).ivUserHead;
        // The same CIRCLE shape is reused for all four pages.
        HighLight.Shape shape = HighLight.Shape.CIRCLE;
        HighlightOptions firstOptions = new HighlightOptions();
        // Each page gets its own draw-listener instance, each constructed with the same fragment.
        firstOptions.onHighlightDrewListener = new HighlightDecorator(this.fragment);
        firstPage.addHighLightWithOptions(imageView, shape, 1, 30, firstOptions);
        // A click on the view with this id inside the page layout dismisses the page; the first
        // three pages share this id.
        int[] firstDismissIds = {2131362039};
        firstPage.layoutResId = 2131558948;
        firstPage.clickToDismissIds = firstDismissIds;
        // The inflation listeners are shared singleton INSTANCE objects rather than new objects
        // for each page.
        firstPage.onLayoutInflatedListener = GuideTargetInflatedListener.INSTANCE;
        builder.guidePages.add(firstPage);

        GuidePage secondPage = new GuidePage();
        RoundRectView roundRectView = ((ProfileBinding) this.fragment.binding).cv2;
        HighlightOptions secondOptions = new HighlightOptions();
        secondOptions.onHighlightDrewListener = new BorderBitmapDrawer(this.fragment);
        secondPage.addHighLightWithOptions(roundRectView, shape, 1, 30, secondOptions);
        int[] secondDismissIds = {2131362039};
        secondPage.layoutResId = 2131558949;
        secondPage.clickToDismissIds = secondDismissIds;
        secondPage.onLayoutInflatedListener = MiddleCardInflatedListener.INSTANCE;
        builder.guidePages.add(secondPage);

        GuidePage thirdPage = new GuidePage();
        ImageTextView imageTextView = ((ProfileBinding) this.fragment.binding).tvAuthor;
        HighlightOptions thirdOptions = new HighlightOptions();
        thirdOptions.onHighlightDrewListener = new FrameDrawer(this.fragment);
        // This page passes 10 as the last number where the other pages pass 30.
        thirdPage.addHighLightWithOptions(imageTextView, shape, 1, 10, thirdOptions);
        int[] thirdDismissIds = {2131362039};
        thirdPage.layoutResId = 2131558950;
        thirdPage.clickToDismissIds = thirdDismissIds;
        thirdPage.onLayoutInflatedListener = TagViewInflatedListener.INSTANCE;
        builder.guidePages.add(thirdPage);

        GuidePage fourthPage = new GuidePage();
        RoundRectView roundRectView2 = ((ProfileBinding) this.fragment.binding).cvSummary2;
        HighlightOptions fourthOptions = new HighlightOptions();
        fourthOptions.onHighlightDrewListener = new CanvasBorderDrawer(this.fragment);
        fourthPage.addHighLightWithOptions(roundRectView2, shape, 1, 30, fourthOptions);
        // Because this array is empty, no view in the last page's layout is registered as a
        // dismiss target.
        int[] fourthDismissIds = new int[0];
        fourthPage.layoutResId = 2131558951;
        fourthPage.clickToDismissIds = fourthDismissIds;
        fourthPage.onLayoutInflatedListener = BottomCardInflatedListener.INSTANCE;
        builder.guidePages.add(fourthPage);

        // show() runs only after all four pages are added, so they appear in the order they were
        // added.
        builder.show();
    }
}
