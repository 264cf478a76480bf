package com.huawei.hms.mlsdk.text;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/*
 * Stand-in for the Huawei ML Kit SDK's on-device text analyzer (vendor SDK): hands the frame on to
 * tesseract (Debian's tesseract-ocr, English) and reports its lines; without tesseract nothing is
 * recognised.
 */
public final class MLTextAnalyzer {
    private final MLLocalTextSetting setting;

    public MLTextAnalyzer(MLLocalTextSetting setting) {
        this.setting = setting;
    }

    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        File in = null;
        try {
            in = File.createTempFile("frame", ".png");
            try (FileOutputStream out = new FileOutputStream(in)) {
                frame.readBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (!new File("/usr/bin/tesseract").canExecute()) return Task.succeeded(new MLText(""));
            Process p = new ProcessBuilder("tesseract", in.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            return Task.succeeded(new MLText(text));
        } catch (IOException | InterruptedException e) {
            return Task.failed(e);
        } finally {
            if (in != null) in.delete();
        }
    }

    public void close() throws IOException {
    }
}
