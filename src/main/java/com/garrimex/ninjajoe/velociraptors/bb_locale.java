package com.garrimex.ninjajoe.velociraptors;

/**
 * The locale module's translate functions, over the dictionary that bb_locale_Locale loads.
 */
class bb_locale{
    /**
     * Returns the current locale's text for the key, or the key itself when it has none.
     */
    public static String bb_locale_T(String t_txt){
        bb_std_lang.pushErr();
        String t_=bb_locale_Locale.g_GetText(t_txt);
        bb_std_lang.popErr();
        return t_;
    }
    /**
     * Translates the key, then puts t_value in place of its "%d", e.g. "You ran %d mts" with "30".
     */
    public static String bb_locale_T2(String t_txt,String t_value){
        bb_std_lang.pushErr();
        String t_=bb_locale_T(t_txt).replace("%d",t_value);
        bb_std_lang.popErr();
        return t_;
    }
}
