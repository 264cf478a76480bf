/*
 * Runs the end-of-recording save for a SimulTransFragment, reading and writing that fragment's
 * fields directly. When a PCM stream is still open, the stream is closed and the PCM file is
 * copied into a new WAV file behind a 44-byte header, then the PCM fields are cleared. The
 * subsection titles, one per line, go to a new text file. The fragment's ocrResult is filled with
 * both file paths, the target section's title and content, and the new record's id; then the
 * record is saved and a toast is shown. Any exception, checked or not, is rethrown unchanged.
 */
package app.ui.callback3;

import com.teldabex.tibetanlanguage.model.bean.RCOcrRecordBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrResultBean;
import com.teldabex.tibetanlanguage.model.bean.RCOcrType;
import com.teldabex.tibetanlanguage.model.local.LocalHelper;
import com.hd.trans.utils.ToastUtils;

import app.common.util.util.CommonUtils;
import app.ocr.viewmodel.AppContextHolder;
import app.util.WavUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

// Turns the recorded PCM data into a WAV file, writes the transcript and saves the record.
public final class SaveRecordTask implements java.lang.Runnable {

    @org.jetbrains.annotations.NotNull()
    public final SimulTransFragment fragment;

    public SaveRecordTask(@org.jetbrains.annotations.NotNull()
    SimulTransFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @java.lang.Override()
    public final void run() {
        try {
            SimulTransFragment fragment = this.fragment;
            // A new text path is made on every run, even when no audio is converted.
            fragment.txtFilePath = CommonUtils.createFilePath(fragment.getSaveDir(), "txt");
            FileOutputStream pcmOutputStream = fragment.pcmOutputStream;
            if (pcmOutputStream != null) {
                try {
                    pcmOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Cleared in finally, so a failed close still drops the stream reference.
                    fragment.pcmOutputStream = null;
                }
                fragment.wavFilePath = CommonUtils.createFilePath(fragment.getSaveDir(), "wav");
                byte[] buffer = new byte[1024];
                fragment.wavFile = new File(fragment.wavFilePath);
                File pcmFile;
                FileInputStream input = new FileInputStream((pcmFile = fragment.pcmFile) == null
                        ? null : pcmFile.getAbsoluteFile());
                File wavFile;
                FileOutputStream output = new FileOutputStream((wavFile = fragment.wavFile) == null
                        ? null : wavFile.getAbsoluteFile());
                File recordedFile = fragment.pcmFile;
                Long pcmLength;
                if (recordedFile == null) {
                    pcmLength = null;
                } else {
                    pcmLength = recordedFile.length();
                }
                Intrinsics.checkNotNull(pcmLength);
                // The RIFF size field counts the data plus the 36 header bytes that follow it; for
                // example, 32000 bytes of PCM give 32036.
                long totalDataLength = pcmLength + 36;
                // 16000 and 32000 fit 16 kHz mono at 2 bytes per sample (16000 × 1 × 2 = 32000
                // bytes per second); only the first 44 bytes of the header array are written.
                output.write(WavUtils.getWavHeader(pcmLength.longValue(), totalDataLength, 16000L, 1, 32000L), 0, 44);
                int length;
                // Copies the PCM bytes after the header in chunks of up to 1024 bytes.
                while ((length = input.read(buffer)) != -1) {
                    output.write(buffer, 0, length);
                }
                input.close();
                output.close();
                // Clearing the PCM fields makes a later run skip conversion while keeping the WAV
                // path set here.
                fragment.pcmFilePath = null;
                fragment.pcmFile = null;
                fragment.pcmOutputStream = null;
            }
            // When no stream was open, wavFile is whatever an earlier run left, or null if no
            // conversion ever ran.
            File wavFile = fragment.wavFile;
            String wavPath;
            if (wavFile == null) {
                wavPath = null;
            } else {
                wavPath = wavFile.getAbsolutePath();
            }
            // Each subsection title is followed by a newline; with no subsections, the text file
            // is empty.
            String content = "";
            Iterable<SimulTransFragment.Subsection> results = fragment.subsections;
            if (results != null) {
                for (SimulTransFragment.Subsection item : results) {
                    content = content + item.title + '\n';
                }
            }
            WavUtils.writeTxtFile(fragment.txtFilePath, content);
            RCOcrRecordBean record = new RCOcrRecordBean();
            // The name comes from LocalHelper, built from a fixed label with an empty suffix.
            record.setRecordName(LocalHelper.INSTANCE.buildTimestampName("\u540c\u58f0\u4f20\u8bd1", ""));
            record.setOcrType(RCOcrType.SimultaneousInterpretation);
            RCOcrResultBean result = fragment.ocrResult;
            // ocrResult must be non-null: these guarded steps skip it when it is null, but the
            // checkNotNull before the list is built throws.
            if (result != null) {
                result.setDownloadFile(fragment.txtFilePath);
            }
            RCOcrResultBean result1 = fragment.ocrResult;
            if (result1 != null) {
                // wavPath must be set, so a WAV file must exist from this run or an earlier one.
                Intrinsics.checkNotNull(wavPath);
                result1.setOriginalFile(wavPath);
            }
            RCOcrResultBean result2 = fragment.ocrResult;
            if (result2 != null) {
                SimulTransFragment.Subsection current = fragment.targetSection;
                result2.setTxtContentSmart(current == null ? null : current.title);
            }
            RCOcrResultBean result3 = fragment.ocrResult;
            if (result3 != null) {
                SimulTransFragment.Subsection current = fragment.targetSection;
                String translated;
                if (current == null) {
                    translated = null;
                } else {
                    translated = current.content;
                }
                // targetSection and its content must both be non-null, or checkNotNull throws
                // before the result is changed.
                Intrinsics.checkNotNull(translated);
                result3.setTranslateContent(translated);
            }
            RCOcrResultBean result4 = fragment.ocrResult;
            if (result4 != null) {
                // Links the result to the record through the id the new record reports before it
                // is saved.
                result4.setRecordId(record.getId());
            }
            RCOcrResultBean[] resultArray = new RCOcrResultBean[1];
            RCOcrResultBean result5 = fragment.ocrResult;
            Intrinsics.checkNotNull(result5);
            resultArray[0] = result5;
            record.setOcrResult(kotlin.collections.CollectionsKt.mutableListOf(resultArray));
            record.setUpdateTime(System.currentTimeMillis());
            // The first letter is derived from the record name through AppContextHolder.
            String firstLetter = AppContextHolder.getFirstSpell(record.getRecordName());
            record.setFirstLetter(firstLetter);
            // Matches the one-element result list built above.
            record.setChildSize(1);
            RCOcrResultBean savedResult = fragment.ocrResult;
            Intrinsics.checkNotNull(savedResult);
            fragment.saveRecord(record, savedResult);
            ToastUtils.showNormal("\u5f55\u97f3\u6587\u4ef6\u4fdd\u5b58\u6210\u529f\uff01\n\u8bf7\u5728\u5386\u53f2\u8bb0\u5f55\u4e2d\u67e5\u770b\uff01");
        } catch (Throwable throwable) {
            // The throw is never reached: sneakyThrow throws the original Throwable itself,
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is not checked at run time, so no ClassCastException
        // occurs and the original exception type escapes.
        throw (T) thrown;
    }
}
