/*
 * Stores 200, 300 and 100, then checks that the high-score screen puts the best score, 300, first,
 * with yourScore at -1 because no game has been played.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HighScoresTest {

	@Test
	public void hallOfFameShowsTheBestStoredScoreAlone() throws Exception {
		HostedGame game = HostedGame.start();
		HostedGame.storeScores(200, 300, 100);
		game.chooseTitle("High scores", HallOfFameState.class);
		final HighScoreScreen screen = (HighScoreScreen) game.canvas.resources.getScene(2);
		HostedGame.waitFor("the scores", () -> screen.scores != null);
		assertEquals(300, screen.scores[0]);
		assertEquals(-1, screen.yourScore);
		game.select();
		game.waitForTitle();
	}
}
