/*
 * Checks that Winner starts its MediaPlayer and later finishes on its own: it is still open after
 * six seconds and finished by eight. The waits use real Thread.sleep calls, so the test takes
 * about eight seconds of wall time.
 */
package com.ralmeno.tuttur;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WinnerTest {

	@Test
	public void applaudsThenClosesAfterSevenSeconds() throws InterruptedException {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		Winner winner = Robolectric.buildActivity(Winner.class).setup().get();
		assertTrue(winner.listen.isPlaying());
		Thread.sleep(6000);
		assertFalse(winner.isFinishing());
		Thread.sleep(2000);
		assertTrue(winner.isFinishing());
	}

}
