package app.di;

import android.content.Context;

import app.common.net.http.HttpClientProvider;
import app.common.config.ApiUrls;
import app.tibetan.core.model.local.LocalDao;
import app.tibetan.core.model.local.LocalService;
import app.settings.OcrRecordDao;
import app.tibetan.core.model.remote.AiChatServer;
import app.tibetan.core.model.remote.ObjectRecognitionService;
import app.tibetan.core.model.remote.OcrFileService;
import app.network.api.OcrService;
import app.tibetan.core.model.remote.TimeService;
import app.tibetan.core.model.remote.UserService;
import app.tibetan.core.model.repository.AiChatRepository;
import app.tibetan.core.model.repository.MainRepository;
import app.tibetan.core.model.repository.RecordRepository;

import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.model.local.AppDataBase;
import com.teldabex.tibetanlanguage.model.repository.impl.AiChatRepositoryImpl;
import com.teldabex.tibetanlanguage.model.repository.impl.OcrRepositoryImpl;
import com.teldabex.tibetanlanguage.model.repository.impl.UserRepositoryImpl;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponent extends AppBase {
    public volatile Provider<MainRepository> mainRepositoryProvider;
    public volatile Provider<AiChatRepository> aiChatRepositoryProvider;
    public volatile Provider<RecordRepository> recordRepositoryProvider;
    public volatile Provider<RCLiveUser> rcLiveUserProvider;
    public volatile Provider<LocalDao> localDaoProvider;

    // ================= 单例缓存（未初始化时为 MemoizedSentinel） =================
    public volatile Object appDataBaseHolder = new MemoizedSentinel();
    public volatile Object timeServiceHolder = new MemoizedSentinel();
    public volatile Object aiChatServerHolder = new MemoizedSentinel();
    public volatile Object localServiceHolder = new MemoizedSentinel();
    public volatile Object ocrRetrofitHolder = new MemoizedSentinel();
    public volatile Object aiChatRepositoryHolder = new MemoizedSentinel();
    public volatile Object localDaoHolder = new MemoizedSentinel();
    public volatile Object ocrFileServiceHolder = new MemoizedSentinel();
    public volatile Object objectRecognitionServiceHolder = new MemoizedSentinel();
    public volatile Object ocrServiceHolder = new MemoizedSentinel();
    public volatile Object okHttpClientHolder = new MemoizedSentinel();
    public volatile Object mainRetrofitHolder = new MemoizedSentinel();
    public volatile Object userServiceHolder = new MemoizedSentinel();
    public volatile Object ocrRepositoryHolder = new MemoizedSentinel();
    public volatile Object userRepositoryHolder = new MemoizedSentinel();
    /**
     * This is the sole source of the Context handed out by SwitchingProvider id 8.
     */
    public final ApplicationContextModule componentContext;

    // 以共享的 OkHttpClient 和 Gson 转换器构建 Retrofit，双重检查后缓存
    public final Retrofit mainRetrofit() {
        Object retrofit = this.mainRetrofitHolder;
        if (retrofit instanceof MemoizedSentinel) {
            // Each holder has its own sentinel instance, so locking on the value just read
            // serializes only this holder's first build. Once the holder is filled, callers return
            // without taking any lock.
            synchronized (retrofit) {
                retrofit = this.mainRetrofitHolder;
                if (retrofit instanceof MemoizedSentinel) {
                    Object client = okHttpClientHolder;
                    if (client instanceof MemoizedSentinel) {
                        // This is nested inside the Retrofit lock, so the lock order is always
                        // Retrofit first, then client. A new path that takes them in reverse order
                        // could deadlock.
                        synchronized (client) {
                            client = okHttpClientHolder;
                            if (client instanceof MemoizedSentinel) {
                                client = HttpClientProvider.okHttpClient();
                                DoubleCheck.reentrantCheck(okHttpClientHolder, client);
                                // The client is written to the shared holder, so every Retrofit
                                // built from this component reuses one OkHttpClient and its
                                // connection pool.
                                okHttpClientHolder = client;
                            }
                        }
                    }
                    OkHttpClient okHttpClient = (OkHttpClient) client;
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(okHttpClient);
                    // Relative endpoint paths in the service interfaces resolve against this base
                    // URL.
                    builder.baseUrl(ApiUrls.BASE_URL);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    retrofit = builder.build();
                    Intrinsics.checkNotNullExpressionValue(retrofit,
                            "Builder()\n            .c\u2026e())\n            .build()");
                    // This fails if building the Retrofit re-entered this method and already
                    // stored a different instance. A plain overwrite would hand out two Retrofits.
                    DoubleCheck.reentrantCheck(this.mainRetrofitHolder, retrofit);
                    this.mainRetrofitHolder = retrofit;
                }
            }
        }
        return (Retrofit) retrofit;
    }

    public final OcrService ocrService() {
        Object service = this.ocrServiceHolder;
        if (service instanceof MemoizedSentinel) {
            synchronized (service) {
                service = this.ocrServiceHolder;
                if (service instanceof MemoizedSentinel) {
                    // The OCR service is built from the separate OCR Retrofit, not from
                    // mainRetrofit, so it has its own base URL and client setup.
                    Retrofit retrofit = ocrRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object created = retrofit.create(OcrService.class);
                    Intrinsics.checkNotNullExpressionValue(created,
                            "retrofit.create(OcrService::class.java)");
                    service = (OcrService) created;
                    DoubleCheck.reentrantCheck(this.ocrServiceHolder, service);
                    this.ocrServiceHolder = service;
                }
            }
        }
        return (OcrService) service;
    }

    // 按编号分发到对应的依赖提供方法
    public final class SwitchingProvider<T> implements Provider<T> {
        public final int providerId;

        public SwitchingProvider(int providerId) {
            this.providerId = providerId;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (providerId) {
                case 0:
                    return (T) AppComponent.this.mainRepository();
                case 1:
                    {
                        AppComponent component = AppComponent.this;
                        Object repository = component.aiChatRepositoryHolder;
                        if (repository instanceof MemoizedSentinel) {
                            // Same per-holder double-checked pattern as mainRetrofit. The server
                            // and time service are fetched inside this lock and take their own
                            // locks in turn.
                            synchronized (repository) {
                                repository = component.aiChatRepositoryHolder;
                                if (repository instanceof MemoizedSentinel) {
                                    AiChatServer aiChatServer = component.aiChatServer();
                                    TimeService timeService = component.timeService();
                                    Intrinsics.checkNotNullParameter(aiChatServer, "aiChatServer");
                                    Intrinsics.checkNotNullParameter(timeService, "timeService");
                                    AiChatRepositoryImpl impl = new AiChatRepositoryImpl(aiChatServer, timeService);
                                    DoubleCheck.reentrantCheck(component.aiChatRepositoryHolder, impl);
                                    component.aiChatRepositoryHolder = impl;
                                    repository = impl;
                                }
                            }
                        }
                        return (T) repository;
                    }
                case 2:
                    {
                        AppComponent component = AppComponent.this;
                        Object dao = component.localDaoHolder;
                        if (dao instanceof MemoizedSentinel) {
                            synchronized (dao) {
                                dao = component.localDaoHolder;
                                if (dao instanceof MemoizedSentinel) {
                                    // The DAO comes from the single cached AppDataBase. Repeated
                                    // calls therefore never open a second database.
                                    AppDataBase appDataBase = component.appDataBase();
                                    Intrinsics.checkNotNullParameter(appDataBase, "appDataBase");
                                    dao = appDataBase.localDao();
                                    // A null DAO fails here with a NullPointerException, before
                                    // anything is cached. The holder keeps its sentinel, so the
                                    // next call retries.
                                    Objects.requireNonNull(dao,
                                            "Cannot return null from a non-@Nullable @Provides method");
                                    DoubleCheck.reentrantCheck(component.localDaoHolder, dao);
                                    component.localDaoHolder = dao;
                                }
                            }
                        }
                        return (T) dao;
                    }
                case 3:
                    {
                        AppComponent component = AppComponent.this;
                        Object repository = component.ocrRepositoryHolder;
                        if (repository instanceof MemoizedSentinel) {
                            synchronized (repository) {
                                repository = component.ocrRepositoryHolder;
                                if (repository instanceof MemoizedSentinel) {
                                    // All six dependencies are resolved while the repository lock
                                    // is held. Each one takes its own holder lock, so none of
                                    // their builders may request the OCR repository, or the
                                    // re-entrancy check fails.
                                    OcrFileService ocrFileService = component.ocrFileService();
                                    OcrService ocrService = component.ocrService();
                                    LocalService localService = component.localService();
                                    OcrRecordDao ocrRecordDao = component.ocrRecordDao();
                                    ObjectRecognitionService objectRecognitionService = component.objectRecognitionService();
                                    TimeService timeService = component.timeService();
                                    // Each check throws a NullPointerException naming the
                                    // parameter when a dependency is null. In that case nothing is
                                    // stored and the holder stays uncached.
                                    Intrinsics.checkNotNullParameter(ocrFileService, "ocrFileService");
                                    Intrinsics.checkNotNullParameter(ocrService, "ocrService");
                                    Intrinsics.checkNotNullParameter(localService, "localService");
                                    Intrinsics.checkNotNullParameter(ocrRecordDao, "ocrRecordDao");
                                    Intrinsics.checkNotNullParameter(objectRecognitionService,
                                            "objectRecognitionService");
                                    Intrinsics.checkNotNullParameter(timeService, "timeService");
                                    repository = new OcrRepositoryImpl(ocrFileService, ocrService, localService,
                                            ocrRecordDao, objectRecognitionService, timeService);
                                    DoubleCheck.reentrantCheck(component.ocrRepositoryHolder, repository);
                                    component.ocrRepositoryHolder = repository;
                                }
                            }
                        }
                        return (T) repository;
                    }
                case 4:
                    {
                        AppComponent component = AppComponent.this;
                        Object repository = component.userRepositoryHolder;
                        if (repository instanceof MemoizedSentinel) {
                            synchronized (repository) {
                                repository = component.userRepositoryHolder;
                                if (repository instanceof MemoizedSentinel) {
                                    UserService userService = component.userService();
                                    // This is the same TimeService instance that the AI chat and
                                    // OCR repositories receive, because timeService() caches it.
                                    TimeService timeService = component.timeService();
                                    Intrinsics.checkNotNullParameter(userService, "userService");
                                    Intrinsics.checkNotNullParameter(timeService, "timeService");
                                    UserRepositoryImpl impl = new UserRepositoryImpl(userService, timeService);
                                    DoubleCheck.reentrantCheck(component.userRepositoryHolder, impl);
                                    component.userRepositoryHolder = impl;
                                    repository = impl;
                                }
                            }
                        }
                        return (T) repository;
                    }
                case 5:
                    return (T) AppComponent.provideRcLiveUser(AppComponent.this);
                case 6:
                    return (T) AppComponent.provideSharedInstance(AppComponent.this);
                case 7:
                    return (T) AppComponent.provideConfigRepository(AppComponent.this);
                case 8:
                    {
                        // The context is not cached. Each call reads it again from
                        // componentContext, which already holds the application context.
                        Context context = ApplicationContextModule_ProvideContextFactory
                                .provideContext(AppComponent.this.componentContext);
                        Objects.requireNonNull(context,
                                "Cannot return null from a non-@Nullable @Provides method");
                        return (T) context;
                    }
                case 9:
                    return (T) AppComponent.provideGson(AppComponent.this);
                case 10:
                    return (T) AppComponent.this.ocrRecordDao();
                default:
                    // An id outside 0 through 10 means a provider was created with an id that has
                    // no branch here.
                    throw new AssertionError(providerId);
            }
        }
    }

    public final class ActivityComponent extends ActivityComponentBase {
        public ActivityComponent(ActivityHolder activityHolder) {}
    }
}
