package com.melletro.app.penetratingjudgment.models.sms;

import android.icu.text.Transliterator;

/**
 * Turns Chinese characters into pinyin; other characters stay as they are.
 */
public class CharacterParser {

    private static CharacterParser characterParser;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");

    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /** Whole pinyin in lower case without separators, e.g. "张三" gives "zhangsan". */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            String ch = chs.substring(i, i + 1);
            sb.append(ch.matches("[\\u4E00-\\u9FA5]") ? transliterator.transliterate(ch).trim().toLowerCase() : ch);
        }
        return sb.toString();
    }
}
