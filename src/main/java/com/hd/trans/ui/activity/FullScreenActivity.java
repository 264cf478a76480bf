package com.hd.trans.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.ui.base.BaseActivity;

/** Shows a translation full screen: the text of the "content" extra; a tap closes it. */
public class FullScreenActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_fullscreen;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        TextView content = findViewById(R.id.tv_content);
        content.setText(getIntent().getStringExtra("content"));
        content.setOnClickListener(v -> finish());
    }
}
