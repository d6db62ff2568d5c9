/*
 * Drives the level menu: its entries wrap at both ends, and both its fourth entry and the right
 * soft key lead back to the title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LevelSelectTest {

	@Test
	public void entriesWrapAndBackReturnsToTheTitle() {
		HostedGame game = HostedGame.start();
		GameState select = game.chooseTitle("New game", LevelSelectState.class);
		// UP from the first entry wraps to step 4, and DOWN wraps back to 1.
		game.action(Canvas.UP);
		assertEquals(4, select.step);
		game.action(Canvas.DOWN);
		assertEquals(1, select.step);
		// Choosing entry 4 leads to the title.
		game.action(Canvas.UP);
		game.choose(TitleState.class);

		game.chooseTitle("New game", LevelSelectState.class);
		game.key(HostedGame.RIGHT_SOFT);
		game.waitForTitle();
	}

	@Test
	public void eachLevelStartsPlayWithItsGeneratorScorerAndTimer() {
		HostedGame game = HostedGame.start();
		int[] timeLimits = { GameConstants.shortTimeLimit, GameConstants.mediumTimeLimit, GameConstants.longTimeLimit };
		Class<?>[] scorers = { LinearScoreKeeper.class, DoubleScoreKeeper.class, DoubleScoreKeeper.class };
		for (int level = 1; level <= 3; level++) {
			game.play(level);
			GameSession s = game.canvas.session;
			Set<Integer> kinds = new HashSet<Integer>();
			for (int x = 0; x < s.board.width; x++) {
				for (int y = 0; y < s.board.height; y++) {
					kinds.add(s.board.getTile(x, y).value);
				}
			}
			Set<Integer> expected = new HashSet<Integer>();
			// Level n uses kinds 1 to n + 3, so level 3 expects 1 to 6; comparing the sets also
			// requires that every kind appears on the board.
			for (int kind = 1; kind <= level + 3; kind++) {
				expected.add(kind);
			}
			assertEquals(expected, kinds);
			assertEquals(scorers[level - 1], s.scoreCounter.getClass());
			assertEquals(GameConstants.timerInterval, HostedGame.read(s.timer, "intervalMs"));
			assertEquals(timeLimits[level - 1], HostedGame.read(s.timer, "initialValue"));
			assertTrue((Boolean) HostedGame.read(s.timer, "running"));
			// Leaving play returns to the title, where play() can pick "New game" again on the
			// next pass.
			game.key(HostedGame.RIGHT_SOFT);
		}
	}
}
