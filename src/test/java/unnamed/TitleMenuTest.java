/*
 * Checks that the title menu wraps, that each of its first three items leads to its screen and
 * back through the right soft key, and that both "Exit" and the back key end the MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class TitleMenuTest {

	@Test
	public void menuWrapsLeadsToEachScreenAndExits() {
		HostedGame game = HostedGame.start();
		TitleState title = game.waitForTitle();
		// UP from item 0 wraps to item 3, the last of four.
		game.action(Canvas.UP);
		assertEquals(3, HostedGame.read(title, "selected"));
		game.action(Canvas.DOWN);
		assertEquals(0, HostedGame.read(title, "selected"));

		game.chooseTitle("New game", LevelSelectState.class);
		game.key(HostedGame.RIGHT_SOFT);
		game.chooseTitle("High scores", HallOfFameState.class);
		game.key(HostedGame.RIGHT_SOFT);
		game.chooseTitle("Instruction", HelpState.class);
		game.key(HostedGame.RIGHT_SOFT);

		// TitleState is already current, so choose returns at once, and the test then waits for
		// the MIDlet to be destroyed.
		game.chooseTitle("Exit", TitleState.class);
		HostedGame.waitFor("the MIDlet to end", game::destroyed);
	}

	@Test
	public void backOnTheTitleEndsTheMidlet() {
		HostedGame game = HostedGame.start();
		game.key(HostedGame.RIGHT_SOFT);
		HostedGame.waitFor("the MIDlet to end", game::destroyed);
		assertTrue(game.destroyed());
	}
}
