/*
 * Keeps a list of candidate hosts for each Domain and probes them to find one that responds.
 * Callers set the product id, the scheme and the target domains, then start a test. For each
 * target not yet resolved, the hosts are tried in order with a HEAD request. The first host that
 * passes is stored in mDomainsTested as (url, true). getDomainUrl returns that stored result, or
 * else the first candidate paired with false. When the ApiUrls base-URL setting is non-null, every
 * list is reduced to that one host.
 */
package com.hd.trans.utils;

import android.util.Pair;
import android.util.SparseArray;

import app.common.config.ApiUrls;
import app.util.ThreadPoolManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Single-constant enum used as a process-wide singleton.
 */
public enum DomainManager {
    INSTANCE;

    /**
     * Sent as the X-Product request header on every probe.
     */
    private String productId;
    private boolean isHttps = true;
    private OkHttpClient client;

    public enum Domain {
        app_xunjiepdf_com,
        xunjieoss_xunjiepdf_com,
        api_shoujihuifu_com,
        user_api_hudunsoft_com,
        voice_xunjiepdf_com,
        tj_huduntech_com,
        kuaishouapi_yiyongcad_com,
        xiaomaai_nnxieli_com,
        api_xunjietupian_com,
        h5_daotudashi_com,
    }

    // 每组最后一项为期望的 x-machineid 响应头，空串表示只校验状态码
    private DomainManager() {

        // Lists are keyed by Domain.ordinal(). Field initializers run before this constructor
        // body, so mDomains already exists here.
        mDomains.append(Domain.app_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList(
                "app.alpha-site.example"
                , "app2.backup-one.example"
                , "app2.backup-two.example"
                , "20-201"
        )));

