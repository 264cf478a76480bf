/*
 * Shares text as a file from an Activity. The constructor stores the Activity and puts the
 * Application in a static field. shareTextFile lazily creates a ShareManagerModel. For TXT_FILE it
 * writes into a .txt file in the external cache directory and shares that file directly. Any other
 * type code goes through the model's ShareHelper and an asynchronous TextConvertRepository
 * conversion, whose result reaches a ConvertObserver.
 */
package com.hd.trans.share;

import lib.trans.core.util.ShareFileUtils;
import lib.trans.core.share.ShareManagerModel;
import lib.trans.core.share.ConvertResultCallback;
import lib.trans.core.share.ShareHelper;
import lib.trans.core.share.ConvertObserver;
import lib.trans.core.share.TextConvertModel;
import lib.trans.core.share.ShareTextRequest;
import lib.trans.core.share.TextConvertRepository;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class ShareTextFileManager {
    public Activity activity;
    public ShareManagerModel model;
    /**
     * Static, so every instance uses the Application from the most recent constructor call.
     */
    public static Application application;

    public ShareTextFileManager(Application application, Activity initActivity) {
        this.activity = initActivity;
        ShareTextFileManager.application = application;
    }

    /**
     * 分享文件到指定渠道
     */
    public void shareTextFile(final String textFilePath, final String txtContent, final int enShareTxtFileType) {
        // Created on the first call and reused after that.
        if (model == null) {
            model = new ShareManagerModel(activity);
        }
        if (enShareTxtFileType == EnShareFileType.TXT_FILE){
            // The file name comes from txtContent; for example, "notes" gives notes.txt in the
            // external cache directory.
            File destFile = new File(application.getExternalCacheDir(), txtContent + ".txt");
            // If writeText returns false, nothing is shared; instead a message is logged and shown
            // as a short toast.
            if (ShareFileUtils.writeText(textFilePath, destFile.getAbsolutePath())) {
                ShareFileUtils.shareFile(activity, destFile, "");
            } else {
                Log.d("ShareManagerModel", "\u5206\u4eab\u5931\u8d25--------");
                Toast.makeText(activity, "\u5206\u4eab\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }
        }else {
            // 如果是分享 pdf 或 word 文件
            ShareHelper shareHelper = model.shareHelper;
            ProfileApp app = new ProfileApp("\u5f55\u97f3\u8f6c\u6587\u5b57\u52a9\u624b", "6.3.0", 34, "", "");
            // Prepared with the type code before the conversion request is built and sent.
            shareHelper.prepareShare(activity, enShareTxtFileType);
            ShareTextRequest request = new ShareTextRequest(textFilePath, txtContent);
            request.fileType = enShareTxtFileType;
            TextConvertModel convertModel = new TextConvertModel();
            ConvertResultCallback callback = new ConvertResultCallback(shareHelper, activity, enShareTxtFileType);
            // convertModel is always new here, so a fresh repository is attached if the model did
            // not create one.
            if (convertModel.repository == null) {
                convertModel.repository = new TextConvertRepository();
            }
            // Returns without waiting; the result goes to ConvertObserver, which holds the model,
            // txtContent and the callback.
            convertModel.repository.convert(request, app).subscribe(new ConvertObserver(convertModel, txtContent, callback));
        }
    }
}
