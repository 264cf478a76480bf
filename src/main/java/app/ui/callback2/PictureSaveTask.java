/*
 * Saves a snapshot of the activity's save-photo layout as a JPEG in the album directory, then has
 * the media scanner index it and shows a toast. The run path is: draw the view into a bitmap, make
 * sure the directory exists, write the file, and only if writing succeeded scan it and pick a
 * message from the activity's showOriginal flag.
 */
package app.ui.callback2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.teldabex.tibetanlanguage.ui.activity.PictureTransResultActivity;
import com.teldabex.tibetanlanguage.utils.FileUtils;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.ToastUtils;
import app.common.util.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PictureSaveTask implements Runnable {
    public final PictureTransResultActivity activity;

    public PictureSaveTask(PictureTransResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        PictureTransResultActivity pictureTransResultActivity = this.activity;
        Intrinsics.checkNotNullParameter(pictureTransResultActivity, "this$0");
        // The view must already be laid out, because Bitmap.createBitmap throws when its width or
        // height is zero.
        View view = pictureTransResultActivity.getBinding().llSavePhoto;
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.llSavePhoto");
        // Renders the save area into a bitmap and writes it as a JPEG into the album directory.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Matrix matrix = new Matrix();
        matrix.postScale(1f, 1f);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Log.e("mira", "start save");
        File file = new File(FileUtils.INSTANCE.getAlbumDir());
        if(!file.exists()) {
            file.mkdirs();
        }

        String s = "yyyyMMddHHmmss";
        // The file name is a 14-digit timestamp in yyyyMMddHHmmss form plus ".jpg", joined to the
        // album directory through CommonUtils.
        String filePath = CommonUtils.concatFileString(file, CommonUtils.joinThreeStrings("/", new SimpleDateFormat(s, Locale.getDefault()).format(new Date(System.currentTimeMillis())), ".jpg"));
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            // Quality 100 is the highest JPEG quality setting, trading file size for detail.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            Log.e("mira", "save over");
            fos.flush();
        }
        catch(Exception e) {
            e.printStackTrace();
            // Setting filePath to null marks the failure, so the empty check below skips the media
            // scan and the success toast.
            filePath = null;
        }
        finally {
            // The stream is closed whether or not writing succeeded; a failure to close is only
            // printed and does not change filePath.
            if(fos != null) {
                try {
                    fos.close();
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if(!TextUtils.isEmpty(((CharSequence)filePath))) {
            // Scanning registers the new file with the media store so gallery apps can list it.
            MediaScannerConnection.scanFile(TransInit.getTransApplicationContext(), new String[]{filePath}, null, null);
            // showOriginal decides whether the toast reports the original image or the translated
            // image as saved.
            if(pictureTransResultActivity.showOriginal) {
                ToastUtils.showNormal("原图保存成功");
            }
            else {
                ToastUtils.showNormal("译图保存成功");
            }
        }
    }
}
