package com.ixlator.utils;

import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Joins the items in list order with the separator between them; null or empty gives "".
     */
    public static String join(List<String> list, String separator) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    builder.append(separator);
                }
                // For example, ["A","C"] with "," gives "A,C"; a null item is appended as "null".
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }

    /**
     * 合并为一个字符串（无分隔符），如选项 A、C 得到 "AC"
     */
    public static String listToString(List<String> list) {
        return join(list, "");
    }
}
