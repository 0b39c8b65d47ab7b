/*
 * Checks Database level storage under Robolectric. It pins the values returned by update, reads
 * the level back, and confirms that a fresh Database on the same application sees the last stored
 * level.
 */
package com.ralmeno.tuttur;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	@Test
	public void levelIsStoredAndKept() {
		Database database = new Database(RuntimeEnvironment.getApplication());
		// The first update is expected to return 0 and leave the level at 1. The second returns 1
		// and stores 4.
		assertEquals(0, database.update(3));
		assertEquals(1, database.getLevel());
		assertEquals(1, database.update(4));
		assertEquals(4, database.getLevel());
		assertEquals(4, new Database(RuntimeEnvironment.getApplication()).getLevel());
	}

}
