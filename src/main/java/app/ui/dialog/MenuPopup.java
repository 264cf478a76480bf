/*
 * Shows a two-action popup menu next to an icon inside an anchor view and reports which action was
 * chosen, along with the position passed in. A single PopupWindow is created lazily and reused.
 * Each showPopup call inflates fresh content, attaches click handlers that call the ActionListener
 * and then dismiss, and places the popup above the icon when there is room, or below it otherwise.
 */
package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.teldabex.tibetanlanguage.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MenuPopup {
    public Context context;
    public PopupWindow popupWindow;
    /**
     * This field is overwritten on every showPopup call. The click handlers read it when the click
     * happens, so they report the position from the most recent call.
     */
    public int selectedPosition;
    /**
     * This is the menu's natural height. It is used to lift the popup so that its bottom edge
     * meets the top of the icon.
     */
    public int popupHeight;
    /**
     * Natural height of the R.id.image view inside the first anchor passed in.
     */
    public int anchorHeight;

    public MenuPopup(Context context) {
        this.context = context;
    }

    /**
     * 显示PopupWindow
     * @param anchor 包含图标的视图
     * @param position 回调时传回的position
     */
    public void showPopup(final View anchor, int position, final ActionListener listener){
        this.selectedPosition = position;
        View popupView = LayoutInflater.from(context).inflate(R.layout.menu_popup_layout, null);
        // The window and both cached heights are set up only on the first call; the content view is
        // replaced on every call. Later calls reuse the heights, so they come from the first anchor's image.
        if (popupWindow == null){
            popupWindow = new PopupWindow(context);
            popupWindow.setContentView(popupView);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // Measuring with UNSPECIFIED gives the content's natural size before the window has
            // laid it out. That size is needed to choose the placement below.
            popupView.measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            popupHeight = popupView.getMeasuredHeight();

            anchor.findViewById(R.id.image).measure(View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED);
            anchorHeight = anchor.findViewById(R.id.image).getMeasuredHeight();//获取锚点图片高度

        }
        popupWindow.setContentView(popupView);
        // Both handlers call the listener only when it is non-null, but they always dismiss the
        // popup.
        popupView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null){
                    listener.onTopClick(anchor, selectedPosition);
                }
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popupView.findViewById(R.id.delete2).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null){
                    listener.onBottomClick(anchor, selectedPosition);
                }
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //设置popup窗口展示位置
        int xoff = 0;
        // getLocationOnScreen fills in the icon's top-left corner as {x, y} in screen pixels.
        int[] location = new int[2];
        anchor.findViewById(R.id.image).getLocationOnScreen(location);//获取图标的位置
        // If the popup is taller than the space above the icon, it drops down below the icon
        // instead. For example, with popupHeight 300 and an icon y of 200, it drops down. With an
        // icon y of 800, it is drawn at y = 800 − 300 = 500.
        if(popupHeight > location[1]){
            popupWindow.showAsDropDown(anchor.findViewById(R.id.image));
        }else{
            popupWindow.showAtLocation((View) anchor.findViewById(R.id.image), Gravity.NO_GRAVITY, location[0] + xoff, location[1] - popupHeight);
        }
    }

    /**
     * onTopClick comes from the R.id.delete view and onBottomClick from R.id.delete2. Both receive
     * the anchor view and the stored position.
     */
    public interface ActionListener{
        void onTopClick(View v, int position);
        void onBottomClick(View v, int position);
    }
}
