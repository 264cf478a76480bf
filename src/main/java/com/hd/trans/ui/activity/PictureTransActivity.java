/*
 * Test screen for picture translation that drives a remote task in three user-driven steps: create
 * a task, upload a cached image to it, then poll for its result. Each step's outcome is handled by
 * a callback that gets this activity, and the shared state between steps is taskId, the uploaded
 * flag and pollCount. The upload button requires a non-empty taskId, and the query button requires
 * uploaded to be true, so the steps must run in order. The image comes from a bundled asset,
 * copied once to the image cache.
 */
package com.hd.trans.ui.activity;

import app.lib.core.ui.callback.CreateTaskCallback;
import app.lib.core.ui.callback.UploadTaskCallback;
import app.lib.core.ui.callback.QueryTaskCallback;
import com.hd.trans.network.MessageBuilder;
import app.lib.core.util.RequestBodyUtils;
import com.hd.trans.utils.CacheFileHelper;
import com.teldabex.tibetanlanguage.utils.FileUtils;
import app.core.impl.util.TransApiHolder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.network.RxSchedulers;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片翻译
 */
public class PictureTransActivity extends BaseActivity {

    public static final int defaultType;
    public int pollCount;
    /**
     * Each run sends one query; it stops sending once pollCount exceeds 300, and the query button
     * resets that count.
     */
    public Runnable queryTaskRunnable = new Runnable() {
        @Override
        public void run() {
            //轮询次数超过上限则停止
            if (pollCount > 300L) {
                return;
            }

            TransApiHolder.Holder.INSTANCE.service.queryTask(taskId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new MessageBuilder<>(new QueryTaskCallback(PictureTransActivity.this)));
        }
    };
    public ImageView ivOriginal;
    public ImageView ivTrans;
    public TextView tvLog;
    /**
     * Read and cleared by the query button, so each successful upload allows one polling sequence.
     */
    public boolean uploaded;
    public String taskId;
    public String uploadFilePath;
    public File uploadFile;

    static {
        defaultType = 0;
    }

    /**
     * Static setter that returns the value it stored, so a callback can set the flag and use the
     * result in one expression.
     */
    public static boolean setUploaded(PictureTransActivity activity, boolean uploaded) {
        activity.uploaded = uploaded;
        return uploaded;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_trans;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        initListener();

        // The file name is appended with no separator, so the directory name must already end with
        // one to keep the file inside the directory.
        String cacheDir = CacheFileHelper.imageCacheDirName;
        File dir = new File(cacheDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = cacheDir + "for_upload.png";
        uploadFilePath = fileName;
        uploadFile = new File(uploadFilePath);

        Log.i("fileName", "fileName = " + uploadFile.getName());

        // The asset is copied only when the target is missing, so an existing for_upload.png is
        // reused unchanged.
        if (!uploadFile.exists()) {
            //复制文件到目标目录
            FileUtils.INSTANCE.copyAsset2Local(this, "test_trans.png", uploadFilePath);

        }


        // The preview is read straight from the asset, not from the cached upload file; a read
        // failure only logs and leaves the view empty.
        try {
            InputStream is = getAssets().open("test_trans.png");      // assets 中的图片读取为流
            Drawable drawable = Drawable.createFromStream(is, null);  // 流转为 Drawable 对象
            ivOriginal.setImageDrawable(drawable);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public final void initView() {
        ivOriginal = findViewById(R.id.iv_original);
        ivTrans = findViewById(R.id.iv_trans);
        tvLog = findViewById(R.id.tv_log);
    }

    public final void initListener() {

        findViewById(R.id.btn_create_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TransApiHolder.Holder.INSTANCE.service
                    .createTask()
                    .enqueue(new CreateTaskCallback(PictureTransActivity.this));
            }
        });

        findViewById(R.id.btn_upload_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Upload needs the id that task creation supplies; without it a toast is shown and
                // nothing is sent.
                if (TextUtils.isEmpty(taskId)) {
                    ToastUtils.showInfo("请先创建任务");
                    return;
                }

                // Source and target languages are fixed to zh and en, and the request body is
                // built from the cached file path.
                TransApiHolder.Holder.INSTANCE.service.uploadTask("zh", "en",
                        taskId,
                        uploadFile.getName(),
                        RequestBodyUtils.INSTANCE.createFileBody(uploadFilePath),
                        false)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new MessageBuilder<>(new UploadTaskCallback(PictureTransActivity.this)));
            }
        });

        findViewById(R.id.btn_query_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag and removing any pending runnable before posting keeps only
                // one polling chain running, with the first query after 200 ms.
                if (uploaded) {
                    uploaded = false;
                    pollCount = 0;
                    handler.removeCallbacks(queryTaskRunnable);
                    handler.postDelayed(queryTaskRunnable, 200L);
                } else {
                    ToastUtils.showInfo("请先上传文件");
                }
            }
        });

    }
}
