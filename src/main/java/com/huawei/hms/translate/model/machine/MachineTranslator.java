/*
 * Translates text with a locally stored subword model and rebuilds the output line by line.
 * translate loads the model on first use, or again when the model name changes, then runs the text
 * through a fixed pipeline. The pipeline cleans each line, swaps do-not-translate spans for
 * placeholders and encodes the lines into SentencePiece pieces. It then splits lines into
 * sentences and cuts long sentences into chunks of at most 60 words. Lines judged meaningless
 * bypass the model, and the rest are mapped to vocabulary ids and run through the engine. Every
 * split is then undone in reverse order using the recorded counts, and the placeholders are put
 * back. loadModel fills the shared fields that translate reads, and release frees the engine and
 * id matcher handles.
 */
package com.huawei.hms.translate.model.machine;

import android.text.TextUtils;

import tokenizer.sentencepiece.SentencePieceTokenizer;

import com.github.google.sentencepiece.SentencePieceJNI;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlkit.translate.IdMatcher;
import com.huawei.noah.bolttranslator.BoltModel;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds at most one loaded model at a time, identified by modelName, and all of its state lives in
 * public fields that translate reads directly.
 */
public class MachineTranslator {
    /**
     * Maps an id string back to its token, built in loadModel by inverting vocab; if two tokens
     * share an id, only one of them is kept.
     */
    public Map<String, String> reverseVocab;
    /**
     * Maps a token (a SentencePiece piece or a language tag) to its id string, read from the
     * model's .txt file.
     */
    public Map<String, String> vocab;
    public IdMatcher idMatcher;
    public BoltEngine engine;
    /**
     * Id used for any token that vocab lacks or maps to an empty string.
     */
    public String defaultId = "1";
    /**
     * Appended once after the ids of every input row sent to the engine.
     */
    public int padId = 0;
    /**
     * Set true only as the last step of a successful loadModel; while false, translate returns its
     * input text unchanged.
     */
    public boolean loaded = false;
    public String modelName;
    public SentencePieceTokenizer spmModel;
    /**
     * Holds the word-boundary mark, then the target tag such as "<en>", then a space, as assembled
     * in loadModel.
     */
    public String langPrefix = null;

