// Stand-in for Google Play Games' OnInvitationReceivedListener: a(invitation) received, c_(id) removed.
package com.google.android.gms.games.multiplayer;

public interface f {
	void a(Invitation invitation);

	void c_(String invitationId);
}
