/*
 * Binds a banner section that includes a title layout, pushing a title string and a click listener
 * into its views. The public constructor maps the inflated views into 16 slots, and the private
 * one passes them to the base class and registers the included title binding as a child. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings reads and clears the bits
 * under a lock, updates only the views those bits select, then runs the child binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wenld.wenldbanner.WenldBanner;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.teldabex.tibetanlanguage.R;

/**
 * 带标题栏的横幅区域布局绑定
 */
public class BannerSectionBinding extends LayoutBindingBase  {

    /**
     * 包含的布局
     */
    public static final IncludedLayouts sIncludes;

    /**
     * 视图ID与绑定索引的映射
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mRoot;

    /**
     * 脏标记：用于跟踪数据变化
     */
    public long mDirtyFlags = -1L;

    static {
        // The root in slot 0 includes layout_title, whose binding fills slot 2.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] {"layout_title"},
            new int[] {2},
            new int[] {R.layout.layout_title});
        // Each id gets a fixed slot from 3 to 15, and the private constructor reads the slots by
        // the same numbers, so the two lists must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cashier_banner, 3);
        sViewsWithIds.put(R.id.spec_remark, 4);
        sViewsWithIds.put(R.id.spec_size_mm, 5);
        sViewsWithIds.put(R.id.spec_size_px, 6);
        sViewsWithIds.put(R.id.spec_title, 7);
        sViewsWithIds.put(R.id.bg_white, 8);
        sViewsWithIds.put(R.id.bg_blue, 9);
        sViewsWithIds.put(R.id.bg_red, 10);
        sViewsWithIds.put(R.id.bg_blue_gradual, 11);
        sViewsWithIds.put(R.id.bg_red_gradual, 12);
        sViewsWithIds.put(R.id.bg_gray_gradual, 13);
        sViewsWithIds.put(R.id.spec_tips, 14);
        sViewsWithIds.put(R.id.spec_info_card, 15);
    }

    public BannerSectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BannerSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
            (WenldBanner) bindings[3], (RoundRectView) bindings[9], (RoundRectView) bindings[11],
            (RoundRectView) bindings[13], (RoundRectView) bindings[10], (RoundRectView) bindings[12],
            (RoundRectView) bindings[8], (AppCompatTextView) bindings[1], (RoundRectView) bindings[15],
            (TitleLayoutBinding2) bindings[2], (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[14]);
        secondIndicator.setTag(null);
        mRoot = ((RelativeLayout) bindings[0]);
        mRoot.setTag(null);
        // Makes the title binding a child of this one, so executeBindingsOn at the end of each
        // pass runs its pending work.
        setContainedBinding(this.titleLayout);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the initial -1 flags with 0x8, so the first pass sets both the listener and the
        // title.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // Set under the same lock executeBindings holds while it reads and clears the flags, so a
        // title set during a pass keeps its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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

        View.OnClickListener localClickHandler = mClickHandler;
        String localTitle = mTitle;

        // 0xA is the click handler bit plus the invalidation bit. After only setTitle the flags
        // are 0x4, and 0x4 & 0xA is 0, so the listeners are left alone.
        if ((dirty & 0xAL) != 0) {
            // 绑定点击事件处理器
            secondIndicator.setOnClickListener(localClickHandler);
            titleLayout.setClickHandler(localClickHandler);
        }
        // 0xC is the title bit plus the invalidation bit, so the title is pushed after setTitle or
        // invalidateAll.
        if ((dirty & 0xCL) != 0) {
            // 绑定标题
            titleLayout.setTitle(localTitle);
        }
        // 执行子布局绑定
        executeBindingsOn(titleLayout);
    }

    /**
     * 检查是否存在未完成的绑定
     * 
     * @return 如果存在未完成的绑定返回true，否则返回false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts.
        if (titleLayout.hasPendingBindings()) {
            return true;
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
                // Assigns rather than ORs; dropping the other bits loses nothing because 0x8
                // passes both tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the only local field given to the base constructor, is the title binding; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleLayoutBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleLayoutBinding2 titleLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which keeps hasPendingBindings true but is not tested in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 5 are the ids the setters pass to notifyPropertyChanged. A value of the wrong
        // type fails the cast, and other ids return false.
        if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
