package app.ui.dialog;

import android.view.View;

import com.teldabex.tibetanlanguage.ui.view.AreaUnit;

/**
 * 区域选择回调接口。
 */
public interface AreaPickListener {

    /**
     * 选中区域时回调。
     *
     * @param component 触发事件的视图
     * @param metadata 附加文本
     * @param regionUnit 选中的区域单位
     */
    void onAreaPicked(View component, CharSequence metadata, AreaUnit regionUnit);
}
