/*
 * Checks how ScoreKeeper keeps a list of three stored scores, highest first, and how commitPoints
 * moves the shown score towards the points added.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreKeeperTest {

	/**
	 * Saves one score through a fresh keeper and reads the whole stored list back.
	 */
	private static int[] save(int score) {
		ScoreKeeper keeper = new LinearScoreKeeper();
		keeper.score = score;
		keeper.saveScores();
		return ScoreKeeper.loadScores();
	}

	@Test
	public void saveScoresMergesTheScoreIntoTheStoredList() {
		HostedGame.start();
		// Each save merges the score into the sorted list, and empty places read as 0.
		assertArrayEquals(new int[] { 40, 0, 0 }, save(40));
		assertArrayEquals(new int[] { 100, 40, 0 }, save(100));
		assertArrayEquals(new int[] { 100, 40, 10 }, save(10));
		assertArrayEquals("a score below the list drops out", new int[] { 100, 40, 10 }, save(5));
	}

	@Test
	public void commitPointsCountsUpOnePlaceAtATime() {
		ScoreKeeper keeper = new DoubleScoreKeeper();
		keeper.addPoints(keeper.scoreFor(3));
		keeper.addPoints(new LinearScoreKeeper().scoreFor(1));
		// The 230 points added are shown as 100 and 200, then 210, 220 and 230, after which
		// further commits change nothing.
		int[] shown = { 100, 200, 210, 220, 230, 230 };
		for (int expected : shown) {
			keeper.commitPoints();
			assertEquals(expected, keeper.score);
		}
		// After reset, committing adds nothing.
		keeper.reset();
		keeper.commitPoints();
		assertEquals(0, keeper.score);
	}
}
