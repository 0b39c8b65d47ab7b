/*
 * Exercises Menu under Robolectric. Music starts looping on launch. musicBtn toggles playback and
 * its background drawable, and the muted state survives a pause and resume. The play button stops
 * the music and starts MainActivity. The remaining tests cover the how-to-play, exit, contact and
 * more-games dialogs; the last two open Web or Web2 and check which address the page loaded.
 */
package com.ralmeno.tuttur;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	ActivityController<Menu> controller;
	Menu menu;

	@Before
	public void start() {
		// Gives every data source an empty MediaInfo so the shadow MediaPlayer can prepare and
		// play during setup.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
		controller = Robolectric.buildActivity(Menu.class).setup();
		menu = controller.get();
	}

	AlertDialog tap(int id) {
		menu.findViewById(id).performClick();
		// Returns the most recent dialog, which is the one the click just opened.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling runs work posted by the click, such as the dismissal or the activity start,
		// before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	int background() {
		// Yields the drawable resource the background was loaded from, for comparison with soundon
		// or soundoff.
		return shadowOf(menu.musicBtn.getBackground()).getCreatedFromResId();
	}

	@Test
	public void startsWithLoopingMusic() {
		assertTrue(menu.listen.isPlaying());
		assertTrue(menu.listen.isLooping());
	}

	@Test
	public void musicBtnMutesAndPlaysAgain() {
		menu.musicBtn.performClick();
		assertFalse(menu.listen.isPlaying());
		assertEquals(R.drawable.soundoff, background());
		menu.musicBtn.performClick();
		assertTrue(menu.listen.isPlaying());
		assertEquals(R.drawable.soundon, background());

		// Mutes, then pauses and resumes the activity. Music must stay off and show soundoff until
		// the button is pressed again.
		menu.musicBtn.performClick();
		controller.pause().resume();
		assertFalse(menu.listen.isPlaying());
		assertEquals(R.drawable.soundoff, background());
		menu.musicBtn.performClick();
		assertTrue(menu.listen.isPlaying());
	}

	@Test
	public void playOpensGame() {
		menu.findViewById(R.id.button22).performClick();
		// Starting the game stops the menu music.
		assertFalse(menu.listen.isPlaying());
		assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void howToPlay() {
		AlertDialog dialog = tap(R.id.button23);
		assertEquals("Nasıl Oynanır?", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Tuttur Oyunu süre bitmeden"));
		press(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void exitAsksFirst() {
		// The negative button keeps the menu open; only the positive button finishes it.
		AlertDialog dialog = tap(R.id.button25);
		press(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(menu.isFinishing());
		dialog = tap(R.id.button25);
		press(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	/**
	 * Shared by the contact and more-games tests. The neutral button just closes the dialog
	 * without navigating. The negative button stops the music and starts the page, which is then
	 * built from that intent to check its loaded address.
	 */
	void opensPage(int id, String title, String message, Class<? extends Web> page, String url) {
		AlertDialog dialog = tap(id);
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().contains(message));
		press(dialog, DialogInterface.BUTTON_NEUTRAL);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(menu).getNextStartedActivity());

		press(tap(id), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(menu.listen.isPlaying());
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(page.getName(), intent.getComponent().getClassName());
		Web web = Robolectric.buildActivity(page, intent).setup().get();
		assertEquals(url, shadowOf(web.web).getLastLoadedUrl());
	}

	@Test
	public void contactOpensBlog() {
		opensPage(R.id.button24, "Demo Studio -> Ali Yılmaz", "iletisim@mail.example", Web.class, "http://blog.example/");
	}

	@Test
	public void moreGamesOpensPuzzle() {
		opensPage(R.id.button26, "Demo Studio -> Puzzle", "Sayı Puzzle", Web2.class, "http://puzzle.example/");
	}

}
