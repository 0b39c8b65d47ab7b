/*
 * Drives MainActivity under Robolectric. One test clicks a wrong button and then the right one,
 * checking the stored level, the started activity and finishing. The other advances the main
 * looper one second at a time to check the timeout, the single tekrar offer and the final loss.
 */
package com.ralmeno.tuttur;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity game;

	@Before
	public void start() {
		game = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	int level() {
		return new Database(RuntimeEnvironment.getApplication()).getLevel();
	}

	// idleFor moves the clock at once, so each tick, posted by the one before, needs a step of its own.
	void seconds(int n) {
		for(int i=0;i<n;i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	void assertButtons(int visibility) {
		for(Button b : game.butonlar)
			assertEquals(visibility, b.getVisibility());
	}

	@Test
	public void findingTheTargetWins() {
		// After the loop, other is the last button that does not show the target.
		Button target = null, other = null;
		for(Button b : game.butonlar) {
			if(b.getText().toString().equals(String.valueOf(game.hedef)))
				target = b;
			else
				other = b;
		}
		other.performClick();
		assertFalse(game.isFinishing());
		assertNull(shadowOf(game).getNextStartedActivity());
		// A wrong guess changes nothing, and the level stays at its starting value of 1.
		assertEquals(1, level());

		target.performClick();
		// Winning stores the starting level plus one, so 1 becomes 2.
		assertEquals(2, level());
		assertEquals(Winner.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		assertTrue(game.isFinishing());
	}

	@Test
	public void timeOutOffersTekrarOnceThenLoses() {
		// After nine ticks zaman is 1 and the buttons are still shown. The tenth tick brings it to
		// 0.
		seconds(9);
		assertButtons(View.VISIBLE);
		seconds(1);
		assertButtons(View.INVISIBLE);
		assertEquals(View.VISIBLE, game.tekrar.getVisibility());

		game.tekrar.performClick();
		// The second click has no effect because the listener is already gone, so zaman ends at 7
		// rather than 14.
		game.tekrar.performClick();
		assertButtons(View.VISIBLE);
		assertEquals(View.INVISIBLE, game.tekrar.getVisibility());
		assertEquals(7, MainActivity.zaman);

		// Seven more ticks reach zero again. With tekrar used up, the activity finishes and the
		// level stays at 1.
		seconds(7);
		assertTrue(game.isFinishing());
		assertEquals(1, level());
	}

}
