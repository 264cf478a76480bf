/*
 * Binds a toolbar panel's four clickable views to a PopupCallback view model through small
 * Function0 listener classes. The public constructor maps the inflated views into 18 slots with no
 * included layouts, and the private one passes them to the base class, clears their tags and
 * invalidates everything. setViewModel stores the model and sets a dirty bit. executeBindings then
 * points cached listeners at the current model and sets them on the close, skip, refresh and
 * secondItem views, so a rebind only changes the model each listener calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gongwen.marqueen.MarqueeView;

import app.ui.dialog.PopupCallback;
import app.ocr.util.OcrUtilsKt;

import kotlin.jvm.functions.Function0;
import com.teldabex.tibetanlanguage.R;

/**
 * 工具栏面板绑定类
 * 负责工具栏面板界面元素与数据模型的绑定
 */
public class ToolbarPanelBinding extends RetainHighViews  {

    /**
     * 视图ID与绑定索引的映射
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mRoot;

    /**
     * 关闭按钮处理器
     */
    public CloseClickListener mCloseHandler;

    /**
     * 刷新按钮处理器
     */
    public RefreshClickListener mRefreshHandler;

    /**
     * 取消处理器
     */
    public DismissClickListener mDismissHandler;

    /**
     * 跳过按钮处理器
     */
    public SkipClickListener mSkipHandler;

    /**
     * 脏标记：用于跟踪数据变化
     */
    public long mDirtyFlags = -1L;

    static {
        // Ids fill slots 5 to 17. Slot 0 is the root, and slots 1 to 4 are not keyed by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.retain_high_image, 5);
        sViewsWithIds.put(R.id.retain_high_third, 6);
        sViewsWithIds.put(R.id.retain_high_first, 7);
        sViewsWithIds.put(R.id.cashier_fourth_label, 8);
        sViewsWithIds.put(R.id.cashier_ninth_title, 9);
        sViewsWithIds.put(R.id.tv_lifetime, 10);
        sViewsWithIds.put(R.id.retain_high_second, 11);
        sViewsWithIds.put(R.id.cashier_logo_image, 12);
        sViewsWithIds.put(R.id.cashier_trailing_icon, 13);
        sViewsWithIds.put(R.id.cashier_icon_image, 14);
        sViewsWithIds.put(R.id.cashier_leading_icon, 15);
        sViewsWithIds.put(R.id.tv_minute, 16);
        sViewsWithIds.put(R.id.cashier_marquee, 17);
    }

