/*
 * Checks that the MIDlet opens its canvas on the four-item title menu, and that pausing and
 * starting it again puts the same canvas back on the display.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class StartTest {

	@Test
	public void startsOnTheTitleMenu() {
		HostedGame game = HostedGame.start();
		assertTrue(game.canvas.isShown());
		MenuScene menu = (MenuScene) game.canvas.resources.getScene(1);
		assertEquals(Arrays.asList("New game", "High scores", "Instruction", "Exit"), menu.items);
	}

	@Test
	public void aResumeShowsTheRunningGameAgain() throws Exception {
		HostedGame game = HostedGame.start();
		// The calls pause the MIDlet and start it again, as the phone does around an interruption;
		// the 200 ms sleep gives startApp time to act before the display is checked.
		MIDletBridge.getMIDletAccess(game.midlet).pauseApp();
		MIDletBridge.getMIDletAccess(game.midlet).startApp();
		Thread.sleep(200);
		assertSame(game.canvas, Display.getDisplay(game.midlet).getCurrent());
	}
}
