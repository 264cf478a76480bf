/*
 * Builds and holds the app's shared objects by hand. The outer component creates network, database
 * and repository singletons lazily through one double-checked memoize helper, and hands them out
 * either directly or through small id-switched providers. A retained component creates one
 * activity component per activity, and that creates one fragment component per fragment. Both
 * inner levels build a view model factory set from a class-name-to-factory map, and both copy
 * shared singletons into the fields of injected screens. Singletons reach each other only through
 * their getters, so the first repository lookup also builds Retrofit and then the OkHttpClient,
 * and the base URL read at that moment stays fixed for the life of this component.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.common.config.ApiUrls;
import app.common.config.DatabaseFactoryKt;
import app.common.config.Marker;
import app.core.data.network.api.impl.CloudControlAdapter;
import app.net.api.IdPhotoApi;
import app.net.api.OcrUploadApi;
import app.net.api.PhotoRepairApi;
import app.net.api.ServerTimeApi;
import app.net.api.TranslateApi;
import app.net.api.UserAccountApi;
import app.network.api.AiChatApi;
import app.network.api.CloudControlApi;
import app.network.api.FileApi;
import app.network.api.OcrRepository;
import app.network.api.OcrService;
import app.network.api.UserApi;
import app.ocr.impl.OcrServiceImpl;
import app.ocr.util.ext.SoLoaderCallback;
import app.settings.AppPreferences;
import app.settings.ChatMessageDao;
import app.settings.OcrRecordDao;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.teldabex.tibetanlanguage.model.bean.IDPhotoConfig;
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.model.bean.RCPages;
import com.teldabex.tibetanlanguage.model.local.AppDataBase;
import com.teldabex.tibetanlanguage.model.local.impl.LocalServiceImpl;
import com.teldabex.tibetanlanguage.model.repository.impl.AiChatRepositoryImpl;
import com.teldabex.tibetanlanguage.model.repository.impl.IdPhotoRepoImpl;
import com.teldabex.tibetanlanguage.model.repository.impl.OcrRepositoryImpl;
import com.teldabex.tibetanlanguage.model.repository.impl.UserRepositoryImpl;
import com.teldabex.tibetanlanguage.ui.fragment.pdf.SplitViewModel;
import com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.teldabex.tibetanlanguage.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.teldabex.tibetanlanguage.ui.fragment.scancount.ImageCountViewModel;
import com.teldabex.tibetanlanguage.utils.QuickToast;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the application-wide bindings (Hilt's application component, kept by hand in the style
 * Dagger generates: there is no annotation processor). Each singleton is built on its first lookup
 * and then reused for the life of this component; the constructor builds nothing. The retained,
 * activity and fragment components are nested below; the activity and fragment components carry
 * the members injection of every Hilt activity and fragment and the view model factories.
 */
