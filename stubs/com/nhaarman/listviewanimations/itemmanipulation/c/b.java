// Stand-in: dismiss callback (shrunk OnDismissCallback); is lib-manipulation's swipe-dismiss callback, so a SwipeDismissAdapter calls a(...).
package com.nhaarman.listviewanimations.itemmanipulation.c;

import android.view.ViewGroup;

import com.nhaarman.listviewanimations.itemmanipulation.swipedismiss.OnDismissCallback;

public interface b extends OnDismissCallback {
	void a(ViewGroup listView, int[] reverseSortedPositions);

	@Override
	default void onDismiss(ViewGroup listView, int[] reverseSortedPositions) { a(listView, reverseSortedPositions); }
}
