package shix.utils;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Sort key for country names.
 */
public class PinyinSortStrategy {

    /**
     * A name with Chinese characters gives its toneless pinyin (ICU "Han-Latin", Android 10 on),
     * e.g. "中国" gives "zhong guo"; any other name is its own key. Before Android 10 Chinese
     * names keep themselves too and sort after the Latin ones.
     */
    public static String getPinyin(String name) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && CommonUtil.isContainChinese(name)) {
            return Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(name);
        }
        return name;
    }
}
