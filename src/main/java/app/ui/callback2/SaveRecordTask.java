/*
 * Finishes a simultaneous-interpretation session on the activity's fields: it closes the raw PCM
 * stream, wraps that audio in a WAV file, writes every subsection's original text to a text file,
 * then fills the activity's shared result bean and saves it inside a new record. The run mutates
 * the activity directly, clearing the PCM fields and setting new file paths, so later readers of
 * those fields see the converted state. Any failure is rethrown unchanged to the running thread,
 * and no toast is shown then.
 */
package app.ui.callback2;

import app.ocr.viewmodel.AppContextHolder;
import app.util.WavUtils;
import app.common.util.util.CommonUtils;
import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.model.local.LocalHelper;
import com.teldabex.tibetanlanguage.ui.activity.SimulHomeActivity2;
import com.hd.trans.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveRecordTask implements Runnable {
    public final SimulHomeActivity2 activity;

    public SaveRecordTask(SimulHomeActivity2 activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");

            byte[] buffer = new byte[1024];
            // A fresh text-file path is taken on every run, even when no audio needs converting.
            this.activity.lastResultText = AppContextHolder.getOutputFilePath(this.activity, "txt");

            if (this.activity.pcmOutputStream != null) {
                try {
                    this.activity.pcmOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is cleared even if close fails, so the conversion below still
                    // runs on whatever the PCM file holds.
                    this.activity.pcmOutputStream = null;
                }

                // 将 PCM 文件转换为 WAV 文件

                this.activity.translationText = AppContextHolder.getOutputFilePath(this.activity, "wav");
                // translationText holds the WAV path, and wavFile is the file later read back for
                // audioPath.
                this.activity.wavFile = new File(this.activity.translationText);
                FileInputStream in = new FileInputStream(this.activity.pcmFile.getAbsoluteFile());
                FileOutputStream out = new FileOutputStream(this.activity.wavFile.getAbsoluteFile());
                long totalAudioLen = this.activity.pcmFile.length();
                // The RIFF chunk size is the whole file minus its first 8 bytes, and the 44-byte
                // header minus 8 gives the 36; for 32000 bytes of PCM this is 32036.
                long totalDataLen = totalAudioLen + 36;
                long longSampleRate = 16000;
                int channels = 1;
                // Assumes 16-bit samples: 16 × 16000 × 1 / 8 = 32000 bytes per second of mono
                // audio.
                long byteRate = 16 * longSampleRate * channels / 8;
                byte[] header = WavUtils.getWavHeader(totalAudioLen, totalDataLen, longSampleRate, channels, byteRate);
                // Exactly 44 header bytes go first, so the copied PCM data starts right after a
                // standard WAV header.
                out.write(header, 0, 44);
                while (true) {
                    // Copies the PCM data in chunks of up to 1024 bytes until read returns -1 at
                    // end of file.
                    int count = in.read(buffer);
                    if (count != -1) {
                        out.write(buffer, 0, count);
                    } else {
                        in.close();
                        out.close();
                        // With the PCM fields cleared the guarded block is skipped on a later run,
                        // which then reuses the wavFile from this one.
                        this.activity.pcmFilePath = null;
                        this.activity.pcmFile = null;
                        this.activity.pcmOutputStream = null;
                        break;
                    }

                }
            }

            // audioPath is null only when wavFile is still null, meaning no conversion has
            // happened in this or any earlier run.
            String audioPath = this.activity.wavFile == null ? null : this.activity.wavFile.getAbsolutePath();//转换后的wav文件路径
            String originalTexts = "";
            if (this.activity.subsectionList != null) {
                for (SimulHomeActivity2.Subsection subsection : this.activity.subsectionList) {
                    // Joins the original text of every subsection in list order, passing the
                    // running text, each text and a newline character to the helper; an empty or
                    // null list leaves an empty string.
                    originalTexts = CommonUtils.appendStringAndChar(new StringBuilder().append(originalTexts), subsection.originalText, '\n');
                }
            }
            WavUtils.writeTxtFile(this.activity.lastResultText, originalTexts);//保存原文内容
            RCOcrRecordBean record = new RCOcrRecordBean();
            record.setRecordName(LocalHelper.INSTANCE.buildTimestampName("同声传译", ""));
            record.setOcrType(RCOcrType.SimultaneousInterpretation);
            RCOcrResultBean txtResult = this.activity.ocrResult;
            if (txtResult != null) {
                txtResult.setDownloadFile(this.activity.lastResultText);
            }//设置ocr结果文件路径(原文内容)
            RCOcrResultBean audioResult = this.activity.ocrResult;
            if (audioResult != null) {
                // If audioPath is null while a result bean exists, this check throws and nothing
                // is saved.
                Intrinsics.checkNotNull(audioPath);
                audioResult.setOriginalFile(audioPath);
            }//设置ocr结果的原始文件(音频路径)
            RCOcrResultBean smartResult = this.activity.ocrResult;
            if (smartResult != null) {
                smartResult.setTxtContentSmart(this.activity.currentSubsection == null ? null : this.activity.currentSubsection.originalText);
            }
            RCOcrResultBean translateResult = this.activity.ocrResult;
            if (translateResult != null) {
                String translatedText = this.activity.currentSubsection == null ? null : this.activity.currentSubsection.translatedText;
                // Throws when there is no current subsection or it has no translated text, so a
                // session without a translation cannot be saved.
                Intrinsics.checkNotNull(translatedText);
                translateResult.setTranslateContent(translatedText);

            }
            RCOcrResultBean idResult = this.activity.ocrResult;
            if (idResult != null) {
                // Links the result to whatever id the new record reports at this point, before it
                // is saved.
                idResult.setRecordId(record.getId());
            }
            RCOcrResultBean listResult = this.activity.ocrResult;
            // A null result bean stops the save here, although the earlier steps skipped it
            // silently.
            Intrinsics.checkNotNull(listResult);
            record.setOcrResult(CollectionsKt.arrayListOf(new RCOcrResultBean[]{listResult}));
            record.setUpdateTime(System.currentTimeMillis());
            // The first-letter value is derived from the record name built above and must be
            // non-null to be stored.
            String firstLetter = AppContextHolder.getFirstSpell(record.getRecordName());
            Intrinsics.checkNotNullExpressionValue(firstLetter, "getFirstSpell(record.recordName)");

            record.setFirstLetter(firstLetter);
            record.setChildSize(1);
            RCOcrResultBean savedResult = this.activity.ocrResult;
            Intrinsics.checkNotNull(savedResult);
            Intrinsics.checkNotNullParameter(record, "record");
            Intrinsics.checkNotNullParameter(savedResult, "result");

            // Called only after every record and result field is set, so the save sees the
            // complete record.
            this.activity.saveRecord(record, savedResult);


            ToastUtils.showNormal("录音文件保存成功！\n请在历史记录中查看！");
        } catch (Throwable throwable) {
            // Rethrows the original throwable, including IOExceptions from the file streams,
            // without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
