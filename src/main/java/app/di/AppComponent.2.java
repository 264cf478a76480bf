package app.di;

import app.common.config.ApiUrls;
import app.settings.AppPreferences;
import app.settings.ChunkUploadApi;
import app.settings.OcrResultDao;
import app.settings.ProfileService;
import app.core.di.data.remote.AiChatApi;
import app.net.api.IdPhotoApi;
import app.net.api.ServerTimeApi;
import app.core.di.data.repository.ChatRepository;
import app.network.api.FileApi;
import app.network.api.OcrRepository;
import app.core.di.data.repository.TranslateRepository;
import app.core.di.data.repository.UserRepository;
import com.teldabex.tibetanlanguage.model.bean.RCUser;
import com.teldabex.tibetanlanguage.model.local.AppDataBase;
import com.teldabex.tibetanlanguage.model.repository.impl.IdPhotoRepoImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponent extends AppBase {
    public volatile Provider<ChatRepository> chatRepositoryProvider;
    public volatile Provider<OcrRepository> ocrRepositoryProvider;
    public volatile Provider<UserRepository> userRepositoryProvider;
    public volatile Provider<TranslateRepository> translateRepositoryProvider;
    // Lazily created singletons; a MemoizedSentinel marks a slot that is not created yet.
    public volatile Object cloudControlLock = new MemoizedSentinel();
    public volatile Object activityScope = new MemoizedSentinel();
    public volatile Object fragmentScope = new MemoizedSentinel();
    public volatile Object sharedInstance = new MemoizedSentinel();
    public volatile Object currentUserHolder = new MemoizedSentinel();
    public volatile Object apiServiceHolder = new MemoizedSentinel();
    public volatile Object appDataBase = new MemoizedSentinel();
    public volatile Object cacheScope = new MemoizedSentinel();
    public volatile Object aiChatApiHolder = new MemoizedSentinel();
    public volatile Object networkServiceHolder = new MemoizedSentinel();
    public volatile Object idPhotoServiceHolder = new MemoizedSentinel();
    public volatile Object ocrFileService = new MemoizedSentinel();
    public volatile Object recordDaoHolder = new MemoizedSentinel();
    public volatile Object idPhotoRetrofitHolder = new MemoizedSentinel();
    public volatile Object httpClientHolder = new MemoizedSentinel();
    public volatile Object interceptorHolder = new MemoizedSentinel();
    public volatile Object cameraLightModeSetter = new MemoizedSentinel();
    public volatile Object glossaryVersion = new MemoizedSentinel();
    /**
     * Builds the repository once from the id photo, chunk upload and server time services; every
     * later call returns the same instance, typed as FileApi.
     */
    public static FileApi getIdPhotoRepo(AppComponent component) {
        Object getter = component.glossaryVersion;
        Object instance = getter;
        if (getter instanceof MemoizedSentinel) {
            // The lock is the sentinel object held by this one slot, so only threads waiting for
            // the same singleton block each other; once the slot is filled, readers skip the lock.
            synchronized(getter) {
                // Re-read under the lock, because another thread may have filled the slot while
                // this one waited, and building a second instance would break the single-instance
                // rule.
                instance = component.glossaryVersion;
                if (instance instanceof MemoizedSentinel) {
                    // All three dependencies are resolved before the constructor runs, and each
                    // may lock and build its own slot on first use.
                    IdPhotoApi idPhotoService = component.idPhotoService();
                    ChunkUploadApi localService = component.localService();
                    ServerTimeApi timeService = component.getServerTimeApi();
                    Intrinsics.checkNotNullParameter(idPhotoService, "idPhotoService");
                    Intrinsics.checkNotNullParameter(localService, "localService");
                    Intrinsics.checkNotNullParameter(timeService, "timeService");
                    IdPhotoRepoImpl impl = new IdPhotoRepoImpl(idPhotoService, localService, timeService);
                    // Must run before the store: if creating the dependencies already filled this
                    // slot with a different object, Dagger throws instead of silently replacing
                    // it.
                    DoubleCheck.reentrantCheck(component.glossaryVersion, impl);
                    // The volatile write publishes the fully built object to other threads; it
                    // comes last so no thread sees a half-built value.
                    component.glossaryVersion = impl;
                    instance = impl;
                }
            }
        }
        return (FileApi)instance;
    }

    @Override
    public blTmFkuwQlh.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.AxpNyFatD.ePXtShAGfiVNpwq.AxpNyFatD AxpNyFatD() {
        // Returns a new builder on every call; nothing is cached.
        return new AppComponent.ComponentBuilder(null);
    }

    public final ProfileService getOcrCacheDao() {
        Object getter = this.fragmentScope;
        Object instance = getter;
        if (getter instanceof MemoizedSentinel) {
            synchronized(getter) {
                instance = this.fragmentScope;
                if (instance instanceof MemoizedSentinel) {
                    AppDataBase appDataBase = this.getAppDataBase();
                    Intrinsics.checkNotNullParameter(appDataBase, "appDataBase");
                    instance = appDataBase.ocrCacheDao();
                    // A null stored here is not a sentinel, so it would be returned forever;
                    // throwing instead leaves the slot empty and the next call tries again.
                    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.fragmentScope, instance);
                    this.fragmentScope = instance;
                }
            }
        }
        return (ProfileService)instance;
    }

    public final AiChatApi getAiChatApi() {
        Object getter = this.aiChatApiHolder;
        Object instance = getter;
        if (getter instanceof MemoizedSentinel) {
            synchronized(getter) {
                instance = this.aiChatApiHolder;
                if (instance instanceof MemoizedSentinel) {
                    Retrofit aiChatRetrofit = this.aiChatRetrofit();
                    Intrinsics.checkNotNullParameter(aiChatRetrofit, "retrofit");
                    Object tmp = aiChatRetrofit.create(AiChatApi.class);
                    Intrinsics.checkNotNullExpressionValue(tmp, "retrofit.create(AiChatServer::class.java)");
                    instance = (AiChatApi)tmp;
                    DoubleCheck.reentrantCheck(this.aiChatApiHolder, instance);
                    this.aiChatApiHolder = instance;
                }
            }
        }
        return (AiChatApi)instance;
    }

    public final OcrResultDao getOcrResultDao() {
        Object getter = this.activityScope;
        Object instance = getter;
        if (getter instanceof MemoizedSentinel) {
            synchronized(getter) {
                instance = this.activityScope;
                if (instance instanceof MemoizedSentinel) {
                    AppDataBase appDataBase = this.getAppDataBase();
                    Intrinsics.checkNotNullParameter(appDataBase, "appDataBase");
                    instance = appDataBase.aiMessageDao();
                    Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.activityScope, instance);
                    this.activityScope = instance;
                }
            }
        }
        return (OcrResultDao)instance;
    }

    public final RCUser getCurrentUser() {
        Object getter = this.currentUserHolder;
        Object instance = getter;
        if (getter instanceof MemoizedSentinel) {
            synchronized(getter) {
                instance = this.currentUserHolder;
                if (instance instanceof MemoizedSentinel) {
                    AppPreferences appPreferences = AppPreferences.instance;
                    // The user is read only once; later calls get this cached object even if the
                    // stored user changes. A missing user throws below and nothing is cached.
                    RCUser user = appPreferences.getUser();
                    Objects.requireNonNull(user, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.currentUserHolder, user);
                    this.currentUserHolder = user;
                    instance = user;
                }
            }
        }
        return (RCUser)instance;
    }

    public final ServerTimeApi getServerTimeApi() {
        Object getter = this.idPhotoServiceHolder;
        Object instance = getter;
        if (getter instanceof MemoizedSentinel) {
            synchronized(getter) {
                instance = this.idPhotoServiceHolder;
                if (instance instanceof MemoizedSentinel) {
                    // Built from the id photo Retrofit, so server time requests share that
                    // instance's base URL and client.
                    Retrofit idPhotoRetrofit = this.idPhotoRetrofit();
                    Intrinsics.checkNotNullParameter(idPhotoRetrofit, "retrofit");
                    Object tmp2 = idPhotoRetrofit.create(ServerTimeApi.class);
                    Intrinsics.checkNotNullExpressionValue(tmp2, "retrofit.create(TimeService::class.java)");
                    instance = (ServerTimeApi)tmp2;
                    DoubleCheck.reentrantCheck(this.idPhotoServiceHolder, instance);
                    this.idPhotoServiceHolder = instance;
                }
            }
        }
        return (ServerTimeApi)instance;
    }

    public final Retrofit getDefaultRetrofit() {
        Object getter = this.cameraLightModeSetter;
        Object instance = getter;
        if (getter instanceof MemoizedSentinel) {
            synchronized(getter) {
                instance = this.cameraLightModeSetter;
                if (instance instanceof MemoizedSentinel) {
                    OkHttpClient okHttpClient = this.getOkHttpClient();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(okHttpClient);
                    ApiUrls apiUrls = ApiUrls.INSTANCE;
                    // Retrofit rejects a base URL that has a path unless it ends in "/", and
                    // build() fails if no base URL is set.
                    builder.baseUrl(ApiUrls.BASE_URL);
                    pelvoRa.aqpMAJHF.AxpNyFatD.ePXtShAGfiVNpwq supplier = pelvoRa.aqpMAJHF.AxpNyFatD.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq();
                    // Appending to the list has the same effect as addConverterFactory; Retrofit
                    // tries converter factories in the order they were added.
                    builder.converterFactories.add(supplier);
                    instance = builder.build();
                    Intrinsics.checkNotNullExpressionValue(instance,
                            "Builder()\n            .c\u2026e())\n            .build()");
                    DoubleCheck.reentrantCheck(this.cameraLightModeSetter, instance);
                    this.cameraLightModeSetter = instance;
                }
            }
        }
        return (Retrofit)instance;
    }

    public final Retrofit aiChatRetrofit() {
        Object getter = this.cacheScope;
        Object instance = getter;
        if (getter instanceof MemoizedSentinel) {
            synchronized(getter) {
                instance = this.cacheScope;
                if (instance instanceof MemoizedSentinel) {
                    OkHttpClient okHttpClient = this.getOkHttpClient();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(okHttpClient);
                    ApiUrls apiUrls = ApiUrls.INSTANCE;
                    // A second Retrofit on the same OkHttpClient but a different host, held in its
                    // own slot, so AI chat requests do not go to BASE_URL.
                    builder.baseUrl("https://api.example");
                    pelvoRa.aqpMAJHF.AxpNyFatD.ePXtShAGfiVNpwq supplier = pelvoRa.aqpMAJHF.AxpNyFatD.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq();
                    builder.converterFactories.add(supplier);
                    instance = builder.build();
                    Intrinsics.checkNotNullExpressionValue(instance,
                            "Builder()\n            .c\u2026e())\n            .build()");
                    DoubleCheck.reentrantCheck(this.cacheScope, instance);
                    this.cacheScope = instance;
                }
            }
        }
        return (Retrofit)instance;
    }

    public final class ComponentBuilder implements blTmFkuwQlh.ePXtShAGfiVNpwq.ePXtShAGfiVNpwq.AxpNyFatD.ePXtShAGfiVNpwq.AxpNyFatD {
        public ComponentBuilder(BuilderAccess access) {
            super();
        }
    }
}
