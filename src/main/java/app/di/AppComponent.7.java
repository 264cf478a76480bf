/*
 * Defines a dependency-injection graph in three nested levels: an application-level component with
 * volatile provider fields and lazily filled singleton slots, a retained component inside it, and
 * an activity-level component inside that. The activity component takes its activity at
 * construction and uses it to build the view-model factory set. getFactories combines three
 * inputs: the application from the outer component's context module, the view-model key map, and
 * the launching intent's extras. It wraps them in a SavedStateViewModelFactory and a
 * ViewModelFactory. Inner classes are non-static, so each nested component reaches its enclosing
 * instance through AppComponent.this.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import app.di.data.local.AppDatabase;
import app.di.data.local.UserStore;
import app.di.data.remote.ApiService;
import app.di.ui.adapter.ChatAdapter;
import app.di.ui.adapter.CategoryAdapter;
import app.di.ui.adapter.DictionaryAdapter;
import app.di.ui.adapter.FavoriteAdapter;
import app.di.ui.adapter.FileAdapter;
import app.di.ui.adapter.HistoryAdapter;
import app.di.ui.adapter.ImageAdapter;
import app.di.ui.adapter.LanguageAdapter;
import app.di.ui.adapter.LessonAdapter;
import app.di.ui.adapter.MenuAdapter;
import app.di.ui.adapter.PhraseAdapter;
import app.di.ui.adapter.RecordAdapter;
import app.di.ui.adapter.ResultAdapter;
import app.di.ui.adapter.SearchAdapter;
import app.di.ui.adapter.SentenceAdapter;
import app.di.ui.adapter.ToolAdapter;
import app.di.ui.adapter.WordAdapter;
import app.di.ui.adapter.grid.GridAdapter;
import app.di.ui.adapter.grid.IconGridAdapter;
import app.di.ui.adapter.list.SectionAdapter;
import app.di.ui.adapter.page.PageAdapter;
import app.di.ui.adapter.page.PagerTabAdapter;
import app.di.ui.adapter.tab.TabAdapter;
import app.di.ui.dialog.ConfirmDialog;
import app.di.ui.dialog.LanguagePickerDialog;
import app.dialog.popup.LoadingDialog;
import app.di.ui.dialog.PermissionDialog;
import app.di.ui.dialog.ShareDialog;
import app.di.ui.dialog.TipDialog;
import app.di.ui.helper.PermissionHelper;
import app.di.ui.popup.MenuPopup;
import app.di.ui.widget.KeyboardPanel;
import app.di.ui.widget.SpeechPanel;
import app.ocr.viewmodel.ViewModelFactory;
import app.di.SwitchingProvider;
import com.teldabex.tibetanlanguage.model.bean.RCLiveUser;
import com.teldabex.tibetanlanguage.ui.activity.shortcuts.BaseShortCutsActivity;

import inject.android.generated.component.builders.ActivityScopeBuilder;
import inject.android.generated.component.builders.FragmentScopeBuilder;
import inject.android.generated.component.builders.RetainedScopeBuilder;
import inject.internals.FixedInstanceSource;
import inject.internals.UninitializedMarker;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import provision.api.InstanceSource;

/**
 * Root of the graph. The four InstanceSource fields below start as null, per Java field defaults,
 * until assigned. They are volatile so that a source assigned on one thread is seen by readers on
 * others.
 */
public final class AppComponent extends AppBase {
    public volatile InstanceSource<AppDatabase> appDatabaseProvider;
    public volatile InstanceSource<RCLiveUser> liveUserProvider;
    public volatile InstanceSource<UserStore> userStoreProvider;
    public volatile InstanceSource<ApiService> apiServiceProvider;

    // Lazily created singletons; each slot holds the marker until its instance is first built.
    public volatile Object retrofitInstance = new UninitializedMarker();
    /**
     * Every slot gets its own new marker object, so no two slots share an initial value.
     */
    public volatile Object okHttpClientInstance = new UninitializedMarker();
    public volatile Object gsonInstance = new UninitializedMarker();
    public volatile Object databaseInstance = new UninitializedMarker();
    public volatile Object preferencesInstance = new UninitializedMarker();
    public volatile Object userRepositoryInstance = new UninitializedMarker();
    public volatile Object translateRepositoryInstance = new UninitializedMarker();
    public volatile Object dictionaryRepositoryInstance = new UninitializedMarker();
    public volatile Object chatRepositoryInstance = new UninitializedMarker();
    public volatile Object historyRepositoryInstance = new UninitializedMarker();
    public volatile Object favoriteRepositoryInstance = new UninitializedMarker();
    public volatile Object speechRepositoryInstance = new UninitializedMarker();
    public volatile Object downloadRepositoryInstance = new UninitializedMarker();

    /**
     * Builder for the retained scope; it has no fields, so creating it needs no inputs.
     */
    public final class RetainedBuilder implements RetainedScopeBuilder {
        public RetainedBuilder() {}
    }

    /**
     * A non-static inner class, so each retained component is tied to one AppComponent instance
     * and can read its members.
     */
    public final class RetainedComponent extends AppRetainedBase {

        /**
         * Holds the activity in a public, mutable field that a caller sets before the
         * activity-level component is built.
         */
        public final class ActivityBuilder implements ActivityScopeBuilder {
            public Activity activity;

