package stubs.device;

import org.robolectric.shadows.ShadowAudioRecord;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the device microphone under Robolectric: every AudioRecord reads the PCM samples of
 * a given WAV file (16 kHz, 16-bit mono, as the speech recognizer records), then silence. As on a
 * device, a read blocks for the (wall-clock) time of the sound it hands back: 32,000 bytes a second.
 */
public final class WavMicrophone {
    private WavMicrophone() {
    }

    public static void play(Path wav) throws IOException {
        byte[] file = Files.readAllBytes(wav);
        // The samples follow the "data" chunk header.
        int data = 12;
        while (data + 8 <= file.length && !new String(file, data, 4, java.nio.charset.StandardCharsets.US_ASCII).equals("data")) {
            data += 8 + (ByteBuffer.wrap(file, data + 4, 4).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt());
        }
        int start = data + 8;
        int[] position = {start};
        long[] due = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInDirectBuffer(ByteBuffer buffer, int size, boolean blocking) {
                int n = Math.min(size, buffer.remaining());
                int left = Math.max(0, Math.min(n, file.length - position[0]));
                buffer.put(file, position[0], left);
                position[0] += left;
                for (int i = left; i < n; i++) {
                    buffer.put((byte) 0);
                }
                pace(due, n);
                return n;
            }

            @Override
            public int readInByteArray(byte[] bytes, int offset, int size, boolean blocking) {
                int left = Math.max(0, Math.min(size, file.length - position[0]));
                System.arraycopy(file, position[0], bytes, offset, left);
                position[0] += left;
                java.util.Arrays.fill(bytes, offset + left, offset + size, (byte) 0);
                pace(due, size);
                return size;
            }
        });
    }

    /** Waits until the sound of the bytes read has been heard: from the later of now and the last read's end. */
    private static void pace(long[] due, int bytes) {
        due[0] = Math.max(due[0], System.nanoTime()) + bytes * 1_000_000_000L / 32000;
        long wait = due[0] - System.nanoTime();
        if (wait > 0) {
            try {
                Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
