package com.teldabex.tibetanlanguage.ui.view;

import android.content.Context;
import android.view.WindowManager;
import android.graphics.Point;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import app.translate.ui.FuncPickerAdapter;
import app.ui.callback3.MainFunctionPickerListener;
import app.ocr.pageselect.PickerItemClickListener;
import app.util.SensorsEventTracker;
import app.util.TextLabels;

import com.teldabex.tibetanlanguage.model.bean.RCFuncBean;
import com.teldabex.tibetanlanguage.model.bean.RCRecordConstant;
import com.teldabex.tibetanlanguage.ui.fragment.MainFunctionFragment;
import com.teldabex.tibetanlanguage.ui.fragment.PageHelper;

/**
 * Horizontal strip of adapter items that moves one item per swipe and scrolls the chosen item to
 * the middle of the screen. Child indexes are used as adapter positions, so children must stay in
 * adapter order.
 */
public class HorizontalPickerView extends LinearLayout {

    public Context context;
    public Scroller scroller;
    public Vibrator vibrator;
    /**
     * Milliseconds for each scroll to the chosen item.
     */
    public int scrollDuration = 320;
    public int currentIndex = 0;
    public Integer itemWidths[];
    public int centerX;

    public PickerAdapter adapter;

    /**
     * X of the last ACTION_DOWN.
     */
    public int downX;

    /**
     * Y of the last ACTION_DOWN.
     */
    public int downY;

    /**
     * Minimum horizontal distance that counts as a drag.
     */
    public int touchSlop;

    /**
     * Listen to user's click.
     */
    public SelectListener selectListener;

    /**
     * Currently pointed ID.
     */
    public int activePointerId = -1;

    /**
     * Whether the determined pointer is moving.
     */
    public boolean isDragging = false;

    /**
     * Do we need to refresh child since onlayout() will be called many times?
     */
    public boolean laidOut = false;

    /**
     * 是否自行进行事件传递
     */
    public boolean isDispatchEnabled = true;

    public int selectedIndex = 0;

    public HorizontalPickerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.scroller = new Scroller(context, new DecelerateInterpolator());
        this.setOrientation(LinearLayout.HORIZONTAL);

        final ViewConfiguration configuration = ViewConfiguration.get(this.context);
        this.touchSlop = configuration.getScaledTouchSlop();

