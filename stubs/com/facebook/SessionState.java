// Stand-in for Facebook SDK 3 com.facebook.SessionState.
package com.facebook;

public enum SessionState {
	OPENED, CLOSED_LOGIN_FAILED, CLOSED;

	public boolean isOpened() { return this == OPENED; }
	public boolean isClosed() { return this != OPENED; }
}
