// Stand-in for BaseGameUtils' GameHelper.GameHelperListener (shrunk name): f_() signed in, e_() sign-in failed.
package com.google.example.games.basegameutils;

public interface c {
	void e_();

	void f_();
}
