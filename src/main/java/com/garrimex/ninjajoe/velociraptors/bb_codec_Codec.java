/*
 * Static helpers that turn strings into Base64 and back, XOR a string with a repeating key, and
 * percent-encode text for URLs. Every method calls pushErr on entry, updates errInfo before each
 * step, and calls popErr before every return, so an error raised mid-call can report where it
 * happened. Encode64 reads each character through g_StringChar, which keeps the low 8 bits and
 * gives 0 past the end, and packs three characters into 24 bits; Decode64 maps each digit back
 * through g_Base64ToChar. EncodeURL tests each character with g_CheckForbiddenURLChar and writes
 * each match as '%' plus two hex digits from g_CharToBase16.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_codec_Codec {
    /**
     * Linear search of the 64-digit alphabet that returns the digit's position 0..63, for example
     * 'a' gives 26 and '/' gives 63.
     */
    public static int g_Base64ToChar(int t_digit64) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<32>";
        int t_i = 0;
        while (t_i <= 63) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<33>";
            if (t_digit64 == "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(t_i)) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<33>";
                bb_std_lang.popErr();
                return t_i;
            }
            t_i++;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<36>";
        bb_std_lang.popErr();
        // -1 covers '=' padding and any character outside the alphabet, and Decode64 tests for it
        // to find the padded tail.
        return -1;
    }

    public static String g_Decode64(String t_data) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<226>";
        int t_totalChars = t_data.length();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<227>";
        int t_ptr = 0;
        int t_d1 = 0;
        int t_d2 = 0;
        int t_d3 = 0;
        int t_d4 = 0;
        int t_b1 = 0;
        int t_b2 = 0;
        int t_b3 = 0;
        String t_result = "";
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<233>";
        if (t_totalChars == 0) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<233>";
            bb_std_lang.popErr();
            return "";
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<234>";
        // Every group needs four digits, so the loop below reads t_ptr through t_ptr + 3 on each
        // step.
        if (t_totalChars % 4 != 0) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<234>";
            bb_std_lang.error("Decode64: Data String length must be divisible by 4");
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<236>";
        while (t_ptr < t_totalChars) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<237>";
            t_d1 = g_Base64ToChar(t_data.charAt(t_ptr));
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<238>";
            t_d2 = g_Base64ToChar(t_data.charAt(t_ptr + 1));
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<239>";
            t_d3 = g_Base64ToChar(t_data.charAt(t_ptr + 2));
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<240>";
            t_d4 = g_Base64ToChar(t_data.charAt(t_ptr + 3));
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<242>";
            // The four 6-bit digits hold 24 bits, which are split into three 8-bit values. Worked
            // case "TWFu" gives T=19, W=22, F=5, u=46: b1 = 76 | 1 = 77 'M', b2 = 6<<4 | 4>>2 = 97
            // 'a', b3 = 1<<6 | 46 = 110 'n'.
            t_b1 = t_d1 << 2 | (t_d2 & 48) >> 4;
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<243>";
            t_b2 = (t_d2 & 15) << 4 | (t_d3 & 60) >> 2;
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<244>";
            t_b3 = (t_d3 & 3) << 6 | (t_d4 & 63);
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<246>";
            t_result += String.valueOf((char) t_b1);
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<247>";
            // Padding shows up as -1 from g_Base64ToChar. "xx==" appends only b1 and "xxx="
            // appends b1 and b2, so the decoded length follows the encoder's padding.
            if (t_d3 != -1) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<248>";
                t_result += String.valueOf((char) t_b2);
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<249>";
                if (t_d4 != -1) {
                    bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<249>";
                    t_result += String.valueOf((char) t_b3);
                }
            }
            t_ptr += 4;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<253>";
        bb_std_lang.popErr();
        return t_result;
    }

    /**
     * Repeats the key cyclically over the secret and XORs each 16-bit character. The result has
     * the secret's length, and applying the same key again restores the secret. An empty key
     * leaves the secret as it is.
     */
    public static String g_XorString(String t_secret, String t_key) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<396>";
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<397>";
        int t_sdx = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<397>";
        int t_kdx = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<397>";
        String t_xorString = "";
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<398>";
        if (t_key.length() == 0) {
            bb_std_lang.popErr();
            return t_secret;
        }
        // The result is built one character at a time, so its length always equals the secret's
        // length.
        while (t_sdx < t_secret.length()) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<399>";
            // The key index wraps around. With a two-character key over a five-character secret,
            // the indices are 0, 1, 0, 1, 0.
            t_kdx = t_sdx % t_key.length();
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<400>";
            // The XOR acts on whole 16-bit chars. Where the secret and key characters are equal,
            // the result character is 0.
            t_xorString += String.valueOf((char) (t_secret.charAt(t_sdx) ^ t_key.charAt(t_kdx)));
            t_sdx += 1;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<402>";
        bb_std_lang.popErr();
        return t_xorString;
    }

    /**
     * Returns the low 8 bits of the character at t_index, or 0 for any index outside the string.
     * Encode64 uses that 0 to read past the end of a short final group. A character above 255
     * keeps only its low byte, so 0x141 reads as 0x41.
     */
    public static int g_StringChar(String t_str, int t_index) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<17>";
        if (t_index < 0 || t_index >= t_str.length()) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<17>";
            bb_std_lang.popErr();
            return 0;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<18>";
        int t_=t_str.charAt(t_index)&255;
        bb_std_lang.popErr();
        return t_;
    }

    /**
     * Takes three characters per step and emits four digits, so the output length is 4 * ceil(n /
     * 3). Empty input skips the loop and returns "".
     */
    public static String g_Encode64(String t_data) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<196>";
        int t_totalChars = t_data.length();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<197>";
        int t_octet3 = 0;
        int t_ptr = 0;
        int t_d1 = 0;
        int t_d2 = 0;
        int t_d3 = 0;
        int t_d4 = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<198>";
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<199>";
        String t_base64String = "";
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<202>";
        while (t_ptr < t_totalChars) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<204>";
            // Packs up to three bytes into one 24-bit value. "Man" gives 77<<16 | 97<<8 | 110.
            t_octet3 = g_StringChar(t_data, t_ptr) << 16 | g_StringChar(t_data, t_ptr + 1) << 8 | g_StringChar(t_data, t_ptr + 2);
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<206>";
            // The four masks pick out bits 18-23, 12-17, 6-11 and 0-5, each giving an index 0..63
            // into the alphabet. For "Man" these are 19, 22, 5 and 46, which spell "TWFu".
            t_d1 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((16515072 & t_octet3) >> 18);
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<207>";
            t_d2 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((258048 & t_octet3) >> 12);
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<208>";
            t_d3 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt((4032 & t_octet3) >> 6);
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<209>";
            t_d4 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".charAt(63 & t_octet3);
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<215>";
            // 61 is '='. With two characters left, only d4 is padded. With one left, d3 is also
            // padded, so "M" encodes as "TQ==".
            if (t_totalChars - t_ptr < 3) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<215>";
                t_d4 = 61;
            }
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<216>";
            if (t_totalChars - t_ptr < 2) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<216>";
                t_d3 = 61;
            }
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<218>";
            t_base64String = t_base64String + String.valueOf((char) t_d1) + String.valueOf((char) t_d2) + String.valueOf((char) t_d3) + String.valueOf((char) t_d4);
            t_ptr += 3;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<221>";
        bb_std_lang.popErr();
        return t_base64String;
    }

    /**
     * Returns true for control codes, space (anything 32 or below), anything 127 or above, and the
     * listed punctuation. Letters, digits and characters such as '-', '.', '_', '!' and '*' return
     * false and are copied as they are.
     */
    public static boolean g_CheckForbiddenURLChar(int t_char) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<74>";
        int t_i = 0;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<74>";
        String t_forbiddenChars = "$&+,/:;=?@\"<>#%{}|\\^~[]`";
        int t_forbiddenCharsLength = t_forbiddenChars.length();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<76>";
        if (t_char <= 32 || t_char >= 127) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<76>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<77>";
        while (t_i < t_forbiddenCharsLength) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<78>";
            if (t_char == t_forbiddenChars.charAt(t_i)) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<78>";
                bb_std_lang.popErr();
                return true;
            }
            t_i += 1;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<81>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Writes the low byte as two uppercase hex digits, high nibble first, and ignores bits above
     * 8. For example, 32 gives "20" and 58 gives "3A".
     */
    public static String g_CharToBase16(int t_byte) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<48>";
        int t_lNibble = t_byte & 15;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<49>";
        int t_hNibble = (t_byte & 240) >> 4;
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<50>";
        String t_16Str = String.valueOf((char) "0123456789ABCDEF".charAt(t_hNibble)) + String.valueOf((char) "0123456789ABCDEF".charAt(t_lNibble));
        bb_std_lang.popErr();
        return t_16Str;
    }

    /**
     * Copies allowed characters and replaces each forbidden one with '%' plus two hex digits, so
     * "a b" becomes "a%20b". A character above 255 is still one '%XX' taken from its low byte
     * only. Empty input returns "" at once.
     */
    public static String g_EncodeURL(String t_data) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<91>";
        String t_urlStr = "";
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<92>";
        int t_dataLen = t_data.length();
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<94>";
        if (t_dataLen < 1) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<94>";
            bb_std_lang.popErr();
            return "";
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<96>";
        int t_i = 0;
        while (t_i < t_dataLen) {
            bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<98>";
            if (g_CheckForbiddenURLChar(t_data.charAt(t_i))) {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<99>";
                t_urlStr += "%" + g_CharToBase16(t_data.charAt(t_i));
            } else {
                bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<101>";
                t_urlStr += String.valueOf((char) t_data.charAt(t_i));
            }
            t_i += 1;
        }
        bb_std_lang.errInfo = "C:/MonkeyPro66/modules/libs/codec.monkey<104>";
        bb_std_lang.popErr();
        return t_urlStr;
    }
}
