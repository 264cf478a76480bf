/*
 * Finds text that must not be translated and either replaces it or masks it with a shared marker,
 * before and after machine translation. Intervention records are sorted into source-side,
 * target-side and do-not-translate lists, and each list is keyed by a "<from>2<to>" language pair.
 * applyDntRules rewrites each text in place with the target-side list. protectDntTerms first
 * applies the source-side list. It then gathers candidates from configured terms, URLs and paths,
 * tokens, phrases, grouped numbers, e-mail addresses, CamelCase words and symbols, and masks each
 * one. The markers in each masked text match, by position, the word list returned beside it. Every
 * replacement goes through findIntervals, findTermIntervals, overlapsAny and replaceIntervals.
 */
package com.huawei.hms.translate.model.machine;

import app.common.util.util.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instances keep no fields of their own. Each method reads only its arguments, the two static
 * fields and values from ConfigUtils.
 */
public class DntProcessor {
    // 不翻译、原样保留的符号
    public static final Map<String, String> symbolPatterns = new TreeMap<>();

    /**
     * Read once when the class loads and cast straight to a list. protectDntTerms skips its
     * boundary checks for source languages in this list. findIntervals re-reads the same key on
     * every call and checks its type first.
     */
    public static List<String> noLatinLangs = (List<String>) ConfigUtils.getConfig("no_latins_lang_list");

    static{
        // Each key is a regular expression that protectDntTerms compiles, and the value is the
        // word recorded for each match. An empty value means the matched text itself is recorded,
        // which fits this pattern because its runs vary in length, e.g. "*****" or "=======". As a
        // TreeMap, the map is walked in natural key order, not in the order the entries are put
        // here.
        symbolPatterns.put("[\\*\\-\u2605=_]{5,}", ""); // 连续5个以上的 *-★=_ 字符
        symbolPatterns.put("▷", "▷");
        symbolPatterns.put("❤", "❤");
        symbolPatterns.put("♥", "♥");
        symbolPatterns.put("♬", "♬");
        symbolPatterns.put("➕", "➕");
        symbolPatterns.put("◉", "◉");
        symbolPatterns.put("➤", "➤");
        symbolPatterns.put("»»", "»»");
        symbolPatterns.put("◯", "◯");
        symbolPatterns.put("✨", "✨");
        symbolPatterns.put("○", "○");
        symbolPatterns.put("•", "•");
        symbolPatterns.put("●", "●");
        symbolPatterns.put("◎", "◎");
        symbolPatterns.put("★", "★");
        symbolPatterns.put("☆", "☆");
        symbolPatterns.put("☀", "☀");
        symbolPatterns.put("□", "□");
        symbolPatterns.put("■", "■");
        symbolPatterns.put("▲", "▲");
        symbolPatterns.put("◇", "◇");
        symbolPatterns.put("✓", "✓");
        symbolPatterns.put("✔", "✔");
        // A fixed run of underscores that the first pattern also matches as a run of five or more.
        // Each key is scanned in its own pass, so the same text can give an entry from both.
        symbolPatterns.put("__________________", "__________________");
        symbolPatterns.put("\uD83D\uDE0E", "\uD83D\uDE0E");
        symbolPatterns.put("\uD83C\uDFE0", "\uD83C\uDFE0");
        symbolPatterns.put("\uD83D\uDCA1", "\uD83D\uDCA1");
        symbolPatterns.put("\uD83D\uDCF7", "\uD83D\uDCF7");
        symbolPatterns.put("\uD83C\uDFA5", "\uD83C\uDFA5");
        symbolPatterns.put("\uD83D\uDE06", "\uD83D\uDE06");
        symbolPatterns.put("\uD83D\uDC9C", "\uD83D\uDC9C");
        symbolPatterns.put("\uD83D\uDE8E", "\uD83D\uDE8E");
        symbolPatterns.put("\uD83D\uDC3A", "\uD83D\uDC3A");
        symbolPatterns.put("\u200b200b", "\u200b200b");
    }


