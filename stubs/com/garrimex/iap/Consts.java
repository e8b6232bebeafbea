// Stand-in for the constants of the game's billing library (com.garrimex.iap), which can't be had
// here: the purchase states and response codes the billing stand-in answers with.
package com.garrimex.iap;

public class Consts {
	public enum PurchaseState { PURCHASED }

	public enum ResponseCode { RESULT_OK, RESULT_USER_CANCELED, RESULT_ERROR }
}
