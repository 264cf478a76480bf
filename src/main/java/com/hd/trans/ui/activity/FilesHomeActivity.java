/*
 * Shows the files home screen and opens PickingFileActivity when the get-files view is tapped.
 */
package com.hd.trans.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.hd.trans.R;
import com.hd.trans.files.aty.PickingFileActivity;
import com.hd.trans.ui.base.BaseActivity;

public class FilesHomeActivity extends BaseActivity implements View.OnClickListener {

    public View getFilesButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_files_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onClick(View v) {
        // The click is not checked against a view id, because initViews registers this listener on
        // the get-files view alone.
        startActivity(new Intent(this, PickingFileActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void initViews() {
        ImageView backView = findViewById(R.id.back);
        View mFilesDownloadButton = findViewById(R.id.left_bt);
        View mFilesManagerButton = findViewById(R.id.right_bt);
        View mFilesInDiskButton = findViewById(R.id.tv_from);
        View mFilesSendButton = findViewById(R.id.tv_to);
        getFilesButton = findViewById(R.id.get_files);
        // Any other view later given this listener would also start the file picker.
        getFilesButton.setOnClickListener(this);
    }
}
