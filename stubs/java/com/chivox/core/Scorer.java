// Part of the Chivox speech-scoring SDK stand-in: scores a recording (16 kHz 16-bit PCM) against its reference text.
package com.chivox.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

class Scorer {
    private static final int FRAME = CoreService.RATE / 50;
    static final double VOICED = 300;
    private static final int FRAMES_PER_UNIT = 15;

    static double volume(byte[] pcm, int len) {
        double rms = rms(pcm, 0, len / 2);
        return rms < 1 ? 0 : 20 * Math.log10(rms);
    }

    private static int sample(byte[] pcm, int i) {
        return (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
    }

    static double rms(byte[] pcm, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) {
            int s = sample(pcm, i);
            sum += (double) s * s;
        }
        return to > from ? Math.sqrt(sum / (to - from)) : 0;
    }

    // Units are the syllables to say: each Chinese character, or each run of letters/digits (pinyin), with the
    // tone the reference marks (ā á ǎ à or 1-4; pinyin in brackets after characters, "行(háng)", gives theirs).
    static String score(byte[] pcm, String refText, String recordId) throws JSONException {
        // These scores are heuristics built from frame loudness, zero-crossing counts and timing,
        // not from recognizing the speech as the SDK's engine does. Each unit gets an even share
        // of the span from first to last voiced frame, and its tone is read from the crossing rate
        // in each third of that share.
        List<int[]> units = new ArrayList<>();
        List<Integer> given = null;
        for (int i = 0; i < refText.length(); ) {
            char c = refText.charAt(i);
            int j = i + 1;
            if (Character.isLetterOrDigit(c) && !Character.isIdeographic(c)) {
                while (j < refText.length() && Character.isLetterOrDigit(refText.charAt(j))
                        && !Character.isIdeographic(refText.charAt(j))) {
                    j++;
                }
            }
            if (c == '(' || c == '（') {
                given = new ArrayList<>();
            } else if ((c == ')' || c == '）') && given != null) {
                for (int k = 0, at = units.size() - given.size(); k < given.size(); k++) {
                    if (at + k >= 0) {
                        units.get(at + k)[2] = given.get(k);
                    }
                }
                given = null;
            } else if (given != null && !Character.isIdeographic(c) && Character.isLetterOrDigit(c)) {
                given.add(marked(refText.substring(i, j)));
            } else if (Character.isLetterOrDigit(c)) {
                units.add(new int[]{i, j, marked(refText.substring(i, j))});
            }
            i = j;
        }
        int frames = pcm.length / 2 / FRAME;
        double[] level = new double[frames];
        int[] crossings = new int[frames];
        int first = -1, last = -1, voiced = 0;
        double voicedLevel = 0;
        for (int f = 0; f < frames; f++) {
            level[f] = rms(pcm, f * FRAME, (f + 1) * FRAME);
            for (int i = f * FRAME + 1; i < (f + 1) * FRAME; i++) {
                if ((sample(pcm, i) >= 0) != (sample(pcm, i - 1) >= 0)) {
                    crossings[f]++;
                }
            }
            if (level[f] > VOICED) {
                if (first < 0) {
                    first = f;
                }
                last = f;
                voiced++;
                voicedLevel += level[f];
            }
        }
        int n = Math.max(1, units.size());
        int span = first < 0 ? 0 : last - first + 1;
        voicedLevel = voiced > 0 ? voicedLevel / voiced : 0;
        JSONArray details = new JSONArray();
        int pronSum = 0, toneSum = 0, spoken = 0;
        for (int u = 0; u < units.size(); u++) {
            int from = first + span * u / n, to = first + span * (u + 1) / n;
            int on = 0;
            double segLevel = 0;
            double[] pitch = new double[3];
            int[] pitchFrames = new int[3];
            for (int f = Math.max(0, from); f < to; f++) {
                if (level[f] > VOICED) {
                    on++;
                    segLevel += level[f];
                    int third = Math.min(2, 3 * (f - from) / (to - from));
                    pitch[third] += crossings[f];
                    pitchFrames[third]++;
                }
            }
            int overall = 0, tone = 0;
            int[] confidence = new int[5];
            if (on > 0) {
                double share = (double) on / (to - from);
                double loud = Math.min(1, segLevel / on / (0.6 * voicedLevel));
                overall = (int) Math.round(100 * (0.5 * share + 0.5 * loud));
                double all = 0;
                for (int t = 0; t < 3; t++) {
                    all += pitch[t];
                    pitch[t] = pitchFrames[t] > 0 ? pitch[t] / pitchFrames[t] : -1;
                }
                for (int t = 0; t < 3; t++) {
                    pitch[t] = pitch[t] < 0 ? all / on : pitch[t];
                }
                double mean = Math.max(1, (pitch[0] + pitch[1] + pitch[2]) / 3);
                double rise = (pitch[2] - pitch[0]) / mean;
                double dip = (Math.min(pitch[0], pitch[2]) - pitch[1]) / mean;
                tone = dip > 0.1 ? 3 : rise > 0.1 ? 2 : rise < -0.1 ? 4 : 1;
                double strength = tone == 3 ? dip : tone == 1 ? 0.1 - Math.abs(rise) : Math.abs(rise);
                confidence[tone] = (int) Math.round(60 + 40 * Math.min(1, strength * 4));
                for (int t = 0; t < 5; t++) {
                    if (t != tone) {
                        confidence[t] = (100 - confidence[tone]) / 4;
                    }
                }
                spoken++;
            }
            pronSum += overall;
            toneSum += confidence[units.get(u)[2] > 0 ? units.get(u)[2] : tone];
            String ch = refText.substring(units.get(u)[0], units.get(u)[1]);
            int begin = utf8(refText.substring(0, units.get(u)[0]));
            JSONArray conf = new JSONArray();
            for (int c : confidence) {
                conf.put(c);
            }
            details.put(new JSONObject().put("char", ch).put("overall", overall).put("score", overall)
                    .put("tone", tone).put("confidence", conf)
                    .put("beginindex", begin).put("endindex", begin + utf8(ch) - 1));
        }
        int pauses = 0;
        for (int f = Math.max(first, 0), gap = 0; f <= last; f++) {
            gap = level[f] > VOICED ? 0 : gap + 1;
            if (gap == 15) {
                pauses++;
            }
        }
        int pron = pronSum / n;
        int tone = toneSum / n;
        int integrity = 100 * spoken / n;
        int fluency = span > 0 ? 100 * voiced / span : 0;
        int expected = n * FRAMES_PER_UNIT;
        int speed = span > 0 ? 100 * Math.min(span, expected) / Math.max(span, expected) : 0;
        JSONObject result = new JSONObject()
                .put("overall", (int) Math.round(0.6 * pron + 0.2 * fluency + 0.2 * integrity))
                .put("pron", pron).put("tone", tone).put("integrity", integrity)
                .put("fluency", new JSONObject().put("overall", fluency).put("pause", pauses).put("speed", speed))
                .put("wavetime", pcm.length * 1000L / (CoreService.RATE * 2))
                .put("details", details);
        return new JSONObject().put("recordId", recordId).put("refText", refText).put("result", result).toString();
    }

    // The tone of a pinyin syllable: its tone mark or number; 0 when it has none.
    private static int marked(String syllable) {
        char last = syllable.charAt(syllable.length() - 1);
        if (last >= '1' && last <= '4') {
            return last - '0';
        }
        String marks = Normalizer.normalize(syllable, Normalizer.Form.NFD);
        for (int t = 1; t <= 4; t++) {
            if (marks.indexOf("\u0304\u0301\u030c\u0300".charAt(t - 1)) >= 0) {
                return t;
            }
        }
        return 0;
    }

    private static int utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8).length;
    }
}
