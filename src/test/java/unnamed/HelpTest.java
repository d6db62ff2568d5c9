/*
 * Opens the help screen from the title menu and scrolls it with DOWN and UP. It checks that
 * scrollOffset moves one line per press between 0 and lineCount minus 13, and that select then
 * returns to the title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class HelpTest {

	@Test
	public void helpScrollsToItsLastPageAndBackAndNoFurther() {
		HostedGame game = HostedGame.start();
		game.chooseTitle("Instruction", HelpState.class);
		final HelpScene help = (HelpScene) game.canvas.resources.getScene(6);
		HostedGame.waitFor("the help text", () -> (Integer) HostedGame.read(help, "lineCount") > 13);
		// For example, 20 lines give a last offset of 7. The loop presses once more than that, so
		// its final press must leave the offset where it is.
		int last = (Integer) HostedGame.read(help, "lineCount") - 13;
		for (int i = 0; i <= last; i++) {
			assertEquals(i, HostedGame.read(help, "scrollOffset"));
			game.action(Canvas.DOWN);
		}
		assertEquals(last, HostedGame.read(help, "scrollOffset"));
		for (int i = last; i >= 0; i--) {
			assertEquals(i, HostedGame.read(help, "scrollOffset"));
			game.action(Canvas.UP);
		}
		assertEquals(0, HostedGame.read(help, "scrollOffset"));
		game.select();
		game.waitForTitle();
	}
}
