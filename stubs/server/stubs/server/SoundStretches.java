package stubs.server;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Stand-in for the backend's speech recognition of an uploaded audio file (the "voice2text" task;
 * no package here recognises speech). It does what the microphone stand-in's recogniser
 * (stubs/java/com/alibaba/idst/util/SpeechTranscriber) does, with its thresholds: each stretch of
 * sound between pauses (a sample louder than 500, a pause of 800 ms) is one sentence, given as its
 * length in seconds ("1.0s0.5s"). It reads what the JDK decodes (WAV, AIFF, AU), and any other format
 * as the PCM WAV ffmpeg (Debian's ffmpeg) makes of it; what ffmpeg can't read either fails the task.
 */
final class SoundStretches {
    private static final int LOUD = 500;
    private static final int MAX_SENTENCE_SILENCE = 800;

    private SoundStretches() {
    }

    static String text(byte[] audio) throws IOException {
        AudioInputStream pcm;
        try {
            AudioInputStream in;
            try {
                in = AudioSystem.getAudioInputStream(new ByteArrayInputStream(audio));
            } catch (UnsupportedAudioFileException e) {
                in = AudioSystem.getAudioInputStream(new ByteArrayInputStream(wav(audio)));
            }
            AudioFormat f = in.getFormat();
            pcm = AudioSystem.getAudioInputStream(new AudioFormat(f.getSampleRate(), 16, f.getChannels(), true, false), in);
        } catch (UnsupportedAudioFileException | IllegalArgumentException e) {
            throw new IOException("unsupported audio format", e);
        }
        float rate = pcm.getFormat().getSampleRate();
        int channels = pcm.getFormat().getChannels();
        byte[] data = pcm.readAllBytes();
        StringBuilder text = new StringBuilder();
        long voiced = 0;
        long silent = 0;
        boolean inSentence = false;
        for (int i = 0; i + 2 * channels <= data.length; i += 2 * channels) {
            int loudest = 0;
            for (int c = 0; c < channels; c++) {
                loudest = Math.max(loudest, Math.abs((short) ((data[i + 2 * c] & 0xff) | (data[i + 2 * c + 1] << 8))));
            }
            if (loudest > LOUD) {
                if (!inSentence) {
                    inSentence = true;
                    voiced = 0;
                }
                voiced += 1 + silent;
                silent = 0;
            } else if (inSentence && ++silent * 1000 / rate >= MAX_SENTENCE_SILENCE) {
                inSentence = false;
                silent = 0;
                text.append(String.format(Locale.ROOT, "%.1fs", voiced / rate));
            }
        }
        if (inSentence) {
            text.append(String.format(Locale.ROOT, "%.1fs", voiced / rate));
        }
        return text.toString();
    }

    /** The upload as PCM WAV by ffmpeg, empty where ffmpeg can't read it. */
    private static byte[] wav(byte[] audio) throws IOException {
        File in = File.createTempFile("sound", null);
        try {
            Files.write(in.toPath(), audio);
            byte[] wav = TransEndpoints.run(new ProcessBuilder("ffmpeg", "-v", "error", "-i", in.getPath(), "-f", "wav", "-acodec", "pcm_s16le", "-"));
            return wav == null ? new byte[0] : wav;
        } finally {
            in.delete();
        }
    }
}
