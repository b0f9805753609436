package game.jungle.com.services;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MenuSongServiceTest {

	@Test
	public void playsPausesWithAFadeAndResumesWhereItStopped() {
		// Every source reports a 60 s length, so playback can advance while the looper idles.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		ServiceController<menuSongService> c = Robolectric.buildService(menuSongService.class).create();
		menuSongService s = c.get();
		c.withIntent(new Intent()).startCommand(0, 1);
		assertTrue(s.player.isPlaying());
		// 5 s of playback, so the paused position is at least 5000.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));

		c.withIntent(new Intent().putExtra("pausa_song", true)).startCommand(0, 2);
		// The pause fade runs as an AsyncTask and must finish before the player is stopped.
		background.runAll();
		assertFalse(s.player.isPlaying());
		// While paused, song_index holds the playback position in ms. Resuming sets it back to -1.
		int position = s.prefs.getInt("song_index", -1);
		assertTrue(position >= 5000);

		c.withIntent(new Intent()).startCommand(0, 3);
		assertTrue(s.player.isPlaying());
		assertEquals(position, s.player.getCurrentPosition());
		assertEquals(-1, s.prefs.getInt("song_index", 0));

		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		c.destroy();
		background.runAll();
		shadowOf(getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(s.player).getState());
		// Destroy saves the position again after 2 more seconds of play, so it is at least
		// position + 2000.
		assertTrue(s.prefs.getInt("song_index", -1) >= position + 2000);
	}
}
