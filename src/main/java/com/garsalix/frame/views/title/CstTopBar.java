/*
 * Builds a white title bar holding a back icon and a centred title, then fills it from a
 * ToolbarItem and keeps it in step with that item. The constructor creates and lays out both
 * views. setTitlConfig binds an item and registers this bar as the item's listener, so the later
 * setter calls (setSubtitle, setHint, setIconRes) change the shown views.
 */
package com.garsalix.frame.views.title;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.widget.toolbar.ToolbarItem;
import app.ui.widget.toolbar.ToolbarItemClickListener;
import app.ui.widget.toolbar.ToolbarItemListener;
import app.ui.widget.toolbar.TopBarLayoutUpdater;

import com.garsalix.frame.R;

/**
 * The page title bar a ToolbarItem describes: a back button (primaryView, which calls the item's
 * onBackClick) and the title (secondaryView: the item's title, else its hint, which is where most
 * pages put their title). Later changes to the item show here.
 */
public class CstTopBar extends RelativeLayout implements ToolbarItemListener {
    public ImageView primaryView;
    public TextView secondaryView;
    public RelativeLayout.LayoutParams primaryLayoutParams;
    public RelativeLayout.LayoutParams secondaryLayoutParams;

    public CstTopBar(Context context) {
        this(context, null);
    }

    public CstTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        primaryView = new ImageView(context);
        primaryView.setId(R.id.ui_top_bar_back);
        primaryView.setScaleType(ImageView.ScaleType.CENTER);
        primaryView.setImageResource(R.drawable.ui_ic_back);
        // 48 dp converted to pixels for the current density, e.g. 144 px at density 3.0; it
        // becomes the back button's width while its height fills the bar.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        primaryLayoutParams = new RelativeLayout.LayoutParams(size, LayoutParams.MATCH_PARENT);
        primaryLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        secondaryView = new TextView(context);
        secondaryView.setGravity(Gravity.CENTER);
        secondaryView.setTextColor(Color.BLACK);
        secondaryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        secondaryLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // CENTER_IN_PARENT with a wrap width centres the title on the whole bar, not on the space
        // to the right of the back button.
        secondaryLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(primaryView, primaryLayoutParams);
        addView(secondaryView, secondaryLayoutParams);
    }

    public void setTitlConfig(ToolbarItem item) {
        // Set first, so any change the item reports later reaches this bar.
        item.listener = this;
        primaryView.setOnClickListener(new ToolbarItemClickListener(item));
        // An iconRes of 0 keeps the default back drawable.
        if (item.iconRes != 0) primaryView.setImageResource(item.iconRes);
        if (!TextUtils.isEmpty(item.title)) {
            secondaryView.setText(item.title);
        } else if (item.titleRes != 0) {
            secondaryView.setText(item.titleRes);
        } else {
            // With no title text and no titleRes, the hint is shown as the title's text, not as a
            // TextView hint.
            secondaryView.setText(item.hint);
        }
        // The updater runs later on the UI thread, not inside this call.
        post(new TopBarLayoutUpdater(this));
    }

    @Override
    public void setSubtitle(String title) {
        secondaryView.setText(title);
    }

    @Override
    public void setHint(String hint) {
        // A TextView hint only appears while the text is empty, so once a title is set this
        // changes nothing visible.
        secondaryView.setHint(hint);
    }

    @Override
    public void setIconRes(int iconRes) {
        primaryView.setImageResource(iconRes);
    }

    @Override
    public void setStyle(int style) {
    }
}
