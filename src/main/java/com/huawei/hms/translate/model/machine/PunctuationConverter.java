/*
 * Converts halfwidth punctuation in translated text to fullwidth forms when it sits next to
 * Chinese text. toFullwidthPunctuation runs three substitution passes over the maps filled in the
 * static block. It then converts bracket pairs through replaceBracketed and deletes spaces that
 * follow CJK punctuation. Every decision rests on isChineseOrPunctuation, which combines the range
 * checks isUnifiedIdeograph, isCjkCharacter and isChinesePunctuation. The maps and sets are public
 * statics shared by all callers.
 */
package com.huawei.hms.translate.model.machine;

import app.common.util.util.CommonUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 标点符号转换器
 *
 */
public class PunctuationConverter{

    /**
     * First-pass map: a separator is converted only when the character before it is Chinese or
     * punctuation.
     */
    public static final Map<String, String> fullwidthBasic = new HashMap<String, String>();

    /**
     * Same keys as fullwidthBasic; the second pass also converts a separator that is the last
     * character, whatever precedes it.
     */
    public static final Map<String, String> fullwidthSecondary = new HashMap<String, String>();

    public static final Map<String, String> fullwidthSentence = new HashMap<String, String>();

    // 在中文CJK语境下，紧跟在下列标点符号后的空格在文本拼接时需要删除。因此用于后处理
    public static final Set<String> cjkPunctuationChars = new HashSet<String>(Arrays.asList("，。：？！；（【“".split("")));
    // 左括号
    public static final Set<String> openingBrackets = new HashSet<String>(Arrays.asList("([".split("")));

    static {
        // 标点的基础配置
        fullwidthBasic.put(",", "\uFF0C");
        fullwidthBasic.put(";", "\uFF1B");
        fullwidthBasic.put(":", "\uFF1A");

        // 次级配置，通常用于句末时的逗号和分号
        fullwidthSecondary.put(",", "\uFF0C");
        fullwidthSecondary.put(";", "\uFF1B");
        fullwidthSecondary.put(":", "\uFF1A");

        // 基础标点及句末标点
        fullwidthSentence.put(",", "\uFF0C");
        fullwidthSentence.put(";", "\uFF1B");
        fullwidthSentence.put(":", "\uFF1A");
        fullwidthSentence.put("\uFF0E", "\u3002");
        fullwidthSentence.put(".", "\u3002");
        fullwidthSentence.put("!", "\uFF01");
        fullwidthSentence.put("?", "\uFF1F");
    }

