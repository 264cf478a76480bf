/*
 * Static helpers that build OkHttp request bodies and three preconfigured clients, attach view,
 * pager, seek-bar and event-bus callbacks through small adapter listener objects, and assemble a
 * fixed list of ticket pages and a local repository. The methods share no state and none calls
 * another, so they can be used in any order. The client builders differ only in the third
 * interceptor and the timeout length. The listener helpers wrap the Kotlin function in an adapter
 * before registering it.
 */
package app.ocr.util.ext;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.settings.ChunkUploadApi;
import app.settings.HomeProfileInjector;
import app.settings.LocalScanFileService;
import app.settings.OcrRecordDao;
import app.settings.OcrResultDao;
import app.settings.ProfileService;
import app.settings.RecordDao;
import app.network.api.OcrRepository;
import app.chat.listener.ActionHolder;
import app.chat.listener.DebouncedClickListener;
import app.chat.listener.LiveDataCallObserver;
import app.chat.listener.LiveDataInvokeObserver;
import app.chat.listener.PageSelectedListener;
import app.chat.listener.ProgressChangeListener;
import app.common.config.DefaultSignInterceptor;
import app.common.config.HeaderInterceptor;
import app.common.config.JsonUrlInterceptor;
import app.common.config.Marker;
import app.common.config.SignInterceptor;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;

import com.teldabex.tibetanlanguage.di.PostInterceptor;
import com.teldabex.tibetanlanguage.ext.IoExtKt;
import com.teldabex.tibetanlanguage.model.bean.RCPages;
import com.teldabex.tibetanlanguage.model.bean.RCTicketType;
import com.teldabex.tibetanlanguage.model.repository.impl.LocalRepositoryImpl;
import com.jeremyliao.liveeventbus.core.Observable;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.teldabex.tibetanlanguage.R;

/**
 * Static helpers written in extension style: each one's first parameter is the receiver the
 * helper acts on, and it is null-checked first.
 */
public final class SoLoaderCallback {
    /**
     * Turns text into a multipart/form-data body. When the parsed type names no charset, the type
     * is rebuilt with "; charset=utf-8" appended and UTF-8 is used, so the header matches the
     * bytes. The literal here has no charset, so the result is typed "multipart/form-data;
     * charset=utf-8". For example, "ab" becomes 2 bytes and each CJK character becomes 3.
     */
    @NotNull
    public static final RequestBody toRequestBody(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        MediaType contentType = MediaType.parse("multipart/form-data");
        Intrinsics.checkNotNullParameter(text, "$this$toRequestBody");
        Charset charset = Charsets.UTF_8;
        // If parsing ever yields null, the body is still built from UTF-8 bytes, but with no
        // content type.
        if (contentType != null) {
            charset = contentType.charset(null);
            if (charset == null) {
                contentType = MediaType.parse(contentType + "; charset=utf-8");
                charset = Charsets.UTF_8;
            }
        }
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        Intrinsics.checkNotNullParameter(bytes, "$this$toRequestBody");
        // Offset 0 with the array's own length always lies inside the array, so this bounds check
        // cannot throw here.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        return RequestBody.create(bytes, contentType, 0, length);
    }

    /**
     * The body streams the file's contents when the request is written rather than reading them
     * now, so the file must still exist and be readable at send time.
     */
    @NotNull
    public static final RequestBody fileToRequestBody(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        MediaType contentType = MediaType.parse("multipart/form-data");
        Intrinsics.checkNotNullParameter(file, "$this$asRequestBody");
        return RequestBody.create(file, contentType);
    }

    /**
     * This uses the Continuation-passing form, so the Object result is either the T value or the
     * coroutine suspension marker. The block runs on Dispatchers.IO (IoExt.ioExecute).
     */
    @Nullable
    public static final <T> Object ioExecute(@NotNull Function1<? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> $completion) {
        return IoExtKt.ioExecute(block, $completion);
    }

