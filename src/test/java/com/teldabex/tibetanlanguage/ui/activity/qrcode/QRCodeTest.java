/*
 * Checks both sides of the QR tools. The first test encodes a text with ZXing into a 400 by 400
 * bitmap and wraps it into a camera frame with frame. It passes that frame straight to an
 * ImageCaptureCallback built on the scanner's mCameraScan, then reads the result view after a
 * short idle. The second test signs in a paying user and opens the create route. It types the
 * text, presses create and then save, and waits for an insert into MediaStore images.
 */
package com.teldabex.tibetanlanguage.ui.activity.qrcode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import run.PaidVip;
import run.StandInRunner;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import app.camera.preview.ImageCaptureCallback;

/** QR: a code made for a text, held before the scanner's camera, reads back as that text. */
@RunWith(StandInRunner.class)
public class QRCodeTest {

    @Test
    public void scannerReadsTheCodeMadeForAText() throws Exception {
        Bitmap code = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // The UTF-8 character set hint keeps the Chinese characters intact in the code, so the
        // decoded text can equal the input exactly.
        var matrix = new QRCodeWriter().encode("tools: 你好 QR", BarcodeFormat.QR_CODE, 400, 400, java.util.Map.of(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8"));
        // Copies the bit matrix pixel by pixel: set bits become black and the rest white.
        for (int y = 0; y < 400; y++) for (int x = 0; x < 400; x++) code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);

        ScanQRCodeActivity activity = Robolectric.buildActivity(ScanQRCodeActivity.class).setup().get();
        // Skips the real camera. With a 640 px frame, the 400 px code sits at an offset of 120 on
        // both axes.
        new ImageCaptureCallback(activity.mCameraScan).analyze(frame(code, 640));
        // Idles the main looper for 50 ms so the decoded result reaches tvResult before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));

        assertEquals("tools: 你好 QR", activity.mDataBinding.tvResult.getText().toString());
    }

    @Test
    public void aMadeCodeIsSavedToTheGallery() throws Exception {
        PaidVip.signIn("13900139034");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/createQRCode").navigation(home);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        FatherActivity page = Robolectric.buildActivity(FatherActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((TextView) page.findViewById(R.id.etText)).setText("tools: 你好 QR");
        // Before each press, 600 ms pass in both real time and looper time, so the create and save
        // clicks are spaced apart.
        for (int id : new int[]{R.id.btnCreate, R.id.btnSave}) {
            Thread.sleep(600);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            page.findViewById(id).performClick();
        }
        var gallery = shadowOf(page.getContentResolver());
        // Waits up to about 10 s for the save to insert through the content resolver; only the
        // first insert's URI is checked.
        for (int i = 0; i < 100 && gallery.getInsertStatements().isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
    }

    /** The camera's frame (YUV, luma plane only read): the picture in the middle of a white field. */
    static ImageProxy frame(Bitmap picture, int size) {
        // One byte per pixel in row-major order: pixel (x, y) is at index y * size + x.
        byte[] luma = new byte[size * size];
        // These offsets centre the picture, for example (640 - 400) / 2 = 120 on each axis.
        int ox = (size - picture.getWidth()) / 2, oy = (size - picture.getHeight()) / 2;
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) {
            int px = x - ox, py = y - oy;
            // Pixels outside the picture are white, which gives the code a plain border.
            int c = px >= 0 && py >= 0 && px < picture.getWidth() && py < picture.getHeight() ? picture.getPixel(px, py) : Color.WHITE;
            // Luma is the plain average of red, green and blue: black gives 0, and white gives
            // 255, which is stored as the signed byte -1.
            luma[y * size + x] = (byte) ((Color.red(c) + Color.green(c) + Color.blue(c)) / 3);
        }
        // A dynamic proxy stands for the single plane. getBuffer returns the luma bytes and
        // getPixelStride returns 1; every other method returns size.
        Object plane = Proxy.newProxyInstance(QRCodeTest.class.getClassLoader(), new Class[]{ImageProxy.PlaneProxy.class},
                (p, m, a) -> m.getName().equals("getBuffer") ? ByteBuffer.wrap(luma) : m.getName().equals("getPixelStride") ? 1 : size);
        // The frame proxy answers format, width, height and planes. Every other method returns
        // null, which throws if that method's return type is primitive.
        return (ImageProxy) Proxy.newProxyInstance(QRCodeTest.class.getClassLoader(), new Class[]{ImageProxy.class},
                (p, m, a) -> switch (m.getName()) {
                    case "getFormat" -> 35;
                    case "getWidth", "getHeight" -> size;
                    case "getPlanes" -> new ImageProxy.PlaneProxy[]{(ImageProxy.PlaneProxy) plane};
                    default -> null;
                });
    }
}
