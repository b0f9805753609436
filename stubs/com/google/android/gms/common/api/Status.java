// Stand-in for Google Play services' Status: f() is the status code, 0 = success.
package com.google.android.gms.common.api;

public class Status {
	private final int code;

	public Status(int code) {
		this.code = code;
	}

	public int f() {
		return code;
	}
}
