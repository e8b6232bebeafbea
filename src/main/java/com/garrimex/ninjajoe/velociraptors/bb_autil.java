package com.garrimex.ninjajoe.velociraptors;

class bb_autil {

	/** 
	 * Convert milliseconds to a time format string (hH mM sS or mM sS).
	 * @param ms Milliseconds to convert.
	 * @param bHours Whether to include hours in the time format.
	 * @return String representing the specified time.
	 */
	public static String bb_autil_FriendlyTime(int ms,boolean bHours){
		// Worked example: 3725000 ms gives "1h 2m 5s" with hours, or "62m 5s" without.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<119>";
		float fSeconds=(float)(ms)/(float)1000.0f;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<120>";
		int iMinutes=(int)(float)Math.floor(fSeconds/(float)60.0f);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<121>";
		// iMinutes/60 is already integer division, so the floor leaves it unchanged; 62 minutes
		// gives 1 hour.
		int iHours=(int)(float)Math.floor((float)(iMinutes/60));
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<122>";
		iMinutes=iMinutes%60;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<123>";
		// Seconds come from the whole-second total, not from the minute remainder: floor(3725.0) %
		// 60 = 5.
		int iSeconds=(int)((float)Math.floor(fSeconds)%(float)60.0f);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<125>";
		String t_;
		if(bHours){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<126>";
			t_=String.valueOf(iHours)+"h "+String.valueOf(iMinutes)+"m "+String.valueOf(iSeconds)+"s";
			bb_std_lang.popErr();
			return t_;
		}else{
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<128>";
			// Without hours, the hours split off above are folded back into the minute count.
			iMinutes=iHours*60+iMinutes;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<129>";
			t_=String.valueOf(iMinutes)+"m "+String.valueOf(iSeconds)+"s";
			bb_std_lang.popErr();
			return t_;
		}
	}
	/** 
	 * Formats a float (to N decimal places) and returns the result as a string.
	 * @param fNumber Float value to format.
	 * @param iDecimals Number of decimal places to include.
	 * @return String representing the floating point (to N decimal places).
	 */
	public static String bb_autil_FloatFormat(float fNumber,int iDecimals){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<141>";
		// Scale factor 10^iDecimals, e.g. 100 for two decimals.
		int iPower10=(int)(float)Math.pow(10.0,(float)iDecimals);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<142>";
		// The cast truncates toward zero rather than rounding: 3.14159 at two decimals becomes
		// 314, giving "3.14".
		int iNumberBy100=(int)(iPower10*fNumber);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<143>";
		int iNumberInteger=iNumberBy100/iPower10;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<144>";
		int iNumberDecimal=Math.abs(iNumberBy100%iPower10);
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<145>";
		// Padding matters when the fraction starts with zeros: 4.0625 at two decimals gives 406,
		// decimal part 6, printed "4.06".
		String t_decimal=String.valueOf(iNumberDecimal);
		// Keep the leading zeros of the decimal part
		while(iNumberDecimal>=0 && t_decimal.length()<iDecimals){
			t_decimal="0"+t_decimal;
		}
		// With iDecimals 0 the factor is 1 and the decimal part is 0, so the result still ends in
		// ".0".
		String t_=(iNumberBy100<0 && iNumberInteger==0?"-":"")+String.valueOf(iNumberInteger)+"."+t_decimal;
		bb_std_lang.popErr();
		return t_;
	}
	/** 
	 * Convert a hex string to an integer (decode)
	 * @param hex Hex string to decode
	 * @return Integer of the hex string
	 */
	public static int bb_autil_DecodeHexByte(String hex){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<22>";
		int t_val=0;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<23>";
		int t_multiplier=1;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<24>";
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<25>";
		// Odd lengths and lengths over 8 are passed to bb_std_lang.error.
		if(hex.length()%2!=0 || hex.length()>8){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<25>";
			bb_std_lang.error("Hex String must be of length 2, 4 or 8");
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<27>";
		t_val=0;
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<28>";
		// Digits are read from the right, each worth 16 times the one before: "1F" gives 15*1 +
		// 1*16 = 31.
		for(int t_i=hex.length()-1;t_i>=0;t_i=t_i+-1){
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<29>";
			int t_char=0;
			// Digit characters map through '0'; every other character is treated as an uppercase
			// letter, 'A' = 10 to 'F' = 15.
			if(((hex.charAt(t_i)-48)<10)){
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<30>";
				t_char=(hex.charAt(t_i)-48);
			}else{
				bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<32>";
				t_char=(hex.charAt(t_i)+10-65);
			}
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<34>";
			// Eight digits can overflow int: "FFFFFFFF" wraps to -1.
			t_val+=t_char*t_multiplier;
			bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<35>";
			t_multiplier*=16;
		}
		bb_std_lang.errInfo="C:/MonkeyPro66/modules/ape_1_0/autil.monkey<37>";
		bb_std_lang.popErr();
		return t_val;
	}
}
