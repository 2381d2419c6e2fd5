// Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv, not served here): the Latin spelling
// of a name, used to sort and group it. Chinese characters are spelled in pinyin through ICU's Han-Latin
// transliteration; other text is kept as it is.
package me.yokeyword.indexablerv;

import java.util.Locale;

final class Pinyin {
    private static Object transliterator;
    private static boolean unavailable;

    private Pinyin() {
    }

    static synchronized String of(String text) {
        if (text == null) {
            return "";
        }
        String trimmed = text.trim();
        boolean ascii = true;
        for (int i = 0; i < trimmed.length(); i++) {
            if (trimmed.charAt(i) > 127) {
                ascii = false;
                break;
            }
        }
        if (ascii || unavailable) {
            return trimmed;
        }
        try {
            if (transliterator == null) {
                transliterator = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            String latin = ((android.icu.text.Transliterator) transliterator).transliterate(trimmed);
            return latin.replace(" ", "").toLowerCase(Locale.ROOT);
        } catch (Throwable e) {
            unavailable = true;
            return trimmed;
        }
    }
}
