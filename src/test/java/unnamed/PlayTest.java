/*
 * Plays level 1 through key presses: it checks that the cursor wraps, that select leaves a lone
 * tile alone, and that it removes a group of three, scores it and refills column 0 from the top.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class PlayTest {

	@Test
	public void cursorWrapsAndAGroupIsTakenButNotASingleTile() throws Exception {
		HostedGame game = HostedGame.start();
		final PlayState play = game.play(1);
		final Board board = game.canvas.session.board;
		final ScoreKeeper keeper = game.canvas.session.scoreCounter;

		// The cursor starts on row 4, column 3; rows wrap at 8, columns at 10.
		for (int i = 0; i < 4; i++) {
			// From row 4, four UP presses reach row 0. From column 3, four LEFT presses go 2, 1, 0
			// and then wrap to 9.
			game.action(Canvas.UP);
			game.action(Canvas.LEFT);
		}
		assertEquals(0, HostedGame.read(play, "cursorRow"));
		assertEquals(9, HostedGame.read(play, "cursorCol"));

		HostedGame.chessboard(board);
		for (int y = 5; y < 8; y++) {
			board.setTile(new TileId(3), 0, y);
		}
		// The test keeps the tile objects themselves, so assertSame can show later that each tile
		// moved rather than being replaced.
		TileId[][] before = new TileId[board.width][board.height];
		for (int x = 0; x < board.width; x++) {
			for (int y = 0; y < board.height; y++) {
				before[x][y] = board.getTile(x, y);
			}
		}

		// Column 0, row 0: a single tile, which select leaves alone.
		game.action(Canvas.RIGHT);
		// Moving the cursor runs the selection, so the lone tile is marked.
		assertEquals(1, board.visited.countMarked());
		game.select();
		Thread.sleep(200);
		// After 200 ms play is back at step 6, taking input, with no score and the same tile in
		// place.
		assertEquals(6, play.step);
		assertEquals(0, keeper.score);
		assertSame(before[0][0], board.getTile(0, 0));

		// Row 7 holds the group of three in rows 5 to 7 of column 0.
		game.action(Canvas.DOWN);
		assertEquals(3, board.visited.countMarked());
		game.select();
		// The score counts up rather than jumping, so the test waits until it reaches the full
		// value for three tiles.
		HostedGame.waitFor("the score to count up", () -> keeper.score == keeper.scoreFor(3));
		// A tile in row 15 shows that the top of column 0 has been filled again.
		HostedGame.waitFor("the board to refill", () -> play.step == 6 && board.getTile(0, 15) != null);
		assertEquals(120, keeper.score);
		for (int y = 0; y < board.height; y++) {
			for (int x = 1; x < board.width; x++) {
				assertSame(before[x][y], board.getTile(x, y));
			}
			if (y < 5) {
				assertSame(before[0][y], board.getTile(0, y));
			} else if (y < 13) {
				assertSame(before[0][y + 3], board.getTile(0, y));
			} else {
				assertNotNull(board.getTile(0, y));
			}
		}
	}
}
