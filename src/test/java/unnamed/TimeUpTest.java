/*
 * Runs a short level 1 game until time runs out, then checks that its score is merged into the
 * stored list and shown on the end-game screen; it also checks that restarting a CountdownTimer
 * does not tick more than once per interval.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class TimeUpTest {

	@Test
	public void timeUpSavesTheScoreAndShowsTheBestAndThePlayers() throws Exception {
		// With 20 ms ticks and a limit of 100, the game ends within the wait limit.
		GameConstants.timerInterval = 20;
		GameConstants.shortTimeLimit = 100;
		final HostedGame game = HostedGame.start();
		HostedGame.storeScores(100, 500, 50);
		game.play(1);
		final ScoreKeeper keeper = game.canvas.session.scoreCounter;
		Board board = game.canvas.session.board;
		HostedGame.chessboard(board);
		// The cursor starts at row 4, column 3, and RIGHT moves it onto (4,4), which joins the
		// three 3s into one group worth 120.
		board.setTile(new TileId(3), 3, 4);
		board.setTile(new TileId(3), 3, 5);
		board.setTile(new TileId(3), 4, 4);
		game.action(Canvas.RIGHT);
		game.select();
		HostedGame.waitFor("the score", () -> keeper.score == 120);

		final GameScreen screen = (GameScreen) game.canvas.resources.getScene(3);
		HostedGame.waitFor("the time-up word", () -> screen.state == 6);
		HostedGame.waitFor("the end-game state", () -> game.state() instanceof EndGameState);
		HighScoreScreen scores = (HighScoreScreen) game.canvas.resources.getScene(2);
		HostedGame.waitFor("the end-game screen", () -> scores.yourScore == 120);
		assertEquals(500, scores.scores[0]);
		// The stored list was 500, 100, 50, so 120 takes second place and 50 drops out.
		assertArrayEquals(new int[] { 500, 120, 100 }, ScoreKeeper.loadScores());

		game.select();
		game.waitForTitle();
	}

	@Test
	public void aTimerStoppedAndStartedAgainCountsOnceAnInterval() throws Exception {
		CountdownTimer timer = new CountdownTimer(300, 100);
		timer.start();
		Thread.sleep(50);
		// The start right after stop must not leave a second run of ticks going.
		timer.stop();
		timer.start();
		Thread.sleep(1000);
		timer.stop();
		// One tick at each start, then one at 350, 650 and 950 ms.
		assertTrue("count " + timer.count, timer.count >= 95);
	}
}
