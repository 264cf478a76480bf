package app.di;

import android.content.Context;
import app.language.core.module.AppModule;
import app.network.api.AiChatApi;
import app.language.core.network.api.CloudControlApi;
import app.network.api.FileApi;
import app.network.api.OcrRepository;
import app.network.api.OcrService;
import app.network.api.UserApi;
import app.language.core.network.api.impl.CloudControlApiImpl;
import app.settings.ChatMessageDao;
import app.settings.OcrRecordDao;
import app.language.core.network.service.CloudControlService;
import com.teldabex.tibetanlanguage.model.bean.IDPhotoConfig;
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.model.bean.RCUser;
import com.teldabex.tibetanlanguage.utils.QuickToast;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Holds the application-wide bindings. Each one is built on its first lookup and then reused for
 * the life of this component. The constructor builds nothing.
 */
public final class AppComponent extends AppBase {

    /**
     * Each Provider field is null until its getter first runs, and the getter fills it.
     */
    public volatile Provider<OcrRepository> ocrRepositoryProvider;
    public volatile Provider<UserApi> fourthProvider;
    public volatile Provider<AiChatApi> aiChatApiProvider;
    public volatile Provider<FileApi> fileApiProvider;
    public volatile Provider<Context> contextProvider;
    public volatile Provider<RCLiveUser> liveUserLazy;
    public volatile Provider<CloudControlApi> cloudControlApiProvider;
    public volatile Provider<OcrRecordDao> ocrRecordDaoProvider;
    public volatile Provider<OcrService> thirdProvider;
    public volatile Provider<Gson> gsonProvider;
    public volatile Provider<ChatMessageDao> chatMessageDaoProvider;

    // Singleton bindings; each holds a sentinel until its first lookup.
    public volatile Object userLock = new MemoizedSentinel();
    public volatile Object cloudControlLock = new MemoizedSentinel();
    public volatile Object activityScope = new MemoizedSentinel();
    public volatile Object sixthLock = new MemoizedSentinel();
    public volatile Object fragmentScope = new MemoizedSentinel();
    public volatile Object daoInstance = new MemoizedSentinel();
    public volatile Object cachedInstance = new MemoizedSentinel();
    public volatile Object localServiceInstance = new MemoizedSentinel();
    public volatile Object lazyInstance = new MemoizedSentinel();
    public volatile Object sharedInstance = new MemoizedSentinel();
    public volatile Object liveUserInstance = new MemoizedSentinel();
    public volatile Object toastInstance = new MemoizedSentinel();
    public volatile Object appDataBase = new MemoizedSentinel();
    public volatile Object cacheScope = new MemoizedSentinel();
    public volatile Object storedInstance = new MemoizedSentinel();
    public volatile Object memoizedValue = new MemoizedSentinel();
    public volatile Object idPhotoServiceHolder = new MemoizedSentinel();
    public volatile Object appDataBaseHolder = new MemoizedSentinel();
    public volatile Object serviceLock = new MemoizedSentinel();
    public volatile Object heldInstance = new MemoizedSentinel();
    public volatile Object lazyValue = new MemoizedSentinel();
    public volatile Object ocrFileService = new MemoizedSentinel();
    public volatile Object recordDao = new MemoizedSentinel();
    public volatile Object scopedInstance = new MemoizedSentinel();
    public volatile Object idPhotoRetrofitHolder = new MemoizedSentinel();
    public volatile Object voiceTransLock = new MemoizedSentinel();
    public volatile Object singletonValue = new MemoizedSentinel();
    public volatile Object retainedInstance = new MemoizedSentinel();
    public volatile Object reusedInstance = new MemoizedSentinel();
    public volatile Object cropImageLock = new MemoizedSentinel();
    public volatile Object keptInstance = new MemoizedSentinel();
    public volatile Object setSignLock = new MemoizedSentinel();
    public volatile Object cloudRetrofitHolder = new MemoizedSentinel();
    public volatile Object cloudControlServiceInstance = new MemoizedSentinel();
    public volatile Object cloudControlCache = new MemoizedSentinel();
    public volatile Object gsonInstance = new MemoizedSentinel();
    public volatile Object cropTranLock = new MemoizedSentinel();
    public volatile Object photoConfigCache = new MemoizedSentinel();
    public final ApplicationContextModule applicationContextModule;
    public final AppModule appModule;

    /**
     * Only the two modules are stored here. Every singleton field starts as its own
     * MemoizedSentinel.
     */
    public AppComponent(ApplicationContextModule applicationContextModule, AppModule appModule) {
        this.applicationContextModule = applicationContextModule;
        this.appModule = appModule;
    }

    /**
     * Same double-checked pattern as the other singleton getters. The volatile field is read once
     * without a lock, and the lock is taken only while it still holds the sentinel.
     */
    public static CloudControlApi getCloudControlApi(AppComponent appComponent) {
        Object instance3 = appComponent.cloudControlCache;
        if (instance3 instanceof MemoizedSentinel) {
            // The lock is the sentinel object itself. Each field has its own sentinel, so
            // different bindings never block each other. Once the field is replaced, later callers
            // skip the lock entirely.
            synchronized (instance3) {
                // The field is read again because another thread may have finished building while
                // this one waited for the lock.
                Object localInstance3 = appComponent.cloudControlCache;
                if (localInstance3 instanceof MemoizedSentinel) {
                    // The service is built while this lock is held.
                    CloudControlService cloudControlService = appComponent.cloudControlService();
                    CloudControlApiImpl api = new CloudControlApiImpl(cloudControlService);
                    // If building this binding somehow led back to this same field and stored a
                    // different instance, Dagger throws IllegalStateException here rather than
                    // keeping two instances.
                    DoubleCheck.reentrantCheck(appComponent.cloudControlCache, api);
                    // The volatile write lets later lock-free reads see the fully built object. If
                    // anything above throws, the sentinel stays in place and the next call tries
                    // again.
                    appComponent.cloudControlCache = api;
                    localInstance3 = api;
                }

                instance3 = localInstance3;
            }
        }

        // By this point the value is the stored or newly built instance, never the sentinel.
        return (CloudControlApi) instance3;
    }

