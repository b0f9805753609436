// Stand-in for Facebook SDK 3 com.facebook.FacebookException.
package com.facebook;

public class FacebookException extends RuntimeException {
	public FacebookException(String message) { super(message); }
}
