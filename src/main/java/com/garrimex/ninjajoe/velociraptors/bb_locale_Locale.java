/*
 * Keeps the current locale number and an optional string dictionary in shared static fields, and
 * swaps fonts and their images when the locale changes. g_SetLocale is the entry point: it clears
 * the permanent flag on the old font images, stores the new locale, rebuilds the four session
 * fonts, marks their images permanent, then calls g_LoadStringsDict. That loader reads the text
 * file named by g_GetScriptFileName and fills g_dict from lines of the form key==value. g_GetText
 * looks text up in g_dict and falls back to its input. Every method pairs pushErr with popErr on
 * each return path, updating errInfo before each step.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_locale_Locale{
    /**
     * Null for locales 0 and 1, which makes g_GetText return its input unchanged; for other
     * locales it is a fresh map built on each g_LoadStringsDict call.
     */
    static bb_map_StringMap2 g_dict;
    /**
     * Starts at Java's default of 0 and is changed only by g_SetLocale; g_GetScriptFileName and
     * g_LoadStringsDict treat 0 and 1 alike.
     */
    static int g_locale;

    /**
     * Returns the dictionary entry for t_txt, or t_txt itself when no dictionary is loaded; e.g.
     * with g_dict null, "Play" comes back as "Play".
     */
    public static String g_GetText(String t_txt){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<101>";
        if(g_dict==null){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<101>";
            bb_std_lang.popErr();
            return t_txt;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<103>";
        String t_result=g_dict.m_Get(t_txt);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<105>";
        // An empty result falls back to the input text, so a key mapped to an empty value shows
        // the key itself.
        if(t_result.length()!=0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<105>";
            bb_std_lang.popErr();
            return t_result;
        } else {
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<107>";
            bb_std_lang.popErr();
            return t_txt;
        }
    }

    public static int g_GetLocale(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<93>";
        bb_std_lang.popErr();
        return g_locale;
    }

    /**
     * Always returns the empty string, so every font and image name built in g_SetLocale is the
     * bare file name whatever the locale.
     */
    public static String g_GetResourcePrefix(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<19>";
        bb_std_lang.popErr();
        return "";
    }

    /**
     * Locales 0 and 1 give "", which g_LoadStringsDict never uses because it returns before
     * calling this for them. Locale 2 gives "strings_es.txt", and any other locale gives
     * "strings_.txt" because the suffix stays empty.
     */
    public static String g_GetScriptFileName(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<24>";
        String t_suffix="";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<26>";
        if(g_locale==1 || g_locale==0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<26>";
            bb_std_lang.popErr();
            return "";
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<28>";
        int t_2=g_locale;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<29>";
        if(t_2==2){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<30>";
            t_suffix="es";
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<33>";
        String t_=String.valueOf("strings_")+t_suffix+String.valueOf(".txt");
        bb_std_lang.popErr();
        return t_;
    }

    /**
     * Builds g_dict anew on each call, so entries from a previous locale never carry over into the
     * new one.
     */
    public static void g_LoadStringsDict(){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<39>";
        if(g_locale==1 || g_locale==0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<40>";
            g_dict=null;
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<45>";
        g_dict=new bb_map_StringMap2().g_new();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<46>";
        String t_csv=bb_app.bb_app_LoadString(g_GetScriptFileName());
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<47>";
        // An empty load leaves g_dict as an empty map rather than null, so g_GetText still does a
        // lookup and then falls back.
        if(t_csv.compareTo("")==0){
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<49>";
        String[] t_lines=bb_std_lang.split(t_csv,"\n");
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<50>";
        for(int t_i=0;t_i<bb_std_lang.arrayLength(t_lines);t_i=t_i+1){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<51>";
            // Only lines that split into exactly two parts are stored; e.g. "Start == Go" becomes
            // key "Start" and value "Go" after trim, which also drops a trailing carriage return.
            String[] t_dat=bb_std_lang.split(t_lines[t_i],"==");
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<52>";
            if(bb_std_lang.arrayLength(t_dat)==2){
                bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<52>";
                g_dict.m_Set2(t_dat[0].trim(),t_dat[1].trim());
            }
        }
        bb_std_lang.popErr();
    }

    /**
     * Returns at once when the locale is unchanged, so fonts are not rebuilt and the dictionary is
     * not reloaded.
     */
    public static void g_SetLocale(int t_loc){
        bb_std_lang.pushErr();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<60>";
        if(g_locale==t_loc){
            bb_std_lang.popErr();
            return;
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<61>";
        String t_res_prefix="";
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<64>";
        // When the current locale is 0 this release step is skipped; otherwise the current font
        // images have their permanent flag cleared before the switch.
        if(g_locale!=0){
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<65>";
            t_res_prefix=g_GetResourcePrefix();
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<67>";
            bb_aimagelibrary_AImageLibrary.g_SetPermanent(String.valueOf(t_res_prefix)+"arnold.png",false);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<68>";
            bb_aimagelibrary_AImageLibrary.g_SetPermanent(String.valueOf(t_res_prefix)+"catenary.png",false);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<69>";
            bb_aimagelibrary_AImageLibrary.g_SetPermanent(String.valueOf(t_res_prefix)+"comics.png",false);
            bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<70>";
            bb_aimagelibrary_AImageLibrary.g_SetPermanent(String.valueOf(t_res_prefix)+"atlas.png",false);
        }
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<75>";
        // Must be stored before g_LoadStringsDict runs at the end, since that method reads
        // g_locale to choose whether and which file to load.
        g_locale=t_loc;
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<76>";
        t_res_prefix=g_GetResourcePrefix();
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<77>";
        // Replaces all four session fonts with new AFont objects loaded from the prefixed .xml
        // names.
        bb_sessiondata_SessionData.g_standardFont=new bb_afont_AFont().g_new(String.valueOf(t_res_prefix)+"arnold.xml","");
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<78>";
        bb_sessiondata_SessionData.g_secondaryFont=new bb_afont_AFont().g_new(String.valueOf(t_res_prefix)+"catenary.xml","");
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<79>";
        bb_sessiondata_SessionData.g_comicsFont=new bb_afont_AFont().g_new(String.valueOf(t_res_prefix)+"comics.xml","");
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<80>";
        bb_sessiondata_SessionData.g_inputtextFont=new bb_afont_AFont().g_new(String.valueOf(t_res_prefix)+"atlas.xml","");
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<82>";
        // The matching .png images are marked permanent only after the new fonts have been
        // created.
        bb_aimagelibrary_AImageLibrary.g_SetPermanent(String.valueOf(t_res_prefix)+"arnold.png",true);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<83>";
        bb_aimagelibrary_AImageLibrary.g_SetPermanent(String.valueOf(t_res_prefix)+"catenary.png",true);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<84>";
        bb_aimagelibrary_AImageLibrary.g_SetPermanent(String.valueOf(t_res_prefix)+"comics.png",true);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<85>";
        bb_aimagelibrary_AImageLibrary.g_SetPermanent(String.valueOf(t_res_prefix)+"atlas.png",true);
        bb_std_lang.errInfo="C:/MonkeyProjects/NinjaJoeVsVelociraptors/trunk/locale.monkey<88>";
        g_LoadStringsDict();
        bb_std_lang.popErr();
    }
}
