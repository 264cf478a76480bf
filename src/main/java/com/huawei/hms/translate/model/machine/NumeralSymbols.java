/*
 * Builds, once at class load, a read-only set of special numeral characters. It parses an inline
 * key-value literal into a local map and exposes only the keys. The literal is not real JSON, so
 * quotes and spaces are stripped before it is split on commas and colons.
 */
package com.huawei.hms.translate.model.machine;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 罗马数字
 */
public class NumeralSymbols {

    public static final Set<String> symbolKeys;

    static {
        Map<String, String> symbols = new HashMap<String, String>();
        // 罗马数字及带括号、带点、带圈的数字
        String symbolsString = "{\"\u216b\": \"XII\", \"\u216a\": \"XI\", \"\u2168\": \"IX\", \"\u2169\": \"X\", \"\u2167\": \"VIII\", \"\u2166\": \"VII\", \"\u2165\": \"VI\", \"\u2163\": \"IV\", \"\u2164\": \"V\", \"\u2162\": \"III\", \"\u2161\": \"II\", \u2160: \"I\", ⑴: (1), ⑵: (2), ⑶: (3), ⑷: (4), ⑸: (5), ⑹: (6), ⑺: (7), ⑻: (8), ⑼: (9), ⑽: (10), ⑾: (11), ⑿: (12), ⒀: (13), ⒁: (14), ⒂: (15), ⒃: (16), ⒄: (17), ⒅: (18), ⒆: (19), ⒇: (20), ⒈: 1 ., ⒉: 2 ., ⒊: 3 ., ⒋: 4 ., ⒌: 5 ., ⒍: 6 ., ⒎: 7 ., ⒏: 8 ., ⒐: 9 ., ⒑: 10 ., ⒒: 11 ., ⒓: 12 ., ⒔: 13 ., ⒕: 14 ., ⒖: 15 ., ⒗: 16 ., ⒘: 17 ., ⒙: 18 ., ⒚: 19 ., ⒛: 20 ., ①: 1, ②: 2, ③: 3, ④: 4, ⑤: 5, ⑥: 6, ⑦: 7, ⑧: 8, ⑨: 9, ⑩: 10}";
        // Stripping quotes and spaces turns an entry written as "K": "V" into K:V, so the splits
        // below see bare tokens.
        symbolsString = symbolsString.replace("\"", "").replace("'", "").replace(" ", "");

        String[] pairs = symbolsString.split(",");
        for (String itemPair : pairs) {
            String[] pair = itemPair.split(":");
            // A fragment without a colon gives a one-element array and is skipped rather than
            // throwing.
            if (pair.length >= 2) {
                symbols.put(pair[0], pair[1]);
            }
        }
        symbolKeys = Collections.unmodifiableSet(symbols.keySet());
        // 英文罗马数字
        String enumString = "I,II,III,IV,V,VI,VII,VIII,IX,X,XI,XII,i,ii,iii,iv,v,vi,vii,viii,ix,x,xi,xii";
        List<String> enums = Collections.unmodifiableList(Arrays.asList(enumString.split(",")));
    }
}