    /**
     * Copies every character except a space whose predecessor in the original text is in
     * punctuationChars. For "，  a" only the first space is dropped, because the second space
     * follows a space.
     */
    public static String removeSpacesAfter(String text, Set<String> punctuationChars) {
        StringBuffer stringBuffer = new StringBuffer();
        // 使用StringBuffer来构建新的字符串，避免频繁的字符串拼接
        for (int i = 0; i < text.length(); ++i) {
            // 如果当前字符是空格并且前一个字符是标点符号，则不添加到新字符串中
            if (!" ".equals(text.charAt(i) + "") || i <= 0 || !punctuationChars.contains(text.charAt(i - 1) + "")) {
                stringBuffer.append(text.charAt(i));
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 标点全角化
     */
    public static String toFullwidthPunctuation(String text) {
        // 防止无效traslation
        if (text.trim().length() == 0) {
            return text;
        }
        // 优先转换靠前的逗号和分号
        for (Map.Entry<String, String> entry : fullwidthBasic.entrySet()) {
            String orig = entry.getKey();
            String fullwidth = entry.getValue();
            int index = 0;
            // Each replacement swaps one char for one char, so the length and the search index
            // stay aligned. For example, "你好,world" finds the comma at 2, its predecessor 好
            // qualifies, and the text becomes "你好，world".
            while ((index = text.indexOf(orig, index)) != -1) {
                // The halfwidth comma itself counts as Chinese punctuation, so in "你,," both
                // commas are converted, the second because it follows the first.
                if (index > 0 && isChineseOrPunctuation(text.charAt(index - 1))) {
                    text = text.substring(0, index) + fullwidth + text.substring(index + 1);
                }
                // 索引递增以搜索下一个替换位置
                index++;
            }
        }

        // 优先转换靠后的逗号和分号
        for (Map.Entry<String, String> entry : fullwidthSecondary.entrySet()) {
            String orig = entry.getKey();
            String fullwidth = entry.getValue();
            int index = 0;
            // A trailing separator is converted even after Latin text, so "hello," becomes
            // "hello，".
            while ((index = text.indexOf(orig, index)) != -1) {
                // 接标点的情况可能就是逗号和分号位于句末的情况
                if (index == text.length() - 1) {
                    text = text.substring(0, index) + fullwidth + text.substring(index + 1);
                } else if (index < text.length() - 1) {
                    // 判断前一个字符是否为中文或标点
                    if (index > 0 && isChineseOrPunctuation(text.charAt(index - 1))) {
                        // 直接替换原来的半角符号为全角符号
                        text = text.substring(0, index) + fullwidth + text.substring(index + 1);
                    }
                }
                ++index;
            }
        }

        // 再转换上面没有包含的句末标点
        for (Map.Entry<String, String> entry : fullwidthSentence.entrySet()) {
            String orig = entry.getKey();
            String fullwidth = entry.getValue();
            int index = 0;
            // Separators converted by earlier passes are no longer found as halfwidth characters,
            // so this pass mostly changes the sentence-ending marks.
            while ((index = text.indexOf(orig, index)) != -1) {
                if (index > 0 && isChineseOrPunctuation(text.charAt(index - 1))) {
                    text = text.substring(0, index) + fullwidth + text.substring(index + 1);
                }
                ++index;
            }
        }

        // Brackets are handled after the passes, so punctuation already converted inside a pair
        // counts toward converting that pair.
        text = replaceBracketed(text, "(", "\uFF08", ")", "\uFF09");
        text = replaceBracketed(text, "[", "\u3010", "]", "\u3011");

        // Runs last so that spaces after newly created fullwidth marks, including the new left
        // bracket, are removed too.
        text = removeSpacesAfter(text, cjkPunctuationChars);

        return text;
    }

    /**
     * 判断是否为中文标点
     */
    public static Boolean isChinesePunctuation(char currentChar) {
        // 额外允许的字符
        List<Character> extraAllow = Arrays.asList(new Character []{'_', '?', ',', '”'});
        // Besides the fixed ranges, extraAllow makes the halfwidth ',' and '?' count as Chinese
        // punctuation in predecessor checks.
        if (isInRange(currentChar, '\uFE10', '\uFE1F') || isInRange(currentChar, '\uFF01', '\uFF02')
                || isInRange(currentChar, '\uFF07', '\uFF09') || currentChar == '\uFF0C'
                || isInRange(currentChar, '\uFF1A', '\uFF1B') || isInRange(currentChar, '\uFF61', '\uFF64')
                || isInRange(currentChar, '\u3000', '\u303F') || isInRange(currentChar, '\u2018', '\u201F')
                || extraAllow.contains(currentChar)) {
            return true;
        }
        return false;
    }

    /**
     * 是否为汉字
     */
    public static Boolean isCjkCharacter(char currentChar) {
        // Covers CJK ranges outside the block tested by isUnifiedIdeograph; the first range starts
        // right after that block ends, leaving no gap.
        if (isInRange(currentChar, '\u9FA6', '\u9FCB') // CJK统一汉字补充部分
                || isInRange(currentChar, '\u3400', '\u4DB5') // CJK统一汉字扩展A
                || isInRange(currentChar, '\u2F00', '\u2FD5') // Kangxi Radical部分的统一汉字表示
                || isInRange(currentChar, '\u2E80', '\u2EF3') // CJK部首补充
                || isInRange(currentChar, '\uF900', '\uFAD9') // CJK兼容汉字
                || isInRange(currentChar, '\uE815', '\uE86F') // Private use area
                || isInRange(currentChar, '\uE400', '\uE5E8') // Private use area
                || isInRange(currentChar, '\uE600', '\uE6CF') // Private use area
                || isInRange(currentChar, '\u31C0', '\u31EF') // CJK笔画
                || isInRange(currentChar, '\u2FF0', '\u2FFB') // 描述字符区
                || isInRange(currentChar, '\u3105', '\u3120') // 注音符号
                || isInRange(currentChar, '\u31A0', '\u31BA') // 注音符号扩展
                || currentChar == '\u3007' // 汉字数字〇
        ) {
            return true;
        }
        return false;
    }

    /**
     * Replaces each matched bracket pair with the given new brackets when its content holds
     * Chinese text or punctuation, trimming spaces just inside.
     */
    public static String replaceBracketed(String text, String stBracket, String stNewLeftBracket, String endBracket, String stNewRightBracket) {
        List<String> fullwidthSymbolText = null;

        // Together with the appended end bracket, the pieces spell a pattern of an opening
        // bracket, characters other than the closing bracket, and the closing bracket.
        StringBuilder sb = CommonUtils.concatFiveToBuilder("\\", stBracket, "[^\\", endBracket, "]*\\"); // 正则表达式
        fullwidthSymbolText = TextJoiner.findAll(sb.append(endBracket).toString(), text);

        for (String item : fullwidthSymbolText) {
            // The match is located in the current text, which earlier iterations may have
            // rewritten.
            int leftIndex = text.indexOf(item); // 含左括号
            int rightIndex = item.length();
            int bracketsEnd = leftIndex + rightIndex;
            String snippet = text.substring(leftIndex, bracketsEnd);
            char[] charArray = text.substring(leftIndex, bracketsEnd).trim().toCharArray();
            // The pair is accepted at once when the character after the opening bracket qualifies,
            // and otherwise by scanning the whole snippet. "说( 你好)" has a space after the bracket,
            // but the scan finds 你, giving "说（你好）".
            if (!(charArray.length > 0 && isChineseOrPunctuation(charArray[1]))) {
                // 括号内无汉字或中文标点，跳过
                if (!hasCjkOrChinesePunctuation(snippet)) {
                    continue;
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            CommonUtils.appendSubstringRange(text, 0, leftIndex, stringBuilder, stNewLeftBracket);
            // Rebuilds the text from the part before the match, the new left bracket, the trimmed
            // inner content, the new right bracket and the rest.
            text = CommonUtils.appendSubstringFrom(text, bracketsEnd, stringBuilder.append(snippet.substring(1, snippet.length() - 1).trim()).append(stNewRightBracket));
        }
        return text;
    }

    /**
     * 是否含中文汉字或中文标点
     */
    private static Boolean hasCjkOrChinesePunctuation(final String text) {
        if (text.length() == 0) {
            return false;
        }
        // Returns true at the first qualifying character; empty text gives false.
        for(int i = 0; i < text.length(); ++i) {
            char currentChar = text.charAt(i);
            if (isUnifiedIdeograph(currentChar) || isCjkCharacter(currentChar) || isChinesePunctuation(currentChar)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 去除汉字
     */
    public static String removeCjkAndPunctuation(final String text) {
        // Drops only characters accepted by isUnifiedIdeograph or isCjkCharacter, and keeps all
        // punctuation, so "（你好）" becomes "（）".
        StringBuffer stringBuffer = new StringBuffer();
        // 使用StringBuffer来构建新的字符串，避免频繁的字符串拼接
        for (int i = 0; i < text.length(); ++i) {
            // 如果当前字符是汉字，则跳过
            if (isUnifiedIdeograph(text.charAt(i)) || isCjkCharacter(text.charAt(i))) {
                continue;
            }
            stringBuffer.append(text.charAt(i));
        }
        return stringBuffer.toString();
    }

    /**
     * 是否为中文或标点
     */
    public static Boolean isChineseOrPunctuation(char ch) {
        if (isUnifiedIdeograph(ch) || isCjkCharacter(ch) || isChinesePunctuation(ch)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否在中文区间内
     */
    public static Boolean isUnifiedIdeograph(char ch) {
        // Both bounds are inclusive.
        if ('\u4E00' <= ch && ch <= '\u9FA5') {
            return true;
        }
        return false;
    }

    /**
     * 判断是否在区间内
     */
    public static boolean isInRange(char ch, char lowerLimit, char upperLimit) {
        return ch >= lowerLimit && ch <= upperLimit;
    }


}