    /**
     * Every caller shares the one IDPhotoConfig built here, so any change to its state is seen by
     * all of them.
     */
    public static IDPhotoConfig getPhotoConfig(AppComponent appComponent) {
        Object instance3 = appComponent.photoConfigCache;
        if (instance3 instanceof MemoizedSentinel) {
            synchronized (instance3) {
                Object localInstance3 = appComponent.photoConfigCache;
                if (localInstance3 instanceof MemoizedSentinel) {
                    localInstance3 = new IDPhotoConfig();
                    DoubleCheck.reentrantCheck(appComponent.photoConfigCache, localInstance3);
                    appComponent.photoConfigCache = localInstance3;
                }

                instance3 = localInstance3;
            }
        }

        return (IDPhotoConfig) instance3;
    }

    /**
     * This is created without a lock. Two threads may each create a SwitchingProvider and the
     * later write wins, but both are built with id 6.
     */
    public static Provider getSixthProvider(AppComponent appComponent) {
        Provider provider = appComponent.fileApiProvider;
        if (provider == null) {
            provider = appComponent.new SwitchingProvider<>(6);
            appComponent.fileApiProvider = provider;
        }

        return provider;
    }

    public static Provider getOcrRepositoryProvider(AppComponent appComponent) {
        Provider provider = appComponent.ocrRepositoryProvider;
        if (provider == null) {
            provider = appComponent.new SwitchingProvider<>(0);
            appComponent.ocrRepositoryProvider = provider;
        }

        return provider;
    }

    public static RCLiveUser getLiveUser(AppComponent appComponent) {
        Object instance3 = appComponent.liveUserInstance;
        if (instance3 instanceof MemoizedSentinel) {
            synchronized (instance3) {
                Object localInstance3 = appComponent.liveUserInstance;
                if (localInstance3 instanceof MemoizedSentinel) {
                    // user() runs while the liveUserInstance lock is held, and the resulting
                    // RCLiveUser wraps that user.
                    RCUser user = appComponent.user();
                    RCLiveUser liveUser = new RCLiveUser(user);
                    DoubleCheck.reentrantCheck(appComponent.liveUserInstance, liveUser);
                    appComponent.liveUserInstance = liveUser;
                    localInstance3 = liveUser;
                }

                instance3 = localInstance3;
            }
        }

        return (RCLiveUser) instance3;
    }

    public static QuickToast getToast(AppComponent appComponent) {
        Object instance3 = appComponent.toastInstance;
        if (instance3 instanceof MemoizedSentinel) {
            synchronized (instance3) {
                Object localInstance3 = appComponent.toastInstance;
                if (localInstance3 instanceof MemoizedSentinel) {
                    Context context = appComponent.applicationContextModule.applicationContext;
                    // A null application context fails here with this message. No QuickToast is
                    // built and the field keeps its sentinel.
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    QuickToast toast = new QuickToast(context);
                    DoubleCheck.reentrantCheck(appComponent.toastInstance, toast);
                    appComponent.toastInstance = toast;
                    localInstance3 = toast;
                }

                instance3 = localInstance3;
            }
        }

        return (QuickToast) instance3;
    }

    public static Provider getLiveUserProviderLazy(AppComponent appComponent) {
        Provider provider = appComponent.liveUserLazy;
        if (provider == null) {
            provider = appComponent.new SwitchingProvider<>(5);
            appComponent.liveUserLazy = provider;
        }

        return provider;
    }

    public static Provider getFourthProvider(AppComponent appComponent) {
        Provider provider = appComponent.fourthProvider;
        if (provider == null) {
            provider = appComponent.new SwitchingProvider<>(4);
            appComponent.fourthProvider = provider;
        }

        return provider;
    }

    public static Provider getThirdProvider(AppComponent appComponent) {
        Provider provider = appComponent.thirdProvider;
        if (provider == null) {
            provider = appComponent.new SwitchingProvider<>(3);
            appComponent.thirdProvider = provider;
        }

        return provider;
    }

    /**
     * One Gson with default GsonBuilder settings is shared by every caller.
     */
    public static Gson getGson(AppComponent appComponent) {
        Object instance3 = appComponent.gsonInstance;
        if (instance3 instanceof MemoizedSentinel) {
            synchronized (instance3) {
                Object localInstance3 = appComponent.gsonInstance;
                if (localInstance3 instanceof MemoizedSentinel) {
                    localInstance3 = new GsonBuilder().create();
                    DoubleCheck.reentrantCheck(appComponent.gsonInstance, localInstance3);
                    appComponent.gsonInstance = localInstance3;
                }

                instance3 = localInstance3;
            }
        }

        return (Gson) instance3;
    }
}
