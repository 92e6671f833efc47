package com.hc.shop.manager.widget.charparser;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母，用于品牌、城市的A-Z索引
 */
public class CharacterParser {

    /**
     * GB2312 code of the first level-1 character (sorted by pinyin) of each letter in LETTERS, then
     * the end of level 1. Level-2 characters are sorted by radical and have no letter here.
     */
    private static final int[] BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9,
            0xD4D1, 0xD7FA};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
    private static final Charset GB2312 = Charset.forName("GB2312");
    private static CharacterParser instance;

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public static void init() {
        getInstance();
    }

    /**
     * Each common Chinese character becomes the upper-case first letter of its pinyin ("北京" gives
     * "BJ"); every other character is kept as it is.
     */
    public String getSpelling(String text) {
        StringBuilder spelling = new StringBuilder();
        for (char c : text.toCharArray()) {
            byte[] bytes = String.valueOf(c).getBytes(GB2312);
            int code = bytes.length == 2 ? (bytes[0] & 0xFF) << 8 | (bytes[1] & 0xFF) : 0;
            char letter = c;
            for (int i = 0; i < LETTERS.length(); i++) {
                if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                    letter = LETTERS.charAt(i);
                }
            }
            spelling.append(letter);
        }
        return spelling.toString();
    }
}
