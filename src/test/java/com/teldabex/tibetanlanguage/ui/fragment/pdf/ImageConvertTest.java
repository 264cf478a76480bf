/*
 * Tests for the image tools. grayPhoto writes a small grey JPEG. pickedFromTile opens a tile's
 * album, feeds that photo to the album's import callback and returns the convert screen. The tests
 * check the RAW tile's result title, a JPG-to-PNG output file, a 2x enlargement of the 40 x 30
 * photo, and the sampled MD5 of files that differ in one middle byte. Screen hops and waits use
 * PdfConvertTest.next and PdfConvertTest.await.
 */
package com.teldabex.tibetanlanguage.ui.fragment.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.Md5Hasher;

import com.garsalix.album.AlbumHelper;
import com.garsalix.album.ui.RCAlbumActivity;
import com.teldabex.tibetanlanguage.R;
import com.teldabex.tibetanlanguage.model.bean.ImageConvertTypeInfo;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.model.bean.UIDataProvider;
import com.teldabex.tibetanlanguage.router.AlbumConvertAction4;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.model.bean.HomeMenu;
import com.teldabex.tibetanlanguage.router.RouterToFunctionAction;
import com.teldabex.tibetanlanguage.ui.activity.FatherActivity;
import com.teldabex.tibetanlanguage.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.teldabex.tibetanlanguage.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Predicate;

import run.PaidVip;
import run.StandInRunner;
import run.TranslationHost;

/** Image format conversion: from its tile, a photo picked in the album is converted and saved, and the result page says so. */
@RunWith(StandInRunner.class)
public class ImageConvertTest {

    /** A 40 x 30 grey JPEG in the app's cache. */
    static File grayPhoto(AppCompatActivity home, String name) throws Exception {
        File photo = new File(home.getCacheDir(), name);
        // The photo is 40 x 30, which the PNG width check (40) and the 2x enlargement check (80)
        // depend on.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel with grey before the JPEG is written at quality 90.
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** The convert page the image tool tile opens, once a grey photo is picked in its album (as the album's import hands it on). */
    static FatherActivity pickedFromTile(Predicate<HomeMenu> tile) throws Exception {
        // A bare AppCompatActivity acts as the launching screen, so started intents can be read
        // from its shadow.
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        File photo = grayPhoto(home, "photo.jpg");
        // Storage permissions are granted before the tile runs, so the album can open without a
        // prompt.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Every image tool that matches the predicate is invoked. If several matched, each would
        // start its own screen.
        for (HomeMenu menu : UIDataProvider.INSTANCE.getImageTools()) {
            if (tile.test(menu)) new RouterToFunctionAction(menu, home).invoke();
        }
        // The album is built from the intent the tile started, and the callback below receives it
        // as its first argument.
        RCAlbumActivity album = Robolectric.buildActivity(RCAlbumActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The import callback is called directly with a one-path ArrayList, standing in for a pick
        // made in the album's own list.
        AlbumHelper.importCallback.invoke(album, new ArrayList<>(Collections.singletonList(photo.getPath())));
        // Waits up to 20 s for the convert screen the import starts and opens it in
        // FatherActivity.
        return PdfConvertTest.next(home);
    }

    @Test
    public void pickedPhotoIsConvertedAndTheResultShown() throws Exception {
        PaidVip.signIn("13900139020");
        FatherActivity convert = pickedFromTile(menu -> menu.getId() == R.id.noteDoc);   // the RAW picture tile
        // btnStart starts the conversion on the RAW tile's convert screen.
        TranslationHost.tap(convert.findViewById(R.id.btnStart));

        FatherActivity result = PdfConvertTest.next(convert);
        // Type info 9 gives the expected result title. The page's title text must equal that
        // resource's string.
        ImageConvertTypeInfo type = UIDataProvider.INSTANCE.getImageConvertTypeInfo(9);
        assertEquals(result.getString(type.getResultTitleRes()), ((TextView) result.findViewById(R.id.resultTitleText)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // real image files
    public void theJpgToPngTileMakesAPng() throws Exception {
        PaidVip.signIn("13900139021");
        FatherActivity convert = pickedFromTile(menu -> menu.getNameRes() == R.string.image_jpg_to_png);   // the JPG转PNG tile
        // This tile's screen uses convert_start rather than btnStart. next() then waits for the
        // result screen, so the file is saved before the album dir is listed.
        TranslationHost.tap(convert.findViewById(R.id.convert_start));
        PdfConvertTest.next(convert);
        // Exactly one .png is expected in the album dir.
        File[] saved = new File(FileUtils.INSTANCE.getAlbumDir()).listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        BitmapFactory.Options png = new BitmapFactory.Options();
        // decodeFile fills outMimeType and outWidth in the options, so the saved file's format and
        // its 40 px width can be read.
        BitmapFactory.decodeFile(saved[0].getPath(), png);
        assertEquals("image/png", png.outMimeType);
        assertEquals(40, png.outWidth);
    }

    @Test
    public void anEnlargedPhotoIsTwiceItsSize() throws Exception {
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        File photo = grayPhoto(home, "small.jpg");
        RCOcrResultBean page = new RCOcrResultBean();
        // PhotoZoomPro marks the record for the enlargement flow. The original and the crop are
        // the same 40 px wide photo.
        page.setOcrType(RCOcrType.PhotoZoomPro);
        page.setOriginalFile(photo.getPath());
        page.setCropFile(photo.getPath());
        // The crop page hands the photo on to the scale page (CropOneFragment's enlargeResultData).
        Router.build("/app/enlargedPhotoSetScale").withParcelable("paramOne", page).navigation(home);
        FatherActivity scale = PdfConvertTest.next(home);
        // header_text starts the enlargement at 2x, as the inline comment notes.
        TranslationHost.tap(scale.findViewById(R.id.header_text));   // Start, at 2x
        EnlargedPhotoPreviewFragment preview = (EnlargedPhotoPreviewFragment) PdfConvertTest.next(scale).getSupportFragmentManager().getFragments().get(0);
        // The preview's record gets its first result only after the enlargement finishes, so the
        // test polls for it.
        PdfConvertTest.await(() -> preview.record.getFirstResult() != null);
        // 40 px wide times 2 gives the 80 px checked here.
        assertEquals(80, BitmapFactory.decodeFile(preview.record.getFirstResult().getDownloadFile()).getWidth());
    }

    @Test
    public void aLargePhotosUploadMd5TakesInItsMiddle() throws Exception {
        // Photos above 20 MB are hashed from samples spread over the file (head, five sixths, tail).
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // A file of 3,000,000 zero bytes. The second copy differs from the first only at offset
        // 1,500,010.
        byte[] bytes = new byte[3_000_000];
        File first = new File(dir, "first.bin");
        Files.write(first.toPath(), bytes);
        bytes[1_500_010] = 1;   // just past the third sixth
        File second = new File(dir, "second.bin");
        Files.write(second.toPath(), bytes);
        // The two hashes differ only if the sampling reads that middle offset. Half of 3,000,000
        // is 1,500,000, and the changed byte lies 10 bytes past it.
        assertNotEquals(Md5Hasher.INSTANCE.sampledMd5(first), Md5Hasher.INSTANCE.sampledMd5(second));
    }
}