    /**
     * Returns the translation of text from srcLg to tgLg, with its lines joined by the platform
     * line separator, or text itself when the model files cannot be loaded.
     */
    public String translate(
            String modelPath,
            String modelName,
            String text,
            String srcLg,
            String tgLg) {
        // A target code such as "en" becomes the tag "<en>", which is prefixed to every sentence
        // sent to the model.
        String tgtlg = "<" + tgLg + ">";
        if (!this.loaded) {
            this.loadModel(modelPath, modelName, tgtlg);
        } else if (!this.modelName.equalsIgnoreCase(modelName)) {
            this.release();
            this.loaded = false;
            this.loadModel(modelPath, modelName, tgtlg);
        }

        // A failed load leaves loaded false, even right after release, so the caller gets the
        // input text back untranslated.
        if (!this.loaded) {
            return text;
        }
        long transstart = System.currentTimeMillis();

        // The original split lines, after the cleanup steps below, are handed to restoreLines at
        // the end, so the output keeps the same line structure.
        List<String> lines = TokenSplitter.splitLines(text);

        // sr2en: replace characters through the character table
        String langPair = srcLg + "2" + tgLg;
        // langPair is built as source + "2" + target, so this per-character replacement runs only
        // for Serbian to English; each char is looked up as a one-character string key.
        if (langPair.equals("sr2en")) {
            List<String> tmplines = new ArrayList<String>();
            for (String l : lines) {
                char[] chars = l.toCharArray();
                String correctWord = "";
                for (char ch : chars) {
                    if (TokenSplitter.charReplacements.containsKey("" + ch)) {
                        correctWord = correctWord + TokenSplitter.charReplacements.get("" + ch);
                    } else {
                        correctWord = correctWord + ch;
                    }
                }

                tmplines.add(correctWord);
            }

            lines = tmplines;
        }

        // normalize spacing before punctuation and drop a single unpaired quote
        List<String> linesTmp = new ArrayList<String>(lines);
        List<String> linesOut = new ArrayList<String>();
        for (String l : linesTmp) {
            // Removes the space before closing punctuation, e.g. "Hi , there ." becomes "Hi,
            // there.".
            String tmp = l
                    .replace(". . .", "...")
                    .replace(" .", ".")
                    .replace(" ,", ",")
                    .replace(" ?", "?")
                    .replace(" !", "!");

            // The quote marks are counted per line: exactly one straight or curly quote means it
            // has no partner, so it is removed, while two or more are all kept.
            Pattern pattern = Pattern.compile("[\"‘’“”]");
            Matcher matcher = pattern.matcher(tmp);
            int count = 0;
            while (matcher.find()) {
                count++;
            }
            if (count == 1) {
                tmp = tmp.replaceAll("[\"‘’“”]", "");
            }

            linesOut.add(tmp);
        }

        // norm punctuations
        List<String> linesout = new ArrayList<String>();

        // norm_pun in the config is a map from source language code to a character-to-replacement
        // map; when it is missing, not a map, or lacks srcLg, the lines pass through unchanged.
        Map<String, Map> normPun = new HashMap<String, Map>();
        if (ConfigReader.get("norm_pun") instanceof Map) {
            normPun = (Map<String, Map>) ConfigReader.get("norm_pun");
        }

        if (!normPun.containsKey(srcLg)) {
            linesout = linesOut;
        } else {
            Map<String, String> punM = new HashMap<String, String>();
            if (normPun.get(srcLg) instanceof Map) {
                punM = (Map<String, String>) normPun.get(srcLg);
            }
            for (String ln : linesOut) {
                StringBuffer newLine = new StringBuffer();
                // Splitting on the empty pattern yields one string per char, so each key in punM
                // matches a single character.
                String[] arrLn = ln.split("");
                for (String ch : arrLn) {
                    if (punM.containsKey(ch)) {
                        newLine.append(punM.get(ch));
                    } else {
                        newLine.append(ch);
                    }
                }

                linesout.add(newLine.toString());
            }
        }

        // The same DntProcessor instance runs preProcess here and postProcess near the end;
        // preProcess returns the rewritten lines under "newLines" and, for each line, the
        // protected words under "dntLists".
        DntProcessor dnt = new DntProcessor();

        Map<String, Object> resMap = dnt.preProcess(linesout, srcLg, tgLg);

        List<List<String>> dntLists = new ArrayList<List<String>>();
        if (resMap.get("dntLists") instanceof List) {
            dntLists = (List<List<String>>) resMap.get("dntLists");
        }

        List<String> preDntLines = new ArrayList<String>();
        if (resMap.get("newLines") instanceof List) {
            preDntLines = (List<String>) resMap.get("newLines");
        }

        SentencePieceTokenizer sentencePieceTokenizer = this.spmModel;
        int size = preDntLines.size();
        List<String> lines_encoded = new ArrayList();
        for (int i = 0; i < size; i++) {
            String sentence = preDntLines.get(i);
            // The native tokenizer handle encodes each line into space-separated pieces, which are
            // split and re-joined with single spaces.
            String[] split = SentencePieceJNI.sppEncodeAsPieces(sentencePieceTokenizer.handle, sentence).split(" ");
            lines_encoded.add(TextJoiner.joinArray(" ", split));
        }
        Map<String, String> voc = this.vocab;

        Map<String, List> outDntList = new HashMap<String, List>();
        List<List<String>> dntListA = new ArrayList<List<String>>();
        List<String> linesOutA = new ArrayList<String>();
        // Each zipped element is a two-item list: the encoded line at index 0 and that line's
        // protected-word list at index 1.
        List<List<List<String>>> preLineAndDnt = TextJoiner.zip(lines_encoded, dntLists);
        try {
            for (List<List<String>> lines_and_dnt : preLineAndDnt) {
                String line_out = String.valueOf(lines_and_dnt.get(0));
                // For Persian on either side, the split form "#*@$ 1" of the placeholder marker is
                // rewritten into the single piece "▁#*@$1" with spaces around it.
                if ("fa".equals(srcLg) || "fa".equals(tgLg)) {
                    line_out = line_out.replace("#*@$ 1", " ▁#*@$1 ");
                }
                // The returned map carries the rewritten line under "line" and that line's
                // protected words under "dntListPerLine".
                resMap = TextJoiner.replaceOutOfVocab(line_out, lines_and_dnt.get(1) instanceof List ? (List<String>) lines_and_dnt.get(1) : new ArrayList<String>(), voc);

                List<String> dntList_per_line = new ArrayList<String>();
                if (resMap.get("dntListPerLine") instanceof List) {
                    dntList_per_line = (List<String>) resMap.get("dntListPerLine");
                }

                dntListA.add(dntList_per_line);

                linesOutA.add(String.valueOf(resMap.get("line")));
            }
        } catch (UnsupportedEncodingException e) {
            SmartLog.e("OutVocDnt", "UnsupportedEncodingException :" + e.getMessage());
        }
        outDntList.put("linesOut", linesOutA);
        outDntList.put("dntList", dntListA);

        List<String> outDntLinesOut = new ArrayList<String>();
        if (outDntList.get("linesOut") instanceof List) {
            outDntLinesOut = (List<String>) outDntList.get("linesOut");
        }

        if (outDntList.get("dntList") instanceof List) {
            dntLists = (List<List<String>>) outDntList.get("dntList");
        }

        List<String> results = new ArrayList<String>();
        List<List<List<String>>> lineDntList = TextJoiner.zip(outDntLinesOut, dntLists);
        for (List<List<String>> lineAndDnt : lineDntList) {
            String line_out = String.valueOf(lineAndDnt.get(0));
            List<String> dntList = new ArrayList<String>();
            if (lineAndDnt.get(1) instanceof List) {
                dntList = (List<String>) lineAndDnt.get(1);
            }
            // dntTokens starts as the shared placeholder list but is replaced by rotated copies.
            // With placeholders [A, B, C], the first new word gets A and the list becomes [B, C,
            // A], the next new word gets B, and a repeated word reuses its earlier token.
            List<String> dntTokens = DntTokens.placeholders;
            Map<String, String> dntUse = new HashMap<String, String>();
            String[] tokens = line_out.split(" ");
            int i2 = 0;
            for (int k = 0; k < tokens.length; k++) {
                String out = tokens[k];
                // Marker pieces are matched to protected words in order; markers beyond the end of
                // dntList have the marker text removed.
                if (out.startsWith("\u2581#*@$1")) {
                    if (i2 < dntList.size()) {
                        String ow = String.valueOf(dntList.get(i2));
                        i2++;

                        String trans_token;
                        // the same source word always gets the same placeholder token
                        if (dntUse.containsKey(ow)) {
                            trans_token = String.valueOf(dntUse.get(ow));
                        } else {
                            String trans_token_tmp = dntTokens.get(0);
                            List<String> dntTokansSub = new ArrayList<String>(dntTokens.subList(1, dntTokens.size()));
                            dntTokansSub.add(trans_token_tmp);
                            List<Object> resList = Arrays.asList(new Object[]{trans_token_tmp, dntTokansSub});

                            trans_token = String.valueOf(resList.get(0));
                            dntTokens = resList.get(1) instanceof List ? (List<String>) resList.get(1) : dntTokens;

                            dntUse.put(ow, trans_token);
                        }

                        out = out.replace("\u2581#*@$1", trans_token);
                    } else {
                        out = out.replace("\u2581#*@$1", "");
                    }
                    tokens[k] = out;
                }
            }
            String outDntLine = TextJoiner.joinArray(" ", tokens);
            // Removing markers can leave double or edge spaces, so runs of whitespace collapse to
            // one space and the line is trimmed.
            outDntLine = outDntLine.replaceAll("\\s+", " ");
            outDntLine = outDntLine.trim();
            results.add(outDntLine);
        }

        List<Integer> splitPara = new ArrayList<Integer>();
        List<String> outLinesTmpPara = new ArrayList<String>();
        Map<String, Object> outLinesInfoMap = new HashMap<String, Object>();
        // Each line is split into sentences, and splitPara records how many sentences each line
        // produced (0 for an empty line), so the translated sentences can be regrouped into lines
        // later.
        SentenceTokenizer para_tokenizer = TextJoiner.getTokenizer(srcLg);

        for (String line : results) {
            if (line.length() == 0) {
                splitPara.add(0);
                continue;
            }
            List<String> tmplinelist = para_tokenizer.tokenize(line);
            outLinesTmpPara.addAll(tmplinelist);
            splitPara.add(tmplinelist.size());
        }

        outLinesInfoMap.put("lines", outLinesTmpPara);
        outLinesInfoMap.put("paraInfo", splitPara);

        List<String> outLinesTmp = new ArrayList<String>();
        if (outLinesInfoMap.get("lines") instanceof List) {
            outLinesTmp = (List<String>) outLinesInfoMap.get("lines");
        }
        List<Integer> paraInfo = new ArrayList<Integer>();
        if (outLinesInfoMap.get("paraInfo") instanceof List) {
            paraInfo = (List<Integer>) outLinesInfoMap.get("paraInfo");
        }

        Map<String, List> splitCutMap = new HashMap<String, List>();
        // At most 60 space-separated pieces go to the model in one chunk.
        int maxTranNum = Integer.parseInt("60");
        List<String> linesOutTmp = new ArrayList<String>();
        List<Integer> cutInfo = new ArrayList<Integer>();
        for (String line : outLinesTmp) {
            if (line.length() == 0) {
                cutInfo.add(0);
                continue;
            }
            String[] words = line.split(" ");
            List<String> wordListTmp = new ArrayList<String>(Arrays.asList(words));
            List<String> lastWordList = wordListTmp;
            List<String> splittedWords = new ArrayList<String>();
            SentenceTokenizer tokenizer = TextJoiner.getTokenizer(srcLg);
            if (wordListTmp.size() <= maxTranNum) {
                splittedWords.add(line);
            } else {
                // Each pass takes one chunk off the front of lastWordList until 60 or fewer pieces
                // remain, and that remainder becomes the final chunk.
                while (lastWordList.size() > 0) {
                    int offset = maxTranNum;
                    if (lastWordList.size() <= maxTranNum) {
                        splittedWords.add(TextJoiner.join(" ", lastWordList));
                        lastWordList.clear();
                        break;
                    }
                    // cut after the last splitting punctuation in the window, else at the limit
                    List<String> splitPuncOnes = tokenizer.splitPunctuations();
                    // The search runs from index 59 down to index 20 (60/3). With a splitting
                    // punctuation piece at index 45, the chunk is pieces 0..45 (46 pieces); with
                    // none in that window, the cut falls at exactly 60.
                    for (int i = maxTranNum - 1; i >= maxTranNum / 3; i--) {
                        if (splitPuncOnes.contains(lastWordList.get(i))) {
                            offset = i + 1;
                            break;
                        }
                    }
                    splittedWords.add(TextJoiner.join(" ", lastWordList.subList(0, offset)));
                    lastWordList = lastWordList.subList(offset, lastWordList.size());
                }

                // Scanning from the end, a chunk of a single piece is appended directly onto the
                // chunk before it and then removed.
                if (splittedWords.size() > 1) {
                    for (int i2 = splittedWords.size() - 1; i2 >= 0; i2--) {
                        if (splittedWords.get(i2).split(" ").length == 1) {
                            splittedWords.set(i2 - 1, splittedWords.get(i2 - 1) + splittedWords.get(i2));
                            splittedWords.remove(i2);
                        }
                    }
                }
            }

            linesOutTmp.addAll(splittedWords);
            // cutInfo records the chunk count for each sentence (0 for an empty one), which is
            // used later to join the translated chunks back into sentences.
            cutInfo.add(splittedWords.size());
        }
        splitCutMap.put("aftLines", linesOutTmp);
        splitCutMap.put("cutInfo", cutInfo);

        List<String> aftLines = new ArrayList<String>();
        if (splitCutMap.get("aftLines") instanceof List) {
            aftLines = (List<String>) splitCutMap.get("aftLines");
        }
        List<Integer> cutInfos = new ArrayList<Integer>();
        if (splitCutMap.get("cutInfo") instanceof List) {
            cutInfos = (List<Integer>) splitCutMap.get("cutInfo");
        }

        Map<String, List> noMeanMap = new HashMap<String, List>();
        List<String> linesOutNoMean = new ArrayList<String>();
        List<Integer> noMeanInfo = new ArrayList<Integer>();
        List<String> noMeanLines = new ArrayList<String>();
        // Each chunk is sent either to the model (info 1) or to noMeanLines (info 0). Both lists
        // and noMeanInfo go to mergeNoMeanLines, which combines them with the model output.
        for (String aflines : aftLines) {

            String trimmed = aflines.trim();

            if (trimmed.length() == 0) {
                // no mean
                noMeanInfo.add(0);
                noMeanLines.add(aflines);
                continue;
            }
            if (trimmed.length() == 1) {
                // no mean
                noMeanInfo.add(0);
                noMeanLines.add(aflines);
                continue;
            }
            // A single piece counts as meaningless when it is at least 30 characters long or is
            // exactly a placeholder or special token.
            if (trimmed.split(" ").length == 1 && (trimmed.length() >= 30
                    || Collections.unmodifiableList(DntTokens.placeholders).contains(trimmed)
                    || Collections.unmodifiableList(DntTokens.specialTokens).contains(trimmed))) {
                // no mean
                noMeanInfo.add(0);
                noMeanLines.add(aflines);
                continue;
            }
            // After the word-boundary marks become spaces and the piece is trimmed, one Latin
            // letter such as "▁a" bypasses the model, while one digit such as "▁5" is still
            // translated.
            if (trimmed.replace("▁", " ").trim().length() == 1) {
                String trim = trimmed.replace("▁", " ").trim();
                if (Pattern.compile(".*[a-zA-Z]+.*").matcher(trim).matches()) {
                    // no mean
                    noMeanInfo.add(0);
                    noMeanLines.add(aflines);
                    continue;
                }
            }

            noMeanInfo.add(1);
            linesOutNoMean.add(aflines);
        }

        noMeanMap.put("linesOut", linesOutNoMean);
        noMeanMap.put("noMeanLines", noMeanLines);
        noMeanMap.put("noMeanInfo", noMeanInfo);

        List<String> linesOutPre = new ArrayList<String>();
        if (noMeanMap.get("linesOut") instanceof List) {
            linesOutPre = (List<String>) noMeanMap.get("linesOut");
        }

        List<String> linesOutNoMeanL = new ArrayList<String>();
        if (noMeanMap.get("noMeanLines") instanceof List) {
            linesOutNoMeanL = (List<String>) noMeanMap.get("noMeanLines");
        }

        List<Integer> noMeanInfoL = new ArrayList<Integer>();
        if (noMeanMap.get("noMeanInfo") instanceof List) {
            noMeanInfoL = (List<Integer>) noMeanMap.get("noMeanInfo");
        }

        // For tgLg "en" this prefix is "▁<en> ", so the model sees the target tag as the first
        // piece of every row.
        String lgToken = "\u2581" + tgtlg + " ";
        List<String> ids_list = new ArrayList<String>();
        for (int i = 0; i < linesOutPre.size(); i++) {
            String line = lgToken + linesOutPre.get(i);
            ids_list.add(line);
        }

        long translateStart = System.currentTimeMillis();
        List<float[]> inputs = new ArrayList();
        int row_count = ids_list.size();
        Map<String, String> vocab1 = this.vocab;
        String defaultId = this.defaultId;
        int padId = this.padId;

        // A row for "▁<en> ▁Hello" becomes three floats: the two looked-up ids followed by padId.
        // Integer.parseInt throws NumberFormatException if a vocab entry is not numeric.
        for (int i = 0; i < row_count; i++) {
            String[] ids = ids_list.get(i).split(" ");
            float[] input = new float[ids.length + 1];
            int j = 0;
            while (j < ids.length) {
                String id = vocab1.get(ids[j]);
                if (id == null && !vocab1.containsKey(ids[j])) {
                    id = defaultId;
                }
                if (TextUtils.isEmpty(id)) {
                    id = defaultId;
                }
                input[j] = Integer.parseInt(id);
                j++;
            }
            input[j] = padId;
            inputs.add(input);
        }

        // Returns one id array per input row, in the same order as inputs.
        List<int[]> results_mt = this.engine.infer(inputs, idMatcher);

        // reverse_vocab
        Map<String, String> reversveVocb = this.reverseVocab;
        ArrayList<String> texts = new ArrayList(results_mt.size());
        // Id 0 ends a row's decoding; every earlier id is mapped back to its piece through
        // reverseVocab, and the pieces are joined with spaces.
        for (int[] ids : results_mt) {
            ArrayList text1 = new ArrayList(ids.length);
            for (int id : ids) {
                if (id == 0) {
                    break;
                }
                text1.add(reversveVocb.get("" + id));
            }
            texts.add(TextJoiner.join(" ", text1));
        }

        long translateEnd = System.currentTimeMillis();
        SmartLog.i("TimePrint", "MttlTranslate: model MT spend: " + (translateEnd - translateStart) + " ms");

        // The merged list holds one entry per chunk, which is what the cutInfos counts index into.
        List<String> output = PostProcessor.mergeNoMeanLines(texts, linesOutNoMeanL, noMeanInfoL);
        List<String> linesAftCut = new ArrayList<String>();
        int cutStart = 0;
        // Each count in cutInfos consumes that many chunks. With cutInfos [1, 3], sentence 0 is
        // output[0..1) and sentence 1 is output[1..4); a count of 0 yields an empty sentence.
        for (Integer cut : cutInfos) {
            linesAftCut.add(TextJoiner.join(" ", output.subList(cutStart, cut + cutStart)));
            cutStart = cutStart + cut;
        }
        List<String> linesAftSplit = new ArrayList<String>();
        int paraStart = 0;

        // paraInfo works the same way one level up, joining each line's sentences back into one
        // line.
        for (Integer para : paraInfo) {
            linesAftSplit.add(TextJoiner.join(" ", linesAftCut.subList(paraStart, para + paraStart)));
            paraStart = paraStart + para;
        }

        List<String> rectifyLines = new ArrayList<String>();
        // Each triple holds the translated line, the same line as it was before translation (still
        // containing placeholder tokens), and its protected words.
        List<List<List<String>>> lineAndDntList = TextJoiner.zip3(linesAftSplit, results, dntLists);
        for (List<List<String>> lineAndDnt : lineAndDntList) {
            String inputToken = String.valueOf(lineAndDnt.get(0));
            String outToken = String.valueOf(lineAndDnt.get(1));
            List<String> dntListTmp = new ArrayList<String>();
            if (lineAndDnt.get(2) instanceof List) {
                dntListTmp = (List<String>) lineAndDnt.get(2);
            }
            // input holds the placeholders found in the translated line, and output1 holds those
            // in the pre-translation line.
            List<String> input = PostProcessor.extractPlaceholders(inputToken);
            List<String> output1 = PostProcessor.extractPlaceholders(outToken);
            // Tightens spacing around placeholders, e.g. "( #*@$1 )" becomes "(#*@$1)" and "#*@$1
            // ," becomes "#*@$1,".
            String outToken1 = inputToken
                    .replaceAll("\\( ?(#\\*@\\$\\d) ?\\)", "($1)")
                    .replaceAll("(#\\*@\\$\\d) ?(,|\\.|;|\\)|:)", "$1$2");
            int inputIptLength = output1.size();
            if (dntListTmp.size() > 0) {
                // Protected words are taken from the front of dntListTmp in the order their
                // placeholders appear in the pre-translation line, so a placeholder seen twice
                // collects two words in order.
                HashMap<String, List<String>> dntListToken = new HashMap<String, List<String>>();
                for (String ot : output1) {
                    if (!dntListToken.containsKey(ot)) {
                        dntListToken.put(ot, new ArrayList<String>());
                    }
                    String dnt_key_word = String.valueOf(dntListTmp.get(0));
                    dntListTmp.remove(0);
                    dntListToken.get(ot).add(dnt_key_word);
                }

                // Each placeholder in the translated line takes its first remaining word, and the
                // last word is kept so that extra occurrences reuse it. The placeholder text is
                // regex-escaped for the pattern, and the word is escaped so "\" and "$" stay
                // literal in the replacement.
                for (String inputT : input) {
                    if (dntListToken.containsKey(inputT)) {
                        List<String> dntKeyWords = dntListToken.get(inputT);
                        outToken1 = outToken1.replaceFirst(
                                inputT
                                        .replace("$", "\\$")
                                        .replace("#", "\\#")
                                        .replace("*", "\\*")
                                        .replace("@", "\\@"),
                                String.valueOf(dntKeyWords.get(0))
                                        .replace("\\", "\\\\")
                                        .replace("$", "\\$")
                                        .replace("#", "\\#")
                                        .replace("*", "\\*")
                                        .replace("@", "\\@"));
                        if (dntKeyWords.size() > 1) {
                            dntKeyWords.remove(0);
                        }
                    } else {
                        // A placeholder that did not appear in the pre-translation line is removed
                        // from the translated line.
                        outToken1 = outToken1.replaceFirst(inputT, "");
                    }
                }
            }
            rectifyLines.add(outToken1);
        }

        List<String> rectifyLinesNospace = new ArrayList<String>();
        // Decodes the pieces: all whitespace between pieces is dropped, then each word-boundary
        // mark becomes a space.
        for (String line : rectifyLines) {
            line = line.replaceAll("\\s+", "");
            line = line.replace("▁", " ");
            rectifyLinesNospace.add(line);
        }
        // postProcess runs on the same DntProcessor that did the preprocessing, and restoreLines
        // gets the cleaned source lines to rebuild the original line layout.
        List<List<String>> preDntOut = dnt.postProcess(rectifyLinesNospace, srcLg, tgLg);
        List<String> linesOutLast = PostProcessor.restoreLines(linesout, preDntOut, srcLg, tgLg);

        String result = TextJoiner.join(System.lineSeparator(), linesOutLast);

        long endtime = System.currentTimeMillis();
        SmartLog.i("TimePrint", "MttlTranslate: translate process spend: " + (endtime - transstart) + " ms");

        return result;
    }

