package app.di;

import android.content.Context;

import app.base.inject.context.AppContexts;
import app.settings.ChatMessageDao;
import app.settings.LocalScanFileService;
import app.settings.OcrRecordDao;
import app.settings.OcrResultDao;
import app.network.api.OcrService;
import app.core.di.data.local.OcrTableDao;
import app.settings.ProfileService;
import app.settings.RecordDao;
import app.ocr.impl.OcrServiceImpl;
import app.core.di.data.remote.ObjectRecognitionService;
import app.core.di.data.remote.OcrFileService;
import app.core.di.data.remote.UserService;
import app.core.di.data.repository.ChatRepository;
import app.core.di.data.repository.LessonRepository;
import app.network.api.OcrRepository;
import app.core.di.data.repository.TranslateRepository;
import app.core.di.data.repository.UserRepository;
import app.core.di.module.DatabaseModule;
import app.shared.di.modules.RepositoryModule;
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.model.local.AppDataBase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

/**
 * Holds app-wide singletons. Each getter below builds its object at most once, on the first call,
 * and hands that same instance to every later caller on any thread.
 */
public final class AppComponent extends AppBase {
    public volatile Provider<ChatRepository> chatRepositoryProvider;
    public volatile Provider<TranslateRepository> translateRepositoryProvider;
    public volatile Provider<Context> contextProvider;
    public volatile Provider<RCLiveUser> rcLiveUserProvider;
    public volatile Provider<LessonRepository> lessonRepositoryProvider;
    public volatile Provider<UserRepository> userRepositoryProvider;
    public volatile Provider<ChatMessageDao> chatMessageDaoProvider;
    // Lazily created singletons; each holds a MemoizedSentinel until first use.
    public volatile Object appDataBase = new MemoizedSentinel();
    public volatile Object ocrRecordDao = new MemoizedSentinel();
    public volatile Object chatRepository = new MemoizedSentinel();
    public volatile Object ocrTableDao = new MemoizedSentinel();
    public volatile Object translateRepository = new MemoizedSentinel();
    public volatile Object ocrService = new MemoizedSentinel();
    public volatile Object ocrRepository = new MemoizedSentinel();
    public volatile Object recognitionRetrofit = new MemoizedSentinel();
    public volatile Object lessonRepository = new MemoizedSentinel();
    public volatile Object userRepository = new MemoizedSentinel();
    public volatile Object ocrRetrofit = new MemoizedSentinel();
    public volatile Object ocrFileService = new MemoizedSentinel();
    public volatile Object localService = new MemoizedSentinel();
    public volatile Object ocrResultDao = new MemoizedSentinel();
    public volatile Object userRetrofit = new MemoizedSentinel();
    public volatile Object objectRecognitionService = new MemoizedSentinel();
    public volatile Object userService = new MemoizedSentinel();
    public volatile Object profileService = new MemoizedSentinel();
    public volatile Object recordDao = new MemoizedSentinel();
    public final ApplicationContextModule applicationContextModule;

