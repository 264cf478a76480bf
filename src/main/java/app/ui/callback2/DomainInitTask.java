/*
 * Runs when the domain lookup reports completion. It reads the first element of the URL pair for
 * four fixed domains and appends a slash to each. The results are written into the shared ApiUrls
 * singleton as the OCR, OCPC, A/B test and analytics base URLs, and each one is logged. It then
 * logs how long the lookup took and calls initSo on the starter.
 */
package app.ui.callback2;

import android.util.Log;
import android.util.Pair;

import app.common.config.ApiUrls;
import com.teldabex.tibetanlanguage.ui.activity.StarterActivity;
import com.hd.trans.utils.DomainManager;
import kotlin.jvm.internal.Intrinsics;

/** Stores the resolved service base URLs once the domain lookup finishes, then lets the starter continue. */
public final class DomainInitTask implements DomainManager.FinishCallback {
    /**
     * Wall-clock time in milliseconds captured by the creator. It is used only for the runtime log
     * line.
     */
    public final long startTime;
    public final StarterActivity starter;

    public DomainInitTask(long startTime, StarterActivity starter) {
        this.startTime = startTime;
        this.starter = starter;
    }

    @Override
    public final void onFinish() {
        Intrinsics.checkNotNullParameter(starter, "this$0");
        DomainManager.Domain domain = DomainManager.Domain.app_xunjiepdf_com;
        DomainManager domainManager = DomainManager.INSTANCE;
        Pair domainUrl = domainManager.getDomainUrl(domain);
        ApiUrls apiUrls = ApiUrls.INSTANCE;
        // Only the pair's first element is used. The slash is added unconditionally, so a value
        // that already ends in a slash would end up with two.
        String ocrBaseUrl = Intrinsics.stringPlus((String) domainUrl.first, "/");
        Intrinsics.checkNotNullParameter(ocrBaseUrl, "<set-?>");
        apiUrls.setOcrBaseUrl(ocrBaseUrl);
        Log.v("DomainManager", Intrinsics.stringPlus("OCR_BASE_URL=", ocrBaseUrl));
        Pair ocpcDomainUrl = domainManager.getDomainUrl(DomainManager.Domain.kuaishouapi_yiyongcad_com);
        String ocpcUrl = Intrinsics.stringPlus((String) ocpcDomainUrl.first, "/");
        Intrinsics.checkNotNullParameter(ocpcUrl, "<set-?>");
        apiUrls.ocpcUrl = ocpcUrl;
        Log.v("DomainManager", Intrinsics.stringPlus("OCPC_URL=", ocpcUrl));
        Pair abTestDomainUrl = domainManager.getDomainUrl(DomainManager.Domain.h5_daotudashi_com);
        String abTestUrl = Intrinsics.stringPlus((String) abTestDomainUrl.first, "/");
        Intrinsics.checkNotNullParameter(abTestUrl, "<set-?>");
        apiUrls.abTestUrl = abTestUrl;
        Log.v("DomainManager", Intrinsics.stringPlus("ABTEST_URL=", abTestUrl));
        Pair sensorsDomainUrl = domainManager.getDomainUrl(DomainManager.Domain.tj_huduntech_com);
        String sensorsUrl = Intrinsics.stringPlus((String) sensorsDomainUrl.first, "/");
        Intrinsics.checkNotNullParameter(sensorsUrl, "<set-?>");
        apiUrls.sensorsUrl = sensorsUrl;
        Log.v("DomainManager", Intrinsics.stringPlus("SENSORS_URL=", sensorsUrl));
        // Elapsed time is measured when onFinish runs. For example, a startTime of 1000 and a
        // current time of 1350 log "runTime = 350ms".
        Log.v("DomainManager", Intrinsics.stringPlus("runTime = ", Long.valueOf(System.currentTimeMillis() - startTime)) + "ms");
        // This call comes last, so every URL above is already stored in ApiUrls before the starter
        // moves on.
        starter.initSo();
    }
}
