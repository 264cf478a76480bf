package support.toast.compat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A toast's view that can be cancelled: stops its animations before the toast is replaced. */
public class CancelableToastView extends LinearLayout {
    public CancelableToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void cancel() {
        clearAnimation();
    }
}