    public final OcrFileService getOcrFileService() {
        Object instance = ocrFileService;
        if (instance instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself. Each field starts with its own sentinel, so
            // each field has its own lock, and building one object never blocks threads waiting
            // for an unrelated one.
            synchronized (instance) {
                // Re-read under the lock, because another thread may have stored the service
                // between the unlocked read and getting the lock. Building it again would hand out
                // two instances.
                Object current = ocrFileService;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getOcrRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(OcrFileService.class);
                    Intrinsics.checkNotNullExpressionValue(service,
                            "retrofit.create(OcrFileService::class.java)");
                    current = (OcrFileService) service;
                    // Throws if a recursive call during creation already stored a different
                    // instance in this field, rather than silently overwriting it.
                    DoubleCheck.reentrantCheck(ocrFileService, current);
                    // The field is written only after creation succeeds. If any step above throws,
                    // the sentinel stays and the next call tries again.
                    ocrFileService = current;
                }
                instance = current;
            }
        }
        // Once the sentinel has been replaced, calls skip the lock and rely only on the volatile
        // read.
        return (OcrFileService) instance;
    }

    public final AppDataBase getAppDataBase() {
        Object instance = this.appDataBase;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.appDataBase;
                if (current instanceof MemoizedSentinel) {
                    // This is the single database instance. Every DAO getter takes its DAO from
                    // this same object.
                    current = DatabaseModule.provideAppDataBase(AppContexts.provideContext(applicationContextModule));
                    DoubleCheck.reentrantCheck(this.appDataBase, current);
                    this.appDataBase = current;
                }
                instance = current;
            }
        }
        return (AppDataBase) instance;
    }

    public final OcrRecordDao getOcrRecordDao() {
        Object instance = ocrRecordDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = ocrRecordDao;
                if (current instanceof MemoizedSentinel) {
                    AppDataBase base = getAppDataBase();
                    Intrinsics.checkNotNullParameter(base, "appDataBase");
                    current = base.ocrRecordDao();
                    // A null DAO throws here and is never cached, so the field keeps its sentinel.
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(ocrRecordDao, current);
                    ocrRecordDao = current;
                }
                instance = current;
            }
        }
        return (OcrRecordDao) instance;
    }

    public final UserService getUserService() {
        Object instance = userService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = userService;
                if (current instanceof MemoizedSentinel) {
                    Retrofit retrofit = getUserRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(UserService.class);
                    Intrinsics.checkNotNullExpressionValue(service,
                            "retrofit.create(UserService::class.java)");
                    current = (UserService) service;
                    DoubleCheck.reentrantCheck(userService, current);
                    userService = current;
                }
                instance = current;
            }
        }
        return (UserService) instance;
    }

    public final OcrRepository getOcrRepository() {
        Object instance = this.ocrRepository;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.ocrRepository;
                if (current instanceof MemoizedSentinel) {
                    // Every dependency is resolved before the repository is built, each through
                    // its own memoized getter, while this field's lock is held.
                    OcrRecordDao ocrRecords = getOcrRecordDao();
                    OcrResultDao ocrResults = getOcrResultDao();
                    OcrTableDao ocrTables = getOcrTableDao();
                    ProfileService profile = getProfileService();
                    RecordDao records = getRecordDao();
                    // The OCR service is memoized inline with the same double-checked pattern. Its
                    // sentinel's lock is taken while the repository's lock is already held.
                    Object service = ocrService;
                    if (service instanceof MemoizedSentinel) {
                        synchronized (service) {
                            Object currentService = ocrService;
                            if (currentService instanceof MemoizedSentinel) {
                                // The OCR service is built only here. The repository and any later
                                // reader of the ocrService field share this one instance.
                                currentService = new OcrServiceImpl();
                                DoubleCheck.reentrantCheck(ocrService, currentService);
                                ocrService = currentService;
                            }
                            service = currentService;
                        }
                    }
                    current = RepositoryModule.provideOcrRepository(ocrRecords, ocrResults, ocrTables, profile, records,
                            (OcrService) service,
                            getLocalService());
                    DoubleCheck.reentrantCheck(this.ocrRepository, current);
                    this.ocrRepository = current;
                }
                instance = current;
            }
        }
        return (OcrRepository) instance;
    }

    public final OcrTableDao getOcrTableDao() {
        Object instance = this.ocrTableDao;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.ocrTableDao;
                if (current instanceof MemoizedSentinel) {
                    AppDataBase base = getAppDataBase();
                    Intrinsics.checkNotNullParameter(base, "appDataBase");
                    current = base.ocrTableDao();
                    Objects.requireNonNull(current, "Cannot return null from a non-@Nullable @Provides method");
                    DoubleCheck.reentrantCheck(this.ocrTableDao, current);
                    this.ocrTableDao = current;
                }
                instance = current;
            }
        }
        return (OcrTableDao) instance;
    }

    public final ObjectRecognitionService getObjectRecognitionService() {
        Object instance = this.objectRecognitionService;
        if (instance instanceof MemoizedSentinel) {
            synchronized (instance) {
                Object current = this.objectRecognitionService;
                if (current instanceof MemoizedSentinel) {
                    // The recognition service is created from its own Retrofit, separate from the
                    // ones used by the OCR file service and the user service.
                    Retrofit retrofit = getRecognitionRetrofit();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object service = retrofit.create(ObjectRecognitionService.class);
                    Intrinsics.checkNotNullExpressionValue(service,
                            "retrofit.create(ObjectRe\u2026itionService::class.java)");
                    current = (ObjectRecognitionService) service;
                    DoubleCheck.reentrantCheck(this.objectRecognitionService, current);
                    this.objectRecognitionService = current;
                }
                instance = current;
            }
        }
        return (ObjectRecognitionService) instance;
    }
}