    /**
     * Builds the three intervention maps, picks the target-side list for the requested pair and
     * rewrites every text with it. The caller's list is changed through set and the same list is
     * returned, so it must allow set. An empty list comes back unchanged.
     */
    public List<String> applyDntRules(List<String> texts, String srcLang, String dstLang) {
        // Both lists start empty here and feed only the two loops below. Each record becomes an
        // entry [source word, replacement, exclude words, match mode].
        List<Intervention> dntRecords = new ArrayList<Intervention>();
        List<DntRecord> dntLanguageSet = new ArrayList<DntRecord>();
        // Both wildcard keys are put into every map up front, so merging and lookups find a list
        // for them.
        String srcAllLangs = CommonUtils.joinThreeStrings(srcLang,"2","all");
        String dstAllLangs = RegexUtils.concat(("all2"),dstLang);
        Map<String, List<List>> srcIntervences = new HashMap<>();
        srcIntervences.put(srcAllLangs,new ArrayList<List>());
        srcIntervences.put(dstAllLangs, new ArrayList<List>());
        Map<String, List<List>> dstIntervences = new HashMap<>();
        dstIntervences.put(srcAllLangs,new ArrayList<List>());
        dstIntervences.put(dstAllLangs, new ArrayList<List>());
        // Key for the exact requested pair. Only dntLanguages gets it up front; the other two maps
        // receive pair keys only as records bring them.
        String srcDstLangs = srcLang+"2"+dstLang;
        Map<String, List<List>> dntLanguages = new HashMap<>();
        dntLanguages.put(srcAllLangs,new ArrayList<List>());
        dntLanguages.put(dstAllLangs, new ArrayList<List>());
        dntLanguages.put(srcDstLangs,new ArrayList<List>());
        for(DntRecord record: dntLanguageSet)
        {
            // Null exclude words and a null case mode are filled in, so every entry has a list in
            // third place and a number in fourth. findIntervals and the parseInt calls downstream
            // read them.
            if(record.getExcludeWords() == null)
            {
                record.excludeWords = new ArrayList<String>();
            }
            if(record.getCaseMode() == null)
            {
                record.caseMode = 0;
            }
            // Every glossary record lands under the exact pair key, whatever languages it names.
            dntLanguages.get(srcDstLangs).add(Arrays.asList(
                    record.srcWord, record.dstWord,record.getExcludeWords(), record.getCaseMode()));
        }
        for(Intervention interunit : dntRecords)
        {
            // Only status 6 and 7 records are used; any other status is skipped.
            if(interunit.getStatus() != 6 && interunit.getStatus() != 7) {continue;}
            // Type 1 uses the source word as its own replacement, so matching text is kept as it
            // is.
            if("1".equals(interunit.type)) {interunit.dstWord = interunit.getSrcWord();}
            // An exclude string that TextJoiner.isEmpty calls empty becomes "". Pieces are
            // separated by three vertical bars, which must be escaped because split takes a
            // regular expression.
            interunit.excludeWords = TextJoiner.isEmpty(interunit.excludeWords)?"":interunit.excludeWords;
            List<String> strList = Arrays.asList(interunit.excludeWords.trim().split("\\|\\|\\|"));
            List<String> listAfterRemove = new ArrayList<String>();
            listAfterRemove.addAll(strList);
            // Blank pieces are dropped. For example, "a||| |||b" splits into "a", " " and "b" and
            // leaves [a, b].
            for (Iterator<String> iter = listAfterRemove.iterator(); iter.hasNext();) {
                String string = iter.next();
                if (string.trim().length() <= 0) {
                    iter.remove();
                }
            }
            listAfterRemove = listAfterRemove.size()==0?new ArrayList<String>():listAfterRemove;

            // The record's own pair key. The three checks below give it a list in each map, so the
            // gets that follow find one.
            String srcDstItem = interunit.srcLang+"2"+interunit.dstLang;
            if(!srcIntervences.containsKey(srcDstItem)){srcIntervences.put(srcDstItem,new ArrayList<List>());}
            if(!dstIntervences.containsKey(srcDstItem)){dstIntervences.put(srcDstItem,new ArrayList<List>());}
            if(!dntLanguages.containsKey(srcDstItem)){dntLanguages.put(srcDstItem,new ArrayList<List>());}

            List<String> intervenceLangs = new ArrayList<String>();
            intervenceLangs.add(srcDstItem);intervenceLangs.add(srcDstLangs);
            // Only status 7 passes the record's case mode on as the fourth element. Status 6 uses
            // 0, which findTermIntervals treats as a case-insensitive search.
            int isRegex = interunit.getStatus()==7?interunit.caseMode:0;
            List intervenceUnit = Arrays.asList(interunit.getSrcWord(),interunit.dstWord,listAfterRemove,isRegex);

            // Splitting on "2" assumes that neither language code contains that character. For
            // example, "en2zh" gives en and zh, while a code holding a 2 would shift the parts.
            String lang1 = intervenceLangs.get(1).split("2")[0];
            String lang2 = intervenceLangs.get(1).split("2")[1];
            // Types 1 and 4 go into the do-not-translate map under the record's pair. A record
            // that matches both requested languages, or only the source, adds the four-element
            // entry. A record that matches only the target adds a three-element entry mapping the
            // replacement to itself. applyDntIntervals and the masking loop skip entries whose
            // size is not four.
            if( "1".equals(interunit.type)||"4".equals(interunit.type))
            {
                List<List> sentences1 = dntLanguages.get(intervenceLangs.get(0));
                if( lang1.equals(interunit.srcLang)&&lang2.equals(interunit.dstLang))
                {
                    sentences1.add(intervenceUnit);
                }
                else
                {
                    if( lang1.equals(interunit.srcLang) )
                    {
                        sentences1.add(intervenceUnit);
                    }
                    if (lang2.equals(interunit.dstLang))
                    {
                        sentences1.add(Arrays.asList(interunit.dstWord,interunit.dstWord, listAfterRemove));
                    }
                }
            }

            // Type 2 goes into the source-side map when the record's source is the requested
            // source. Both branches add the same entry, so the target language plays no part.
            List<List> sentences2 = srcIntervences.get(srcDstItem);
            String srcLang1 = srcDstLangs.split("2")[0];
            String srcLang2 = srcDstLangs.split("2")[1];
            if( "2".equals(interunit.type))
            {
                if( srcLang1.equals(interunit.srcLang)&&srcLang2.equals(interunit.dstLang))
                {
                    sentences2.add(intervenceUnit);
                }
                else
                {
                    if (srcLang1.equals(interunit.srcLang))
                    {
                        sentences2.add(intervenceUnit);
                    }
                }
            }

            // Type 3 goes into the target-side map when the record's target is the requested
            // target, whatever its source. dstLang1 and dstLang2 are the same split of the
            // requested pair used above.
            List<List> sentences3 = dstIntervences.get(srcDstItem);
            String dstLang1 = srcDstLangs.split("2")[0];
            String dstLang2 = srcDstLangs.split("2")[1];
            if( "3".equals(interunit.type))
            {
                if( dstLang1.equals(interunit.srcLang)&&dstLang2.equals(interunit.dstLang))
                {
                    sentences3.add(intervenceUnit);
                }
                else
                {
                    if (dstLang2.equals(interunit.dstLang))
                    {
                        sentences3.add(intervenceUnit);
                    }
                }
            }

        }

        // TextJoiner merges and then normalizes each map. Only the returned maps are read from
        // here on.
        srcIntervences = TextJoiner.mergeIntervences(
                srcIntervences, srcLang, dstLang, srcAllLangs, dstAllLangs);
        dstIntervences = TextJoiner.mergeIntervences(
                dstIntervences, srcLang, dstLang, srcAllLangs, dstAllLangs);
        dntLanguages = TextJoiner.mergeIntervences(
                dntLanguages, srcLang, dstLang, srcAllLangs, dstAllLangs);
        srcIntervences = TextJoiner.normalizeIntervences(srcIntervences);
        dstIntervences = TextJoiner.normalizeIntervences(dstIntervences);
        dntLanguages = TextJoiner.normalizeIntervences(dntLanguages);
        // Values are read back below with instanceof checks. A value that is not a map leaves an
        // empty map and so yields no entries.
        Map<String, Object> interventions = new HashMap<>();
        interventions.put("srcIntervences",srcIntervences);
        interventions.put("dstIntervences",dstIntervences);
        interventions.put("dntIntervences",dntLanguages);


        String wordKey = srcLang +"2"+dstLang;
        String alltword = CommonUtils.joinThreeStrings("all2",dstLang,"2");
        Map<String, List<List>>  allDstIntervences  = new HashMap<String, List<List>>();
        if(interventions.get("dstIntervences") instanceof Map) {
            allDstIntervences = (Map<String, List<List>> ) (interventions.get("dstIntervences"));}
        // Looks up the exact pair first, then the key built from "all2", dstLang and "2".
        // Otherwise it uses an empty list, which leaves every text unchanged.
        List<List> dstWordIntervences = allDstIntervences.containsKey(wordKey)?
                allDstIntervences.get(wordKey):(allDstIntervences.containsKey(alltword)?
                allDstIntervences.get(alltword):new ArrayList<List>());

        // Size is read once. The loop only replaces elements, so the length of the list stays the
        // same.
        for (int i = 0, size = texts.size(); i < size; i++)
        {
            String text = texts.get(i);
            // Entries are applied in list order, each to the output of the one before. dstLang
            // decides whether the word-boundary check applies.
            String editText = applyDntIntervals(text, dstWordIntervences, dstLang);
            texts.set(i, editText);
        }
        return texts;
    }