    /**
     * Application interceptors run in the order they are added: headers, then the JSON URL step,
     * then signing. The signer therefore sees the request the first two produced. Each call builds
     * a new client with its own connection pool and dispatcher, so the result is meant to be kept
     * and reused.
     */
    public static OkHttpClient createDefaultClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new HeaderInterceptor());
        clientBuilder.addInterceptor(new JsonUrlInterceptor());
        clientBuilder.addInterceptor(new DefaultSignInterceptor());
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        return clientBuilder.build();
    }

    /**
     * This matches the default client except that the sign step uses SignInterceptor, which puts
     * the parameters and datasign in headers.
     */
    public static OkHttpClient createRetryClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new HeaderInterceptor());
        clientBuilder.addInterceptor(new JsonUrlInterceptor());
        clientBuilder.addInterceptor(new SignInterceptor());
        clientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        return clientBuilder.build();
    }

    /**
     * Same chain shape, but PostInterceptor takes the third slot and all three timeouts are 30
     * seconds instead of 60.
     */
    public static OkHttpClient createUploadClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.addInterceptor(new HeaderInterceptor());
        clientBuilder.addInterceptor(new JsonUrlInterceptor());
        clientBuilder.addInterceptor(new PostInterceptor());
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        return clientBuilder.build();
    }

    /**
     * The action is wrapped twice, first in ActionHolder and then in DebouncedClickListener.
     * Because a view holds one click listener, this replaces any listener set earlier.
     */
    public static final void setOnSingleClick(@NotNull View view, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionHolder lambdaHolder = new ActionHolder(action);
        DebouncedClickListener localLister = new DebouncedClickListener(lambdaHolder);
        view.setOnClickListener(localLister);
    }

    public static final void setOnPageSelected(@NotNull ViewPager viewPager, @NotNull Function1<? super Integer, Unit> onPageSelected) {
        Intrinsics.checkNotNullParameter(viewPager, "<this>");
        Intrinsics.checkNotNullParameter(onPageSelected, "onPageSelected");
        // This adds a listener rather than replacing one, so calling it twice on the same pager
        // makes both callbacks fire on each page change.
        viewPager.addOnPageChangeListener(new PageSelectedListener(onPageSelected));
    }

    public static final void setVisible(@NotNull View view, boolean isVisible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Hiding uses GONE, not INVISIBLE, so the view also gives up its layout space.
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public static final boolean isVisible(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Returns false for both INVISIBLE and GONE.
        return view.getVisibility() == View.VISIBLE;
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    public static final void setCompoundDrawableRes(@NotNull TextView textView, int resId) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // A resId of -1 clears all four compound drawables instead of loading a resource.
        if (resId == -1) {
            textView.setCompoundDrawables(null, null, null, null);
            return;
        }
        // Throws Resources.NotFoundException for an id that does not exist.
        Drawable drawable = textView.getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first. The drawable goes in the right-hand slot, and the other three
        // slots are cleared.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static final <T> void observeEvent(@NotNull Observable<T> observable, @NotNull LifecycleOwner owner, @NotNull Function1<? super T, Unit> call) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(call, "call");
        // Bound to the owner's lifecycle through the event bus, so delivery follows that lifecycle
        // and the observer is dropped when the owner is destroyed.
        observable.observe(owner, new LiveDataInvokeObserver(call));
    }

    public static final <T> void observeStickyEvent(@NotNull Observable<T> observable, @NotNull LifecycleOwner owner, @NotNull Function1<? super T, Unit> call) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(call, "call");
        // Unlike observeEvent, the sticky form also delivers a value posted before registration,
        // and it uses LiveDataCallObserver as the adapter.
        observable.observeSticky(owner, new LiveDataCallObserver(call));
    }

    public static final void bindSeekBarChange(@NotNull SeekBar seekBar, @NotNull Function1<? super Integer, Unit> onSeekBarChange) {
        Intrinsics.checkNotNullParameter(seekBar, "<this>");
        Intrinsics.checkNotNullParameter(onSeekBarChange, "onSeekBarChange");
        // A seek bar holds one change listener, so this replaces any set earlier.
        seekBar.setOnSeekBarChangeListener(new ProgressChangeListener(onSeekBarChange));
    }

    /**
     * Returns null for an empty list and the first element otherwise. For example, [] gives null
     * and ["a", "b"] gives "a". A list whose first element is null also gives null, so callers
     * cannot tell that case apart from an empty list.
     */
    @Nullable
    public static final <T> T firstOrNull(@NotNull ArrayList<T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList<T> arrayList = list;
        boolean z = !arrayList.isEmpty();
        if (!z) {
            arrayList = null;
        }
        if (arrayList == null) {
            return null;
        }
        return list.get(0);
    }

    public static ArrayList<RCPages> createTicketPages(Marker marker) {
        Objects.requireNonNull(marker);
        // Builds six pages in this fixed order. Each page pairs a title and a ticket type with a
        // camera icon and a demo image. A new list is created on every call, so the caller may
        // change it freely.
        ArrayList<RCPages> pages = CollectionsKt.arrayListOf(new RCPages[]{new RCPages("身份证", RCTicketType.TICKET_ID_POSITIVE, R.mipmap.id_home_camera, R.mipmap.id_demo), new RCPages("银行卡", RCTicketType.TICKET_BANK_CARD, R.mipmap.bank_home_camera, R.mipmap.bank_demo), new RCPages("营业执照", RCTicketType.TICKET_BUSINESS_LICENCE, R.mipmap.bus_home_camera, R.mipmap.bus_demo), new RCPages("护照", RCTicketType.TICKET_PASSPORT, R.mipmap.post_home_camera, R.mipmap.post_demo), new RCPages("驾驶证", RCTicketType.TICKET_DRIVING_LICENCE, R.mipmap.car_home_camera, R.mipmap.car_demo), new RCPages("行驶证 ", RCTicketType.TICKET_VEHICLE_LICENSE, R.mipmap.walk_home_camera, R.mipmap.walk_demo)});
        return pages;
    }

    /**
     * All seven dependencies must be non-null or the checks below throw before anything is built.
     * Each call creates a separate LocalRepositoryImpl.
     */
    public static OcrRepository createLocalRepository(OcrRecordDao ocrRecordDao, OcrResultDao ocrResultDao, HomeProfileInjector scanFileDao, ProfileService specInfoDao, RecordDao signDao, LocalScanFileService localScanFileService, ChunkUploadApi localService) {
        Intrinsics.checkNotNullParameter(ocrRecordDao, "ocrRecordDao");
        Intrinsics.checkNotNullParameter(ocrResultDao, "ocrResultDao");
        Intrinsics.checkNotNullParameter(scanFileDao, "scanFileDao");
        Intrinsics.checkNotNullParameter(specInfoDao, "specInfoDao");
        Intrinsics.checkNotNullParameter(signDao, "signDao");
        Intrinsics.checkNotNullParameter(localScanFileService, "localScanFileService");
        Intrinsics.checkNotNullParameter(localService, "localService");
        return new LocalRepositoryImpl(ocrRecordDao, ocrResultDao, scanFileDao, specInfoDao, signDao, localScanFileService, localService);
    }

    /**
     * Does nothing when the value is true and throws IllegalArgumentException carrying the given
     * message when it is false.
     */
    public static void requireArgument(boolean value, String message) {
        if (!value) {
            throw new IllegalArgumentException(message);
        }
    }
}
