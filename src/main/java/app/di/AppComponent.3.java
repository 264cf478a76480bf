/*
 * Builds and caches the application's shared network and storage objects, creating each on first
 * request and returning the same instance afterwards. Every getter follows one double-checked
 * pattern: read the volatile field, and if it still holds its sentinel, lock on that sentinel,
 * check again, build the value, store it, and return it. Getters build their dependencies by
 * calling other getters. For example, getCloudControlService calls getCloudControlRetrofit, which
 * calls getOkHttpClient. So one OkHttpClient is shared by the base and cloud-control Retrofit
 * instances, while the secondary Retrofit gets its own client.
 */
package app.di;

import app.common.core.network.NetworkModule;
import app.main.core.config.ApiConfig;
import app.main.core.data.local.LocalService;
import app.main.core.data.local.SpecInfoDao;
import app.main.core.data.remote.CloudControlService;
import app.main.core.data.remote.IDPhotoService;
import app.main.core.data.repository.MainRepository;

import com.teldabex.tibetanlanguage.RecognizeApp;
import com.teldabex.tibetanlanguage.model.local.AppDataBase;
import com.teldabex.tibetanlanguage.model.local.impl.LocalServiceImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide singleton component. Each binding is created lazily on first use and cached;
 * a field still holding a {@link MemoizedSentinel} has not been created yet.
 */
public final class AppComponent extends BaseAppComponent {
    public volatile Provider<MainRepository> mainRepositoryProvider;
    /**
     * Each field starts with its own MemoizedSentinel object. That object marks the value as not
     * yet created and is also the lock its getter synchronizes on, so building one binding never
     * blocks another. Because the fields are volatile, a thread that skips the lock still sees a
     * fully built value.
     */
    public volatile Object specInfoDao = new MemoizedSentinel();
    public volatile Object localService = new MemoizedSentinel();
    public volatile Object okHttpClient = new MemoizedSentinel();
    public volatile Object appDataBase = new MemoizedSentinel();
    public volatile Object baseRetrofit = new MemoizedSentinel();
    public volatile Object idPhotoRetrofit = new MemoizedSentinel();
    public volatile Object lessonRepository = new MemoizedSentinel();
    public volatile Object secondaryOkHttpClient = new MemoizedSentinel();
    public volatile Object secondaryRetrofit = new MemoizedSentinel();
    public volatile Object extraSingleton = new MemoizedSentinel();
    public volatile Object auxiliarySingleton = new MemoizedSentinel();
    public volatile Object additionalSingleton = new MemoizedSentinel();
    public volatile Object idPhotoService = new MemoizedSentinel();
    public volatile Object cloudControlRetrofit = new MemoizedSentinel();
    public volatile Object cloudControlService = new MemoizedSentinel();

