/*
 * Opens five screens one at a time and checks that each shows its content: the cashier's package
 * list, the photo-translation history, the travel phrase kit, the AR check and the ruler. open
 * starts a route from a plain host activity and builds the started intent into a visible
 * FatherActivity. texts joins the text of every TextView under a view, one per line, and await
 * polls a condition while running the main looper. Tests whose screens load data await before they
 * assert.
 */
package com.teldabex.tibetanlanguage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.ui.activity.VoiceFirstAidKitActivity;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.ui.activity.PictureTransHistoryActivity;
import com.teldabex.tibetanlanguage.ui.dialog.NoSupportArDialog;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import run.StandInRunner;

/** Screens that stood empty for want of a view or resource: each shows what it is for. */
@RunWith(StandInRunner.class)
public class ScreenViewsTest {

    /**
     * Checks the condition up to 100 times, about 10 s in all, idling the main looper 100 ms
     * between checks. When time runs out it returns quietly, leaving the assertion that follows to
     * fail.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    static FatherActivity open(String path) throws Exception {
        AppCompatActivity from = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build(path).navigation(from);
        // A short idle lets the navigation post its work and start the activity before the intent
        // is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // visible() attaches the window so views are laid out with a real size, which the ruler
        // test measures from.
        return Robolectric.buildActivity(FatherActivity.class, shadowOf(from).getNextStartedActivity()).setup().visible().get();
    }

    static String texts(View view) {
        // Each TextView adds its text and a newline. Other views add nothing of their own, and
        // only groups recurse, in child order.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    @Test
    public void cashierListsItsPackagesWithPrices() throws Exception {
        FatherActivity cashier = open("/app/vipNew");
        RecyclerView packages = cashier.findViewById(R.id.cashier_second_recycler_view);
        String shown = texts(packages);
        // Splitting on ¥ gives one piece more than there are signs, because the leading empty
        // piece is kept. For example, ¥9\n¥19\n¥29\n splits into four pieces, and minus one leaves
        // 3 prices.
        assertEquals(3, shown.split("¥").length - 1);
    }

    @Test
    public void photoTranslationHistoryListsItsRecords() throws Exception {
        FileTranslateRecord record = new FileTranslateRecord();
        record.setFileName("菜单");
        record.setCreateTime(System.currentTimeMillis());
        // The record is stored before the history screen is built, so the screen finds it when it
        // loads.
        DataBaseMgr.getInstance().addFileTranslateRecord(record);
        PictureTransHistoryActivity history = Robolectric.buildActivity(PictureTransHistoryActivity.class).setup().visible().get();
        RecyclerView list = history.findViewById(R.id.history_list);
        await(() -> texts(list).contains("菜单"));
        assertTrue(texts(list).contains("菜单"));
    }

    @Test
    public void travelPhrasesShowTheSceneInBothLanguages() throws Exception {
        VoiceFirstAidKitActivity kit = Robolectric.buildActivity(VoiceFirstAidKitActivity.class).setup().visible().get();
        // The kit fills kitMap after creation, so three entries are awaited before a scene is
        // clicked.
        await(() -> kit.kitMap != null && kit.kitMap.size() == 3);
        Thread.sleep(600);
        kit.findViewById(com.hd.trans.R.id.rl_ill).performClick();
        // Clicking the illness scene must fill both the original sentence and its translation.
        assertEquals("我生病了，请帮我叫医生。", ((TextView) kit.findViewById(com.hd.trans.R.id.tv_original)).getText().toString());
        assertEquals("I am ill, please call a doctor for me.", ((TextView) kit.findViewById(com.hd.trans.R.id.tv_trans_content)).getText().toString());
    }

    @Test
    public void arMeasuringTellsADeviceWithoutAr() throws Exception {
        open("/app/CHECK_AR");
        // The latest dialog is polled until it is a NoSupportArDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof NoSupportArDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rulerDrawsCentimetreMarks() throws Exception {
        FatherActivity page = open("/app/RULE_MEASURE");
        assertTrue(texts(page.getWindow().getDecorView()).contains("尺子测量"));                 // the top bar shows the ruler's title
        View ruler = page.findViewById(R.id.ruler);
        // The ruler is drawn into an offscreen bitmap of its laid-out size so single pixels can be
        // sampled.
        Bitmap shot = Bitmap.createBitmap(ruler.getWidth(), ruler.getHeight(), Bitmap.Config.ARGB_8888);
        ruler.draw(new Canvas(shot));
        DisplayMetrics metrics = ruler.getResources().getDisplayMetrics();
        // cm is one centimetre down in pixels (ydpi / 2.54), and mark is 5 mm across (xdpi / 25.4
        // × 5); at 160 dpi these are 63 and 31. A centimetre tick 6 mm long covers x = 5 mm, while
        // a millimetre tick 3 mm long leaves it clear one millimetre lower.
        int cm = Math.round(metrics.ydpi / 2.54f), mark = Math.round(metrics.xdpi / 25.4f * 5);
        assertTrue(Color.alpha(shot.getPixel(mark, cm)) > 128);                            // a centimetre mark reaches 6 mm in
        assertEquals(0, Color.alpha(shot.getPixel(mark, cm + Math.round(metrics.ydpi / 25.4f))));   // a millimetre mark 3 mm
    }
}
