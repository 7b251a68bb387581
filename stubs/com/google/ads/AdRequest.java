// Stand-in for the ad service's request (the real service is not rebuilt here): only what Tools uses.
package com.google.ads;

public class AdRequest {
	/**
	 * Only NO_FILL exists here; the real enum has other error codes too.
	 */
	public enum ErrorCode { NO_FILL }
}
