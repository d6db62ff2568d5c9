/*
 * Pausing a game in two ways, the back key and hiding the canvas behind another screen, must hold
 * its timer and put "Continue" first on the title menu; choosing it must resume the same PlayState
 * with the timer running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class PauseTest {

	@Test
	public void backAndHidingPauseThePlayAndContinueResumesIt() throws Exception {
		// A 10 ms tick makes the count change within the 100 ms checks, and the large limit keeps
		// time from running out during the test.
		GameConstants.timerInterval = 10;
		GameConstants.shortTimeLimit = 100000;
		final HostedGame game = HostedGame.start();
		final PlayState play = game.play(1);
		final CountdownTimer timer = game.canvas.session.timer;

		game.key(HostedGame.RIGHT_SOFT);
		assertHeld(game, timer);
		game.chooseTitle("Continue", PlayState.class);
		assertSame(play, game.state());
		assertRuns(timer);

		Display display = Display.getDisplay(game.midlet);
		// Showing a Form hides the canvas, which must take the game to the title just as the back
		// key does.
		display.setCurrent(new Form("call"));
		HostedGame.waitFor("the title", () -> game.state() instanceof TitleState);
		display.setCurrent(game.canvas);
		assertHeld(game, timer);
		game.chooseTitle("Continue", PlayState.class);
		assertSame(play, game.state());
		assertRuns(timer);
	}

	/**
	 * Passes only if the count stays the same across 100 ms.
	 */
	private static void assertHeld(HostedGame game, CountdownTimer timer) throws Exception {
		game.waitForTitle();
		MenuScene menu = (MenuScene) game.canvas.resources.getScene(1);
		assertEquals("Continue", menu.items.elementAt(0));
		int count = timer.count;
		Thread.sleep(100);
		assertEquals(count, timer.count);
	}

	/**
	 * Passes only if the count drops within 100 ms.
	 */
	private static void assertRuns(CountdownTimer timer) throws Exception {
		int count = timer.count;
		Thread.sleep(100);
		assertTrue(timer.count < count);
	}
}
