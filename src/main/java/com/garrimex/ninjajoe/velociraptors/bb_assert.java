/*
 * Assertion helpers that print a failure message and then raise it as an error.
 */
package com.garrimex.ninjajoe.velociraptors;

class bb_assert{
  public static void bb_assert_AssertError(String msg){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/assert.monkey<105>";
    bb_std_lang.print(msg);
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/assert.monkey<106>";
    bb_std_lang.error(msg);
    bb_std_lang.popErr();
  }
  /**
   * Fails only when n is below limit, appending both values to the message; n=2, limit=5 and msg
   * "count" give the text "count 2<5".
   */
  public static void bb_assert_AssertGreaterThanOrEqualInt(int n,int limit,String msg){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/assert.monkey<81>";
    if(n<limit){
      bb_std_lang.errInfo="C:/MonkeyPro66/modules/libs/assert.monkey<81>";
      bb_assert_AssertError(msg+" "+String.valueOf(n)+"<"+String.valueOf(limit));
    }
    bb_std_lang.popErr();
  }
}
