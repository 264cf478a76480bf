/*
 * Shrinks an activity's content view while the soft keyboard covers part of the window and
 * restores it when the keyboard goes. A global layout listener compares the visible window frame
 * with the root view height on each layout pass and rewrites the view's layout height. It must be
 * created after the activity's content is set, because it takes the first child of the content
 * frame.
 */
package app.ui.callback3;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出时调整内容区域高度
 */
public class SoftKeyboardResizer {
    public View contentView;
    public int previousVisibleHeight;
    public int fullHeight;
    public FrameLayout.LayoutParams contentParams;
    public int statusBarHeight;
    // 首次布局标记
    public boolean firstLayout = true;

    public SoftKeyboardResizer(Activity activity) {
        // 获取状态栏高度
        int resourceId = activity.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such dimen exists, and looking up id 0 throws.
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        // 获取内容视图
        FrameLayout content = activity.findViewById(android.R.id.content);
        // This is null if no content has been set yet, and then the listener registration below
        // throws a NullPointerException.
        contentView = content.getChildAt(0);

        // 注册布局监听
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 首次布局时记录全屏高度
                if (firstLayout) {
                    // Captured only on the first layout pass, so the restore height always stays
                    // the initial full height.
                    fullHeight = contentView.getHeight();
                    firstLayout = false;
                }
                SoftKeyboardResizer.this.adjustContentHeight();
            }
        });

        // 初始化LayoutParams
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 处理键盘显示/隐藏时的布局调整
     */
    private void adjustContentHeight() {
        // 获取当前可见区域
        Rect visibleRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleRect);
        int currentVisibleHeight = visibleRect.bottom - visibleRect.top;

        // 可见高度未变化则不处理
        if (currentVisibleHeight == previousVisibleHeight) {
            return;
        }

        int rootHeight = contentView.getRootView().getHeight();
        int keyboardHeight = rootHeight - currentVisibleHeight;

        // The keyboard counts as shown only when it covers more than a quarter of the root height.
        // For example, root 2400 and visible 1400 give 1000 > 600, so height = 1400 + status bar
        // (say 80) = 1480; visible 2320 gives 80 < 600, so fullHeight is restored.
        if (keyboardHeight > (rootHeight / 4)) {
            // 键盘显示：调整内容区域高度（加上状态栏高度）
            contentParams.height = rootHeight - keyboardHeight + statusBarHeight;
        } else {
            // 键盘隐藏：恢复全屏高度
            contentParams.height = fullHeight;
        }

        // 仅在高度变化时请求布局
        contentView.requestLayout();
        // Remembered so that the next pass with the same frame returns early.
        previousVisibleHeight = currentVisibleHeight;
    }
}
