package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class StartTest {

	@Test
	public void startsOnTheTitleMenu() {
		HostedGame game = HostedGame.start();
		assertTrue(game.canvas.isShown());
		MenuScene menu = (MenuScene) game.canvas.resources.getScene(1);
		assertEquals(Arrays.asList("New game", "High scores", "Instruction", "Exit"), menu.items);
	}
}