        mDomains.append(Domain.xunjieoss_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList(
                "oss.alpha-site.example"
                , "oss2.backup-one.example"
                , "oss2.backup-two.example"
                , "20-201"
        )));

        mDomains.append(Domain.api_shoujihuifu_com.ordinal(), new ArrayList<>(Arrays.asList(
                "h5.beta-site.example"
                , "api2.backup-one.example"
                , "api2.backup-two.example"
                , "20-201"
        )));

        mDomains.append(Domain.user_api_hudunsoft_com.ordinal(), new ArrayList<>(Arrays.asList(
                "user.api.gamma-site.example"
                , "user2.backup-one.example"
                , "user2.backup-two.example"
                , "20-201"
        )));

        mDomains.append(Domain.voice_xunjiepdf_com.ordinal(), new ArrayList<>(Arrays.asList(
                "voice.alpha-site.example"
                , "voice2.backup-one.example"
                , "voice2.backup-two.example"
                , "20-201"
        )));

        mDomains.append(Domain.tj_huduntech_com.ordinal(), new ArrayList<>(Arrays.asList(
                "tj.delta-site.example"
                , "tj2.backup-one.example"
                , "tj2.backup-two.example"
                , ""
        )));

        mDomains.append(Domain.kuaishouapi_yiyongcad_com.ordinal(), new ArrayList<>(Arrays.asList(
                "partnerapi.epsilon-site.example"
                , "partnerapi2.backup-one.example"
                , "partnerapi2.backup-two.example"
                , ""
        )));

        mDomains.append(Domain.xiaomaai_nnxieli_com.ordinal(), new ArrayList<>(Arrays.asList(
                "assistant.zeta-site.example", "assistant.backup-one.example", "assistant.backup-two.example", "20-201"
        )));

        mDomains.append(Domain.api_xunjietupian_com.ordinal(), new ArrayList<>(Arrays.asList(
                "iconvert-api.eta-site.example", "iconvert-api.backup-one.example", "iconvert-api.backup-two.example", "20-201"
        )));

        // The A/B test pages host, the one ApiUrls names for abTestUrl; only its status is checked.
        mDomains.append(Domain.h5_daotudashi_com.ordinal(), new ArrayList<>(Arrays.asList(
                "h5.pages-host.example", ""
        )));

        // The base-URL setting (ApiUrls) makes its one host every domain's only candidate.
        String setting = ApiUrls.baseUrlSetting;
        if (setting != null) {
            isHttps = setting.startsWith("https:");
            String host = setting.replaceFirst("^https?://", "").replaceFirst("/+$", "");
            for (int i = 0; i < mDomains.size(); i++) {
                mDomains.setValueAt(i, new ArrayList<>(Arrays.asList(host, "")));
            }
        }

    }

    private final SparseArray<ArrayList<String>> mDomains = new SparseArray<>();
    private final ArrayList<Domain> mDomainsTarget = new ArrayList<>();
    /**
     * Concurrent because pool threads in DomainTestTask write results while other threads read
     * them.
     */
    private final ConcurrentHashMap<Integer, Pair<String, Boolean>> mDomainsTested = new ConcurrentHashMap<>();
    /**
     * Last probe time per full URL, used by isDomainValid2 to skip repeat probes within 5000 ms.
     */
    private final HashMap<String, Long> mDomainsUrls = new HashMap<>();

    public interface FinishCallback {
        // notify domain test finished
        void onFinish();
    }

    public void setProductId(String productID) {
        this.productId = productID;
    }

    public void setHttps(boolean isHttps) {
        // Under the base-URL setting its own scheme stands.
        if (ApiUrls.baseUrlSetting == null) this.isHttps = isHttps;
    }

    /**
     * Only the tj domain is probed at "/" instead of "/health".
     */
    private boolean needHealth(int domain) {
        return Domain.tj_huduntech_com.ordinal() != domain;
    }

    public void setDomainTargets(Domain... targets) {
        // Tests copy this list when they start, so a change made during a running test does not
        // affect that test.
        mDomainsTarget.clear();

        Collections.addAll(mDomainsTarget, targets);
    }

    public Pair<String, Boolean> getDomainUrl(Domain domain) {
        Pair<String, Boolean> result = mDomainsTested.get(domain.ordinal());

        if (null == result) {
            // Fallback when no probe has passed: the current scheme plus the first list entry,
            // flagged false so callers know it was never verified.
            result = new Pair<>((isHttps ? "https://" : "http://") + mDomains.get(domain.ordinal()).get(0), false);
        }
        return result;
    }

    public boolean isHasDomain(Domain domain){
        // Only a successful probe stores a result, so domains whose probes all failed are probed
        // again on the next test.
        return mDomainsTested.get(domain.ordinal()) != null;
    }

    // 在子线程中逐个测试域名
    @Deprecated
    public void startDomainTest(FinishCallback callback) {
        // Sequential variant: probes the targets one after another on a single new thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Domain> targets = new ArrayList<>(mDomainsTarget);

                for (Domain domain : targets) {
                    if (isHasDomain(domain)) {
                        continue;
                    }
                    ArrayList<String> urls = mDomains.get(domain.ordinal());

                    // The last entry is the expected x-machineid value, not a host, so the loop
                    // below stops before it.
                    String machineId = urls.get(urls.size() - 1);
                    boolean needHealth = needHealth(domain.ordinal());

                    // For the two-entry list [host, ""] only index 0 is probed.
                    for (int i = 0; i < urls.size() - 1; i++){
                        String testUrl = (isHttps ? "https://" : "http://") + urls.get(i);
                        if(isDomainValid2(testUrl, productId, machineId, needHealth)) {
                            mDomainsTested.put(domain.ordinal(), new Pair<>(testUrl, true));
                            break;
                        }
                    }
                }

                if (null != callback) {
                    // Runs on the background thread, not the caller's thread.
                    callback.onFinish();
                }
            }
        }).start();
    }

    // 异步同时测试域名
    public void startDomainTestAsyn(FinishCallback callback) {
        // The coordinator thread waits on the latch while each target is probed in parallel on the
        // ThreadPoolManager pool.
        new Thread(() -> {

            ArrayList<Domain> targets = new ArrayList<>(mDomainsTarget);
            // One count per target. With no targets the await returns at once and the callback
            // runs immediately.
            CountDownLatch countDownLatch = new CountDownLatch(targets.size());

            for (Domain domain : targets) {
                DomainTestTask runnable = new DomainTestTask(domain, countDownLatch);

                ThreadPoolManager.getInstance().execute(runnable);
            }

            try {
                // If interrupted, the wait ends early and the callback still runs, possibly before
                // every task has finished.
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (null != callback) {
                callback.onFinish();
            }
        }).start();
    }

    /**
     * Probes one domain's hosts in order, then releases one count on the shared latch.
     */
    public class DomainTestTask implements Runnable {
        public Domain domain;
        public CountDownLatch latch;

        public DomainTestTask(Domain domain, CountDownLatch latch) {
            this.domain = domain;
            this.latch = latch;
        }

        @Override
        public void run() {
            if (!isHasDomain(domain)) {
                ArrayList<String> urls = mDomains.get(domain.ordinal());

                String machineId = urls.get(urls.size() - 1);
                boolean needHealth = needHealth(domain.ordinal());

                for (int i = 0; i < urls.size() - 1; i++){
                    String testUrl = (isHttps ? "https://" : "http://") + urls.get(i);
                    if(isDomainValid2(testUrl, productId, machineId, needHealth)) {
                        mDomainsTested.put(domain.ordinal(), new Pair<>(testUrl, true));
                        break;
                    }
                }
            }

            // Counted down whether a host passed, failed or was already resolved, so the
            // coordinator's await can finish.
            latch.countDown();
        }
    }

    /**
     * Returns true only for a 200 response that also carries the expected x-machineid header when
     * one is listed. A missing header defaults to "" and so never matches a non-empty expected
     * value. The OkHttpClient is built on first use with 3-second connect and read timeouts and is
     * then reused.
     */
    private boolean isDomainValid2(String url, String productId, String machineId, boolean needHealth) {
        // Throttle: a URL probed at time t and asked again at t+3000 ms returns false with no
        // request sent; at t+6000 ms it is probed again.
        if (mDomainsUrls.containsKey(url) && System.currentTimeMillis() - mDomainsUrls.get(url) < 5000) {
            return false;
        } else {
            mDomainsUrls.put(url, System.currentTimeMillis());
        }

        url += needHealth ? "/health" : "/";

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-Product", productId)
                .method("HEAD", null)
                .build();

        if (null == client) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .addInterceptor(new HttpLoggingInterceptor());
            client = builder.build();
        }


        try {
            Response response = client.newCall(request).execute();

            if (!machineId.isEmpty()) {
                String serverMachineId = response.header("x-machineid", "");

                return (HttpURLConnection.HTTP_OK == response.code()) && serverMachineId.equals(machineId);
            }

            if (HttpURLConnection.HTTP_OK == response.code()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * HttpURLConnection version of the probe with a 30-second connect timeout, always aimed at
     * /health. A null x-machineid header fails the match when an expected value is given.
     */
    private boolean isDomainValid(String url, String productId, String machineId) {
        HttpURLConnection urlConnection = null;
        try {
            url = url + "/health";

            URL urlWithGift = new URL(url);
            urlConnection = (HttpURLConnection) urlWithGift.openConnection();
            urlConnection.setConnectTimeout(30 * 1000);
            urlConnection.setRequestMethod("HEAD");
            urlConnection.setRequestProperty("X-Product", productId);
            urlConnection.connect();

            int responseCode = urlConnection.getResponseCode();

            if (!machineId.isEmpty()) {
                String serverMachineId = urlConnection.getHeaderField("x-machineid");

                return (HttpURLConnection.HTTP_OK == responseCode) && null != serverMachineId && serverMachineId.equals(machineId);
            }

            return HttpURLConnection.HTTP_OK == responseCode;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                // Disconnects on every path, including after an IOException.
                urlConnection.disconnect();
            }
        }

        return false;
    }
}