        // centerX is half the display width, so items are centred on the screen rather than within
        // this view. The context may wrap the Activity (a Hilt fragment's), so its window manager is asked.
        final Point pt = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(pt);
        this.centerX = pt.x / 2;
    }

    public void setDefaultSelectedIndex(final int index) {
        this.currentIndex = index;
        this.selectedIndex = index;
    }

    public void setSelectListener(final SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, each frame scrolls to its current point and invalidates, which
        // leads to another computeScroll call.
        if (this.scroller.computeScrollOffset()) {
            this.scrollTo(this.scroller.getCurrX(), this.scroller.getCurrY());
            this.invalidate();
        }
        super.computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        // With dispatch turned off, every event returns false, so neither this view nor its
        // children handle touches.
        if (isDispatchEnabled) {
            final int action = ev.getAction() & MotionEvent.ACTION_MASK;

            boolean needIntercept = false;

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    this.downX = (int) ev.getX();
                    this.downY = (int) ev.getY();
                    this.activePointerId = ev.getPointerId(0);

                    this.isDragging = false;

                    // If no child takes the down event, claim it anyway so the rest of the gesture
                    // still arrives here.
                    needIntercept = !super.dispatchTouchEvent(ev);
                    break;

                case MotionEvent.ACTION_MOVE:

                    final int activePointerIndex = ev.findPointerIndex(this.activePointerId);
                    // There is no tracked pointer, for example on a move after up or cancel
                    // cleared it.
                    if (activePointerIndex == -1) {
                        break;
                    }

                    // Move left or move right.
                    final int x = (int) ev.getX(activePointerIndex);
                    final int y = (int) ev.getY(activePointerIndex);

                    // The displacement close to x.
                    final int xDiff = this.downX - x;
                    // Y variation.
                    final int yDiff = this.downY - y;
                    // horizontal displacement
                    final int absDiffX = Math.abs(xDiff);
                    // vertical displacement
                    final int absDiffY = Math.abs(yDiff);

                    // isDragging is only cleared on down, so one gesture moves at most one item
                    // however far the finger goes. The move must pass the slop and be more
                    // horizontal than vertical.
                    if (!this.isDragging && absDiffX > this.touchSlop && absDiffX > absDiffY) {
                        this.isDragging = true;

                        // intercept events
                        final ViewParent parent = getParent();
                        if (parent != null) {
                            // Stops a scrolling parent from taking over the rest of this gesture.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }

                        // Update "currentIndex".
                        if (xDiff > 0) {
                            this.selectItem(this.currentIndex + 1);
                        } else {
                            this.selectItem(this.currentIndex - 1);
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    this.activePointerId = -1;
                    break;
            }

            // Once a drag has started, children get no more events from the gesture, so a swipe
            // does not also fire an item click.
            if (needIntercept || this.isDragging) {
                return true;
            } else {
                if (super.dispatchTouchEvent(ev)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int previousIndex;

    /**
     * Select a picker item.
     *
     * @param index - the index to be selected
     */
    public final void selectItem(final int index) {

        // Out-of-range indexes and the current index are ignored, so callers may pass currentIndex
        // plus or minus 1 without checking bounds.
        if (this.adapter == null) {
            return;
        }

        // index range limit.
        if (index < 0 || index >= this.adapter.getCount() || index == this.currentIndex) {
            return;
        }

        this.previousIndex = this.currentIndex; // Before currentIndex is updated, we record its value.

        final View child = getChildAt(index);

        final int[] location = new int[2];
        child.getLocationOnScreen(location);

        // getLocationOnScreen already reflects the current scroll, so this is the extra distance
        // that puts the item's centre at centerX. Example: item at screen x 500, width 100,
        // centerX 360 gives 500 + 50 - 360 = 190.
        final int dstScrollX = Math.round(((float) location[0]) + ((float) itemWidths[index]) / 2f - centerX);

        // scrolling
        this.scroller.startScroll(this.getScrollX(), 0, dstScrollX, 0, this.scrollDuration);

        // Update selected and unselected views.
        PickerAdapter pickerAdapter = this.adapter;

        final int formerSelectedIndex = this.previousIndex;
        if (pickerAdapter != null) {
            View unselected = getChildAt(formerSelectedIndex);
            if (unselected != null) {
                this.adapter.resetItem(unselected);
            }

            View selectedItem = getChildAt(index);
            if (selectedItem != null) {
                pickerAdapter.highlightItem(selectedItem);
            }

            // Notifiy the listener that a selection has been made.
            if (this.selectListener != null) {
                // selectedIndex only changes when a listener is set, while currentIndex always
                // does, so getSelectedIndex can lag behind when there is no listener.
                this.selectedIndex = index;
                // The vibrator service is looked up once and then kept.
                if (this.vibrator == null) {
                    this.vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                }
                final Vibrator currentVibrator = this.vibrator;
                if (currentVibrator != null && currentVibrator.hasVibrator()) {
                    this.vibrator.vibrate(50L);
                }

                // selectListener must be a MainFunctionPickerListener; any other implementation
                // makes this cast throw. pickAdapter.items is indexed in step with this view's
                // children.
                final MainFunctionPickerListener listener = (MainFunctionPickerListener) this.selectListener;
                final FuncPickerAdapter pickAdapter = listener.parent;
                final MainFunctionFragment fragment = listener.fragment;
                final RCFuncBean bean = pickAdapter.getFuncs()[index];
                final int ordinal = bean.ordinal();
                // Capture mode label reported with the tracking event.
                String captureMode;
                // The label depends only on the bean's ordinal; ordinals 1, 2 and 8 send an empty
                // label.
                if (ordinal != 1 && ordinal != 2) {
                    if (ordinal == 7) {
                        captureMode = "\u8eab\u4efd\u8bc1/\u94f6\u884c\u5361/\u8425\u4e1a\u6267\u7167/\u62a4\u7167/\u9a7e\u9a76\u8bc1/\u884c\u9a76\u8bc1";
                    } else if (ordinal != 8) {
                        captureMode = "\u5355\u5f20\u62cd\u6444/\u591a\u5f20\u62cd\u6444";
                    } else {
                        captureMode = "";
                    }
                } else {
                    captureMode = "";
                }
                final SensorsEventTracker tracker = SensorsEventTracker.INSTANCE;
                SensorsEventTracker.trackEvent(tracker, "\u62cd\u7167", captureMode, null, bean.getDes(), 0, null,
                        null, 116);
                // Set on every selection, so the flag clears again when any other bean is picked.
                RCRecordConstant.INSTANCE.setIS_VERTICAL_WORDS(bean == RCFuncBean.OCR_IMAGE_KNOWN_WORDS_VERTICAL);
                TextLabels.INSTANCE.setCurrentFuncName(bean.getFuncName());
                final PageHelper helper = fragment.initHelper(bean);
                // The new helper replaces the fragment's previous one even when it is null; only a
                // non-null helper is started.
                fragment.setCurrentHelper(helper);
                tracker.trackEvent("\u6838\u5fc3\u529f\u80fd\u70b9\u51fb\u6570", null, null);
                if (helper != null) {
                    helper.handlerUI();
                }
            }
        }
        // Updated last, so the code above still reads the old value through previousIndex.
        this.currentIndex = index;
        this.invalidate();
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        // Positions are computed only once. Later layout passes keep the first arrangement, so
        // children added or resized afterwards are not placed again.
        if (this.laidOut) return;
        this.laidOut = true;

        final int childCount = getChildCount();

        final int currentIndex = this.currentIndex;

        // Before currentIndex got center child view, all the former childViews' width should be recorded.
        int sumBeforeCurrentIndex = 0;
        for (int i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);
            if (i < currentIndex) {
                sumBeforeCurrentIndex += child.getMeasuredWidth();
            }
        }


        int left, right, top, bottom;

        for (int i = 0; i < childCount; ++i) {
            final View child = this.getChildAt(i);

            // itemWidths is sized in setAdapter, so setAdapter must run before the first layout.
            itemWidths[i] = child.getMeasuredWidth();
            // the left-top point.
            if (i == 0) {
                // Offsets the first child so that the current child lands in the middle. Example:
                // width 720, current child 100 wide, two earlier children 80 each: left = 310 -
                // 160 = 150, and the current child starts at 310. A function the picker does not list
                // (index -1, as counting) has no current child, as the highlight below allows: the
                // first child starts mid-way.
                final View current = getChildAt(currentIndex);
                left = (getWidth() - (current != null ? current.getMeasuredWidth() : 0)) / 2 - sumBeforeCurrentIndex;
            } else {
                // Each later child starts at the previous child's right edge.
                left = getChildAt(i - 1).getRight();
            }

            right = left + child.getMeasuredWidth();
            top = child.getTop();
            bottom = child.getMeasuredHeight();
            child.layout(left, top, right, bottom);
            PickerAdapter pickerAdapter = this.adapter;
            if (pickerAdapter != null) {
                pickerAdapter.onItemLayout(child);
            }
        }

        final View selectedItem = getChildAt(currentIndex);
        PickerAdapter pickerAdapter = this.adapter;
        if (pickerAdapter != null && selectedItem != null) {
            pickerAdapter.highlightItem(selectedItem);
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Uses the spec sizes as given, whatever their mode, so the parent must supply exact or
        // bounded dimensions.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec));
    }

    public void setAdapter(final PickerAdapter adapter) {
        this.adapter = adapter;
        if (adapter == null) {
            return;
        }
        // One width slot and one child view per adapter item; each click listener gets its item's
        // index.
        this.itemWidths = new Integer[adapter.getCount()];
        if (this.adapter != null) {
            for (int i = 0; i < this.adapter.getCount(); ++i) {
                View child = adapter.createItemView(i, this, LayoutInflater.from(this.context));
                child.setOnClickListener(new PickerItemClickListener(this, i));
                HorizontalPickerView.this.addView(child);
            }
        }
    }

    /**
     * Listener set on the picker; notified when the selection changes.
     */
    public interface SelectListener {

    }

    /**
     * child view
     */
    public static abstract class PickerAdapter {

        /**
         * How many types of entry to show
         *
         * @return count
         */
        public abstract int getCount();

        /**
         * Create a view for an item
         *
         * @return item view
         */
        public abstract View createItemView(final int position, final ViewGroup parent, final LayoutInflater inflater);


        /**
         * Sets a selected item
         *
         * @param view - the view to be highlighted
         */
        public abstract void highlightItem(final View view);

        /**
         * setItemGray
         *
         * @param view - the view to be grayed
         */
        public abstract void setItemGray(final View view);

        /**
         * Sets a non-selected item
         *
         * @param view - the view to be reset
         */
        public abstract void resetItem(final View view);

        /**
         * On item layout
         *
         * @param newView - the new view
         */
        public abstract void onItemLayout(final View newView);
    }

    public void setGray(boolean isGray) {
        try {
            // The current item keeps its look; only the other items turn gray or reset.
            if (getChildCount() > 0) {
                if (getChildCount() > this.currentIndex) {
                    for (int i = 0; i < getChildCount(); i++) {
                        final View child = getChildAt(i);
                        if (i != this.currentIndex) {
                            if (isGray) {
                                this.adapter.setItemGray(child);
                            } else {
                                this.adapter.resetItem(child);
                            }
                        }
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据public void setIsDispatch(boolean 结果)   Scroll没有在前台 就隐藏所有的未选择
     *
     * @param result
     */
    public void setIsDispatch(boolean result) {
        // Disabling dispatch also hides every item except the current one (alpha 0); enabling
        // shows them again.
        isDispatchEnabled = result;
        setHidden(!result);
    }

    private void setHidden(boolean result) {
        try {
            if (getChildCount() > 0) {
                if (getChildCount() > this.currentIndex) {
                    for (int i = 0; i < getChildCount(); i++) {
                        final View child = getChildAt(i);
                        if (i != this.currentIndex) {
                            if (result) {
                                child.setAlpha(0F);
                            } else {
                                child.setAlpha(1F);
                            }
                        }
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 主动返回已选索引
     *
     * @return index
     */
    public int getSelectedIndex() {
        // Can differ from currentIndex; see selectItem.
        return selectedIndex;
    }
}
