/*
 * Two voice-translation tests, plus helpers that SimulTransTest also calls. The first builds a
 * tone–pause–tone WAV for the microphone and opens VoiceHomeTwoActivity from a plain activity. It
 * waits for the speech token, presses the left key, and waits for the recognised text before
 * ending. It then checks the stored record's languages and translation against the first shown
 * row. The second opens the screen with a listener that exempts no code and lets permission checks
 * pass, then expects 1027 to be intercepted and the recognition area to stay hidden.
 */
package com.hd.trans.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.track.TrackerListener;
import com.hd.trans.ui.activity.VoiceHomeTwoActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.PermissionCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import run.StandInRunner;
import run.TranslationHost;
import stubs.device.WavMicrophone;

/**
 * Voice translation as the home screen opens it: a spoken sentence (a WAV played by the
 * microphone stand-in) is recognised by the speech SDK stand-in, stored as a voice record,
 * translated through the stand-in server, and shown in the record list.
 */
@RunWith(StandInRunner.class)
public class VoiceTranslateTest {

    @Test
    public void recognisesTranslatesShowsAndStoresTheSentence() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TransInit.Builder(app).setThemeColor("#1663FF").setTrackerListener(NO_TRACKING).build();
        // The automatic voice setting is turned off before the screen opens.
        PreferenceMgr.getInstance().getTranslatePreference().saveVoiceAuto(false);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        WavMicrophone.play(sentenceWav());

        Activity home = Robolectric.setupActivity(Activity.class);
        VoiceHomeTwoActivity.open(home, null);
        VoiceHomeTwoActivity activity = Robolectric.buildActivity(VoiceHomeTwoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Recording starts only after the speech token has been stored.
        waitFor(() -> !PreferenceMgr.getInstance().getTranslatePreference().getAliToken().isEmpty());

        activity.leftButtonLayout.performClick();
        // The expected text matches the lengths of the two tones in sentenceWav: 16000 and 8000
        // samples at 16 kHz, which are 1.0 s and 0.5 s.
        waitFor(() -> activity.recognitionText.getText().toString().equals("1.0s0.5s"));
        TranslationHost.tap(activity.endLayout);

        // Both a record and a non-null translation are waited for, because the record can exist
        // before its translation has arrived.
        waitFor(() -> !records().isEmpty() && records().get(0).getContentTranslate() != null);
        TranslateRecord record = records().get(0);
        String sentence = record.getContentOrig();
        assertEquals("1.0s0.5s", sentence);
        assertEquals("中文", record.getLanguageFrom().getName());
        assertEquals("英语", record.getLanguageTo().getName());
        // The check uses contains rather than equals, since the translation only has to include
        // the original sentence.
        assertTrue(record.getContentTranslate().contains(sentence));
        // The first laid-out row must show the stored translation.
        TextView shown = activity.recordRecycler.getChildAt(0).findViewById(R.id.text_2);
        assertEquals(record.getContentTranslate(), shown.getText().toString());
    }

    /** Limit 1027: a free user without voice time left is refused at the record key; the host's intercept runs. */
    @Test
    public void aFreeUserWithoutVoiceTimeIsStoppedAtTheRecordKey() {
        Application app = RuntimeEnvironment.getApplication();
        TransInit.Builder(app).setTrackerListener(NO_TRACKING).build();
        List<Integer> intercepted = new ArrayList<>();
        Limit4UseListenner freeUser = new Limit4UseListenner() {
            @Override public boolean rule(int code) { return false; }
            @Override public void intercept(int code) { intercepted.add(code); }
            @Override public void success(int code, int count, long time) { }
            // doNext runs at once, so the permission step passes and the limit check on 1027 is
            // what stops recording.
            @Override public void interceptPermission(AppCompatActivity a, int code, String[] p, PermissionCallback c) { c.doNext(); }
        };
        Activity home = Robolectric.setupActivity(Activity.class);
        VoiceHomeTwoActivity.open(home, freeUser);
        VoiceHomeTwoActivity activity = Robolectric.buildActivity(VoiceHomeTwoActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        activity.leftButtonLayout.performClick();
        // One second of looper time lets any delayed work after the press run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(1027), intercepted);
        // The recognition area is still GONE, so recording never began.
        assertEquals(android.view.View.GONE, activity.recognitionLayout.getVisibility());
    }

    private static List<TranslateRecord> records() {
        // The table is queried afresh on each call, so waitFor sees rows added while it waits.
        return DataBaseMgr.getInstance().getAllRecords(true);
    }

    /** 16 kHz mono 16-bit: a second of a tone, a pause of 1.5 s, half a second of the tone (then the microphone hears silence). */
    static Path sentenceWav() throws Exception {
        // 48000 samples at 16 kHz make 3 s of audio, at two bytes per sample.
        ByteBuffer pcm = ByteBuffer.allocate(2 * 48000).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 48000; i++) {
            // Samples 0–15999 (1 s) and 40000–47999 (0.5 s) carry a 440 Hz sine at amplitude 8000,
            // and samples 16000–39999 (1.5 s) are zero.
            pcm.putShort((short) (i < 16000 || i >= 40000 ? 8000 * Math.sin(i * 2 * Math.PI * 440 / 16000) : 0));
        }
        ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The 44-byte header gives a RIFF size of 36 + 96000 = 96036, PCM format 1, one channel
        // and 16000 Hz. The byte rate is 16000 × 1 × 2 = 32000, the block align is 2 and there are
        // 16 bits per sample, followed by a data chunk of 96000 bytes.
        head.put("RIFF".getBytes()).putInt(36 + pcm.capacity()).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(16000).putInt(32000).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(pcm.capacity());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(head.array());
        out.write(pcm.array());
        // The audio goes to a temporary file because the microphone plays from a Path.
        Path wav = Files.createTempFile("sentence", ".wav");
        Files.write(wav, out.toByteArray());
        return wav;
    }

    /**
     * The condition is checked again after waiting, so the test fails here if it still does not
     * hold.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        TranslationHost.waitUntil(done);
        assertTrue(done.getAsBoolean());
    }

    /**
     * Every method is empty, so no tracking event leaves the test.
     */
    private static final TrackerListener NO_TRACKING = new TrackerListener() {
        @Override public void view(String page) { }
        @Override public void click(String page, String id) { }
        @Override public void click(String page, String id, String viewContent) { }
        @Override public void count(String page, String id) { }
    };
}
