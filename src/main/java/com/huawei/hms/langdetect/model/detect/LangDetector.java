/*
 * Detects the language of a sentence by routing it to one of three FastTextModel instances loaded
 * in the constructor. predict first splits the text into digit runs, Latin letter runs, spaces and
 * single other characters, and counts how many tokens fall in the CJK-style Unicode blocks. If
 * more than half do, the tokens go unchanged to the CJK model; otherwise they are re-split into
 * characters with "%" boundaries for the non-CJK model, whose Malay or Indonesian winner triggers
 * a second pass on the dedicated model. Labels are cut to their last "_" part, and a "zh" label
 * becomes "zh-HK" when a token appears in the loaded character string.
 */
package com.huawei.hms.langdetect.model.detect;

import com.huawei.hms.ml.common.utils.SmartLog;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LangDetector {
    public FastTextModel cjkModel;
    public FastTextModel noCjkModel;

    public FastTextModel idMsModel;
    /**
     * Blocks whose characters count toward the CJK share in predict; built once in the constructor
     * and only read afterwards.
     */
    public final Set<Character.UnicodeBlock> cjkBlocks;
    /**
     * One-element array so the constructor can replace the content while the field stays final;
     * predict reads only element 0.
     */
    public final String[] hkCharacters = { "" };

    /**
     * 构造语言识别算法实例。
     *
     * @param cjkModelPath: 完整的核心CJK语言识别模型文件名称
     * @param noCjkModelPath: 完整的非CJK语言识别模型文件名称
     * @param idMsModelPath: 完整的印尼语/马来语语言识别模型文件名称
     * @param hkCharactersPath: 香港字符资源路径
     */
    public LangDetector(String cjkModelPath, String noCjkModelPath, String idMsModelPath,
                        String hkCharactersPath) {
        // The three models load one after another, each timed and logged separately.
        long starttime = System.currentTimeMillis();
        cjkModel = new FastTextModel(cjkModelPath);
        long endtime = System.currentTimeMillis();
        SmartLog.i("TimePrint", "LangDetect load cjk spend: " + (endtime - starttime) + " ms");
        starttime = System.currentTimeMillis();
        noCjkModel = new FastTextModel(noCjkModelPath);
        endtime = System.currentTimeMillis();
        SmartLog.i("TimePrint", "LangDetect load no_cjk spend: " + (endtime - starttime) + " ms");

        starttime = System.currentTimeMillis();
        idMsModel = new FastTextModel(idMsModelPath);
        endtime = System.currentTimeMillis();
        SmartLog.i("TimePrint", "LangDetect load idMsModel spend: " + (endtime - starttime) + " ms");

        cjkBlocks = new HashSet<>();
        cjkBlocks.add(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS);
        cjkBlocks.add(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS);
        cjkBlocks.add(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A);
        // General punctuation and full-width forms are included, so such punctuation also raises
        // the CJK count.
        cjkBlocks.add(Character.UnicodeBlock.GENERAL_PUNCTUATION);
        cjkBlocks.add(Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION); // 。，？！
        cjkBlocks.add(Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS); // 。，？！
        cjkBlocks.add(Character.UnicodeBlock.HIRAGANA);

        // KATAKANA = 0x30a0..0x30ff
        cjkBlocks.add(Character.UnicodeBlock.KATAKANA);
        cjkBlocks.add(Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO);
        cjkBlocks.add(Character.UnicodeBlock.HANGUL_JAMO);
        cjkBlocks.add(Character.UnicodeBlock.HANGUL_JAMO_EXTENDED_A);
        cjkBlocks.add(Character.UnicodeBlock.HANGUL_JAMO_EXTENDED_B);
        cjkBlocks.add(Character.UnicodeBlock.HANGUL_SYLLABLES);
        // Returning here leaves hkCharacters as initialised, but models and blocks are already
        // set, so predict still works.
        if (hkCharactersPath == null || hkCharactersPath.equals("")) {
            SmartLog.e("MLKitLangDetect", "resource {" + hkCharactersPath + "}: not found");
            return;
        }

        InputStream resource = null;
        try {
            resource = new FileInputStream(hkCharactersPath);
            Scanner s = new Scanner(resource, StandardCharsets.UTF_8.name());
            StringBuilder result = new StringBuilder();
            // Lines are trimmed, blank ones dropped and the rest joined with no separator, giving
            // one string that predict searches by substring.
            while (s.hasNextLine()) {
                String line = s.nextLine().trim();
                if (!line.isEmpty()) {
                    result.append(line);
                }
            }
            hkCharacters[0] = result.toString();
        } catch (IOException e) {
            SmartLog.e("MLKitLangDetect", "copyAssetsToDst failed: " + e.getMessage());
        } finally {
            try {
                if (resource != null) {
                    resource.close();
                }
            } catch (IOException e) {
                SmartLog.e("MLKitLangDetect", "resource.close() failed: ");
            }
        }
    }

    public List<Prediction> predict(String sentence, int k) {
        ArrayList<String> sentence_split = new ArrayList<>();
        int begin = -1;
        int end = -1;
        // Digit runs and ASCII letter runs become single tokens; every other character becomes its
        // own token.
        Pattern splitChar = Pattern.compile("[0-9]+|[a-zA-Z]+");
        Matcher matcher = splitChar.matcher(sentence);
        int cjkCount = 0;
        int wordCount = 0;
        for (int i = 0; i < sentence.length(); i++) {
            // The next match is fetched only once i has passed the previous one; with none left,
            // begin and end are set to the length, which the loop index never reaches.
            if (i > end) {
                if (matcher.find()) {
                    begin = matcher.start();
                    end = matcher.end();
                } else {
                    begin = sentence.length();
                    end = begin;
                }
            }
            if (i == begin) {
                sentence_split.add(sentence.substring(begin, end));
                // Jumps to the last character of the match so the loop's i++ lands on its end.
                i += end - begin - 1;
            } else if (sentence.charAt(i) == ' ') {
                sentence_split.add(sentence.substring(i, i + 1));
                // spaces are not counted as words
                continue;
            } else {
                String item = sentence.substring(i, i + 1);
                sentence_split.add(item);
                if (cjkBlocks.contains(Character.UnicodeBlock.of(item.charAt(0)))) {
                    cjkCount++;
                }
            }
            wordCount++;
        }
        SmartLog.d("MLKitLangDetect", "cjkCount = " + cjkCount + ", wordCount = " + wordCount);
        // Example "ab 中": tokens "ab", " ", "中" give cjkCount 1 and wordCount 2, and 1 > 2 / 2 is
        // false, so the non-CJK path is used.
        boolean isCJK = cjkCount > wordCount / 2;
        ArrayList<String> columns = new ArrayList<>();
        if (!isCJK) {
            // Each space becomes "%" and the text is wrapped in "%", so "ab c" becomes %, a, b, %,
            // c, %.
            columns.add("%");
            for (String item : sentence_split) {
                if (item.equals(" ")) {
                    columns.add("%");
                } else {
                    for (int pos = 0; pos < item.length(); pos++) {
                        columns.add(String.valueOf(item.charAt(pos)));
                    }
                }
            }
            columns.add("%");
        } else {
            for (String item : sentence_split) {
                columns.add(item);
            }
        }
        String[] preSentence = new String[columns.size()];
        int index = 0;
        for (String item : columns) {
            preSentence[index++] = item;
        }
        SmartLog.d("MLKitLangDetect", "predict: is cjk ");
        ArrayList<Pair2<Float, String>> predictions;
        List<Prediction> result = new ArrayList<>();
        try {
            if (isCJK) {
                predictions = new ArrayList<>(cjkModel.predict(preSentence, k));
            } else {
                predictions = new ArrayList<>(noCjkModel.predict(preSentence, k));
                float max_pro = 0;
                String max_pro_label = "null";
                // Keeps the highest probability, replacing it only when a later one is more than
                // 0.001 larger.
                for (int index1 = 0; index1 < predictions.size(); index1++) {
                    if (predictions.get(index1).first - max_pro > 0.001F) {
                        max_pro = predictions.get(index1).first;
                        max_pro_label = predictions.get(index1).second;
                    }
                }
                // The second model's output replaces the whole list, not just the winning entry.
                if (max_pro_label.contains("label__ms") || max_pro_label.contains("label__id")) {
                    predictions = new ArrayList<>(idMsModel.predict(preSentence, k));
                }
            }
            if (predictions.size() == 0) {
                SmartLog.e("MLKitLangDetect", "predictions is null!!!");
            }
            for (int index1 = 0; index1 < predictions.size(); index1++) {
                // Only the text after the last underscore is kept, so a label ending in "__zh"
                // yields "zh".
                String[] labelParts = predictions.get(index1).second.split("_");
                Prediction prediction = new Prediction(predictions.get(index1).first,
                        labelParts.length != 0 ? labelParts[labelParts.length - 1] : "");
                if (prediction.label.equalsIgnoreCase("zh")) {
                    boolean isContain = false;
                    for (int index2 = 0; index2 < preSentence.length; index2++) {
                        // A substring test, so a multi-character token matches only if it occurs
                        // contiguously in the loaded string.
                        if (this.hkCharacters[0].contains(preSentence[index2])) {
                            isContain = true;
                            break;
                        }
                    }
                    if (isContain) {
                        prediction.label = "zh-HK";
                    }
                }
                result.add(prediction);
            }
        } catch (UnsupportedEncodingException e) {
            SmartLog.e("MLKitLangDetect", "predict failed:" + e.getMessage());
        } catch (Exception e1) {
            SmartLog.e("MLKitLangDetect", "test predict failed:" + e1.getMessage());
        }
        return result;
    }
}