    /**
     * Load project model data
     *
     * @param path      Model root directory
     * @param modelName Model name
     */
    public final void loadModel(String path, String modelName, String langPrefixToken) {
        // Four files sharing modelName are read from path: .model (tokenizer), .txt (vocabulary),
        // .bin (id matcher) and .bolt (engine).
        String modelFile = path + File.separator + modelName + ".model";
        String vocFile = path + File.separator + modelName + ".txt";
        try {
            long loadSptModleStart = System.currentTimeMillis();
            this.spmModel = TextJoiner.loadSentencePiece(modelFile);
            long loadSptModleEnd = System.currentTimeMillis();
            SmartLog.i("TimePrint", "MttlTranslate: load spm spend: " + (loadSptModleEnd - loadSptModleStart) + " ms");


            long loadVocStart = System.currentTimeMillis();
            this.vocab = TextJoiner.loadVocab(vocFile);
            // The inverse map is sized to the vocabulary and filled from every entry, so the
            // engine's output ids can be turned back into pieces.
            this.reverseVocab = new HashMap<String, String>(this.vocab.size());

            for (Map.Entry<String, String> entry : this.vocab.entrySet()) {
                this.reverseVocab.put(entry.getValue(), entry.getKey());
            }

            String discrFile = path + File.separator + modelName + ".bin";
            String modelSaveForWindowFilePath = path + File.separator + modelName + ".bolt";
            long loadVocEnd = System.currentTimeMillis();
            SmartLog.i("TimePrint", "MttlTranslate: load voc spend: " + (loadVocEnd - loadVocStart) + " ms");


            long loadIdMatchStart = System.currentTimeMillis();
            IdMatcher matcher = new IdMatcher(discrFile);
            this.idMatcher = matcher;
            // The returned native handle is stored on the matcher, and release frees it only when
            // it is non-zero.
            matcher.modelHandle = matcher.loadModel(matcher.modelPath);
            long loadIdMatchEnd = System.currentTimeMillis();
            SmartLog.i("TimePrint", "MttlTranslate: loadIdMatcher spend: " + (loadIdMatchEnd - loadIdMatchStart) + " ms");


            // The engine is created with the CPU high-performance affinity, then loaded from the
            // .bolt file.
            this.engine = new BoltEngine(modelSaveForWindowFilePath, BoltModel.AffinityType.CPU_HIGH_PERFORMANCE);
            this.engine.load();

            this.langPrefix = "\u2581" + langPrefixToken + " ";
            // modelName and loaded are set only after every file has loaded. After an IOException,
            // loaded stays false and the next translate call tries to load again.
            this.modelName = modelName;
            this.loaded = true;
        } catch (IOException e) {
            SmartLog.e("MachineTranslateCenter", "load model file  error:" + e.getMessage());
        }
    }

    /**
     * Frees the engine's native model and the id matcher handle but leaves the fields and loaded
     * as they are; translate sets loaded to false itself after calling this.
     */
    public void release() {
        BoltEngine engine = this.engine;
        if (engine != null) {
            engine.model.destRuctor();
        }

        if (this.idMatcher != null) {
            if (this.idMatcher.modelHandle != 0) {
                this.idMatcher.releaseModel(this.idMatcher.modelHandle);
            }
        }
    }

}
