package com.gznb.common.commonutils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Text helpers.
 */
public class StringUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * True if the text holds an emoji: a character outside the basic plane (surrogate pair), or a
     * pictograph, dingbat, symbol, or the joiner/variation selector emoji are built with.
     */
    public static boolean isEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c)
                    || (c >= 0x2190 && c <= 0x21FF)
                    || (c >= 0x2300 && c <= 0x23FF)
                    || (c >= 0x2460 && c <= 0x24FF)
                    || (c >= 0x25A0 && c <= 0x27BF)
                    || (c >= 0x2900 && c <= 0x297F)
                    || (c >= 0x2B00 && c <= 0x2BFF)
                    || c == 0x200D || c == 0x20E3 || c == 0xFE0F
                    || c == 0x00A9 || c == 0x00AE || c == 0x2122
                    || c == 0x3030 || c == 0x303D || c == 0x3297 || c == 0x3299) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the text to the clipboard and says so.
     */
    public static void copyContent(Context context, String text) {
        copyContents(context, text, "复制成功");
    }

    /**
     * Copies the text (null copies "") to the clipboard and toasts toastText.
     */
    public static void copyContents(Context context, String text, String toastText) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        Toast.makeText(context, toastText, Toast.LENGTH_SHORT).show();
    }
}
