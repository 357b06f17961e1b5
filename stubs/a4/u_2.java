// Stand-in for a pinyin helper under an obfuscated name (the app sorts cities by it): hands on to pinyin4j
// (com.belerweb:pinyin4j) for the first letter of a name's pinyin, upper case; "#" when it has none.
package a4;

import net.sourceforge.pinyin4j.PinyinHelper;

public final class u_2 {
    public static String a(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = name.charAt(0);
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        char first = pinyin != null && pinyin.length > 0 ? pinyin[0].charAt(0) : c;
        first = Character.toUpperCase(first);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