            public ActivityBuilder() {}
        }

        /**
         * Activity-level scope that holds providers for the screen's adapters, dialogs, panels and
         * helpers. Like the outer fields, they are volatile and default to null.
         */
        public final class ComponentN extends ActivityGenerated {
            public volatile InstanceSource<PagerTabAdapter> pagerTabAdapterProvider;
            public volatile InstanceSource<GridAdapter> gridAdapterProvider;
            public volatile InstanceSource<PhraseAdapter> phraseAdapterProvider;

            /**
             * Builder for the fragment scope; the fragment is carried in a public field set by the
             * caller.
             */
            public final class FragmentComponentC implements FragmentScopeBuilder {
                public Fragment fragment;

                public FragmentComponentC() {}
            }
            public volatile InstanceSource<RecordAdapter> recordAdapterProvider;
            public volatile InstanceSource<ImageAdapter> imageAdapterProvider;
            public volatile InstanceSource<ShareDialog> shareDialogProvider;
            public volatile InstanceSource<LessonAdapter> lessonAdapterProvider;
            public volatile InstanceSource<FavoriteAdapter> favoriteAdapterProvider;
            public volatile InstanceSource<SectionAdapter> sectionAdapterProvider;
            public volatile InstanceSource<LoadingDialog> loadingDialogProvider;
            public volatile InstanceSource<IconGridAdapter> iconGridAdapterProvider;
            public volatile InstanceSource<ResultAdapter> resultAdapterProvider;
            public volatile InstanceSource<PermissionDialog> permissionDialogProvider;
            public volatile InstanceSource<MenuAdapter> menuAdapterProvider;
            public volatile InstanceSource<HistoryAdapter> historyAdapterProvider;
            public volatile InstanceSource<LanguageAdapter> languageAdapterProvider;
            public volatile InstanceSource<ChatAdapter> chatAdapterProvider;
            public volatile InstanceSource<ToolAdapter> toolAdapterProvider;
            public volatile InstanceSource<SentenceAdapter> sentenceAdapterProvider;
            public volatile InstanceSource<TabAdapter> tabAdapterProvider;
            public volatile InstanceSource<ConfirmDialog> confirmDialogProvider;
            public volatile InstanceSource<PermissionHelper> permissionHelperProvider;
            public volatile InstanceSource<KeyboardPanel> keyboardPanelProvider;
            public volatile InstanceSource<LanguagePickerDialog> languagePickerDialogProvider;
            public volatile InstanceSource<MenuPopup> menuPopupProvider;
            public volatile InstanceSource<PageAdapter> pageAdapterProvider;
            public volatile InstanceSource<DictionaryAdapter> dictionaryAdapterProvider;
            public volatile InstanceSource<WordAdapter> wordAdapterProvider;
            public volatile InstanceSource<SpeechPanel> speechPanelProvider;
            public volatile InstanceSource<SearchAdapter> searchAdapterProvider;
            public volatile InstanceSource<CategoryAdapter> categoryAdapterProvider;
            public volatile InstanceSource<TipDialog> tipDialogProvider;
            public volatile InstanceSource<FileAdapter> fileAdapterProvider;
            /**
             * Final and assigned once in the constructor; getFactories reads it on each call.
             */
            public final Activity activity;
            public InstanceSource<Activity> lazyProvider;

            public ComponentN(Activity activity) {
                this.activity = activity;
                // Runs after the field assignment, but a null activity still makes the constructor
                // throw NullPointerException with this message, so no component with a null
                // activity is ever returned.
                Objects.requireNonNull(activity, "instance cannot be null");
                // Wraps the same activity so it can be handed out through the InstanceSource
                // interface.
                lazyProvider = new FixedInstanceSource(activity);
            }

            /**
             * Builds a new factory set on each call, reading the activity's current intent each
             * time.
             */
            @Override
            public Set<ViewModelProvider.Factory> getFactories() {
                Activity activity = this.activity;
                // The application comes from the enclosing AppComponent's context module rather
                // than from the activity.
                Application application = SwitchingProvider.provideApplication(AppComponent.this.contextModule);
                Map map = getViewModelKeys();
                // This cast throws ClassCastException if the activity is not a ComponentActivity,
                // because the saved-state factory needs a ComponentActivity as its owner.
                ComponentActivity componentActivity = (ComponentActivity) activity;
                Bundle extras;
                // Guards against an activity with no intent. If getIntent returns null, extras is
                // null. Otherwise extras is whatever getExtras returns, which Android also allows
                // to be null when the intent carries no extras.
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                // The extras serve as default arguments for the SavedStateHandle of view models
                // created through this factory.
                SavedStateViewModelFactory factory = new SavedStateViewModelFactory(application, componentActivity, extras);
                // Returns an immutable one-element set. The same activity and extras are passed
                // again, along with the saved-state factory as the fallback and the key map.
                return Collections.singleton(new ViewModelFactory(componentActivity,
                        extras, factory, map));
            }

            /**
             * Calls the static getToast with the enclosing AppComponent; the activity argument is
             * not read in this method.
             */
            @Override
            public void injectBase(BaseShortCutsActivity activity) {
                AppComponent.getToast(AppComponent.this);
            }
        }
    }
}
