/*
 * Holds the text translation screen's views as public final fields, plus the click proxy the Impl
 * wires them to. The constructor takes the whole array mapBindings produced and casts slots 1 to
 * 32 into fields, so this class and ActivityTextTranslateBindingImpl's id list share one order.
 * The list's slots 33 to 38 have no field here and are reached only by the Impl's click wiring.
 */
package feature.translate.text.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teldabex.tibetanlanguage.ui.view.VoicePlayView;

import feature.translate.text.ui.handler.TextTranslateClickProxy;
import feature.translate.text.widget.BannerAdView;

/** Binding of activity_text_translate (TextTranslateActivity): the views the screen and its listeners use. */
public abstract class ActivityTextTranslateBinding extends ViewDataBinding {
    /**
     * The fields are in the Impl's id order: banner is slot 1 and voiceTranslate is slot 32.
     */
    public final RelativeLayout banner;
    public final BannerAdView bannerAdView;
    public final RelativeLayout btnTranslate;
    public final EditText etContent;
    public final RelativeLayout historyLayout;
    public final ImageView ivCloseBanner;
    public final ImageView ivCollect;
    public final ImageView ivExchange;
    public final ImageView ivNormal;
    public final ImageView ivShare;
    public final LottieAnimationView lavVipIcon;
    public final LinearLayout llAfterTitle;
    public final LinearLayout llVipEntry;
    public final RelativeLayout lyTranslateAndRecord;
    public final LinearLayout lyTranslateOp;
    public final RelativeLayout lyTranslated;
    public final ProgressBar pbLoading;
    public final RecyclerView rvHistory;
    public final RelativeLayout translateContainer;
    public final TextView tvCountdownHour;
    public final TextView tvCountdownMillis;
    public final TextView tvCountdownMinute;
    public final TextView tvCountdownSecond;
    public final TextView tvHistoryMore;
    public final TextView tvLanguageFrom;
    public final TextView tvLanguageTo;
    public final TextView tvResultLanguage;
    public final TextView tvTranslate;
    public final TextView tvTranslateResult;
    public final View viewTransLine;
    public final VoicePlayView voiceOrigin;
    public final VoicePlayView voiceTranslate;

    /**
     * Set by setClickProxy; null until then.
     */
    protected TextTranslateClickProxy mClickProxy;

    /**
     * It receives the raw array: v[i] is the view whose id is the Impl's IDS[i], so inserting an
     * id into that list shifts every later cast.
     */
    protected ActivityTextTranslateBinding(DataBindingComponent component, View root, Object[] v) {
        super(component, root, 0);
        banner = (RelativeLayout) v[1];
        bannerAdView = (BannerAdView) v[2];
        btnTranslate = (RelativeLayout) v[3];
        etContent = (EditText) v[4];
        historyLayout = (RelativeLayout) v[5];
        ivCloseBanner = (ImageView) v[6];
        ivCollect = (ImageView) v[7];
        ivExchange = (ImageView) v[8];
        ivNormal = (ImageView) v[9];
        ivShare = (ImageView) v[10];
        lavVipIcon = (LottieAnimationView) v[11];
        llAfterTitle = (LinearLayout) v[12];
        llVipEntry = (LinearLayout) v[13];
        lyTranslateAndRecord = (RelativeLayout) v[14];
        lyTranslateOp = (LinearLayout) v[15];
        lyTranslated = (RelativeLayout) v[16];
        pbLoading = (ProgressBar) v[17];
        rvHistory = (RecyclerView) v[18];
        translateContainer = (RelativeLayout) v[19];
        tvCountdownHour = (TextView) v[20];
        tvCountdownMillis = (TextView) v[21];
        tvCountdownMinute = (TextView) v[22];
        tvCountdownSecond = (TextView) v[23];
        tvHistoryMore = (TextView) v[24];
        tvLanguageFrom = (TextView) v[25];
        tvLanguageTo = (TextView) v[26];
        tvResultLanguage = (TextView) v[27];
        tvTranslate = (TextView) v[28];
        tvTranslateResult = (TextView) v[29];
        // viewTransLine is cast only to View, so any view type with that id fits.
        viewTransLine = (View) v[30];
        voiceOrigin = (VoicePlayView) v[31];
        // Slot 32 is the last field; slots 33 to 38 stay in the array for the Impl.
        voiceTranslate = (VoicePlayView) v[32];
    }

    /**
     * Implemented by ActivityTextTranslateBindingImpl, which stores the proxy and sets the click
     * listeners of twelve views.
     */
    public abstract void setClickProxy(TextTranslateClickProxy clickProxy);
}