    /**
     * Builds the Retrofit interface implementation from the cloud-control Retrofit on the first
     * call. Building it may create that Retrofit and the shared OkHttpClient first.
     */
    public final CloudControlService getCloudControlService() {
        // Reading the field once into a local variable lets the common, already-built case return
        // without taking the lock.
        Object instance = cloudControlService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                // The field is read again inside the lock because another thread may have stored
                // the value while this one waited. Without this re-check, two instances could be
                // created.
                Object current = cloudControlService;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getCloudControlRetrofit();
                    current = retrofit.create(CloudControlService.class);
                    // Dagger's reentrantCheck does nothing while the field still holds the
                    // sentinel. It throws if a recursive call during creation has already stored a
                    // different object.
                    DoubleCheck.reentrantCheck(cloudControlService, current);
                    cloudControlService = current;
                }
                instance = current;
            }
        }
        return (CloudControlService) instance;
    }

    /**
     * Asks the database from getAppDataBase for its DAO, so the first call also creates the
     * database if it is not yet built.
     */
    public final SpecInfoDao getSpecInfoDao() {
        Object instance = this.specInfoDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.specInfoDao;
                if (current instanceof MemoizedSentinel) {
                    AppDataBase base = getAppDataBase();
                    current = base.specInfoDao();
                    // A null DAO fails here with this message. Otherwise null would be cached and
                    // returned, since null is not a MemoizedSentinel.
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.specInfoDao, current);
                    this.specInfoDao = current;
                }
                instance = current;
            }
        }
        return (SpecInfoDao) instance;
    }

    /**
     * Uses the same base URL and Gson converter as getBaseRetrofit but a separate client from
     * NetworkModule.provideSecondaryOkHttpClient. That client is created and cached inline, not
     * through a getter.
     */
    public final Retrofit getSecondaryRetrofit() {
        Object instance = secondaryRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = secondaryRetrofit;
                if (current instanceof MemoizedSentinel) {
                    Object client = this.secondaryOkHttpClient;
                    if (client instanceof MemoizedSentinel) {
                        // This nested lock is taken only while holding the secondaryRetrofit
                        // sentinel's lock, so the two locks are always acquired in the same order.
                        synchronized (client) {
                            Object currentClient = this.secondaryOkHttpClient;
                            if (currentClient instanceof MemoizedSentinel) {
                                currentClient = NetworkModule.provideSecondaryOkHttpClient();
                                DoubleCheck.reentrantCheck(this.secondaryOkHttpClient, currentClient);
                                this.secondaryOkHttpClient = currentClient;
                            }
                            client = currentClient;
                        }
                    }
                    // The client is either the one just built or one a previous call already
                    // cached; both paths end with the same object in the field.
                    OkHttpClient httpClient = (OkHttpClient) client;
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(httpClient);
                    builder.baseUrl(ApiConfig.BASE_URL);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    current = builder.build();
                    DoubleCheck.reentrantCheck(secondaryRetrofit, current);
                    secondaryRetrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /**
     * LocalServiceImpl is built with no arguments, so this getter triggers no other bindings.
     */
    public final LocalService getLocalService() {
        Object instance = this.localService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.localService;
                if (current instanceof MemoizedSentinel) {
                    current = new LocalServiceImpl();
                    DoubleCheck.reentrantCheck(this.localService, current);
                    this.localService = current;
                }
                instance = current;
            }
        }
        return (LocalService) instance;
    }

    /**
     * The cloud-control base URL is paired with the shared OkHttpClient from getOkHttpClient, so
     * connection settings match the base Retrofit.
     */
    public final Retrofit getCloudControlRetrofit() {
        Object instance = this.cloudControlRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.cloudControlRetrofit;
                if (current instanceof MemoizedSentinel) {
                    OkHttpClient httpClient = getOkHttpClient();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(httpClient);
                    builder.baseUrl(ApiConfig.CLOUD_CONTROL_BASE_URL);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    current = builder.build();
                    DoubleCheck.reentrantCheck(this.cloudControlRetrofit, current);
                    this.cloudControlRetrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /**
     * Calling this first also creates the shared OkHttpClient. A later getCloudControlRetrofit
     * call then reuses that client instead of building another.
     */
    public final Retrofit getBaseRetrofit() {
        Object instance = baseRetrofit;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = baseRetrofit;
                if (current instanceof MemoizedSentinel) {
                    OkHttpClient httpClient = getOkHttpClient();
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.client(httpClient);
                    builder.baseUrl(ApiConfig.BASE_URL);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create();
                    builder.addConverterFactory(converterFactory);
                    current = builder.build();
                    DoubleCheck.reentrantCheck(baseRetrofit, current);
                    baseRetrofit = current;
                }
                instance = current;
            }
        }
        return (Retrofit) instance;
    }

    /**
     * Created once by NetworkModule.provideOkHttpClient. Both getBaseRetrofit and
     * getCloudControlRetrofit hand this same instance to their builders.
     */
    public final OkHttpClient getOkHttpClient() {
        Object instance = this.okHttpClient;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.okHttpClient;
                if (current instanceof MemoizedSentinel) {
                    current = NetworkModule.provideOkHttpClient();
                    DoubleCheck.reentrantCheck(this.okHttpClient, current);
                    this.okHttpClient = current;
                }
                instance = current;
            }
        }
        return (OkHttpClient) instance;
    }

    @Override
    public void injectRecognizeApp(RecognizeApp app) {
        // Field injection: the app's lessonRepository is set from getLessonRepository, so this
        // must run before the app reads that field.
        app.lessonRepository = getLessonRepository();
    }

    /**
     * Unlike the other services, this one is created from the Retrofit returned by
     * idPhotoBaseRetrofit rather than from the base or cloud-control Retrofit.
     */
    public final IDPhotoService getIdPhotoService() {
        Object instance = idPhotoService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = idPhotoService;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = idPhotoBaseRetrofit();
                    current = retrofit.create(IDPhotoService.class);
                    DoubleCheck.reentrantCheck(idPhotoService, current);
                    idPhotoService = current;
                }
                instance = current;
            }
        }
        return (IDPhotoService) instance;
    }
}