public final class AppComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    /**
     * Read on every context() and application() call; nothing derived from it is cached in this
     * class.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Read only by the pages list builder; no other getter here uses it.
     */
    public final Marker appModule;

    /**
     * Each Provider field is null until its getter first runs; the ids are those of
     * SwitchingProvider.get.
     */
    public volatile Provider<OcrRepository> ocrRepositoryProvider;
    public volatile Provider<AiChatApi> aiChatApiProvider;
    public volatile Provider<ChatMessageDao> chatMessageDaoProvider;
    public volatile Provider<OcrService> ocrServiceProvider;
    public volatile Provider<UserApi> userApiProvider;
    public volatile Provider<RCLiveUser> liveUserProvider;
    public volatile Provider<FileApi> fileApiProvider;
    public volatile Provider<CloudControlApi> cloudControlApiProvider;
    /**
     * Resolves to context(), which is not memoized, so each get goes back to the module.
     */
    public volatile Provider<Context> contextProvider;
    public volatile Provider<Gson> gsonProvider;
    public volatile Provider<OcrRecordDao> ocrRecordDaoProvider;

    // Singleton bindings; each holds its own sentinel (and lock) until its first lookup.
    public volatile Object okHttpClient = new MemoizedSentinel();
    /**
     * Holds the sentinel until retrofit() first runs; after that it holds the Retrofit instance,
     * whose base URL was read from ApiUrls at that moment.
     */
    public volatile Object retrofit = new MemoizedSentinel();
    /**
     * Every DAO getter and the local repository read their DAOs from the object stored here, so at
     * most one database is opened per component.
     */
    public volatile Object appDataBase = new MemoizedSentinel();
    public volatile Object ocrRecordDao = new MemoizedSentinel();
    public volatile Object chatMessageDao = new MemoizedSentinel();
    public volatile Object ocrRepository = new MemoizedSentinel();
    public volatile Object ocrService = new MemoizedSentinel();
    /**
     * The one time service is passed into every remote repository built below, so they all share a
     * single instance.
     */
    public volatile Object serverTimeApi = new MemoizedSentinel();
    public volatile Object userApi = new MemoizedSentinel();
    public volatile Object fileApi = new MemoizedSentinel();
    public volatile Object aiChatApi = new MemoizedSentinel();
    public volatile Object cloudControlApi = new MemoizedSentinel();
    public volatile Object gson = new MemoizedSentinel();
    public volatile Object liveUser = new MemoizedSentinel();
    /**
     * A single toast helper for the whole app; every injected activity and fragment with a toast
     * field receives this same object.
     */
    public volatile Object quickToast = new MemoizedSentinel();
    public volatile Object idPhotoConfig = new MemoizedSentinel();
    public volatile Object pagesList = new MemoizedSentinel();

    /** Only the two modules are stored here. */
    public AppComponent(ApplicationContextModule applicationContextModule, Marker appModule) {
        // A null module fails here at construction instead of later, at the first context or pages
        // lookup.
        this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
        this.appModule = Objects.requireNonNull(appModule);
    }

    /**
     * The double-checked step every singleton getter shares: the volatile field is read once
     * without a lock, and the lock (the field's own sentinel) is taken only while it still holds
     * the sentinel. If building throws, the sentinel stays and the next call tries again.
     */
    private interface Builder {
        /**
         * Runs while the field's lock is held and only when the field still holds its sentinel; it
         * may call other getters, and each of those memoizes its own field under its own lock.
         */
        Object build();
    }

    /**
     * Lets memoize read and write one particular volatile field without reflection; each getter
     * passes an anonymous Slot bound to its own field.
     */
    private interface Slot {
        Object get();

        void set(Object value);
    }

    /**
     * Returns the stored instance, building it first if the slot still holds a MemoizedSentinel;
     * the caller casts the result to the getter's return type.
     */
    private static Object memoize(Slot slot, Builder builder) {
        // The first read takes no lock, so once a field is built every later call returns straight
        // from here without synchronizing.
        Object instance = slot.get();
        if (instance instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself; because each field has its own sentinel,
            // building one singleton never blocks a lookup of another already-built singleton.
            synchronized (instance) {
                // Read again under the lock: if another thread finished building while this one
                // waited, that thread's result is returned and the builder is not run a second
                // time.
                instance = slot.get();
                if (instance instanceof MemoizedSentinel) {
                    // A null result throws NullPointerException with this message before anything
                    // is stored, so the field keeps its sentinel and a later call tries again.
                    Object built = Objects.requireNonNull(builder.build(),
                            "Cannot return null from a non-@Nullable @Provides method");
                    // Throws if building led back to this same field and stored another instance.
                    DoubleCheck.reentrantCheck(slot.get(), built);
                    // The volatile write publishes the finished object; threads that see it on
                    // their unlocked read skip the lock entirely.
                    slot.set(built);
                    instance = built;
                }
            }
        }
        return instance;
    }

    /**
     * Not memoized: every call delegates to the application context module.
     */
    public Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * Supplies the Application to the database builder and to the SavedStateViewModelFactory on
     * both the activity and the fragment path.
     */
    public Application application() {
        return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    /** One OkHttpClient (header, JSON-url and sign interceptors) shared by every Retrofit service. */
    public OkHttpClient okHttpClient() {
        // The method reference is the builder, so createDefaultClient runs only while the field
        // still holds its sentinel, and normally just once.
        return (OkHttpClient) memoize(new Slot() {
            public Object get() { return okHttpClient; }
            public void set(Object v) { okHttpClient = v; }
        }, SoLoaderCallback::createDefaultClient);
    }

    /**
     * Built on first use, after the domain lookup has filled ApiUrls; Retrofit rejects a base URL
     * whose path does not end in "/".
     */
    public Retrofit retrofit() {
        // The builder calls okHttpClient(), so the first Retrofit lookup also builds the client,
        // taking the client's lock while still holding this one.
        return (Retrofit) memoize(new Slot() {
            public Object get() { return retrofit; }
            public void set(Object v) { retrofit = v; }
        }, () -> new Retrofit.Builder()
                .client(okHttpClient())
                .baseUrl(ApiUrls.INSTANCE.getOcrBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build());
    }

    /** The single database instance; every DAO getter takes its DAO from it. */
    public AppDataBase appDataBase() {
        // Passes application() to the database builder; a failure to open leaves the sentinel, so
        // every DAO getter retries the whole build on its next call.
        return (AppDataBase) memoize(new Slot() {
            public Object get() { return appDataBase; }
            public void set(Object v) { appDataBase = v; }
        }, () -> DatabaseFactoryKt.buildDatabase(application()));
    }

    /**
     * Takes the DAO from the memoized database; after the first build, appDataBase() returns at
     * once, so this is just one accessor call on the shared database.
     */
    public OcrRecordDao ocrRecordDao() {
        return (OcrRecordDao) memoize(new Slot() {
            public Object get() { return ocrRecordDao; }
            public void set(Object v) { ocrRecordDao = v; }
        }, () -> appDataBase().settingsDao());
    }

    /**
     * Same pattern as ocrRecordDao: the DAO comes from the one shared database and is then kept in
     * its own field.
     */
    public ChatMessageDao chatMessageDao() {
        return (ChatMessageDao) memoize(new Slot() {
            public Object get() { return chatMessageDao; }
            public void set(Object v) { chatMessageDao = v; }
        }, () -> appDataBase().ocrResultDao());
    }

    /** The local records repository over the DAOs of the one database. */
    public OcrRepository ocrRepository() {
        return (OcrRepository) memoize(new Slot() {
            public Object get() { return ocrRepository; }
            public void set(Object v) { ocrRepository = v; }
        }, () -> {
            // The database is looked up once into db so that the four DAOs read from it come from
            // the same instance. ocrRecordDao() goes through its own memoized getter, so this
            // repository and ocrService share that DAO. The OcrServiceImpl and LocalServiceImpl
            // passed in are new objects made for this repository alone.
            AppDataBase db = appDataBase();
            return SoLoaderCallback.createLocalRepository(ocrRecordDao(), db.aiMessageDao(), db.ocrTableDao(),
                    db.ocrCacheDao(), db.specInfoDao(), new OcrServiceImpl(), new LocalServiceImpl());
        });
    }

    public OcrService ocrService() {
        // Three Retrofit interfaces come from the one Retrofit; retrofit() is called three times
        // here but builds at most once. The LocalServiceImpl is new, not the one handed to
        // ocrRepository, while ocrRecordDao() and serverTimeApi() return the shared instances.
        return (OcrService) memoize(new Slot() {
            public Object get() { return ocrService; }
            public void set(Object v) { ocrService = v; }
        }, () -> new OcrRepositoryImpl(retrofit().create(OcrUploadApi.class), retrofit().create(TranslateApi.class),
                new LocalServiceImpl(), ocrRecordDao(), retrofit().create(PhotoRepairApi.class), serverTimeApi()));
    }

    public ServerTimeApi serverTimeApi() {
        // This is the only Retrofit interface kept in its own field. The others are created inline
        // inside their repository builders, so no one outside those builders can reach them.
        return (ServerTimeApi) memoize(new Slot() {
            public Object get() { return serverTimeApi; }
            public void set(Object v) { serverTimeApi = v; }
        }, () -> retrofit().create(ServerTimeApi.class));
    }

    public UserApi userApi() {
        // The UserApi binding is a repository that wraps the account service and the shared time
        // service, not a raw Retrofit interface.
        return (UserApi) memoize(new Slot() {
            public Object get() { return userApi; }
            public void set(Object v) { userApi = v; }
        }, () -> new UserRepositoryImpl(retrofit().create(UserAccountApi.class), serverTimeApi()));
    }

    /** The id photo repository, from the id photo, chunk upload and server time services. */
    public FileApi fileApi() {
        // Building this also builds Retrofit and the shared time service if neither exists yet;
        // the LocalServiceImpl is a fresh one.
        return (FileApi) memoize(new Slot() {
            public Object get() { return fileApi; }
            public void set(Object v) { fileApi = v; }
        }, () -> new IdPhotoRepoImpl(retrofit().create(IdPhotoApi.class), new LocalServiceImpl(), serverTimeApi()));
    }

    public AiChatApi aiChatApi() {
        // Two types have the simple name AiChatApi: the binding type comes from the import, and
        // the Retrofit interface is written with its full package so the two do not clash.
        return (AiChatApi) memoize(new Slot() {
            public Object get() { return aiChatApi; }
            public void set(Object v) { aiChatApi = v; }
        }, () -> new AiChatRepositoryImpl(retrofit().create(app.net.api.AiChatApi.class), serverTimeApi()));
    }

    public CloudControlApi cloudControlApi() {
        // As with AiChatApi, the Retrofit interface is named by its full package; the adapter
        // wraps it and is what callers receive as the CloudControlApi binding.
        return (CloudControlApi) memoize(new Slot() {
            public Object get() { return cloudControlApi; }
            public void set(Object v) { cloudControlApi = v; }
        }, () -> new CloudControlAdapter(retrofit().create(app.net.api.CloudControlApi.class)));
    }

    public Gson gson() {
        // A default Gson with no custom settings; Retrofit does not use it, since
        // GsonConverterFactory.create() with no argument makes its own Gson.
        return (Gson) memoize(new Slot() {
            public Object get() { return gson; }
            public void set(Object v) { gson = v; }
        }, () -> new GsonBuilder().create());
    }

    /** Wraps the user read once from the preferences; the wrapper follows later changes itself. */
    public RCLiveUser liveUser() {
        // The preferences are read only inside the builder, so getUser() runs once; if it throws,
        // the sentinel stays and the next lookup reads the preferences again.
        return (RCLiveUser) memoize(new Slot() {
            public Object get() { return liveUser; }
            public void set(Object v) { liveUser = v; }
        }, () -> new RCLiveUser(AppPreferences.instance.getUser()));
    }

    public QuickToast quickToast() {
        // Built from the module's context rather than any activity's, so the one instance can
        // serve every activity and fragment that receives it.
        return (QuickToast) memoize(new Slot() {
            public Object get() { return quickToast; }
            public void set(Object v) { quickToast = v; }
        }, () -> new QuickToast(context()));
    }

    /** Every caller shares the one IDPhotoConfig, so a change to its state is seen by all. */
    public IDPhotoConfig idPhotoConfig() {
        // Built with the no-argument constructor; any per-spec state is set later by the fragments
        // that share it.
        return (IDPhotoConfig) memoize(new Slot() {
            public Object get() { return idPhotoConfig; }
            public void set(Object v) { idPhotoConfig = v; }
        }, IDPhotoConfig::new);
    }

    /** Every RCPagesFragment gets the same list, so changes through one are seen by the others. */
    @SuppressWarnings("unchecked")
    public ArrayList<RCPages> pagesList() {
        // The unchecked cast is safe only because this slot is never written with anything but the
        // list the builder returns.
        return (ArrayList<RCPages>) memoize(new Slot() {
            public Object get() { return pagesList; }
            public void set(Object v) { pagesList = v; }
        }, () -> SoLoaderCallback.createTicketPages(appModule));
    }

    /**
     * Returns the existing provider when there is one, else a new SwitchingProvider for the id;
     * the caller stores the result back, so the field is non-null after the first call. The id
     * must match its case in SwitchingProvider.get: for example, 3 yields ocrService().
     */
    @SuppressWarnings("unchecked")
    private <T> Provider<T> provider(Provider<T> current, int id) {
        return current != null ? current : new SwitchingProvider<>(id);
    }

    // Created without a lock: two threads may each create one, both with the same id.
    public Provider<OcrRepository> ocrRepositoryProvider() { return ocrRepositoryProvider = provider(ocrRepositoryProvider, 0); }
    public Provider<AiChatApi> aiChatApiProvider() { return aiChatApiProvider = provider(aiChatApiProvider, 1); }
    public Provider<ChatMessageDao> chatMessageDaoProvider() { return chatMessageDaoProvider = provider(chatMessageDaoProvider, 2); }
    public Provider<OcrService> ocrServiceProvider() { return ocrServiceProvider = provider(ocrServiceProvider, 3); }
    public Provider<UserApi> userApiProvider() { return userApiProvider = provider(userApiProvider, 4); }
    public Provider<RCLiveUser> liveUserProvider() { return liveUserProvider = provider(liveUserProvider, 5); }
    public Provider<FileApi> fileApiProvider() { return fileApiProvider = provider(fileApiProvider, 6); }
    public Provider<CloudControlApi> cloudControlApiProvider() { return cloudControlApiProvider = provider(cloudControlApiProvider, 7); }
    public Provider<Context> contextProvider() { return contextProvider = provider(contextProvider, 8); }
    public Provider<Gson> gsonProvider() { return gsonProvider = provider(gsonProvider, 9); }
    public Provider<OcrRecordDao> ocrRecordDaoProvider() { return ocrRecordDaoProvider = provider(ocrRecordDaoProvider, 10); }

    /** Hands out the application-wide binding its id names. */
    public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at creation. Holding this provider builds nothing; the singleton is only built
         * when get() is first called.
         */
        public final int id;

        public SwitchingProvider(int id) {
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Each case calls the matching memoized getter, so repeated get() calls return one
            // instance. The exception is id 8, whose context() asks the module each time. An id
            // outside 0 to 10 throws AssertionError.
            switch (id) {
                case 0: return (T) ocrRepository();
                case 1: return (T) aiChatApi();
                case 2: return (T) chatMessageDao();
                case 3: return (T) ocrService();
                case 4: return (T) userApi();
                case 5: return (T) liveUser();
                case 6: return (T) fileApi();
                case 7: return (T) cloudControlApi();
                case 8: return (T) context();
                case 9: return (T) gson();
                case 10: return (T) ocrRecordDao();
                default: throw new AssertionError(id);
            }
        }
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder, and each build makes a new RetainedComponent; this
        // class keeps no reference to the components it hands out.
        return () -> new RetainedComponent();
    }

    /** Lives as long as the activity's ViewModelStore, across configuration changes. */
    public final class RetainedComponent implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * DoubleCheck turns the lifecycle factory into a per-component single instance, so every
         * get on this retained component returns the same ActivityRetainedLifecycle.
         */
        @SuppressWarnings("rawtypes")
        private final Provider lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The raw provider needs a cast; it only ever yields the lifecycle created by the
            // factory above.
            return (ActivityRetainedLifecycle) lifecycleProvider.get();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new builder on each call. activity(...) must be called before build(); otherwise
            // build throws NullPointerException with "activity must be set".
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    // Rejects a null activity at once, instead of failing later at build.
                    this.activity = Objects.requireNonNull(activity);
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityC(Objects.requireNonNull(activity, "activity must be set"));
                }
            };
        }

        /** One per activity: injects the Hilt activities and holds the view model factories. */
        public final class ActivityC extends ChatBase implements ActivityComponent, GeneratedComponent,
                DefaultViewModelFactories.ActivityEntryPoint,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            /**
             * Serves as the saved-state owner and the source of intent extras; the cashier and
             * login factories also capture it through a supplier.
             */
            public final Activity activity;
            /**
             * Keyed by the same ints as FactoryProvider. It is read and written only inside the
             * synchronized viewModelFactoryProvider, and it lives as long as this ActivityC.
             */
            private final Map<Integer, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactoryProviders = new HashMap<>();

            public ActivityC(Activity activity) {
                this.activity = activity;
            }

            /**
             * One factory: HiltViewModelFactory serves the view models in the map and hands every
             * other class to the SavedStateViewModelFactory. The launching intent's extras become
             * the default arguments of the saved-state handles.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                // The cast assumes the activity is a ComponentActivity; any other Activity throws
                // ClassCastException here.
                ComponentActivity owner = (ComponentActivity) activity;
                // getIntent() is checked for null. getExtras() may still return null, in which
                // case the saved-state handles start with no defaults.
                Bundle extras = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
                // A new HiltViewModelFactory on each call; the factory providers behind it are
                // cached in this ActivityC and shared with the fragment path.
                return Collections.singleton(new HiltViewModelFactory(owner, extras,
                        new SavedStateViewModelFactory(application(), owner, extras), viewModelFactories()));
            }

            /**
             * Maps each view model's canonical class name to a provider of its factory; each
             * provider is created on first use and kept.
             */
            public Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories() {
                // A fresh map is built on every call, but its values come from the cache, so two
                // maps from one ActivityC hold the same provider objects.
                Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> map = new HashMap<>();
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.A4ViewModel", viewModelFactoryProvider(0));
        map.put("com.teldabex.tibetanlanguage.ui.activity.AiChatViewModel", viewModelFactoryProvider(1));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureHeightViewModel", viewModelFactoryProvider(2));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureViewModel", viewModelFactoryProvider(3));
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.BasePdfEditViewModel", viewModelFactoryProvider(4));
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.BaseSignViewModel", viewModelFactoryProvider(5));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.cashier.CashierViewModel", viewModelFactoryProvider(6));
        map.put("com.teldabex.tibetanlanguage.ui.activity.qrcode.CreateQRCodeFragment.CreateQRCodeViewModel", viewModelFactoryProvider(7));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.CropImageViewModel", viewModelFactoryProvider(8));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.CropMoreViewModel", viewModelFactoryProvider(9));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.CropOneViewModel", viewModelFactoryProvider(10));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.CropTicketViewModel", viewModelFactoryProvider(11));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.CropTranViewModel", viewModelFactoryProvider(12));
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.Home2ViewModel", viewModelFactoryProvider(13));
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.HomeViewModel", viewModelFactoryProvider(14));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoPreviewFragment.IdPhotoPreviewViewModel", viewModelFactoryProvider(15));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.ImageConvertViewModel", viewModelFactoryProvider(16));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.ImageViewModel", viewModelFactoryProvider(17));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.ImgCropViewModel", viewModelFactoryProvider(18));
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.LoginViewModel", viewModelFactoryProvider(19));
        map.put("com.teldabex.tibetanlanguage.ui.activity.MainViewModel", viewModelFactoryProvider(20));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.identification.MakeIdPhotoFragment.MakeIdPhotoViewModel", viewModelFactoryProvider(21));
        // The two MineViewModel classes sit in different packages, so their full names are
        // distinct keys with separate factories, ids 22 and 23.
        map.put("com.teldabex.tibetanlanguage.ui.fragment.home.MineViewModel", viewModelFactoryProvider(22));
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.MineViewModel", viewModelFactoryProvider(23));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.MultiplePreviewViewModel", viewModelFactoryProvider(24));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.NumberOcrViewModel", viewModelFactoryProvider(25));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.OCRResultViewModel", viewModelFactoryProvider(26));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.OfficePreviewViewModel", viewModelFactoryProvider(27));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.PDFPreviewViewModel", viewModelFactoryProvider(28));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.PagesViewModel", viewModelFactoryProvider(29));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.Pdf2HtmlPreviewViewModel", viewModelFactoryProvider(30));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.Pdf2ImagePreviewViewModel", viewModelFactoryProvider(31));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.PdfOcrViewModel", viewModelFactoryProvider(32));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.PdfTransformResultDecryptionViewModel", viewModelFactoryProvider(33));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.PdfTransformResultViewModel", viewModelFactoryProvider(34));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.PhotoTranViewModel", viewModelFactoryProvider(35));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultViewModel", viewModelFactoryProvider(36));
        // Three different nested QuickTransformViewModel classes, here and on the next two lines,
        // each get their own key and factory (ids 37, 38 and 39).
        map.put("com.teldabex.tibetanlanguage.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel", viewModelFactoryProvider(37));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment.QuickTransformViewModel", viewModelFactoryProvider(38));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment.QuickTransformViewModel", viewModelFactoryProvider(39));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.RCCheckTextFragment.CheckTextViewModel", viewModelFactoryProvider(40));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.RCCreateSignFragment.CreateSignViewModel", viewModelFactoryProvider(41));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.RCCropFragment.CropViewModel", viewModelFactoryProvider(42));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.RCFolderRecordViewModel", viewModelFactoryProvider(43));
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.RCLoginPresenter", viewModelFactoryProvider(44));
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.RCPagesViewModel", viewModelFactoryProvider(45));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.RCSearchViewModel", viewModelFactoryProvider(46));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment.SetSignViewModel", viewModelFactoryProvider(47));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.home.RecordFavoritesModel", viewModelFactoryProvider(48));
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.RecordViewModel", viewModelFactoryProvider(49));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.ScanViewModel", viewModelFactoryProvider(50));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.SearchPDFViewModel", viewModelFactoryProvider(51));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.identification.SearchSpecViewModel", viewModelFactoryProvider(52));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.ShareViewModel", viewModelFactoryProvider(53));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.SingleImageConvertViewModel", viewModelFactoryProvider(54));
        map.put("com.teldabex.tibetanlanguage.ui.activity.SplashViewModel", viewModelFactoryProvider(55));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.TestViewModule", viewModelFactoryProvider(56));
        map.put("com.teldabex.tibetanlanguage.ui.viewmodel.TestVm", viewModelFactoryProvider(57));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.TextTranViewModel", viewModelFactoryProvider(58));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.TicketViewModel", viewModelFactoryProvider(59));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.TransResultViewModel", viewModelFactoryProvider(60));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.TranslationViewModel", viewModelFactoryProvider(61));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.ViewModule", viewModelFactoryProvider(62));
        map.put("com.teldabex.tibetanlanguage.ui.dialog.WaterMarkSettingDialog.WaterSettingViewModel", viewModelFactoryProvider(63));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.RCV550PuzzleFragment.V550PuzzleViewModel", viewModelFactoryProvider(64));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel", viewModelFactoryProvider(65));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoSetScaleFragment.EnlargedViewModel", viewModelFactoryProvider(66));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.picture.PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel", viewModelFactoryProvider(67));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.scancount.ImageCountViewModel", viewModelFactoryProvider(68));
        map.put("com.teldabex.tibetanlanguage.ui.fragment.pdf.SplitViewModel", viewModelFactoryProvider(69));
        map.put("app.ui.callback3.TranslateLanguageViewModel", viewModelFactoryProvider(70));
                // Callers cannot add or remove entries, so the set of view models served is fixed
                // by the puts above.
                return Collections.unmodifiableMap(map);
            }

            /**
             * Synchronized on this ActivityC, so two threads asking for the same id get one
             * provider. Entries are added only for ids that are actually requested.
             */
            private synchronized Provider<ViewModelAssistedFactory<? extends ViewModel>> viewModelFactoryProvider(int id) {
                Provider<ViewModelAssistedFactory<? extends ViewModel>> provider = viewModelFactoryProviders.get(id);
                if (provider == null) {
                    // Creating the provider builds no factory; the work happens only when get() is
                    // called.
                    provider = new FactoryProvider<>(id);
                    viewModelFactoryProviders.put(id, provider);
                }
                return provider;
            }

            /** Builds the assisted factory its id names, a new one on every get. */
            public final class FactoryProvider<T> implements Provider<T> {
                /**
                 * Must be in 0 to 70, matching a case below and the id given to that view model's
                 * key in viewModelFactories.
                 */
                public final int id;

                public FactoryProvider(int id) {
                    this.id = id;
                }

                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    // Nothing is cached here: each get() constructs a new factory. Cases 0 to 64
                    // build named factory classes that receive providers, so the singletons they
                    // need are built only when those factories ask for them. Cases 65 to 70 are
                    // lambdas that call the singleton getters directly each time a view model is
                    // created.
                    switch (id) {
          // The factory receives the provider, not the repository, so asking for this factory does
          // not open the database.
          case 0: return (T) new app.ocr.viewmodel.A4ViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 1: return (T) new app.ui.callback2.AiChatViewModelFactory(AppComponent.this.aiChatApiProvider(), AppComponent.this.chatMessageDaoProvider());
          case 2: return (T) new app.measure.area.AutoMeasureHeightViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 3: return (T) new app.measure.area.AutoMeasureViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 4: return (T) new app.ocr.viewmodel.BasePdfEditViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 5: return (T) new app.ocr.viewmodel.BaseSignViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          // The activity is captured in a lambda, so the factory gets this ActivityC's activity on
          // demand; case 19 does the same.
          case 6: return (T) new app.cashier.animation.CashierViewModelFactory(() -> activity, AppComponent.this.userApiProvider(), AppComponent.this.liveUserProvider());
          // This factory takes no dependencies, as do the ones in cases 57 and 63.
          case 7: return (T) new app.camera.preview.CreateQRCodeViewModelFactory();
          case 8: return (T) new app.ui.callback3.CropImageViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 9: return (T) new app.ui.callback3.CropMoreViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 10: return (T) new app.ui.callback3.CropOneViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 11: return (T) new app.ui.callback3.CropTicketViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 12: return (T) new app.ui.callback3.CropTranViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 13: return (T) new app.ocr.viewmodel.Home2ViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 14: return (T) new app.ocr.viewmodel.HomeViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 15: return (T) new app.idphoto.spec.IdPhotoPreviewViewModelFactory(AppComponent.this.fileApiProvider());
          case 16: return (T) new app.ui.callback3.ImageConvertViewModelFactory(AppComponent.this.ocrServiceProvider());
          case 17: return (T) new app.ui.callback3.ImageViewModelFactory(AppComponent.this.ocrServiceProvider());
          case 18: return (T) new app.ui.callback3.ImgCropViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 19: return (T) new app.ocr.viewmodel.LoginViewModelFactory(() -> activity, AppComponent.this.userApiProvider(), AppComponent.this.liveUserProvider());
          case 20: return (T) new app.ui.callback2.MainViewModelFactory(AppComponent.this.userApiProvider(), AppComponent.this.cloudControlApiProvider());
          case 21: return (T) new app.idphoto.spec.MakeIdPhotoViewModelFactory(AppComponent.this.fileApiProvider(), AppComponent.this.ocrRepositoryProvider());
          case 22: return (T) new app.home.adapter.MineViewModelFactory(AppComponent.this.liveUserProvider(), AppComponent.this.userApiProvider());
          case 23: return (T) new app.ocr.viewmodel.MineViewModelFactory(AppComponent.this.userApiProvider());
          case 24: return (T) new app.ui.callback3.MultiplePreviewViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 25: return (T) new app.ui.callback3.NumberOcrViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 26: return (T) new app.ui.callback3.OCRResultViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          // The only factories given the context provider are this one and case 44, and its get()
          // goes back to the module on each call.
          case 27: return (T) new app.ui.callback3.OfficePreviewViewModelFactory(AppComponent.this.contextProvider(), AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 28: return (T) new app.ui.callback3.PdfPreviewViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 29: return (T) new app.ui.callback3.PagesViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 30: return (T) new app.ui.callback3.Pdf2HtmlPreviewViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 31: return (T) new app.ui.callback3.Pdf2ImagePreviewViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 32: return (T) new app.ui.callback3.PdfOcrViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 33: return (T) new app.ui.callback3.PdfDecryptionViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 34: return (T) new app.ui.callback3.PdfTransformResultFactory(AppComponent.this.ocrRepositoryProvider());
          case 35: return (T) new app.ui.callback3.PhotoTranViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 36: return (T) new app.ui.callback3.PhotoTransResultViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 37: return (T) new app.ui.quicktransform.QuickTransformViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 38: return (T) new app.ui.callback3.QuickTransformViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 39: return (T) new app.ui.callback3.QuickTransformViewModelFactory2(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 40: return (T) new app.ui.callback3.CheckTextViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 41: return (T) new app.ui.callback3.CreateSignViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 42: return (T) new app.ui.callback3.CropViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 43: return (T) new app.ui.callback3.RecordViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          // Takes four providers, including the shared Gson; it is the only factory here that
          // receives gsonProvider.
          case 44: return (T) new app.ocr.viewmodel.RCLoginPresenterFactory(AppComponent.this.contextProvider(), AppComponent.this.gsonProvider(), AppComponent.this.userApiProvider(), AppComponent.this.liveUserProvider());
          case 45: return (T) new app.ocr.viewmodel.PagesViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 46: return (T) new app.ui.callback3.RCSearchViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 47: return (T) new app.ui.callback3.SetSignViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 48: return (T) new app.home.adapter.RecordFavoritesModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 49: return (T) new app.ocr.viewmodel.RecordViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 50: return (T) new app.ui.callback3.ScanViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 51: return (T) new app.ui.callback3.SearchPdfViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 52: return (T) new app.idphoto.spec.SearchSpecViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.fileApiProvider());
          case 53: return (T) new app.ui.callback3.ShareViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 54: return (T) new app.ui.callback3.SingleImageConvertFactory(AppComponent.this.ocrServiceProvider());
          // Receives only the DAO provider; getting the DAO builds the database but not Retrofit.
          case 55: return (T) new app.ui.callback2.SplashViewModelFactory(AppComponent.this.ocrRecordDaoProvider());
          case 56: return (T) new app.ui.callback3.TestViewModelFactory(AppComponent.this.ocrServiceProvider());
          case 57: return (T) new app.ocr.viewmodel.TestVmFactory();
          case 58: return (T) new app.ui.callback3.TextTranViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 59: return (T) new app.ui.callback3.TicketViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          case 60: return (T) new app.ui.callback3.TransResultViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 61: return (T) new app.ui.callback3.TranslationViewModelFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 62: return (T) new app.ui.callback3.ViewModuleFactory(AppComponent.this.ocrRepositoryProvider(), AppComponent.this.ocrServiceProvider());
          case 63: return (T) new app.ui.dialog.WaterSettingViewModelCreator();
          case 64: return (T) new app.ui.callback3.PuzzleViewModelFactory(AppComponent.this.ocrRepositoryProvider());
          // The cast makes the lambda a ViewModelAssistedFactory. The saved-state handle it
          // receives is ignored, and the repository comes from the memoized getter on every
          // create.
          case 65: return (T) (ViewModelAssistedFactory<ViewModel>) handle -> new EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel(AppComponent.this.ocrRepository());
          case 66: return (T) (ViewModelAssistedFactory<ViewModel>) handle -> new EnlargedPhotoSetScaleFragment.EnlargedViewModel(AppComponent.this.ocrRepository(), AppComponent.this.ocrService());
          case 67: return (T) (ViewModelAssistedFactory<ViewModel>) handle -> new PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel(AppComponent.this.ocrRepository(), AppComponent.this.ocrService());
          // Asks for both the repository and the remote service on every create, so the first
          // ImageCountViewModel may build the database, Retrofit and the client.
          case 68: return (T) (ViewModelAssistedFactory<ViewModel>) handle -> new ImageCountViewModel(AppComponent.this.ocrRepository(), AppComponent.this.ocrService());
          case 69: return (T) (ViewModelAssistedFactory<ViewModel>) handle -> new SplitViewModel(AppComponent.this.ocrRepository());
          // This view model is built with no arguments, so no singleton is touched.
          case 70: return (T) (ViewModelAssistedFactory<ViewModel>) handle -> new app.ui.callback3.TranslateLanguageViewModel();
                        // Any id without a case, that is outside 0 to 70, throws AssertionError.
                        default: throw new AssertionError(id);
                    }
                }
            }

            @Override
            public void onStarterReady(com.teldabex.tibetanlanguage.ui.activity.StarterActivity target) {}

            @Override
            public void apply(com.teldabex.tibetanlanguage.ui.activity.AiChatActivity target) {
              // Gives the activity the application-wide RCLiveUser, the same object that every
              // fragment taking one receives.
              target.liverUser = AppComponent.this.liveUser();
            }

            @Override
            public void onSimulNewReady(com.teldabex.tibetanlanguage.ui.activity.SimulNewActivity target) {}

            @Override
            public void handle(com.teldabex.tibetanlanguage.ui.activity.SonActivity target) {}

            @Override
            public void onVoiceTranslateReady(com.teldabex.tibetanlanguage.ui.activity.VoiceTranslateNewActivity target) {}

            @Override
            public void onHomeReady(com.teldabex.tibetanlanguage.ui.activity.HomeActivity2 target) {}

            @Override
            public void attachTo(com.teldabex.tibetanlanguage.ui.activity.MotherActivity target) {}

            @Override
            public void apply(com.teldabex.tibetanlanguage.ui.activity.FatherActivity target) {}

            @Override
            public void bind(com.teldabex.tibetanlanguage.ui.activity.shortcuts.BaseShortCutsActivity target) {}

            @Override
            public void inject(com.teldabex.tibetanlanguage.ui.activity.receive.BaseReceiveActivity target) {
              // The same QuickToast instance as every other injected screen; it is built on first
              // injection if nothing has asked for it yet.
              target.quickToast = AppComponent.this.quickToast();
            }

            @Override
            public void inject(com.teldabex.tibetanlanguage.ui.activity.qrcode.ScanQRCodeActivity target) {}

            @Override
            public void onLoginActivity(com.teldabex.tibetanlanguage.ui.fragment.RCLoginActivity target) {}

            @Override
            public void inject(com.teldabex.tibetanlanguage.ui.fragment.RCTicketCropActivity target) {}

            @Override
            public void inject(com.teldabex.tibetanlanguage.ui.fragment.RCMultipleImageOcrActivity target) {}

            @Override
            public void injectShareActivity(com.teldabex.tibetanlanguage.ui.fragment.ShareActivity target) {}

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Same rule as the activity builder: fragment(...) must come before build(), which
                // otherwise throws with "fragment must be set".
                return new FragmentComponentBuilder() {
                    private Fragment fragment;

                    @Override
                    public FragmentComponentBuilder fragment(Fragment fragment) {
                        // Rejects a null fragment at once.
                        this.fragment = Objects.requireNonNull(fragment);
                        return this;
                    }

                    @Override
                    public FragmentComponent build() {
                        return new FragmentC(Objects.requireNonNull(fragment, "fragment must be set"));
                    }
                };
            }

            /** One per fragment: injects the Hilt fragments. */
            public final class FragmentC implements FragmentComponent, GeneratedComponent,
                    DefaultViewModelFactories.FragmentEntryPoint,
                    app.ui.callback2.HomeFragmentInjector,
                    app.module.idphoto.ui.fragment.spec.SpecInfoFragmentInjector,
                    app.ui.callback3.QuickTransformResultInjector,
                    app.ui.callback3.TranslationResultInjector,
                    app.ui.callback3.ResultCallback3,
                    app.ui.callback3.PdfPreviewCallback,
                    app.ui.callback3.ResultCallback,
                    app.ui.callback3.ResultCallback2,
                    app.ui.callback3.PdfSearchInjector,
                    app.ui.callback3.Pdf2HtmlPreviewInjector,
                    app.ui.callback3.PhoneLoginCallback,
                    app.ui.callback3.WeChatLoginCallback,
                    app.ui.callback3.CropOneFragmentInjector,
                    app.ui.callback3.RCSearchCallback,
                    app.ui.callback3.ImageConvertCallback,
                    app.ui.callback3.SignFragmentListener,
                    app.ui.callback3.CropTicketCallback,
                    app.ui.callback3.FragmentInjector,
                    app.ui.callback3.PagesFragmentInjector,
                    app.ui.callback3.CropMoreCallback,
                    app.ui.callback3.ScanFragmentInjector,
                    app.ui.callback3.CropImageInnerInjector,
                    app.ui.callback3.PhraseTransCallback,
                    app.ui.callback3.ResultContinueListener,
                    app.ui.callback3.SingleImageConvertInjector,
                    app.ui.callback3.ShareFragmentInjector,
                    app.ui.callback3.PdfImagePreviewInjector,
                    app.ui.callback3.SelectTextTranCallback,
                    app.ui.callback3.RecordFragmentCallback,
                    app.ui.callback3.SearchPdfFragmentInjector,
                    app.ui.callback3.PdfOcrFragmentInjector,
                    app.ui.callback3.Pdf2ImagePreviewInjector,
                    app.ui.callback3.PhotoTransResultCallback,
                    app.ui.callback3.V550PuzzleFragmentInjector,
                    app.ui.callback3.QuickTransformCallback,
                    app.ui.callback3.CreateSignCallback,
                    app.ui.callback3.MainFunctionCallback,
                    app.ui.callback3.OcrResultPreviewCallback,
                    app.ui.callback3.QuickTransformFileInjector,
                    app.ui.callback3.TranslationResultListener,
                    app.ui.callback3.MultipleImageOcrInjector,
                    app.ui.callback3.NumberOcrInjector,
                    app.ui.callback3.SettingFragmentInjector,
                    app.ui.callback3.VoiceTransCallback,
                    app.ui.callback3.UploadDocumentInjector,
                    app.ui.callback3.CropTranFragmentCallback,
                    app.ui.callback3.RCTestOcrFragmentInjector,
                    app.idphoto.spec.MakeIdPhotoInjector,
                    app.idphoto.spec.TabFragmentInjector,
                    app.idphoto.spec.SpecTabFragmentInjector,
                    app.home.adapter.ToolsManagerInjector,
                    app.home.adapter.RecordInjector,
                    app.home.adapter.ToolsFragmentInjector,
                    app.home.adapter.HomeProfileInjector,
                    app.measure.area.FragmentInjector,
                    app.cashier.animation.CashierFragmentInjector,
                    app.ui.callback3.PhotoCallback,
                    app.ui.callback3.OcrWordsFragmentInjector,
                    app.ui.callback3.QuickDecryptionFragmentInjector,
                    app.ui.callback3.RcTicketFragmentCallback,
                    app.ui.callback3.TicketCropInjector,
                    app.camera.preview.CreateQrCodeFragmentInjector,
                    app.idphoto.spec.IdPhotoPreviewInjector,
                    app.idphoto.spec.IdPhotoMaskInjector,
                    app.ui.callback3.RcFolderCallback,
                    app.ui.callback3.TbsFragmentCallback {
                // Serves as the saved-state owner for the factory, and its arguments provide the
                // defaults.
                public final Fragment fragment;

                public FragmentC(Fragment fragment) {
                    this.fragment = fragment;
                }

                /** Same factories as the activity; the fragment's arguments are the defaults. */
                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    // getArguments() may be null, in which case the saved-state handles start
                    // empty.
                    Bundle arguments = fragment.getArguments();
                    // The registry owner here is the fragment, not the activity.
                    // viewModelFactories() belongs to the enclosing ActivityC, so its cached
                    // providers are shared with the activity path.
                    return Collections.singleton(new HiltViewModelFactory(fragment, arguments,
                            new SavedStateViewModelFactory(application(), fragment, arguments), viewModelFactories()));
                }

                @Override
                public void injectFragment(com.teldabex.tibetanlanguage.ui.activity.HomeFragment target) {
                  // Injection only copies references: the fragment's toast and liveUser become the
                  // app-wide singletons, and each is built here if this is its first lookup.
                  target.toast = AppComponent.this.quickToast();
                  target.liveUser = AppComponent.this.liveUser();
                }

                @Override
                public void injectQuickTransformResult(com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultFragment target) {
                  // Only the toast is set; any other dependencies this fragment uses must reach it
                  // some other way.
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.fragment.RCTranslationResultFragment target) {
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void onResult(app.ui.callback3.PdfOcrFragment2 target) {
                  // PdfOcrFragment2 receives the shared toast, while PdfOcrFragment (further
                  // below) receives nothing.
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void showPdfPreview(com.teldabex.tibetanlanguage.ui.fragment.RCPDFPreviewFragment target) {}

                @Override
                public void onResult(app.ui.callback3.TextTranslateFragment target) {}

                @Override
                public void onResult(app.ui.callback3.WebTranslateFragment target) {
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void injectPdfSearch(com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDF2Fragment target) {
                  // RCSearchPDF2Fragment and RCSearchPDFFragment both get the shared toast, each
                  // through a method named injectPdfSearch with its own parameter type.
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void injectPdf2HtmlPreview(com.teldabex.tibetanlanguage.ui.fragment.Pdf2HtmlPreviewFragment target) {}

                @Override
                public void handlePhoneLogin(com.teldabex.tibetanlanguage.ui.fragment.RCPhoneLoginFragment target) {}

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.fragment.CropOneFragment target) {
                  target.toast = AppComponent.this.quickToast();
                  // Both fields are set from memoized getters, so this fragment's toast and user
                  // are the very objects the home and settings screens hold.
                  target.liveUser = AppComponent.this.liveUser();
                }

                @Override
                public void accept(com.teldabex.tibetanlanguage.ui.fragment.RCSearchFragment target) {}

                @Override
                public void accept(com.teldabex.tibetanlanguage.ui.fragment.ImageConvertFragment target) {
                  target.quickToast = AppComponent.this.quickToast();
                }

                @Override
                public void onSignFragment(com.teldabex.tibetanlanguage.ui.fragment.RCSetSignFragment target) {
                  target.liveUser = AppComponent.this.liveUser();
                  // The order of these two assignments does not matter, because neither getter
                  // depends on the other.
                  target.toast = AppComponent.this.quickToast();
                }

                // TicketCropFragment has two entry methods here, this one and injectTicketCrop;
                // both leave it untouched.
                @Override
                public void onCropTicket(com.teldabex.tibetanlanguage.ui.fragment.TicketCropFragment target) {}

                @Override
                public void inject(app.ui.callback3.SimulTransFragment target) {}

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.fragment.RCPagesFragment target) {
                  // Assigns the memoized list itself, not a copy; it is built from appModule the
                  // first time any RCPagesFragment is injected.
                  target.pagesList = AppComponent.this.pagesList();
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void onCrop(com.teldabex.tibetanlanguage.ui.fragment.CropMoreFragment target) {
                  target.liveUser = AppComponent.this.liveUser();
                }

                @Override
                public void injectScan(com.teldabex.tibetanlanguage.ui.fragment.ScanFragment target) {}

                @Override
                public void injectCropImageInner(com.teldabex.tibetanlanguage.ui.fragment.RCCropImageInnerFragment target) {}

                @Override
                public void accept(com.teldabex.tibetanlanguage.ui.fragment.PhraseTransFragment target) {
                  // Sets the field named liverUser on this target to the shared RCLiveUser.
                  target.liverUser = AppComponent.this.liveUser();
                }

                @Override
                public void onResultContinue(com.teldabex.tibetanlanguage.ui.fragment.RCOcResultContinueFragment target) {
                  // The field on this target is mLiveUser; it gets the same shared instance as the
                  // other fragments' user fields.
                  target.mLiveUser = AppComponent.this.liveUser();
                }

                @Override
                public void injectSingleImageConvert(com.teldabex.tibetanlanguage.ui.fragment.SingleImageConvertFragment target) {
                  target.quickToast = AppComponent.this.quickToast();
                }

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.fragment.ShareFragment target) {}

                @Override
                public void injectPdfImagePreview(com.teldabex.tibetanlanguage.ui.fragment.RCPdfImagePreViewFragment target) {
                  target.liveUser = AppComponent.this.liveUser();
                }

                @Override
                public void onSelectTextTranReady(com.teldabex.tibetanlanguage.ui.fragment.SelectTextTranFragment target) {}

                @Override
                public void onRecordReady(com.teldabex.tibetanlanguage.ui.fragment.RCCopyAndMoveRecordFragment target) {
                  // The shared toast goes into the field named mToast on this target.
                  target.mToast = AppComponent.this.quickToast();
                }

                @Override
                public void injectPdfSearch(com.teldabex.tibetanlanguage.ui.fragment.RCSearchPDFFragment target) {
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void injectPdfOcrFragment(com.teldabex.tibetanlanguage.ui.fragment.PdfOcrFragment target) {}

                @Override
                public void injectPdf2ImagePreview(com.teldabex.tibetanlanguage.ui.fragment.Pdf2ImagePreviewFragment target) {}

                @Override
                public void accept(com.teldabex.tibetanlanguage.ui.fragment.PhotoTransResultFragment target) {}

                @Override
                public void injectV550PuzzleFragment(com.teldabex.tibetanlanguage.ui.fragment.RCV550PuzzleFragment target) {}

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFragment target) {}

                @Override
                public void injectCreateSign(com.teldabex.tibetanlanguage.ui.fragment.RCCreateSignFragment target) {}

                @Override
                public void onMainFunctionReady(com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment target) {
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void onOcrResultPreview(com.teldabex.tibetanlanguage.ui.fragment.OCRResultPreViewFragment target) {
                  // This fragment gets both the shared user and the shared toast.
                  target.liveUser = AppComponent.this.liveUser();
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void injectQuickTransformFile(com.teldabex.tibetanlanguage.ui.fragment.QuickTransformFileFragment target) {
                  target.quickToast = AppComponent.this.quickToast();
                }

                @Override
                public void showResultDialog(com.teldabex.tibetanlanguage.ui.fragment.TranslationResultDialog target) {}

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.fragment.MultipleImageOcrFragment target) {
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void injectNumberOcr(com.teldabex.tibetanlanguage.ui.fragment.NumberOcrFragment target) {
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void injectSettingFragment(com.teldabex.tibetanlanguage.ui.fragment.RCSettingFragment target) {
                  target.liveUser = AppComponent.this.liveUser();
                }

                @Override
                public void attachFragment(com.teldabex.tibetanlanguage.ui.fragment.VoiceTransFragment target) {
                  target.toast = AppComponent.this.quickToast();
                }

                @Override
                public void injectUploadDocument(com.teldabex.tibetanlanguage.ui.fragment.UploadDocumentFragment target) {
                  target.quickToast = AppComponent.this.quickToast();
                }

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.fragment.RCCropTranFragment target) {
                  target.toast = AppComponent.this.quickToast();
                  target.liveUser = AppComponent.this.liveUser();
                }

                @Override
                public void injectRCTestOcrFragment(com.teldabex.tibetanlanguage.ui.fragment.RCTestOcrFragment target) {}

                @Override
                public void onWeChatLogin(com.teldabex.tibetanlanguage.ui.fragment.RCWeChatLoginFragment target) {}

                @Override
                public void injectMakeIdPhotoFragment(com.teldabex.tibetanlanguage.ui.fragment.identification.MakeIdPhotoFragment target) {
                  // Receives the same IDPhotoConfig as SetIdPhotoSpecFragment,
                  // IdPhotoPreviewFragment, SpecInfoFragment and IdPhotoMaskFragment, so a spec
                  // chosen in one of them is seen by the rest.
                  target.idPhotoConfig = AppComponent.this.idPhotoConfig();
                }

                @Override
                public void injectSetIdPhotoSpecFragment(app.idphoto.spec.SetIdPhotoSpecFragment target) {
                  // Gets the shared IDPhotoConfig, so what this fragment writes into it is read by
                  // the preview and mask fragments.
                  target.idPhotoConfig = AppComponent.this.idPhotoConfig();
                  target.quickToast = AppComponent.this.quickToast();
                }

                @Override
                public void injectSpecTabFragment(com.teldabex.tibetanlanguage.ui.fragment.identification.SpecTabFragment target) {}

                @Override
                public void injectToolsManagerFragment(com.teldabex.tibetanlanguage.ui.fragment.home.ToolsManagerFragment target) {}

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.fragment.home.HomeRecordFragment target) {
                  // The user field here is named liverUser; it gets the shared RCLiveUser.
                  target.liverUser = AppComponent.this.liveUser();
                }

                @Override
                public void injectHomeToolsFragment(com.teldabex.tibetanlanguage.ui.fragment.home.HomeToolsFragment target) {
                  // The home tools, record and profile fragments all receive one RCLiveUser.
                  target.liveUser = AppComponent.this.liveUser();
                }

                @Override
                public void injectHomeProfileFragment(com.teldabex.tibetanlanguage.ui.fragment.home.HomeProfileFragment target) {
                  target.liverUser = AppComponent.this.liveUser();
                }

                @Override
                public void injectFragment(com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureFragment target) {}

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.fragment.area.AutoMeasureAreaFragment target) {}

                @Override
                public void injectCashier2Fragment(com.teldabex.tibetanlanguage.ui.fragment.cashier.Cashier2Fragment target) {}

                @Override
                public void onPhoto(com.teldabex.tibetanlanguage.ui.fragment.PhotoTransFragment target) {}

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.fragment.RCOcrWordsFragment target) {}

                @Override
                public void injectQuickDecryptionFragment(com.teldabex.tibetanlanguage.ui.fragment.QuickTransformResultDecryptionFragment target) {
                  // Only the toast is set on this target.
                  target.quickToast = AppComponent.this.quickToast();
                }

                @Override
                public void onTicketFragment(com.teldabex.tibetanlanguage.ui.fragment.RcTicket3000Fragment target) {}

                @Override
                public void injectTicketCrop(com.teldabex.tibetanlanguage.ui.fragment.TicketCropFragment target) {}

                @Override
                public void inject(com.teldabex.tibetanlanguage.ui.activity.qrcode.CreateQRCodeFragment target) {
                  // Nested in the qrcode activity package but injected here as a fragment; it
                  // receives the shared toast.
                  target.quickToast = AppComponent.this.quickToast();
                }

                @Override
                public void injectIdPhotoPreviewFragment(com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoPreviewFragment target) {
                  target.quickToast = AppComponent.this.quickToast();
                  target.liveUser = AppComponent.this.liveUser();
                  // Of the identity photo fragments, this is the only one that gets all three
                  // shared objects.
                  target.idPhotoConfig = AppComponent.this.idPhotoConfig();
                }

                @Override
                public void injectSpecInfoFragment(com.teldabex.tibetanlanguage.ui.fragment.identification.SpecInfoFragment target) {
                  // Only the shared config is set; this fragment receives no toast or user.
                  target.idPhotoConfig = AppComponent.this.idPhotoConfig();
                }

                @Override
                public void injectIdPhotoMaskFragment(com.teldabex.tibetanlanguage.ui.fragment.identification.IdPhotoMaskFragment target) {
                  // Like SetIdPhotoSpecFragment, it gets the shared config and toast but not the
                  // user.
                  target.idPhotoConfig = AppComponent.this.idPhotoConfig();
                  target.quickToast = AppComponent.this.quickToast();
                }

                @Override
                public void injectRCFolderFragment(com.teldabex.tibetanlanguage.ui.fragment.RCFolderFragment target) {}

                @Override
                public void onTbsFragmentReady(com.teldabex.tibetanlanguage.ui.fragment.TbsFragment target) {
                  // Receives the shared toast, the last of the fragments filled here.
                  target.toast = AppComponent.this.quickToast();
                }
            }
        }
    }
}
