// Stand-in for the Chivox speech-scoring SDK's CoreService: records the microphone (with vad on, until trailing silence), scores it locally, replays it.
package com.chivox.core;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.chivox.AIConfig;
import com.chivox.cube.output.JsonResult;
import com.chivox.cube.output.RecordFile;
import com.chivox.cube.param.CoreCreateParam;
import com.chivox.cube.param.CoreLaunchParam;
import com.chivox.cube.util.constant.ErrorCode;
import com.chivox.media.OnReplayListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CoreService {
    static final int RATE = 16000;
    // With vad on, this much trailing silence (in bytes: half a second) after a voice ends a take.
    private static final int VAD_SILENCE = RATE;
    private static final CoreService INSTANCE = new CoreService();
    private volatile Replay replay;

    public static CoreService getInstance() {
        return INSTANCE;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void initCore(Context context, CoreCreateParam param, final OnCreateProcessListener listener) {
        final Engine engine = new Engine(context.getApplicationContext());
        post(new Runnable() {
            @Override
            public void run() {
                // The create parameters are ignored and creation always reports success with code
                // 0, so this listener's onError is never called, whereas the SDK's engine creation
                // can fail.
                listener.onCompletion(0, engine);
            }
        });
    }

    public void recordStart(Context context, Engine engine, CoreLaunchParam param, final OnLaunchProcessListener listener) {
        if (engine == null || !engine.isRunning()) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(60001, new ErrorCode.ErrorMsg(60001, "引擎未初始化", "engine not created", "请稍后重试"));
                }
            });
            return;
        }
        recordStop(engine);
        String path = AIConfig.getInstance().getRecordFilePath();
        File dir = path != null ? new File(path) : new File(engine.context.getFilesDir(), "Records");
        dir.mkdirs();
        // Of the launch parameters, this stub reads only the reference text and the vad flag.
        Recording r = new Recording(new File(dir, System.currentTimeMillis() + ".wav"), param.getRefText(), param.isVadEnable(), engine, listener);
        engine.recording = r;
        post(new Runnable() {
            @Override
            public void run() {
                listener.onBeforeLaunch(0);
            }
        });
        start(new Thread(r, "record"));
    }

    public void recordStop(Engine engine) {
        if (engine == null) {
            return;
        }
        Recording r = engine.recording;
        engine.recording = null;
        if (r != null) {
            r.stopped = true;
        }
    }

    public void replayStart(Context context, File file, OnReplayListener listener) {
        replayStop();
        Replay r = new Replay(file, listener);
        replay = r;
        start(new Thread(r, "replay"));
    }

    public void replayStop() {
        Replay r = replay;
        replay = null;
        if (r != null) {
            r.stopped = true;
        }
    }

    private static void start(Thread thread) {
        thread.setDaemon(true);
        thread.start();
    }

    // Keeps a loop from running ahead of real time when the audio device does not block (as on a host).
    private static void pace(long startNanos, long bytes) throws InterruptedException {
        long ahead = bytes * 1000 / (RATE * 2) - (System.nanoTime() - startNanos) / 1000000;
        if (ahead > 0) {
            Thread.sleep(ahead);
        }
    }

    class Recording implements Runnable {
        final File file;
        final String refText;
        final boolean vad;
        final Engine engine;
        final OnLaunchProcessListener listener;
        volatile boolean stopped;
        volatile boolean cancelled;

        Recording(File file, String refText, boolean vad, Engine engine, OnLaunchProcessListener listener) {
            this.file = file;
            this.refText = refText;
            this.vad = vad;
            this.engine = engine;
            this.listener = listener;
        }

        @Override
        public void run() {
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            AudioRecord rec = null;
            try {
                int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
                rec = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(min, RATE));
                if (rec.getState() == AudioRecord.STATE_INITIALIZED) {
                    rec.startRecording();
                } else {
                    rec.release();
                    rec = null;
                }
            } catch (Exception e) {
                rec = null;
            }
            byte[] buf = new byte[RATE / 10 * 2];
            long start = System.nanoTime();
            int quiet = -1; // bytes of silence since the last voice; -1 until a voice is heard
            try {
                while (!stopped) {
                    int n = rec == null ? 0 : rec.read(buf, 0, buf.length);
                    if (n <= 0) {
                        Thread.sleep(20);
                        continue;
                    }
                    pcm.write(buf, 0, n);
                    final double volume = Scorer.volume(buf, n);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) {
                                listener.onRealTimeVolume(volume);
                            }
                        }
                    });
                    pace(start, pcm.size());
                    if (Scorer.rms(buf, 0, n / 2) > Scorer.VOICED) {
                        quiet = 0;
                    } else if (vad && quiet >= 0 && (quiet += n) >= VAD_SILENCE) {
                        stopped = true;
                    }
                }
            } catch (InterruptedException e) {
                cancelled = true;
            }
            if (engine.recording == this) {
                engine.recording = null;
            }
            if (rec != null) {
                try {
                    rec.stop();
                } catch (Exception ignored) {
                }
                rec.release();
            }
            if (cancelled) {
                return;
            }
            byte[] data = pcm.toByteArray();
            String json;
            try {
                writeWav(file, data);
                json = Scorer.score(data, refText, file.getName());
            } catch (Exception e) {
                final ErrorCode.ErrorMsg msg = new ErrorCode.ErrorMsg(60002, "录音失败", String.valueOf(e), "请重试");
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(60002, msg);
                    }
                });
                return;
            }
            final JsonResult result = new JsonResult(json);
            post(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled) {
                        listener.onAfterLaunch(5, result, new RecordFile(file));
                    }
                }
            });
        }
    }

    private static void writeWav(File file, byte[] data) throws Exception {
        OutputStream out = new FileOutputStream(file);
        byte[] h = new byte[44];
        System.arraycopy("RIFF".getBytes("US-ASCII"), 0, h, 0, 4);
        putInt(h, 4, 36 + data.length);
        System.arraycopy("WAVEfmt ".getBytes("US-ASCII"), 0, h, 8, 8);
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = 1;
        putInt(h, 24, RATE);
        putInt(h, 28, RATE * 2);
        h[32] = 2;
        h[34] = 16;
        System.arraycopy("data".getBytes("US-ASCII"), 0, h, 36, 4);
        putInt(h, 40, data.length);
        out.write(h);
        out.write(data);
        out.close();
    }

    private static void putInt(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (v >> (8 * i));
        }
    }

    class Replay implements Runnable {
        final File file;
        final OnReplayListener listener;
        volatile boolean stopped;

        Replay(File file, OnReplayListener listener) {
            this.file = file;
            this.listener = listener;
        }

        @Override
        public void run() {
            AudioTrack track = null;
            try {
                InputStream in = new FileInputStream(file);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    bytes.write(buf, 0, n);
                }
                in.close();
                byte[] data = bytes.toByteArray();
                final long duration = Math.max(0, data.length - 44) * 1000L / (RATE * 2);
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onBeforeReplay(duration);
                    }
                });
                int min = AudioTrack.getMinBufferSize(RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
                track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO,
                        AudioFormat.ENCODING_PCM_16BIT, Math.max(min, RATE), AudioTrack.MODE_STREAM);
                track.play();
                long start = System.nanoTime();
                for (int at = 44; at < data.length && !stopped; at += RATE / 5) {
                    int len = Math.min(RATE / 5, data.length - at);
                    track.write(data, at, len);
                    pace(start, at - 44 + len);
                }
                track.stop();
                track.release();
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAfterReplay(0);
                    }
                });
            } catch (final Exception e) {
                if (track != null) {
                    track.release();
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(60003, new ErrorCode.ErrorMsg(60003, "回放失败", String.valueOf(e), "请重试"));
                    }
                });
            }
        }
    }
}
