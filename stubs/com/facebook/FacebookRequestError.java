// Stand-in for Facebook SDK 3 com.facebook.FacebookRequestError (see FacebookStandIn.failNextRequest).
package com.facebook;

public final class FacebookRequestError {
	private final int errorCode;
	private final String errorMessage;

	FacebookRequestError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() { return errorCode; }
	public String getErrorMessage() { return errorMessage; }
	@Override public String toString() { return "{HttpStatus: 400, errorCode: " + errorCode + ", errorMessage: " + errorMessage + "}"; }
}
