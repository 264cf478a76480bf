/*
 * Builds a bank-card record by hand and sends it to the crop route: a solid blue 856 by 540 PNG as
 * the page, plus an RCA4Image already marked recognised with one field. From the crop activity's
 * next button it follows the started intent to the result FatherActivity, whose first fragment is
 * an RcTicket3000Fragment. It checks the A4 image made from the card, the pager's opening page,
 * the field text and its clipboard copy, and that back with no edits finishes at once. Finally it
 * reads the record back through the app's OcrRepository to confirm the field content was stored.
 */
package com.teldabex.tibetanlanguage.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.ClipboardManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.di.AppComponent;
import app.network.api.OcrRepository;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.RecognizeApp;
import com.teldabex.tibetanlanguage.model.bean.RCA4Image;
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.model.bean.RCTicketInfo;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import run.PaidVip;
import run.StandInRunner;
import run.TranslationHost;

/**
 * Cards: a card photo goes through the crop page, and the card's result page shows the A4 page made
 * from it, opens on the card's fields, copies them and leaves them stored.
 */
@RunWith(StandInRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TicketCropTest {

    @Test
    public void aCroppedCardShowsOnItsResultPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaidVip.signIn("13900139032");   // copying a card's fields is for VIP
        // A solid blue fill lets the later pixel check tell the card apart from the page around
        // it.
        Bitmap card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.BLUE);
        File photo = new File(app.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            card.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RCOcrResultBean page = new RCOcrResultBean();
        page.setOcrType(RCOcrType.PagersBankCard);
        page.setOriginalFile(photo.getPath());
        RCOcrRecordBean record = new RCOcrRecordBean();
        record.setRecordName("bank card");
        record.setOcrType(RCOcrType.PagersBankCard);
        RCA4Image scanned = new RCA4Image();   // the card recognised before: its re-crop keeps the fields
        scanned.setInfo(List.of(new RCTicketInfo("Card", "6222")));
        scanned.setOcr(true);
        record.setA4Image(scanned);

        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        // record.asLite() is what travels as the record extra, and navigating with request code 1
        // starts the crop screen for a result.
        Router.build("/app/crop").withParcelableArrayList("resultList", new ArrayList<>(List.of(page)))
                .withBoolean("fromCamera", false).withParcelable("record", record.asLite()).navigation(home, 1);
        TranslationHost.idle();
        RCTicketCropActivity crop = Robolectric.buildActivity(RCTicketCropActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // A second idle lets work posted during setup finish before the next button is tapped.
        TranslationHost.idle();
        TranslationHost.tap(crop.findViewById(R.id.tv_ticket_next));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below can
        // still take it.
        TranslationHost.waitUntil(() -> shadowOf(crop).peekNextStartedActivity() != null);

        FatherActivity result = Robolectric.buildActivity(FatherActivity.class, shadowOf(crop).getNextStartedActivity()).setup().get();
        TranslationHost.idle();
        RcTicket3000Fragment ticket = (RcTicket3000Fragment) result.getSupportFragmentManager().getFragments().get(0);
        assertEquals("bank card", ((TextView) result.findViewById(R.id.right_text)).getText().toString());
        Bitmap a4 = BitmapFactory.decodeFile(ticket.bean.getA4Image().getImagePath());
        // The probe point 1050,1485 is half of 2100 and half of 2970, the height that A4's 210 by
        // 297 ratio gives at this width.
        assertEquals(2100, a4.getWidth());
        int centre = a4.getPixel(1050, 1485);
        // Strong blue with little red at that point means the blue card was drawn in the middle of
        // the page.
        assertTrue(Color.blue(centre) > 200 && Color.red(centre) < 60);   // the card sits in the page's middle

        TranslationHost.waitUntil(() -> result.findViewById(R.id.et_simple_input) != null);
        assertEquals(1, ((ViewPager2) result.findViewById(R.id.view_pager)).getCurrentItem());   // it opens on the fields
        assertEquals("6222", ((TextView) result.findViewById(R.id.et_simple_input)).getText().toString());
        TranslationHost.tap(result.findViewById(R.id.first_layout));
        // The copied text joins the field's label and value with a colon, taken from
        // RCTicketInfo("Card", "6222").
        assertEquals("Card:6222", ((ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        TranslationHost.tap(result.findViewById(R.id.first_icon));   // nothing edited: back leaves at once
        assertTrue(result.isFinishing());
        OcrRepository repo = ((AppComponent) ((RecognizeApp) app).generatedComponent()).ocrRepository();
        // runBlocking is called from Java with the suspend function's continuation passed in as c,
        // so the repository read finishes before the assertion.
        RCOcrRecordBean kept = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> repo.getRecordById(ticket.bean.getId(), false, List.of(), c));
        // The stored info content has the same label:value form as the clipboard copy.
        assertEquals("Card:6222", kept.getA4Image().getInfoContent());
    }
}
