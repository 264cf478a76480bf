package com.hd.trans.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.limit4Use.Limit4Use;
import com.hd.trans.network.PreferenceMgr;
import com.teldabex.tibetanlanguage.global.Config;
import com.teldabex.tibetanlanguage.router.Router;
import com.teldabex.tibetanlanguage.ui.activity.SimulNewActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.ProfileBinding;
import app.ui.callback3.SaveRecordTask;
import app.ui.callback3.SimulTransFragment;
import run.StandInRunner;
import run.TranslationHost;
import stubs.device.WavMicrophone;

/**
 * Simultaneous interpretation as the tools open it: a free user with the minute cloud control
 * grants (limit 1033) records two spoken sentences; each is recognised, shown once, translated and
 * shown, and the time used is taken off the minute.
 */
@RunWith(StandInRunner.class)
public class SimulTransTest {

    /** The page as the tools open it. */
    static SimulTransFragment opened() {
        AppCompatActivity home = Robolectric.setupActivity(AppCompatActivity.class);
        Router.build("/app/simulTransNew").withString("KEY_FRAGMENT_NAME", "/app/simulTrans").navigation(home);
        TranslationHost.idle();
        SimulNewActivity activity = Robolectric.buildActivity(SimulNewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        return (SimulTransFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void aSpokenSentenceIsRecognisedTranslatedAndShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WavMicrophone.play(VoiceTranslateTest.sentenceWav());
        Limit4Use.getInstance().setLimitAllRule(new Config.LimitRule(1033, 1));
        SimulTransFragment page = opened();
        ProfileBinding view = page.binding;
        TranslationHost.waitUntil(() -> !PreferenceMgr.getInstance().getTranslatePreference().getAliToken().isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.result2.performClick();
        VoiceTranslateTest.waitFor(() -> view.tvActionResultHint.getText().toString().contains("0.5s"));
        assertEquals("1.0s0.5s", view.tvConfidence.getText().toString());   // each sentence once
        assertTrue(view.tvActionResultHint.getText().toString().contains("1.0s"));
        TranslationHost.tap(view.result2);
        assertFalse(page.isRecording);
        assertTrue(DataBaseMgr.getInstance().getLimit2Code(1033).getTime() < 58_000);   // the recorded time is taken off the minute
    }

    @Test
    public void theSavedRecordingHasTheByteRateOf16kHzMono16BitAudio() throws Exception {
        SimulTransFragment page = opened();
        page.pcmFile = new File(page.getSaveDir(), "talk.pcm");
        page.pcmOutputStream = new FileOutputStream(page.pcmFile);
        page.pcmOutputStream.write(new byte[32000]);   // one second of 16 kHz mono 16-bit audio
        new SaveRecordTask(page).run();
        byte[] wav = Files.readAllBytes(page.wavFile.toPath());
        assertEquals(32000, ByteBuffer.wrap(wav, 28, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
    }

    @Test
    public void theRecordSwitchKeepsItsStateWhileRecording() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Limit4Use.getInstance().setLimitAllRule(new Config.LimitRule(1033, 1));
        SimulTransFragment page = opened();

        TranslationHost.waitUntil(() -> !PreferenceMgr.getInstance().getTranslatePreference().getAliToken().isEmpty());

        TranslationHost.tap(page.binding.result2);
        VoiceTranslateTest.waitFor(() -> page.isRecording);
        // From here the main looper's clock stands still: the recogniser, due 500 ms after the start, never opens the microphone.
        Thread.sleep(600);   // the click guards count wall-clock time
        page.binding.tvAuthor.performClick();   // refused while recording
        Thread.sleep(600);
        page.binding.result2.performClick();
        assertFalse(page.isFirstVisit);
        assertFalse(page.binding.tvAuthor.isSelected());
    }
}
