// Stand-in for Google Play services' result callback (shrunk name): a(result).
package com.google.android.gms.common.api;

public interface s<R> {
	void a(R result);
}
