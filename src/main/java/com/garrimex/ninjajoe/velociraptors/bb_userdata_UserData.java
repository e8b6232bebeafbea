/*
 * Keeps the game's saved settings, counters, unlock flags and purchase data in one static map,
 * g_data, keyed by string with each value held as text in a bb_boxes_StringObject. g_Init fills
 * the map once from the stored state. Every accessor reaches g_Init before touching g_data, either
 * directly or through g_SaveIntData, g_GetIntData, g_SaveData or g_GetData. Numeric and flag
 * getters parse the text back with Integer.parseInt and return a default when the key is absent.
 * Setters only change the map. The stored state is rewritten only when g_Save runs, which the
 * mute, life-count and social-bonus setters call themselves; other setters wait for a later save.
 */
package com.garrimex.ninjajoe.velociraptors;

/**
 * All members are static, so the class acts as one global store and is not meant to be
 * instantiated. Each method wraps its body in bb_std_lang.pushErr and popErr and sets errInfo
 * before each step. Every early return pops first, so pushes and pops stay paired on every path.
 */
class bb_userdata_UserData {
    /**
     * Null until the first g_Init call. After that it stays the same instance, because nothing
     * here assigns it again. Values are always stored as text, so a number such as 10 is read back
     * by parsing its string form.
     */
    static bb_map_StringMap g_data;