     /*
          方法说明：保护dnt术语，将不应翻译的字段替换为占位符，
          返回替换后的文本（newLines）及各行对应的原词列表（dntLists）
    */
    public Map<String, Object> protectDntTerms(
            List<String> texts, String srcLang, String dstLang){
        // Both result lists have one element per input text, at the same index. The texts list
        // itself is not modified.
        List<String> newLines = new ArrayList<String>();
        List<Intervention> dntRecords = new ArrayList<Intervention>();
        List<DntRecord> dntLanguageSet = new ArrayList<DntRecord>();

        String srcAllLangs = CommonUtils.joinThreeStrings(srcLang,"2","all");
        String dstAllLangs = RegexUtils.concat(("all2"),dstLang);
        Map<String, List<List>> srcIntervences = new HashMap<>();
        srcIntervences.put(srcAllLangs,new ArrayList<List>());
        srcIntervences.put(dstAllLangs, new ArrayList<List>());
        Map<String, List<List>> dstIntervences = new HashMap<>();
        dstIntervences.put(srcAllLangs,new ArrayList<List>());
        dstIntervences.put(dstAllLangs, new ArrayList<List>());
        String srcDstLangs = srcLang+"2"+dstLang;
        Map<String, List<List>> dntLanguages = new HashMap<>();
        dntLanguages.put(srcAllLangs,new ArrayList<List>());
        dntLanguages.put(dstAllLangs, new ArrayList<List>());
        dntLanguages.put(srcDstLangs,new ArrayList<List>());

        // Same grouping as in applyDntRules: glossary records go under the exact pair, then status
        // 6 and 7 records are sorted into the three maps by type.
        for(DntRecord record: dntLanguageSet)
        {
            if(record.getExcludeWords() == null)
            {
                record.excludeWords = new ArrayList<String>();
            }
            if(record.getCaseMode() == null)
            {
                record.caseMode = 0;
            }
            dntLanguages.get(srcDstLangs).add(Arrays.asList(
                    record.srcWord, record.dstWord,record.getExcludeWords(), record.getCaseMode()));
        }

        for(Intervention interunit : dntRecords)
        {
            if(interunit.getStatus() != 6 && interunit.getStatus() != 7) {
                continue;
            }
            if("1".equals(interunit.type)) {interunit.dstWord = interunit.getSrcWord();}
            interunit.excludeWords = TextJoiner.isEmpty(interunit.excludeWords)?"":interunit.excludeWords;
            List<String> strList = Arrays.asList(interunit.excludeWords.trim().split("\\|\\|\\|"));
            List<String> listAfterRemove = new ArrayList<String>();
            listAfterRemove.addAll(strList);
            for (Iterator<String> iter = listAfterRemove.iterator(); iter.hasNext();) {
                String string = iter.next();
                if (string.trim().length() <= 0) {
                    iter.remove();
                }
            }
            listAfterRemove = listAfterRemove.size()==0?new ArrayList<String>():listAfterRemove;

            String srcDstItem = interunit.srcLang+"2"+interunit.dstLang;
            if(!srcIntervences.containsKey(srcDstItem)){srcIntervences.put(srcDstItem,new ArrayList<List>());}
            if(!dstIntervences.containsKey(srcDstItem)){dstIntervences.put(srcDstItem,new ArrayList<List>());}
            if(!dntLanguages.containsKey(srcDstItem)){dntLanguages.put(srcDstItem,new ArrayList<List>());}

            List<String> intervenceLangs = new ArrayList<String>();
            intervenceLangs.add(srcDstItem);intervenceLangs.add(srcDstLangs);
            // Status 7 passes its case mode on; status 6 uses 0, a case-insensitive search.
            int isRegex = interunit.getStatus()==7?interunit.caseMode:0;
            List intervenceUnit = Arrays.asList(interunit.getSrcWord(),interunit.dstWord,listAfterRemove,isRegex);

            String lang1 = intervenceLangs.get(1).split("2")[0];
            String lang2 = intervenceLangs.get(1).split("2")[1];
            // As in applyDntRules, a record that matches only the target adds a three-element
            // entry, which the masking loop below skips.
            if( "1".equals(interunit.type)||"4".equals(interunit.type))
            {
                List<List> sentences1 = dntLanguages.get(intervenceLangs.get(0));
                if( lang1.equals(interunit.srcLang)&&lang2.equals(interunit.dstLang))
                {
                    sentences1.add(intervenceUnit);
                }
                else
                {
                    if( lang1.equals(interunit.srcLang) )
                    {
                        sentences1.add(intervenceUnit);
                    }
                    if (lang2.equals(interunit.dstLang))
                    {
                        sentences1.add(Arrays.asList(interunit.dstWord,interunit.dstWord, listAfterRemove));
                    }
                }
            }

            List<List> sentences2 = srcIntervences.get(srcDstItem);
            String srcLang1 = srcDstLangs.split("2")[0];
            String srcLang2 = srcDstLangs.split("2")[1];
            if( "2".equals(interunit.type))
            {
                if( srcLang1.equals(interunit.srcLang)&&srcLang2.equals(interunit.dstLang))
                {
                    sentences2.add(intervenceUnit);
                }
                else
                {
                    if (srcLang1.equals(interunit.srcLang))
                    {
                        sentences2.add(intervenceUnit);
                    }
                }
            }

            List<List> sentences3 = dstIntervences.get(srcDstItem);
            String dstLang1 = srcDstLangs.split("2")[0];
            String dstLang2 = srcDstLangs.split("2")[1];
            if( "3".equals(interunit.type))
            {
                if( dstLang1.equals(interunit.srcLang)&&dstLang2.equals(interunit.dstLang))
                {
                    sentences3.add(intervenceUnit);
                }
                else
                {
                    if (dstLang2.equals(interunit.dstLang))
                    {
                        sentences3.add(intervenceUnit);
                    }
                }
            }

        }
        // The merged and normalized maps replace the raw ones before any lookup.
        srcIntervences = TextJoiner.mergeIntervences(
                srcIntervences, srcLang, dstLang, srcAllLangs, dstAllLangs);
        dstIntervences = TextJoiner.mergeIntervences(
                dstIntervences, srcLang, dstLang, srcAllLangs, dstAllLangs);
        dntLanguages = TextJoiner.mergeIntervences(
                dntLanguages, srcLang, dstLang, srcAllLangs, dstAllLangs);
        srcIntervences = TextJoiner.normalizeIntervences(srcIntervences);
        dstIntervences = TextJoiner.normalizeIntervences(dstIntervences);
        dntLanguages = TextJoiner.normalizeIntervences(dntLanguages);

        Map<String, Object> interventions = new HashMap<>();
        interventions.put("srcIntervences",srcIntervences);
        interventions.put("dstIntervences",dstIntervences);
        interventions.put("dntIntervences",dntLanguages);

        //该语序的干预项
        String wordKey = srcLang +"2"+dstLang;
        // Built the same way as srcAllLangs. The source-side list chosen below is used only to
        // rewrite each text before it is scanned.
        String alltword = CommonUtils.joinThreeStrings(srcLang,"2","all");

        Map<String, List<List>> allSrcIntervences = new HashMap<String, List<List>>();
        if(interventions.get("srcIntervences") instanceof Map) {
            allSrcIntervences = (Map<String, List<List>> ) (interventions.get("srcIntervences"));}
        // Exact pair first, then the source wildcard, otherwise an empty list.
        List<List> srcIntervences1 = allSrcIntervences.containsKey(wordKey)?
                allSrcIntervences.get(wordKey):(allSrcIntervences.containsKey(alltword)?
                allSrcIntervences.get(alltword):new ArrayList<List>());

        // 该语言对的 dnt 干预项
        String srcwordKey = CommonUtils.joinThreeStrings(srcLang, "2", dstLang);
        // Do-not-translate entries come only from the exact pair key, with no wildcard fallback.
        // They are masked first, and they also stop each rule below from adding an identical
        // entry.
        Map<String, List<List>> alldntwordIntervences = new HashMap<String, List<List>>();
        if(interventions.get("dntIntervences") instanceof Map) {
            alldntwordIntervences = (Map<String, List<List>> ) (interventions.get("dntIntervences"));}
        List<List> dntIntervences = alldntwordIntervences.containsKey(srcwordKey)?
                alldntwordIntervences.get(srcwordKey):new ArrayList<List>();

        // Collects one word list per text, in text order, for the "dntLists" result.
        List<List> intervenceRules = new ArrayList<>();
        HashMap<String, Object> retContent = new HashMap<String, Object>();
        for (String text : texts)
        {
            // Source-side replacements run before any scan, so every rule below sees the rewritten
            // text and all positions refer to it.
            String editText = applyDntIntervals(text, srcIntervences1, srcLang);
            List<List> items = new ArrayList<>();
            List<List> dataList = new ArrayList<List>();
            // Each candidate built below has the shape [matched text, word to record, empty
            // exclude list, 0], so it is searched case-insensitively and with no exclusions. A
            // candidate equal to an existing do-not-translate entry is not added, since
            // List.equals compares elements whatever the list class.
            List<List> itemA = new ArrayList<List>();

            //start-> 一、URL| 地址的提取规则
            String _regex1 = "(?<!\\w)([Hh]ttps?:\\/\\/|www\\.|ftp:\\/\\/|file:\\/\\/)([^ ]+)( [^ ]+[\\/][^ ]+)*";
            Pattern _reg = Pattern.compile(_regex1);
            Matcher _matcher = _reg.matcher(editText);
            ArrayList<List> urlList = new ArrayList<List>();
            while (_matcher.find()) {
                List<String> sentence = Arrays.asList(
                        _matcher.group(), String.valueOf(_matcher.start()), String.valueOf(_matcher.end()));
                urlList.add(sentence);
            }
            // Drive-style paths: one word character and a colon, then any number of backslash
            // segments, where a single space may sit on either side of the backslash, e.g.
            // "C:\dir\file.txt".
            String _regex2 = "(?<!\\w)([\\w]:)([ ]?[\\\\][ ]?[^ ]+)*";
            _reg = Pattern.compile(_regex2);
            _matcher = _reg.matcher(editText);
            while (_matcher.find()) {
                List<String> sentence = Arrays.asList(
                        _matcher.group(), String.valueOf(_matcher.start()), String.valueOf(_matcher.end()));
                urlList.add(sentence);
            }
            // Both patterns store [text, start, end], where end comes from Matcher.end and is
            // exclusive. That is why the end check reads the character at end itself.
            int srcLen = editText.length();
            for (List urlSentence : urlList)
            {
                String languageWord = (String) (urlSentence.get(0));
                // Skips blank matches and matches with a quote at only one end. A match quoted at
                // both ends, or at neither, is kept.
                if (!TextJoiner.isEmpty(languageWord.trim())
                        && !(languageWord.startsWith("\"") ^ languageWord.endsWith("\"")))
                {
                    boolean isBoundary = true;
                    // For source languages outside noLatinLangs, a match must start the text or
                    // follow a separator as judged by RegexUtils.hasSeparatorBefore. It must also
                    // end the text or be followed by whitespace. Listed languages skip both
                    // checks.
                    if (!noLatinLangs.contains(srcLang))
                    {
                        int startId = Integer.parseInt((String) urlSentence.get(1));
                        int endId = Integer.parseInt((String) urlSentence.get(2));
                        isBoundary = (startId == 0 || RegexUtils.hasSeparatorBefore(startId, 1, editText))
                                && (endId >= srcLen || Character.isWhitespace(editText.charAt(endId)));
                    }
                    if (isBoundary)
                    {
                        List<Object> itemTemp = new ArrayList<Object>();
                        // The URL or path is recorded as its own word, so the word kept for its
                        // marker is the text itself.
                        itemTemp.addAll(Arrays.asList(languageWord, languageWord, new ArrayList<String>(), 0));
                        if (!dntIntervences.contains(itemTemp)) {itemA.add(itemTemp);}
                    }
                }
            }
            // end-> //一、URL| 地址的提取规则

            // start-----> 二、决定单词的提取规则
            List<List> itemB = new ArrayList<List>();
            // Token rule: runs DntTokens.tokenPattern on the text lowercased with Locale.ENGLISH.
            // Each match is kept as [whole match, group 1, group 2, start, value from
            // RegexUtils.endIndex for group 1].
            String __regex = DntTokens.tokenPattern;
            Pattern __reg = Pattern.compile(__regex);
            Matcher __matcher = __reg.matcher(editText.toLowerCase(Locale.ENGLISH));
            ArrayList<List> __List = new ArrayList<List>();//匹配结果
            while (__matcher.find()) {
                List<String> sentence = Arrays.asList(__matcher.group(0), __matcher.group(1),
                        __matcher.group(2), String.valueOf(__matcher.start()), RegexUtils.endIndex(__matcher, 1));
                __List.add(sentence);
            }
            for (List sale:__List)
            {
                // Here the end value is treated as the index of the last matched character. So it
                // is compared with length - 1, and the character after it is read. For languages
                // outside noLatinLangs, a match must have whitespace or a text edge on both sides.
                if (!noLatinLangs.contains(srcLang))
                {
                    int full_pattern_start = Integer.parseInt((String) sale.get(3));
                    if (full_pattern_start != 0 && !Character.isWhitespace(editText.charAt(full_pattern_start - 1))){continue;}
                    int full_pattern_end = Integer.parseInt((String) sale.get(4));
                    if (full_pattern_end != editText.length() - 1 && !Character.isWhitespace(editText.charAt(full_pattern_end + 1))){continue;}
                }
                List<String> itemTemp = new ArrayList<String>();
                // A match qualifies when group 2 is empty and group 1 is a known token, or when
                // both groups are known tokens.
                if( (__List.size()>0)&& sale.size() == 5){
                    String item = String.valueOf((sale.get(0)));
                    if (TextJoiner.isEmpty((CharSequence) sale.get(2)))
                    {
                        if(DntTokens.getTokens().contains(sale.get(1)))
                        {
                            itemTemp.add(item);
                        }
                    }
                    else
                    {
                        if(DntTokens.getTokens().contains(sale.get(1)) && DntTokens.getTokens().contains(sale.get(2)))
                        {
                            itemTemp.add(item);
                        }
                    }
                }

                // The lowercased match is searched again in the lowercased text. The original-case
                // characters at that first occurrence, trimmed, become the protected word, so its
                // casing follows the text rather than the token list.
                if(itemTemp.size()>0){
                    String key = String.valueOf(itemTemp.get(0));
                    int sstart = editText.toLowerCase(Locale.ENGLISH).indexOf(key);
                    key = (editText.substring(sstart, (sstart + key.length()))).trim();
                    if (!TextJoiner.isEmpty(key)) {
                        List<Object> itemTempb = Arrays.asList(key,key, new ArrayList<String>(), 0);
                        if (!TextJoiner.isEmpty(key) && !dntIntervences.contains(itemTempb)) {itemB.add(itemTempb);}
                    }
                }
            }
            // end
            //三、短语的提取规则
            List<List> itemC = new ArrayList<List>();
            // Phrase rule. It runs only when both conditions on editText hold. Whether srcLang is
            // in no_space_lang_list chooses which of two patterns is used.
            if(editText.split("").length <=1 &&
                    editText.length() <= 60
            ){
                List<String> _symbl = (List<String>) ConfigUtils.getConfig("no_space_lang_list");
                // Both patterns are anchored with ^ and $, so each matches only the whole text as
                // one token. That token needs letters or digits on both sides of at least one
                // digit, hyphen, slash, @, colon, comma or dot, e.g. "A-12" or "v1.2". The first
                // pattern allows any non-space characters around them; the second allows only
                // letters, digits and those symbols.
                String ___regex = !_symbl.contains(srcLang) ?
                        "^\\S*[a-zA-Z\\d]+\\S*[\\d\\-/@:,\\.]+\\S*[a-zA-Z\\d]+\\S*$" :
                        "^[a-zA-Z/\\d@:,\\.]*[a-zA-Z\\d]+[a-zA-Z\\d\\-/@:,\\.]*[\\d\\-/@:,\\.]+[a-zA-Z\\d\\-/@:,\\.]*[a-zA-Z\\d]+[a-zA-Z\\d\\-/@:,\\.]*$";

                Pattern ___reg = Pattern.compile(___regex);
                Matcher ___matcher = ___reg.matcher(editText);
                ArrayList<List> ___List = new ArrayList<List>();
                while (___matcher.find()) {
                    List<String> sentence = Arrays.asList(
                            ___matcher.group(0), ___matcher.group(1), ___matcher.group(2),
                            String.valueOf(___matcher.start()), RegexUtils.endIndex(___matcher, 1));
                    ___List.add(sentence);
                }
                int langLen = editText.length();
                for (List _sentence : ___List)
                {
                    String full_pattern = String.valueOf(_sentence.get(0));
                    if (TextJoiner.isEmpty(full_pattern)){continue;}
                    // Same boundary rule as the URL rule, but the end value counts as the last
                    // character's index, as in the token rule.
                    boolean isBoundary = true;
                    if (!noLatinLangs.contains(srcLang))
                    {
                        int full_pattern_start = Integer.parseInt((String) _sentence.get(3));
                        int full_pattern_end = Integer.parseInt((String) _sentence.get(4));
                        isBoundary = (full_pattern_start == 0 || RegexUtils.hasSeparatorBefore(full_pattern_start, 1, editText))
                                && (full_pattern_end == langLen - 1 || Character.isWhitespace(editText.charAt(full_pattern_end + 1)));
                    }
                    if (isBoundary)
                    {
                        List<Object> itemTemp = Arrays.asList(full_pattern, full_pattern, new ArrayList<String>(), 0);
                        if (!dntIntervences.contains(itemTemp)){itemC.add(itemTemp);}
                    }
                }
            }
            // end
            //四、带千位分隔符的长数字
            List<List> itemD = new ArrayList<List>();
            // Runs only for source languages in long_num_fix_lang_list. A missing or non-list
            // config leaves the list empty, and the rule is skipped.
            List<String> longNumFixLangList = new ArrayList<String>();
            if(ConfigUtils.getConfig("long_num_fix_lang_list") instanceof List)
            {
                longNumFixLangList = (List<String>) ConfigUtils.getConfig("long_num_fix_lang_list");
            }
            if(longNumFixLangList.contains(srcLang))
            {
                // Digit groups joined by commas in threes, with optional dot parts, e.g.
                // "1,234,567.89".
                String ____regex = "\\d+(,\\d{3,3})+(\\.\\d+)*";
                Pattern ____reg = Pattern.compile(____regex);
                Matcher ____matcher = ____reg.matcher(editText);
                ArrayList<List> ____List = new ArrayList<List>();
                while (____matcher.find()) {
                    List<String> sentence = Arrays.asList(
                            String.valueOf(____matcher.start()), RegexUtils.endIndex(____matcher, 1));
                    ____List.add(sentence);
                }
                int langLen = editText.length();
                // ll counts every match, including ones that the checks below skip.
                int ll = 0;
                for (List _sentence : ____List)
                {
                    ll+=1;
                    String full_pattern = String.valueOf(_sentence.get(0));
                    if (TextJoiner.isEmpty(full_pattern)){continue;}
                    boolean isBoundary = true;
                    if (!noLatinLangs.contains(srcLang))
                    {
                        int full_pattern_start = Integer.parseInt((String) _sentence.get(0));
                        int full_pattern_end = Integer.parseInt((String) _sentence.get(1));
                        isBoundary = (full_pattern_start == 0 || RegexUtils.hasSeparatorBefore(full_pattern_start, 1, editText))
                                && (full_pattern_end == langLen - 1 || Character.isWhitespace(editText.charAt(full_pattern_end + 1)));
                    }
                    if (isBoundary)
                    {
                        // The separators are first swapped for two placeholder words, so the
                        // second replacement cannot change what the first one wrote. For dstLang
                        // in opposite_num_lang_list, commas become dots and dots become commas.
                        // For dstLang in space_num_lang_list, commas become spaces and dots become
                        // commas. Otherwise both stay as they are. For example, "1,234.5" gives
                        // "1.234,5", "1 234,5" or "1,234.5".
                        String _full_pattern_temp = full_pattern.replace(",", "Thousand semicolon");
                        _full_pattern_temp = _full_pattern_temp.replace(".", "Decimal point");
                        List<Object> itemTemp = Arrays.asList(full_pattern,
                                (ConfigUtils.getConfig("opposite_num_lang_list") instanceof List ?
                                        (List<Object>) ConfigUtils.getConfig("opposite_num_lang_list") : new ArrayList<Object>()).contains(dstLang)?
                                        _full_pattern_temp.replace("Thousand semicolon",".").replace("Decimal point",",")
                                        : ((ConfigUtils.getConfig("space_num_lang_list") instanceof List ?
                                        (List<Object>) ConfigUtils.getConfig("space_num_lang_list") : new ArrayList<Object>()).contains(dstLang)?
                                        _full_pattern_temp.replace("Thousand semicolon"," ").replace(
                                                "Decimal point",",")
                                            : _full_pattern_temp.replace("Thousand semicolon",",").replace(
                                            "Decimal point",".")
                                ), new ArrayList<String>(), 0);
                        if (!dntIntervences.contains(itemTemp)) {itemD.add(itemTemp);}
                    }
                }
                // Three or more grouped numbers in one text discard every candidate from this
                // rule. With one or two they are kept.
                if(ll>=3){itemD = new ArrayList<>();}
            }
            //五、邮箱
            List<List> itemE = new ArrayList<List>();
            String _____regex = "(?<!\\w)([a-zA-Z0-9]+@[a-zA-Z0-9]+(?:\\.com|\\.cn|\\.org|\\.edu))";
            Pattern _____reg = Pattern.compile(_____regex);
            Matcher _____matcher = _____reg.matcher(editText);
            ArrayList<List> _____List = new ArrayList<List>();
            while (_____matcher.find()) {
                List<String> sentence = Arrays.asList(
                        _____matcher.group(0), String.valueOf(_____matcher.start()),
                        RegexUtils.endIndex(_____matcher, 1));
                _____List.add(sentence);
            }
            int langLen = editText.length();
            for (List _sentence : _____List)
            {
                String full_pattern = String.valueOf(_sentence.get(0));
                if (TextJoiner.isEmpty((full_pattern.trim()))){continue;}
                boolean isBoundary = true;
                if (!noLatinLangs.contains(srcLang))
                {
                    int full_pattern_start = Integer.parseInt((String) (_sentence.get(1))); // 该位置分数据不太一样
                    int full_pattern_end = Integer.parseInt((String) (_sentence.get(2)));
                    isBoundary = (full_pattern_start == 0 || RegexUtils.hasSeparatorBefore(full_pattern_start, 1, editText))
                            && (full_pattern_end == langLen - 1 || Character.isWhitespace(editText.charAt(full_pattern_end + 1)));
                }
                if (isBoundary)
                {
                    List<Object> itemTemp = Arrays.asList(full_pattern,full_pattern, new ArrayList<String>(), 0);
                    if (!dntIntervences.contains(itemTemp)) {itemE.add(itemTemp);}
                }
            }
            //六、驼峰式词语
            List<List> itemF = new ArrayList<List>();
            // CamelCase rule: optional leading # characters, then two or more runs of one capital
            // followed by lowercase letters, with no word character before, e.g. "HelloWorld" or
            // "#MyTag". "iPhone" and "HTTPServer" do not match.
            String ______regex = "(?<!\\w)([#]*(?:[A-Z][a-z]+){2,})";
            Pattern ______reg = Pattern.compile(______regex);
            Matcher ______matcher = ______reg.matcher(editText);
            ArrayList<List> ______List = new ArrayList<List>();
            while (______matcher.find()) {
                List<String> sentence = Arrays.asList(
                        ______matcher.group(0), String.valueOf(______matcher.start()),
                        RegexUtils.endIndex(______matcher, 1));
                ______List.add(sentence);
            }
            int langLen2 = editText.length();
            for (List _sentence : ______List)
            {
                String full_pattern = String.valueOf(_sentence.get(0));
                if (TextJoiner.isEmpty((full_pattern.trim()))){continue;}
                boolean isBoundary = true;
                if (!noLatinLangs.contains(srcLang))
                {
                    int full_pattern_start = Integer.parseInt((String) _sentence.get(1));
                    int full_pattern_end = Integer.parseInt((String) _sentence.get(2));
                    isBoundary = (full_pattern_start == 0 || RegexUtils.hasSeparatorBefore(full_pattern_start, 1, editText))
                            && (full_pattern_end == langLen2 - 1 || Character.isWhitespace(editText.charAt(full_pattern_end + 1)));
                }
                if (isBoundary)
                {
                    List<Object> itemTemp = Arrays.asList(full_pattern, full_pattern,new ArrayList(), 0);
                    if (!dntIntervences.contains(itemTemp)){itemF.add(itemTemp);}
                }
            }
            //七、符号
            List<List> itemG = new ArrayList<List>();
            // Symbol rule: compiles each key of symbolPatterns and runs it over the text in
            // TreeMap key order. There is no boundary check, so a symbol is caught even when it
            // touches a word.
            if(symbolPatterns!=null)
            {
                Iterator<Map.Entry<String, String>> entries = symbolPatterns.entrySet().iterator();
                while (entries.hasNext())
                {
                    Map.Entry<String, String> entry = entries.next();
                    Pattern ________reg = Pattern.compile(entry.getKey());
                    Matcher ________matcher = ________reg.matcher(editText);
                    ArrayList<List> ________List = new ArrayList<List>();
                    while (________matcher.find()) {
                        List<String> sentence = Arrays.asList(
                                ________matcher.group(0), String.valueOf(________matcher.start()),
                                RegexUtils.endIndex(________matcher, 1));
                        ________List.add(sentence);
                    }
                    for (List _sentence : ________List)
                    {
                        String full_pattern = String.valueOf(_sentence.get(0));
                        if (TextJoiner.isEmpty(full_pattern.trim()))
                        {
                            continue;
                        }
                        // An empty map value records the matched text itself; otherwise the map
                        // value becomes the word recorded for the marker.
                        if(entry.getValue().isEmpty())
                        {
                            List<Object> itemTemp = new ArrayList<Object>();
                            itemTemp.addAll(Arrays.asList(full_pattern, full_pattern, new ArrayList<String>(), 0));
                            if (!dntIntervences.contains(itemTemp)){itemG.add(itemTemp);}
                        }
                        else
                        {
                            List<Object> itemTemp = Arrays.asList(full_pattern,entry.getValue(), new ArrayList<String>(), 0);
                            if (!dntIntervences.contains(itemTemp)){itemG.add(itemTemp);}
                        }
                    }
                }
            }
            // This order sets masking priority: configured do-not-translate entries first, then
            // URLs, tokens, phrases, numbers, e-mail addresses, CamelCase words and symbols. Each
            // entry is searched in the text left by the entries before it, so a span already
            // masked no longer holds its original characters.
            dataList.addAll(dntIntervences);
            dataList.addAll(itemA);
            dataList.addAll(itemB);
            dataList.addAll(itemC);
            dataList.addAll(itemD);
            dataList.addAll(itemE);
            dataList.addAll(itemF);
            dataList.addAll(itemG);
            HashMap<String, Object> retContent1 = new HashMap<String, Object>();
            // 依次将每个保护项替换为占位符，并按出现顺序记录原词
            for (List liteItem:dataList)
            {
                // Only four-element entries are used. Shorter ones, such as the target-only
                // entries, are skipped.
                if(liteItem.size() != 4) {continue;}
                String srcWord = String.valueOf(liteItem.get(0));
                String userWord = String.valueOf(liteItem.get(1));
                List userLangs = new ArrayList<String>();
                if(liteItem.get(2) instanceof List) {userLangs = (List<String>) (liteItem.get(2));}
                int liteMode = Integer.parseInt(liteItem.get(3).toString());
                // Occurrences are found with srcLang deciding the boundary check, and all of them
                // are replaced at once with the new-entry marker "#*@$2". subcontent repeats the
                // recorded word once for each occurrence.
                List<List<Integer>> indexes = findIntervals(editText, srcWord, userLangs, srcLang, liteMode);
                if(indexes.size()==0){continue;}
                String wordOfMask = "#*@$2";
                String code = replaceIntervals(editText, indexes, wordOfMask);
                List<String> subcontent = new ArrayList<String>();
                for(int ipp=0; ipp<indexes.size(); ipp++)
                {
                    subcontent.add(userWord);
                }
                HashMap rr = new HashMap<>();
                // For the first entry that matches, no older markers exist. Its markers are
                // renamed to the settled marker "#*@$1", and its words become the list unchanged.
                if (items.size()==0)
                {
                    String replaced = code.replace("#*@$2", "#*@$1");
                    rr.put("text", replaced);
                    rr.put("mergerList", subcontent);
                }
                else
                {
                    // Otherwise old and new markers are interleaved. A line separator goes before
                    // every marker and the text is split there, so each piece starts with at most
                    // one marker. The pieces are then walked left to right to build the list in
                    // text order. For example, with items [A], masking "y" in "#*@$1 x y" gives
                    // "#*@$1 x #*@$2", the pieces "", "#*@$1 x " and "#*@$2", and the list [A, y].
                    List<Object> userWord1 = new ArrayList<Object>();
                    code = code.replace("#*@$", System.lineSeparator()+"#*@$");
                    String[] lines = code.split(System.lineSeparator());
                    int j = 0;  // dnt
                    int jj = 0; // 普通替换
                    int countWords = 0;
                    for(int ij = 0;ij<lines.length;ij++)
                    {
                        String lineStr =lines[ij];
                        if(lineStr.startsWith("#*@$2"))
                        {
                            // A new marker takes the next new word. If no new word is left, the
                            // marker is deleted from its piece so that markers and list stay in
                            // step.
                            if(jj < subcontent.size())
                            {
                                userWord1.add(subcontent.get(jj));
                                jj+=1;
                            }
                            else
                            {
                                lineStr = lineStr.replace("#*@$2","");
                            }
                        }
                        // An old marker takes the next word of items in order, and is deleted in
                        // the same way when items runs out.
                        if(lineStr.startsWith("#*@$1"))
                        {
                            if(countWords < items.size())
                            {
                                userWord1.add(items.get(j));
                                j+=1;
                                countWords+=1;
                            }
                            else
                            {
                                lineStr = lineStr.replace("#*@$1","");
                            }
                        }
                        lines[ij] = lineStr;
                    }
                    StringBuilder sb = new StringBuilder();
                    for (String aLine : lines)
                    {
                        sb.append(aLine);
                    }
                    code = sb.toString();
                    // After the pieces are joined, every marker is renamed to "#*@$1", so the next
                    // entry again sees only settled markers.
                    code = code.replace("#*@$2","#*@$1");
                    rr.put("text", code);
                    rr.put("mergerList",userWord1);
                }
                // items and editText carry over to the next entry. After the last one, items holds
                // the recorded word for each "#*@$1" in editText, left to right.
                if (rr.get("mergerList") instanceof List) {items = (List<List>) (rr.get("mergerList"));}
                editText = String.valueOf((rr).get("text"));
            }
            retContent1.put("text", editText);
            retContent1.put("dntList", items);

            // Falls back to an empty list if "dntList" is not a list. The masked text goes into
            // newLines at the same index.
            List<List> retContent2 = new ArrayList<List>();
            Object retContent3 = retContent1.get("dntList");
            if(retContent1.get("dntList") instanceof List){ retContent2= (List<List>)retContent3;}
            intervenceRules.add(retContent2);
            newLines.add(String.valueOf((retContent1).get("text")));
        }
        retContent.put("dntLists", intervenceRules);
        retContent.put("newLines", newLines);
        return retContent;

    }
    /*
          方法说明：按干预列表依次替换文本中的词
    */
    public String applyDntIntervals(String text, List<List> dntIntervals, String dstLang) {
        // Entries run in list order, each on the result of the one before, so a later word can
        // match text written by an earlier replacement. The third element must be a list, and the
        // fourth must parse as an integer after toString. dstLang only decides whether
        // findIntervals applies its boundary check.
        String ret = text;
        for(List sentence:dntIntervals){
            if(sentence.size()==4) {
                String userWord = String.valueOf(sentence.get(0));
                String replacedWord = String.valueOf(sentence.get(1));
                List<String> userLangs = (List<String>) (sentence.get(2));
                int liteMode = Integer.parseInt(sentence.get(3).toString());
                List<List<Integer>> wordIndexes = findIntervals(ret, userWord, userLangs, dstLang, liteMode);
                // With no occurrence, ret stays as it is and the splice is skipped.
                if(wordIndexes.size()==0){continue;}
                ret = replaceIntervals(ret, wordIndexes, replacedWord);
            }
        }
        return ret;
    }
    // 查找词出现的区间，去掉与排除词重叠或不在词边界上的区间
    public List<List<Integer>> findIntervals(String text, String word, List<String> userLangs, String dstLang, Integer liteMode)
    {
        // The word and every exclude word are searched with the same liteMode, so exclusions
        // follow the same case rule. A word occurrence is dropped when its start lies inside an
        // exclude occurrence. For example, exclude "big cat" at [0, 7] drops "cat" at [4, 7].
        List<List<Integer>> allIntervals = findTermIntervals(text, Arrays.asList(word), liteMode);
        // With no occurrence, the empty result is returned at once and the exclude search is
        // skipped.
        if(allIntervals.size() == 0){ return (List<List<Integer>>) allIntervals; }
        List<List<Integer>> excludeIntervals = findTermIntervals(text, userLangs, liteMode);
        if(!(excludeIntervals.size() == 0))
        {
            List<List<Integer>> _intervals = new ArrayList<List<Integer>>();
            for(List<Integer> itervalunit: allIntervals)
            {
                // 与排除词重叠的区间丢弃掉
                if(overlapsAny(itervalunit, excludeIntervals))
                {
                    continue;
                }
                _intervals.add(itervalunit);
            }
            allIntervals = _intervals;
        }
        // 区间两侧不能紧邻字母或数字
        if(allIntervals.size() == 0){ return (List<List<Integer>>) allIntervals; }
        List<List<Integer>> _allIntervals = new ArrayList<List<Integer>>();
        for(List<Integer> interval: allIntervals)
        {
            Boolean isBoundary = true;
            // Intervals run from start to an exclusive end, so the following character is at end.
            int start = (int)interval.get(0);
            int end = (int)interval.get(1);
            List<String> ds = new ArrayList<>();
            // The no_latins_lang_list config is read again for each interval. A missing or
            // non-list value means every language gets the boundary check.
            Object _ds = ConfigUtils.getConfig("no_latins_lang_list");
            if(_ds instanceof List){ds = (List<String>) _ds; }
            // An occurrence is dropped if the character before or after it is a letter or digit.
            // For example, "cat" in "concat" fails because "n" precedes it, while "cat." and
            // "(cat" pass. Character.isLetter also counts non-Latin letters such as Chinese
            // characters.
            if(!ds.contains(dstLang)) {
                if(start > 0 && (Character.isDigit(text.charAt(start-1))||Character.isLetter(text.charAt(start-1))))
                {
                    isBoundary = false;
                } else if( end<text.length() &&(Character.isDigit(text.charAt(end))||Character.isLetter(text.charAt(end))))
                {
                    isBoundary = false;
                }
            }
            if(!isBoundary)
            {
                continue;
            }
            _allIntervals.add(interval);
        }
        allIntervals = _allIntervals;
        return allIntervals;
    }

