package com.garsalix.frame.views.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A page's frame: the content, with an error view (made by viewFactory) or an overlay shown in
 * its place.
 */
public class StateView extends FrameLayout {

    /** Makes the view shown for a failed load. */
    public interface ViewFactory {
        View createErrorView(int errorCode, String errorMessage);
    }

    public View errorView;
    public View overlayView;
    public ViewFactory viewFactory = (errorCode, errorMessage) -> {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.GRAY);
        text.setText(errorMessage);
        return text;
    };

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSetErrorView(View view) {
        errorView = view;
    }

    /** VISIBLE or GONE; a null view is left alone. */
    public void setViewVisible(View view, boolean visible) {
        if (view != null) view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows state over the content, or (null) the content alone; delayClear keeps the error view. */
    public void showState(View state, boolean delayClear) {
        if (!delayClear) setViewVisible(errorView, state != null && state == errorView);
        if (state != null) setViewVisible(state, true);
    }
}