    // Loads the saved state once: base64, then XOR, then "key$$value" pairs joined by "||"; a "|" in a value is saved as "|$$".
    public static void g_Init() {
        // This push is matched by a pop on both exits below: the first-load path and the
        // already-loaded path.
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<18>";
        // The null test makes loading happen only once. Later calls, which nearly every accessor
        // makes, skip straight to the final popErr, so calling g_Init repeatedly is cheap.
        if (g_data == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<19>";
            // The map is created before anything is read. So even when the stored text yields no
            // pairs, g_data is non-null afterwards and later calls do not try to load again.
            g_data = new bb_map_StringMap().g_new();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<21>";
            // The raw stored string is decoded in the reverse order of g_Save: base64 decoding
            // first, then the XOR pass.
            String st = bb_app.bb_app_LoadState();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<24>";
            st = bb_codec_Codec.g_Decode64(st);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<26>";
            // Uses the same key argument as the XorString call in g_Save, so the two passes are
            // written to match.
            st = bb_codec_Codec.g_XorString(st, "");
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<30>";
            // Empty decoded text means there are no saved entries. The map stays empty, and every
            // getter returns its default: 0, false, "", 101 for game progress, and 10 lives once
            // g_GetIapLives resets them.
            if (st.length() != 0) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<32>";
                // Each element should be one "key$$value" pair. g_Save writes every "|" in a value
                // as "|$$", so each escaped "|" is followed by "$$". An escaped value therefore
                // never contains "||", and splitting here does not cut a value in two.
                String[] pairs = bb_std_lang.split(st, "||");
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<33>";
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<33>";
                // A second name for the same array. The loop below walks it with a manual index.
                String[] pairList = pairs;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<33>";
                // The index starts at the first pair. It is advanced before the pair is parsed, so
                // the loop condition already sees the next position.
                int index = 0;
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<33>";
                while (index < bb_std_lang.arrayLength(pairList)) {
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<33>";
                    String p = pairList[index];
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<33>";
                    index = index + 1;
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<35>";
                    // The first "$$" ends the key, so any later "$$" belongs to the value. For
                    // example, "name$$x|$$y" gives keyEnd 4, key "name" and raw value "x|$$y".
                    int keyEnd = p.indexOf("$$");
                    bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<37>";
                    // Turns each "|$$" back into "|" and boxes the result as a string. Continuing
                    // the example, "x|$$y" becomes "x|y". Numbers remain text until a getter
                    // parses them.
                    g_data.m_Set(p.substring(0, keyEnd), new bb_boxes_StringObject().g_new3(bb_std_lang.replace(p.substring(keyEnd + 2), "|$$", "|")));
                }
            }
            // Ends the first-load path. The pop is needed here because the return skips the pop at
            // the end of the method.
            bb_std_lang.popErr();
            return;
        }
        // Reached only when g_data was already loaded, so this call changed nothing.
        bb_std_lang.popErr();
    }

    // Writes all entries back in the format read by g_Init.
    public static void g_Save() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<50>";
        // Collects the pairs joined by "||". This is the same layout that g_Init splits apart.
        String st = "";
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<51>";
        // Makes sure g_data exists before it is enumerated. Without this call, saving before any
        // read would hit a null map. With it, the loaded entries are written back together with
        // any changes.
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<52>";
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<52>";
        // Walks every stored entry. Pairs are written in the order the enumerator returns them.
        // g_Init does not rely on that order, because each pair carries its own key.
        bb_map_NodeEnumerator nodes = g_data.m_ObjectEnumerator();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<52>";
        while (nodes.m_HasNext()) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<52>";
            bb_map_Node node = nodes.m_NextObject();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<53>";
            // Escapes each "|" in the value so it can't be mistaken for the "||" separator. For
            // example, key "name" with value "x|y" becomes "name$$x|$$y". Keys are written as they
            // are, without escaping.
            String pair = node.m_Key() + "$$" + bb_std_lang.replace(node.m_Value().m_ToString(), "|", "|$$");
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<54>";
            // An empty st marks the first pair, which gets no leading separator. Every pair
            // contains "$$", so st is non-empty after the first pair. For example, entries a="1"
            // and b="2" produce "a$$1||b$$2".
            if (st.compareTo("") == 0) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<55>";
                st = st + pair;
            } else {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<57>";
                st = st + ("||" + pair);
            }
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<61>";
        // The XOR pass comes before base64 encoding, the opposite order to g_Init. g_Init's
        // decode-then-XOR therefore undoes these two steps in turn.
        st = bb_codec_Codec.g_XorString(st, "");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<62>";
        // Turns the XOR output into base64 text, which is what g_Init's g_Decode64 expects to read
        // back.
        st = bb_codec_Codec.g_Encode64(st);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<64>";
        // Writes the whole map on every call, so each save costs time in proportion to the number
        // of keys. It also persists every pending in-memory change made by setters that do not
        // save on their own.
        bb_app.bb_app_SaveState(st);
        bb_std_lang.popErr();
    }

    /**
     * Stores "1" when muted or "0" when not under "musicmute", then saves at once. g_GetMusicMuted
     * reads this back and treats any nonzero number as muted.
     */
    public static void g_SaveMusicMuted(boolean value) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<360>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<361>";
        String vol = "";
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<362>";
        if (value) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<363>";
            vol = "1";
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<365>";
            vol = "0";
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<367>";
        // A new box is stored under the fixed key each call. Only "0" and "1" are ever written
        // here.
        g_data.m_Set("musicmute", new bb_boxes_StringObject().g_new3(vol));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<368>";
        // The save writes every key, not only "musicmute", so earlier unsaved changes are
        // persisted here too.
        g_Save();
        bb_std_lang.popErr();
    }

    /**
     * Same pattern as g_SaveMusicMuted, using the key "fxmute". Its reader is g_GetFxMuted.
     */
    public static void g_SaveFxMuted(boolean value) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<399>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<400>";
        String vol = "";
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<401>";
        if (value) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<402>";
            vol = "1";
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<404>";
            vol = "0";
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<406>";
        // Only "0" or "1" is written, so the Integer.parseInt call in g_GetFxMuted always succeeds
        // on values stored through this method.
        g_data.m_Set("fxmute", new bb_boxes_StringObject().g_new3(vol));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<407>";
        // Persists this flag and all other pending in-memory changes in one write.
        g_Save();
        bb_std_lang.popErr();
    }

    /**
     * Stores any string under any name, with no checks, and does not save. The value is kept in
     * memory until some later g_Save call. A "|" in the value is allowed, because g_Save escapes
     * it.
     */
    public static void g_SaveData(String name, String value) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<823>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<824>";
        // The string is boxed as it is. g_GetData returns it unchanged, while g_GetIntData would
        // try to parse it as a number.
        g_data.m_Set(name, new bb_boxes_StringObject().g_new3(value));
        bb_std_lang.popErr();
    }

    /**
     * Always returns true. The id is stored only in memory through g_SaveData, and it persists
     * only when a later g_Save runs.
     */
    public static boolean g_SetVipTransactionId(String transactionId) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<733>";
        g_SaveData("vip_transaction_id", transactionId);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<734>";
        bb_std_lang.popErr();
        return true;
    }

    /**
     * Always returns true. The donation text is kept in memory under "vip_donation" until the next
     * g_Save, and is read back by g_GetVipDonation.
     */
    public static boolean g_SetVipDonation(String donation) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<724>";
        g_SaveData("vip_donation", donation);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<725>";
        bb_std_lang.popErr();
        return true;
    }

    /**
     * Stores the decimal text of the number, for example -5 as "-5". g_GetIntData can parse that
     * back. Like g_SaveData, it does not save.
     */
    public static void g_SaveIntData(String name, int value) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<838>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<839>";
        g_data.m_Set(name, new bb_boxes_StringObject().g_new3(String.valueOf(value)));
        bb_std_lang.popErr();
    }

    /**
     * Stores 1 or 0 under "IsVIP" in memory only. g_IsVIP, g_SetIapLives and g_UseIapLife all read
     * this flag and treat only 1 as VIP.
     */
    public static void g_SetVIP(boolean vip) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<650>";
        // g_SaveIntData calls g_Init again. That second call does nothing once g_data exists.
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<651>";
        if (vip) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<652>";
            g_SaveIntData("IsVIP", 1);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<654>";
            g_SaveIntData("IsVIP", 0);
        }
        bb_std_lang.popErr();
    }

    /**
     * Stores 1 or 0 under "IsVIPFromRestore", in memory only. This key is separate from "IsVIP",
     * so setting one does not change the other.
     */
    public static void g_SetVIPFromRestore(boolean vip) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<690>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<691>";
        if (vip) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<692>";
            g_SaveIntData("IsVIPFromRestore", 1);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<694>";
            g_SaveIntData("IsVIPFromRestore", 0);
        }
        bb_std_lang.popErr();
    }

    /**
     * Stores 1 or 0 under "PurchasesBeingRestored", in memory only. g_IsPurchasesBeingRestored
     * reads it back and is true only for 1.
     */
    public static void g_SetPurchasesBeingRestored(boolean inbeing) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<700>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<701>";
        if (inbeing) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<702>";
            g_SaveIntData("PurchasesBeingRestored", 1);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<704>";
            g_SaveIntData("PurchasesBeingRestored", 0);
        }
        bb_std_lang.popErr();
    }

    /**
     * Returns 0 when the key is absent, so every flag stored this way defaults to off. Surrounding
     * whitespace is trimmed, so " 7 " gives 7. Text that is not an integer, such as "abc" or an
     * empty string, makes Integer.parseInt throw NumberFormatException.
     */
    public static int g_GetIntData(String name) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<830>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<831>";
        // The lookup may return null, and the branch below handles that before anything is parsed.
        bb_boxes_StringObject uses = g_data.m_Get(name);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<832>";
        if (uses == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<832>";
            bb_std_lang.popErr();
            return 0;
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<833>";
            int result = Integer.parseInt(uses.m_ToString().trim());
            bb_std_lang.popErr();
            return result;
        }
    }

    /**
     * True only when the stored value is exactly 1. A stored 2 reads as false here, unlike
     * g_GetAchievementAwarded, which accepts any nonzero value.
     */
    public static boolean g_IsVIP() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<640>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<641>";
        int intData = g_GetIntData("IsVIP");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<642>";
        if (intData == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<643>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<645>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Stores the given count, or 9999 when g_IsVIP is true, under "iap_lives", then saves at once.
     * A VIP player therefore gets 9999 whatever count is passed in.
     */
    public static void g_SetIapLives(int lives) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<113>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<114>";
        // The VIP check reads "IsVIP" from memory, so a g_SetVIP call made earlier in the session
        // counts even if it was never saved.
        if (g_IsVIP()) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<115>";
            // This uses the int constructor g_new, while most other setters box text with g_new3.
            // Readers still parse the m_ToString result.
            g_data.m_Set("iap_lives", new bb_boxes_StringObject().g_new(9999));
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<117>";
            g_data.m_Set("iap_lives", new bb_boxes_StringObject().g_new(lives));
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<119>";
        g_Save();
        bb_std_lang.popErr();
    }

    /**
     * Sets the life count to 10 and saves at once. g_GetIapLives relies on this to create the key
     * the first time it is read.
     */
    public static void g_ResetIapLives() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<107>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<108>";
        // The count of 10 written here is also the value a new player gets on their first read.
        g_data.m_Set("iap_lives", new bb_boxes_StringObject().g_new(10));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<109>";
        g_Save();
        bb_std_lang.popErr();
    }

    /**
     * Reading when "iap_lives" is absent is not side-effect free. It calls g_ResetIapLives, which
     * stores 10 and saves the whole map, then returns 10.
     */
    public static int g_GetIapLives() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<70>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<71>";
        bb_boxes_StringObject lives = g_data.m_Get("iap_lives");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<72>";
        if (lives == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<73>";
            // Creating the default on read means later calls find the key, and the save writes it
            // to the stored state.
            g_ResetIapLives();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<74>";
            // A fresh lookup is needed because lives is still null after the reset. Without it,
            // the parse below would fail on a null reference.
            lives = g_data.m_Get("iap_lives");
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<77>";
        // The count is parsed from its text form each time it is read, so a value stored through
        // g_new or g_new3 is handled the same way.
        int result = Integer.parseInt(lives.m_ToString().trim());
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Returns the new total after adding lives and saving. For example, 10 stored plus 5 gives 15.
     * A negative argument subtracts. The VIP 9999 rule is not applied here, and the int sum wraps
     * around on overflow as Java ints do.
     */
    public static int g_AddIapLives(int lives) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<81>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<82>";
        // Goes through g_GetIapLives rather than the map, so a missing key starts from the default
        // 10 instead of failing. That path may save once before the save below.
        int iapLives = g_GetIapLives();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<83>";
        iapLives += lives;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<84>";
        // The sum is stored and then saved. The caller gets the same value back as the return.
        g_data.m_Set("iap_lives", new bb_boxes_StringObject().g_new(iapLives));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<85>";
        g_Save();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<86>";
        bb_std_lang.popErr();
        return iapLives;
    }

    /**
     * Stores 1 or 0 under "IsSkinVIP" in memory only. This key is independent of "IsVIP", so the
     * two VIP states can differ.
     */
    public static void g_SetSkinVIP(boolean vip) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<670>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<671>";
        if (vip) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<672>";
            g_SaveIntData("IsSkinVIP", 1);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<674>";
            g_SaveIntData("IsSkinVIP", 0);
        }
        bb_std_lang.popErr();
    }

    /**
     * True only when "IsSkinVIP" holds exactly 1. A missing key reads as 0 through g_GetIntData
     * and so gives false.
     */
    public static boolean g_IsSkinVIP() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<660>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<661>";
        int intData = g_GetIntData("IsSkinVIP");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<662>";
        if (intData == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<663>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<665>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Converting the int to text and parsing it back gives the same number. It is then capped at
     * 999999999 through bb_math_Min, so 1234567890 is stored as 999999999. The result is kept in
     * memory only.
     */
    public static void g_SaveTotalDistance(int distance_) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<221>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<222>";
        // Uses the int box constructor. g_GetTotalDistance applies the same cap again when
        // reading.
        g_data.m_Set("distance", new bb_boxes_StringObject().g_new(bb_math.bb_math_Min(Integer.parseInt(String.valueOf(distance_).trim()), 999999999)));
        bb_std_lang.popErr();
    }

    /**
     * Caps the air time at 599940000 and stores its text under "airtime", in memory only.
     * g_GetAirTime applies the same cap on read.
     */
    public static void g_SaveAirTime(int airTime_) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<236>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<237>";
        // The cap is applied before conversion, so a stored value is never longer than the digits
        // of the cap.
        g_data.m_Set("airtime", new bb_boxes_StringObject().g_new3(String.valueOf(bb_math.bb_math_Min(airTime_, 599940000))));
        bb_std_lang.popErr();
    }

    /**
     * Caps the destroyed-object count at 999999 and stores it as text under "destroyed". It is not
     * saved until a later g_Save.
     */
    public static void g_SaveDestroyedObjects(int destroyed_) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<251>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<252>";
        g_data.m_Set("destroyed", new bb_boxes_StringObject().g_new3(String.valueOf(bb_math.bb_math_Min(destroyed_, 999999))));
        bb_std_lang.popErr();
    }

    /**
     * Returns 0 when "game_uses" has never been stored. Otherwise it parses the trimmed text.
     */
    public static int g_GetGameUses() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<136>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<137>";
        bb_boxes_StringObject uses = g_data.m_Get("game_uses");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<138>";
        if (uses == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<138>";
            bb_std_lang.popErr();
            return 0;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<139>";
        int result = Integer.parseInt(uses.m_ToString().trim());
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Adds one to the count from g_GetGameUses and stores it, in memory only. The first call on
     * fresh data stores 1, because a missing key reads as 0.
     */
    public static void g_IncrementGameUses() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<143>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<144>";
        int uses = g_GetGameUses();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<145>";
        // The count is not capped, so it follows Java int overflow if it ever reaches the maximum.
        uses++;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<146>";
        g_data.m_Set("game_uses", new bb_boxes_StringObject().g_new(uses));
        bb_std_lang.popErr();
    }

    /**
     * Returns the stored text unchanged, or an empty string when the key is absent. A caller can't
     * tell a missing key from a stored empty value.
     */
    public static String g_GetData(String name) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<815>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<816>";
        bb_boxes_StringObject uses = g_data.m_Get(name);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<817>";
        if (uses == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<817>";
            bb_std_lang.popErr();
            return "";
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<818>";
        String result = uses.m_ToString();
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Returns the stored nickname, or an empty string if none was set through g_SetUserNickname.
     */
    public static String g_GetUserNickname() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<738>";
        String result = g_GetData("user_nickname");
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Calls no g_Init of its own, because g_GetIntData loads the data. True only when
     * "CREDITS_WATCHED" holds exactly 1.
     */
    public static boolean g_GetCreditsWatched() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<431>";
        int intData = g_GetIntData("CREDITS_WATCHED");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<432>";
        if (intData == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<433>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<435>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Returns 0 when absent. The parsed value is capped at 999999999 on read, so a larger number
     * written some other way still comes back capped.
     */
    public static int g_GetEndlessHiScore() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<123>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<124>";
        bb_boxes_StringObject dist = g_data.m_Get("highscore_endless");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<125>";
        if (dist == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<125>";
            bb_std_lang.popErr();
            return 0;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<126>";
        int result = bb_math.bb_math_Min(Integer.parseInt(dist.m_ToString().trim()), 999999999);
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Overwrites the stored high score with whatever is given, even a lower value. Any comparison
     * with the current best has to happen before this call. The value is capped at 999999999 and
     * kept in memory only.
     */
    public static void g_SetEndlessHiScore(int distance_) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<130>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<131>";
        g_data.m_Set("highscore_endless", new bb_boxes_StringObject().g_new(bb_math.bb_math_Min(Integer.parseInt(String.valueOf(distance_).trim()), 999999999)));
        bb_std_lang.popErr();
    }

    /**
     * True only when "ComicGestureLearned" holds exactly 1. g_SetComicGestureLearned is the
     * matching setter and only ever writes 1.
     */
    public static boolean g_IsComicGestureLearned() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<476>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<477>";
        int pending = g_GetIntData("ComicGestureLearned");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<478>";
        if (pending == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<479>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<481>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Builds a key per award id. For example, id 3 becomes "ACHIEVEMENT_PROGRESS_3", read back by
     * g_GetAchievementProgress. The value is stored in memory only.
     */
    public static void g_SaveAchievementProgress(int award_id, int progress_) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<427>";
        g_SaveIntData("ACHIEVEMENT_PROGRESS_" + String.valueOf(award_id), progress_);
        bb_std_lang.popErr();
    }

    /**
     * Writes 1 under "ACHIEVEMENT_" plus the id, for example "ACHIEVEMENT_3". Nothing in this
     * class writes 0 to that key again.
     */
    public static void g_SaveAchievementAwarded(int award_id) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<418>";
        g_SaveIntData("ACHIEVEMENT_" + String.valueOf(award_id), 1);
        bb_std_lang.popErr();
    }

    /**
     * True only for a stored 1 under "SurvivalUnlocked". It is false on fresh data because
     * g_GetIntData returns 0 for a missing key.
     */
    public static boolean g_IsSurvivalUnlocked() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<556>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<557>";
        int pending = g_GetIntData("SurvivalUnlocked");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<558>";
        if (pending == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<559>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<561>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Sets "SurvivalUnlocked" to 1 in memory. There is no matching method here that clears it.
     */
    public static void g_SetSurvivalUnlocked() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<550>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<551>";
        g_SaveIntData("SurvivalUnlocked", 1);
        bb_std_lang.popErr();
    }

    /**
     * True only when "SurvivalJungleUnlocked" holds exactly 1. It defaults to false when the key
     * is absent.
     */
    public static boolean g_IsSurvivalJungleUnlocked() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<572>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<573>";
        int pending = g_GetIntData("SurvivalJungleUnlocked");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<574>";
        if (pending == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<575>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<577>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Stores any int, but g_IsSurvivalVisited is true only for 1. Passing 2 therefore reads back
     * as not visited. The value is kept in memory only.
     */
    public static void g_SetSurvivalVisited(int value) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<534>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<535>";
        g_SaveIntData("SurvivalVisited", value);
        bb_std_lang.popErr();
    }

    /**
     * Sets "SurvivalJungleUnlocked" to 1 in memory. It persists once a later g_Save runs.
     */
    public static void g_SetSurvivalJungleUnlocked() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<566>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<567>";
        g_SaveIntData("SurvivalJungleUnlocked", 1);
        bb_std_lang.popErr();
    }

    /**
     * True only when "SurvivalIcecapUnlocked" holds exactly 1. A missing key reads as 0.
     */
    public static boolean g_IsSurvivalIcecapUnlocked() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<588>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<589>";
        int pending = g_GetIntData("SurvivalIcecapUnlocked");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<590>";
        if (pending == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<591>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<593>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Sets "SurvivalIcecapUnlocked" to 1 in memory only. No method here resets it.
     */
    public static void g_SetSurvivalIcecapUnlocked() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<582>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<583>";
        g_SaveIntData("SurvivalIcecapUnlocked", 1);
        bb_std_lang.popErr();
    }

    /**
     * Returns 0 when "distance" is absent. Otherwise it parses the text and caps the result at
     * 999999999, matching g_SaveTotalDistance.
     */
    public static int g_GetTotalDistance() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<213>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<214>";
        bb_boxes_StringObject dist = g_data.m_Get("distance");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<215>";
        if (dist == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<215>";
            bb_std_lang.popErr();
            return 0;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<216>";
        int result = bb_math.bb_math_Min(Integer.parseInt(dist.m_ToString().trim()), 999999999);
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Returns 0 when "airtime" is absent. Otherwise it parses the text and caps the result at
     * 599940000, the same cap g_SaveAirTime applies.
     */
    public static int g_GetAirTime() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<228>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<229>";
        bb_boxes_StringObject airtime = g_data.m_Get("airtime");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<230>";
        if (airtime == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<230>";
            bb_std_lang.popErr();
            return 0;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<231>";
        int result = bb_math.bb_math_Min(Integer.parseInt(airtime.m_ToString().trim()), 599940000);
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Returns 0 when "destroyed" is absent. Otherwise it parses the text and caps the result at
     * 999999, mirroring g_SaveDestroyedObjects.
     */
    public static int g_GetDestroyedObjects() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<243>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<244>";
        bb_boxes_StringObject destroyed = g_data.m_Get("destroyed");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<245>";
        if (destroyed == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<245>";
            bb_std_lang.popErr();
            return 0;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<246>";
        int result = bb_math.bb_math_Min(Integer.parseInt(destroyed.m_ToString().trim()), 999999);
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Any nonzero stored value counts as awarded, so 2 gives true. A missing key gives 0 and so
     * false.
     */
    public static boolean g_GetAchievementAwarded(int award_id) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<412>";
        int awarded = g_GetIntData("ACHIEVEMENT_" + String.valueOf(award_id));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<413>";
        if (awarded == 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<413>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<414>";
        bb_std_lang.popErr();
        return true;
    }

    /**
     * Returns the stored progress for the award id, or 0 when no progress was saved. The key is
     * built the same way as in g_SaveAchievementProgress.
     */
    public static int g_GetAchievementProgress(int award_id) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<422>";
        int result = g_GetIntData("ACHIEVEMENT_PROGRESS_" + String.valueOf(award_id));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<423>";
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Unlike the other numeric getters, returns 101 rather than 0 when "game_progress" is absent.
     * Otherwise it parses the stored text.
     */
    public static int g_GetGameProgress() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<284>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<285>";
        bb_boxes_StringObject progress = g_data.m_Get("game_progress");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<286>";
        if (progress == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<286>";
            bb_std_lang.popErr();
            return 101;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<287>";
        int result = Integer.parseInt(progress.m_ToString().trim());
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Stores the level as text with no cap, in memory only. g_GetGameProgress then returns it in
     * place of the 101 default.
     */
    public static void g_SaveGameProgress(int level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<292>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<293>";
        g_data.m_Set("game_progress", new bb_boxes_StringObject().g_new3(String.valueOf(level)));
        bb_std_lang.popErr();
    }

    /**
     * Returns the stored death count, or 0 when none was saved. g_GetIntData handles the loading.
     */
    public static int g_GetDeaths() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<204>";
        int result = g_GetIntData("deaths");
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Stores the count under "deaths", in memory only, through g_SaveIntData.
     */
    public static void g_SaveDeaths(int deaths) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<208>";
        g_SaveIntData("deaths", deaths);
        bb_std_lang.popErr();
    }

    // Stores the collected gems as a bit mask: gem1 = 1, gem2 = 2, gem3 = 4.
    public static void g_SaveGemsCollected(int level, boolean gem1, boolean gem2, boolean gem3) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<321>";
        // The mask starts at 0, so a plain assignment for gem1 gives the same result as OR-ing in
        // bit 1.
        int gemFlag = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<323>";
        if (gem1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<323>";
            gemFlag = 1;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<324>";
        if (gem2) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<324>";
            gemFlag |= 2;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<325>";
        if (gem3) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<325>";
            gemFlag |= 4;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<327>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<328>";
        // One key per level, for example "gems_2". Passing gem1 and gem3 gives 1 | 4 = 5, stored
        // as "5" in memory only.
        g_data.m_Set("gems_" + String.valueOf(level), new bb_boxes_StringObject().g_new3(String.valueOf(gemFlag)));
        bb_std_lang.popErr();
    }

    /**
     * Returns the raw mask, for example 5 for gems 1 and 3, or 0 when the level has no entry.
     * g_GetCollectedGemsCount turns the same value into a count.
     */
    public static int g_GetGemsCollectedFlag(int level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<299>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<300>";
        bb_boxes_StringObject gem = g_data.m_Get("gems_" + String.valueOf(level));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<301>";
        if (gem == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<301>";
            bb_std_lang.popErr();
            return 0;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<302>";
        int result = Integer.parseInt(gem.m_ToString().trim());
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Stores "1" or "0" under "game_finished", in memory only. A true status also awards
     * achievement 4 every time this is called, not only the first time.
     */
    public static void g_SaveGameFinished(boolean status) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<270>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<271>";
        String st = "";
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<272>";
        if (status) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<273>";
            // The award runs before the flag is stored. bb_sessiondata_SessionData.g_achievements
            // must be non-null here, or Java throws a NullPointerException before anything is
            // saved.
            bb_sessiondata_SessionData.g_achievements.m_AwardAchievement(4, false);
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<274>";
            st = "1";
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<276>";
            st = "0";
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<278>";
        g_data.m_Set("game_finished", new bb_boxes_StringObject().g_new3(st));
        bb_std_lang.popErr();
    }

    /**
     * True only when "IsEndlessLife200" holds exactly 1. It is set through g_SetEndlessLife200.
     */
    public static boolean g_IsEndlessLife200() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<599>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<600>";
        int isit = g_GetIntData("IsEndlessLife200");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<601>";
        if (isit == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<602>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<604>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * True only when "IsEndlessLife500" holds exactly 1. It is set through g_SetEndlessLife500.
     */
    public static boolean g_IsEndlessLife500() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<620>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<621>";
        int isit = g_GetIntData("IsEndlessLife500");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<622>";
        if (isit == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<623>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<625>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Returns whether a life could be used. A VIP player always gets true and their count is not
     * decremented. Otherwise a count of 0 returns false without saving, and any other count is
     * reduced by one and saved. For example, 3 becomes 2.
     */
    public static boolean g_UseIapLife() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<90>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<91>";
        // The VIP path still calls g_Save, which writes every pending in-memory change even though
        // no life count changed.
        if (g_IsVIP()) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<92>";
            g_Save();
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<93>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<96>";
        // If "iap_lives" is missing, this read creates it with 10 and saves. A first use on fresh
        // data therefore leaves 9.
        int iapLives = g_GetIapLives();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<97>";
        // Only an exact zero is refused. The check is for equality, not for less than or equal to
        // zero.
        if (iapLives == 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<98>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<100>";
        iapLives += -1;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<101>";
        // The new count is stored with the int box constructor, then the save below persists it.
        g_data.m_Set("iap_lives", new bb_boxes_StringObject().g_new(iapLives));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<102>";
        g_Save();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<103>";
        bb_std_lang.popErr();
        return true;
    }

    /**
     * Returns false when "musicmute" is absent. Otherwise it parses the text and returns true for
     * any nonzero value. g_SaveMusicMuted only ever writes "0" or "1".
     */
    public static boolean g_GetMusicMuted() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<350>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<351>";
        bb_boxes_StringObject vol = g_data.m_Get("musicmute");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<352>";
        if (vol == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<352>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<353>";
        int on = Integer.parseInt(vol.m_ToString().trim());
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<354>";
        if (on == 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<354>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<355>";
        bb_std_lang.popErr();
        return true;
    }

    /**
     * Returns false when "fxmute" is absent. Any nonzero stored number means muted, matching
     * g_SaveFxMuted's "1".
     */
    public static boolean g_GetFxMuted() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<389>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<390>";
        bb_boxes_StringObject vol = g_data.m_Get("fxmute");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<391>";
        if (vol == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<391>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<392>";
        int on = Integer.parseInt(vol.m_ToString().trim());
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<393>";
        if (on == 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<393>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<394>";
        bb_std_lang.popErr();
        return true;
    }

    /**
     * Counts the set bits among 1, 2 and 4 in the level's gem mask. For example, 5 gives 2 and 7
     * gives 3. Higher bits are ignored, so a stored 8 gives 0. A missing entry gives 0.
     */
    public static int g_GetCollectedGemsCount(int level) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<306>";
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<307>";
        int gemCount = 0;
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<309>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<310>";
        bb_boxes_StringObject gem = g_data.m_Get("gems_" + String.valueOf(level));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<311>";
        if (gem == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<311>";
            // Pops here and falls through to the single return, so the count of 0 is returned from
            // both branches.
            bb_std_lang.popErr();
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<312>";
            int gems = Integer.parseInt(gem.m_ToString().trim());
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<314>";
            // Each of the three tests checks one gem bit independently, so the order of the tests
            // does not affect the count.
            if ((gems & 1) != 0) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<314>";
                gemCount++;
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<315>";
            if ((gems & 2) != 0) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<315>";
                gemCount++;
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<316>";
            if ((gems & 4) != 0) {
                bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<316>";
                gemCount++;
            }
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<317>";
            // This pop pairs with the push at the top. The return is placed after the if-else, so
            // each branch pops once.
            bb_std_lang.popErr();
        }
        return gemCount;
    }

    /**
     * Returns false when "game_finished" is absent. Otherwise true only for exactly 1, which
     * g_SaveGameFinished writes for a finished game.
     */
    public static boolean g_GetGameFinished() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<258>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<259>";
        bb_boxes_StringObject progress = g_data.m_Get("game_finished");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<260>";
        if (progress == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<260>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<262>";
        int finished = Integer.parseInt(progress.m_ToString().trim());
        if (finished == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<263>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<265>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * True only when "SurvivalVisited" holds exactly 1, even though g_SetSurvivalVisited accepts
     * any int.
     */
    public static boolean g_IsSurvivalVisited() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<540>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<541>";
        int pending = g_GetIntData("SurvivalVisited");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<542>";
        if (pending == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<543>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<545>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Returns the stored address, or an empty string when none was accepted by g_SetUserEmail.
     */
    public static String g_GetUserEmail() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<747>";
        String result = g_GetData("user_email");
        bb_std_lang.popErr();
        return result;
    }

    /**
     * True only when "SurvivalNotified" holds exactly 1. It defaults to false through
     * g_GetIntData's 0.
     */
    public static boolean g_IsSurvivalNotified() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<492>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<493>";
        int pending = g_GetIntData("SurvivalNotified");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<494>";
        if (pending == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<495>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<497>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Sets "SurvivalNotified" to 1 in memory. Nothing here sets it back to 0.
     */
    public static void g_SetSurvivalNotified() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<486>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<487>";
        g_SaveIntData("SurvivalNotified", 1);
        bb_std_lang.popErr();
    }

    /**
     * True only when "SurvivalJungleNotified" holds exactly 1. It is absent, and so false, until
     * the setter below runs.
     */
    public static boolean g_IsSurvivalJungleNotified() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<508>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<509>";
        int pending = g_GetIntData("SurvivalJungleNotified");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<510>";
        if (pending == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<511>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<513>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Sets "SurvivalJungleNotified" to 1 in memory only. It persists once g_Save runs.
     */
    public static void g_SetSurvivalJungleNotified() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<502>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<503>";
        g_SaveIntData("SurvivalJungleNotified", 1);
        bb_std_lang.popErr();
    }

    /**
     * True only when "SurvivalIcecapNotified" holds exactly 1. A missing key gives false.
     */
    public static boolean g_IsSurvivalIcecapNotified() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<524>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<525>";
        int pending = g_GetIntData("SurvivalIcecapNotified");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<526>";
        if (pending == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<527>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<529>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Sets "SurvivalIcecapNotified" to 1 in memory only.
     */
    public static void g_SetSurvivalIcecapNotified() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<518>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<519>";
        g_SaveIntData("SurvivalIcecapNotified", 1);
        bb_std_lang.popErr();
    }

    /**
     * Reads the key directly instead of through g_GetIntData, with the same result. An absent key
     * gives false, exactly 1 gives true, and non-numeric text throws.
     */
    public static boolean g_IsSocialBonusPrompted() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<186>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<187>";
        bb_boxes_StringObject s = g_data.m_Get("social_bonus_prompted");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<188>";
        if (s == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<188>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<189>";
        if (Integer.parseInt(s.m_ToString().trim()) == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<190>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<192>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Stores "1" for true and "0" otherwise, then saves at once, so the prompted state persists
     * immediately.
     */
    public static void g_SetSocialBonusPrompted(boolean status) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<196>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<197>";
        // Defaulting to "0" means only a true status changes the text. The else branch is not
        // needed.
        String st = "0";
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<198>";
        if (status) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<198>";
            st = "1";
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<199>";
        g_data.m_Set("social_bonus_prompted", new bb_boxes_StringObject().g_new3(st));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<200>";
        g_Save();
        bb_std_lang.popErr();
    }

    /**
     * True only when "PurchasesBeingRestored" holds exactly 1. The flag is written by
     * g_SetPurchasesBeingRestored.
     */
    public static boolean g_IsPurchasesBeingRestored() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<710>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<711>";
        int isit = g_GetIntData("PurchasesBeingRestored");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<712>";
        if (isit == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<713>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<715>";
        bb_std_lang.popErr();
        return false;
    }

    // Saves the address only if it has a single "@" not at the start and a "." after it that is neither right after the "@" nor last.
    public static boolean g_SetUserEmail(String email) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<752>";
        // Finds the first "@". Index 0, meaning nothing before the "@", is rejected just like a
        // missing "@".
        int emailPos = email.indexOf("@", 0);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<753>";
        if (emailPos == -1 || emailPos == 0) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<753>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<754>";
        if (email.indexOf("@", emailPos + 1) != -1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<754>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<756>";
        // The search starts at the "@" itself, which is not a dot, so this finds the first dot
        // after the "@". Dots before the "@" don't count, so "a.b@c" is rejected.
        int emailFullPos = email.indexOf(".", emailPos);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<757>";
        if (emailFullPos == -1 || emailFullPos == (emailPos + 1) || emailFullPos == email.length() - 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<757>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<758>";
        // Accepted addresses are stored in memory only. Rejected ones leave any earlier stored
        // address unchanged.
        g_SaveData("user_email", email);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<759>";
        bb_std_lang.popErr();
        return true;
    }

    /**
     * Always returns true and stores the nickname as given, with no checks. It is kept in memory
     * until the next g_Save.
     */
    public static boolean g_SetUserNickname(String nickname) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<742>";
        g_SaveData("user_nickname", nickname);
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<743>";
        bb_std_lang.popErr();
        return true;
    }

    /**
     * Returns the id stored by g_SetVipTransactionId, or an empty string when none is stored.
     */
    public static String g_GetVipTransactionId() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<729>";
        String result = g_GetData("vip_transaction_id");
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Returns the text stored by g_SetVipDonation, or an empty string when none is stored.
     */
    public static String g_GetVipDonation() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<720>";
        String result = g_GetData("vip_donation");
        bb_std_lang.popErr();
        return result;
    }

    /**
     * Returns false when "facebook_bonus" is absent. Otherwise true only for a parsed value of
     * exactly 1.
     */
    public static boolean g_IsFacebookBonusGiven() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<150>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<151>";
        bb_boxes_StringObject s = g_data.m_Get("facebook_bonus");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<152>";
        if (s == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<152>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<153>";
        if (Integer.parseInt(s.m_ToString().trim()) == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<154>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<156>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Stores "1" or "0" under "facebook_bonus" and saves at once, together with any other pending
     * changes.
     */
    public static void g_SetFacebookBonusGiven(boolean status) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<160>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<161>";
        String st = "0";
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<162>";
        if (status) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<162>";
            st = "1";
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<163>";
        g_data.m_Set("facebook_bonus", new bb_boxes_StringObject().g_new3(st));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<164>";
        g_Save();
        bb_std_lang.popErr();
    }

    /**
     * Returns false when "twitter_bonus" is absent. Otherwise true only when the stored number is
     * exactly 1.
     */
    public static boolean g_IsTwitterBonusGiven() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<168>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<169>";
        bb_boxes_StringObject s = g_data.m_Get("twitter_bonus");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<170>";
        if (s == null) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<170>";
            bb_std_lang.popErr();
            return false;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<171>";
        if (Integer.parseInt(s.m_ToString().trim()) == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<172>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<174>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Stores "1" or "0" under "twitter_bonus" and saves at once. It follows the same pattern as
     * the Facebook setter.
     */
    public static void g_SetTwitterBonusGiven(boolean status) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<178>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<179>";
        String st = "0";
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<180>";
        if (status) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<180>";
            st = "1";
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<181>";
        g_data.m_Set("twitter_bonus", new bb_boxes_StringObject().g_new3(st));
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<182>";
        g_Save();
        bb_std_lang.popErr();
    }

    /**
     * Writes 1 under "CREDITS_WATCHED" in memory only. g_SaveIntData performs the load, so no
     * separate g_Init call is needed.
     */
    public static void g_SetCreditsWatched() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<440>";
        g_SaveIntData("CREDITS_WATCHED", 1);
        bb_std_lang.popErr();
    }

    /**
     * Sets "ComicGestureLearned" to 1 in memory only. g_IsComicGestureLearned then returns true.
     */
    public static void g_SetComicGestureLearned() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<470>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<471>";
        g_SaveIntData("ComicGestureLearned", 1);
        bb_std_lang.popErr();
    }

    /**
     * Writes 1 under "INTROSTORY_WATCHED" in memory only. It persists once a later g_Save runs.
     */
    public static void g_SetIntroStoryWatched() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<453>";
        g_SaveIntData("INTROSTORY_WATCHED", 1);
        bb_std_lang.popErr();
    }

    /**
     * True only when "DEADTUTORIAL_WATCHED" holds exactly 1. It defaults to false when the key is
     * absent.
     */
    public static boolean g_GetDeadTutorialWatched() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<457>";
        int intData = g_GetIntData("DEADTUTORIAL_WATCHED");
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<458>";
        if (intData == 1) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<459>";
            bb_std_lang.popErr();
            return true;
        }
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<461>";
        bb_std_lang.popErr();
        return false;
    }

    /**
     * Writes 1 under "DEADTUTORIAL_WATCHED" in memory only. g_GetDeadTutorialWatched then returns
     * true.
     */
    public static void g_SetDeadTutorialWatched() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<466>";
        g_SaveIntData("DEADTUTORIAL_WATCHED", 1);
        bb_std_lang.popErr();
    }

    /**
     * Stores 1 or 0 under "IsEndlessLife200" in memory only. g_IsEndlessLife200 reads it back.
     */
    public static void g_SetEndlessLife200(boolean isit) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<609>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<610>";
        if (isit) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<611>";
            g_SaveIntData("IsEndlessLife200", 1);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<613>";
            g_SaveIntData("IsEndlessLife200", 0);
        }
        bb_std_lang.popErr();
    }

    /**
     * Stores 1 or 0 under "IsEndlessLife500" in memory only. It is independent of the 200 flag.
     */
    public static void g_SetEndlessLife500(boolean isit) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<630>";
        g_Init();
        bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<631>";
        if (isit) {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<632>";
            g_SaveIntData("IsEndlessLife500", 1);
        } else {
            bb_std_lang.errInfo = "C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/userdata.monkey<634>";
            g_SaveIntData("IsEndlessLife500", 0);
        }
        bb_std_lang.popErr();
    }
}