    // 查找各词在文本中出现的区间
    public List<List<Integer>> findTermIntervals(String text, List<String> words, Integer liteMode){
        // An empty word list or empty text gives an empty result. Results for several words are
        // appended word by word, so they are ordered within one word but not across words.
        if(words.size() == 0 || TextJoiner.isEmpty(text)) { return new ArrayList<List<Integer>>(); }
        List<List<Integer>> allIntervals = new ArrayList<>();
        for(String word: words)
        {
            // liteMode 0 lowercases both the word and the text with Locale.ENGLISH, which makes
            // the search case-insensitive. Any other value searches the exact case.
            if(liteMode == 0){word = word.toLowerCase(Locale.ENGLISH); }
            String key = word;
            // At most 1000 occurrences are recorded per word; any later ones are ignored.
            int func_dormancy = 1000;
            int _func_dormancy = 0;
            int start = 0;
            // An empty key never enters the loop. indexOf of an empty string would match at every
            // position.
            while(!TextJoiner.isEmpty(key))// 不为空字符串
            {
                _func_dormancy +=1;
                if(_func_dormancy > func_dormancy)
                {
                    break;
                }
                //非严格模式下忽略大小写
                int sIndex = liteMode != 0 ? text.indexOf(key, start) : text.toLowerCase(Locale.ENGLISH).indexOf(key, start);
                if( sIndex == -1) { break; }
                allIntervals.add(Arrays.asList(sIndex, key.length() + sIndex));
                // The search resumes at the end of the last match, so occurrences never overlap.
                // For example, "aa" in "aaaa" gives [0, 2] and [2, 4], and not [1, 3].
                start = key.length() + sIndex;
            }
        }
        return allIntervals;
    }