    public ToolbarPanelBinding(DataBindingComponent bindingComponent, View root) {
        // null means no included layouts; 18 is the slot count, one past the highest slot 17.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ToolbarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[13],
            (MarqueeView) bindings[17], (AppCompatImageButton) bindings[1],
            (LinearLayoutCompat) bindings[4], (AppCompatImageView) bindings[14],
            (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[5],
            (LinearLayout) bindings[7], (RelativeLayout) bindings[3], (LinearLayout) bindings[11],
            (LinearLayout) bindings[6], (RelativeLayout) bindings[2], (TextView) bindings[8],
            (TextView) bindings[10], (AppCompatTextView) bindings[16], (TextView) bindings[9]);
        // Resets the tags of the four clickable views to null after mapping.
        closeButton.setTag(null);
        skipButton.setTag(null);
        refreshButton.setTag(null);
        secondItem.setTag(null);
        mRoot = ((RelativeLayout) bindings[0]);
        mRoot.setTag(null);
        // Tags the root with this binding, then sets the flags to 0x2 so the first pass binds the
        // listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 设置视图模型
     * @param viewModel 视图模型
     */
    @Override
    public void setViewModel(@Nullable PopupCallback viewModel) {
        this.mViewModel = viewModel;
        // Set under the lock executeBindings holds while it reads and clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is also the id setVariable routes to setViewModel.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * 执行数据绑定
     * 更新UI元素的状态和内容
     */
    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupCallback localViewModel = mViewModel;
        CloseClickListener localViewModelCloseAndroidViewViewCloseListenerKotlinUnit = null;
        DismissClickListener localViewModelGetDismissHandler = null;
        SkipClickListener localViewModelGetSkipHandler = null;
        RefreshClickListener javaLangObjectViewModelGetRefreshHandler = null;

        // Runs when the model changed (0x1) or after invalidateAll (0x2), and only with a non-null
        // model.
        if (((dirty & 0x3L) != 0) && (localViewModel != null)) {
            // 复用已有的监听器，仅更新其视图模型
            localViewModelCloseAndroidViewViewCloseListenerKotlinUnit = mCloseHandler;
            if (localViewModelCloseAndroidViewViewCloseListenerKotlinUnit == null) {
                localViewModelCloseAndroidViewViewCloseListenerKotlinUnit = new CloseClickListener();
                mCloseHandler = localViewModelCloseAndroidViewViewCloseListenerKotlinUnit;
            }
            // After setViewModel(a) and then setViewModel(b), the same CloseClickListener instance
            // ends up calling b.close().
            localViewModelCloseAndroidViewViewCloseListenerKotlinUnit.viewModel = localViewModel;
            localViewModelGetDismissHandler = mDismissHandler;
            if (localViewModelGetDismissHandler == null) {
                localViewModelGetDismissHandler = new DismissClickListener();
                mDismissHandler = localViewModelGetDismissHandler;
            }
            localViewModelGetDismissHandler.viewModel = localViewModel;
            localViewModelGetSkipHandler = mSkipHandler;
            if (localViewModelGetSkipHandler == null) {
                localViewModelGetSkipHandler = new SkipClickListener();
                mSkipHandler = localViewModelGetSkipHandler;
            }
            localViewModelGetSkipHandler.viewModel = localViewModel;

            javaLangObjectViewModelGetRefreshHandler = mRefreshHandler;
            if (javaLangObjectViewModelGetRefreshHandler == null) {
                javaLangObjectViewModelGetRefreshHandler = new RefreshClickListener();
                mRefreshHandler = javaLangObjectViewModelGetRefreshHandler;
            }
            javaLangObjectViewModelGetRefreshHandler.viewModel = localViewModel;
        }
        // Tested without the null check: with a null model all four locals stay null, and null is
        // passed to setOnClick for each view.
        if ((dirty & 0x3L) != 0) {

            // The close button calls close, the skip button onReject, the refresh button
            // onLinkClick and secondItem onAgree, each through a listener class below.
            OcrUtilsKt.setOnClick(closeButton, localViewModelCloseAndroidViewViewCloseListenerKotlinUnit);
            OcrUtilsKt.setOnClick(skipButton, localViewModelGetSkipHandler);
            OcrUtilsKt.setOnClick(refreshButton, javaLangObjectViewModelGetRefreshHandler);
            OcrUtilsKt.setOnClick(secondItem, localViewModelGetDismissHandler);
        }
    }

    /**
     * 检查是否存在未完成的绑定
     * @return 如果存在未完成的绑定返回true，否则返回false
     */
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags count, since it has no included layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 使所有绑定失效
     * 标记所有数据需要重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and drops any pending 0x1; 0x2 alone passes the same 0x3 tests in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, and a non-PopupCallback value for id 2 fails the cast.
        if (2 == variableId) {
            setViewModel((PopupCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were given to the base constructor, so no field change is handled and
        // this always returns false.
        switch (localFieldId) {}
        return false;
    }
    /**
     * Listener set on secondItem. invoke forwards to the model's onAgree and returns null as the
     * raw Function0 result.
     */
    public static class DismissClickListener implements Function0 {
        /**
         * Assigned in this class only by executeBindings, and only with a non-null model.
         */
        public PopupCallback viewModel;

        @Override
        public Object invoke() {
            viewModel.onAgree();
            return null;
        }
    }
    /**
     * Set on the close button; invoke forwards to close on the model executeBindings last
     * assigned.
     */
    public static class CloseClickListener implements Function0 {
        public PopupCallback viewModel;

        @Override
        public Object invoke() {
            viewModel.close();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onReject.
     */
    public static class SkipClickListener implements Function0 {
        /**
         * Set on the skip button by executeBindings.
         */
        public PopupCallback viewModel;

        @Override
        public Object invoke() {
            viewModel.onReject();
            return null;
        }
    }
    /**
     * Same pattern, forwarding to onLinkClick.
     */
    public static class RefreshClickListener implements Function0 {
        /**
         * Set on the refresh button, and assigned only in executeBindings while a model is
         * present.
         */
        public PopupCallback viewModel;

        @Override
        public Object invoke() {
            viewModel.onLinkClick();
            return null;
        }
    }
}
