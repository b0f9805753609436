// Stand-in for Google Play Games' InvitationBuffer: a() count, get(i).
package com.google.android.gms.games.multiplayer;

import java.util.List;

public class a_2 {
	private final List<Invitation> invitations;

	public a_2(List<Invitation> invitations) {
		this.invitations = invitations;
	}

	public int a() { return invitations.size(); }

	public Invitation get(int i) { return invitations.get(i); }
}