    // 区间起点是否落在任一区间内
    public boolean overlapsAny(List<Integer> interval, List<List<Integer>> intervals)
    {
        // Both ends of each listed interval count as inside, so a start equal to an end also
        // overlaps, e.g. [5, 8] against [2, 5]. An interval that starts before a listed one is not
        // caught even if it runs into it.
        if(intervals.size() == 0)
        {
            return false;
        }
        Boolean _overlap = false;
        for(List<Integer> _interval: intervals)
        {
            if( (int)_interval.get(0) <= (int)interval.get(0) && (int)_interval.get(1) >= (int)interval.get(0) )
            {
                _overlap = true;
                break;
            }
        }
        return _overlap;
    }

    /*
      方法说明：将各区间替换为指定的词
    */
    public String replaceIntervals(String text, List<List<Integer>> intervals, String replacedWord)
    {

        // Intervals must be in ascending order and must not overlap, otherwise substring throws.
        // The text between intervals is copied and each interval becomes replacedWord. For
        // example, "a cat b" with [[2, 5]] and "X" leaves "a X" in the builder and last_index at
        // 5. CommonUtils.appendSubstringFrom then handles the text from there.
        StringBuilder new_text = new StringBuilder();
        int last_index = 0;
        for(List<Integer> interval: intervals)
        {
            new_text.append(text.substring(last_index, (int)interval.get(0)));
            new_text.append(replacedWord);
            last_index = (int)interval.get(1);
        }
        return CommonUtils.appendSubstringFrom(text,last_index, new_text);
    }

}
