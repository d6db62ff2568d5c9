/*
 * Checks Board's flood selection, tile equality and collapse on a Board(4, 8) laid out as a
 * chessboard of 1s and 2s, so that no tile starts with a like neighbour. Each test places a few 3s
 * into that pattern, then asserts which cells floodSelect marks in board.visited and where
 * collapse moves the tiles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BoardTest {

	private final Board board = new Board(4, 8);

	/**
	 * JUnit builds a new instance for each test method, so every test starts from a fresh
	 * chessboard.
	 */
	public BoardTest() {
		HostedGame.chessboard(board);
	}

	@Test
	public void floodSelectMarksTheConnectedLikeTilesInViewOnly() {
		// An L of 3s: (1,1), (1,2), (2,2), plus (2,3) joined to it and (0,0) touching a corner only.
		int[][] group = { { 1, 1 }, { 1, 2 }, { 2, 2 }, { 2, 3 } };
		for (int[] cell : group) {
			board.setTile(new TileId(3), cell[0], cell[1]);
		}
		board.setTile(new TileId(3), 0, 0);
		board.setTile(new TileId(3), 2, 4);
		// The group is joined only through shared edges, so the 3 at (0,0), which touches it only
		// at a corner, stays unmarked.
		board.floodSelect(1, 1);
		for (int[] cell : group) {
			assertTrue(board.visited.isMarked(cell[0], cell[1]));
		}
		assertEquals(4, board.visited.countMarked());
		assertFalse(board.visited.isMarked(0, 0));
		assertFalse("row 4 lies above the rows in view", board.visited.isMarked(2, 4));

		// The tile at (3,0) is a 2 with only 1s beside it, so the count of 1 shows that the
		// earlier marks are cleared and that a lone tile still marks itself.
		board.floodSelect(3, 0);
		assertEquals(1, board.visited.countMarked());
	}

	@Test
	public void aTileEqualsOnlyATileOfTheSameValue() {
		assertTrue(new TileId(3).equals(new TileId(3)));
		assertFalse(new TileId(3).equals(new TileId(2)));
		assertFalse(new TileId(3).equals(null));
		assertFalse(new TileId(3).equals("3"));
	}

	@Test
	public void collapseDropsTheMarkedTilesAndLetsTheColumnFall() {
		board.setTile(new TileId(3), 1, 1);
		board.setTile(new TileId(3), 1, 2);
		board.setTile(new TileId(3), 2, 2);
		TileId[] column = new TileId[8];
		for (int y = 0; y < 8; y++) {
			column[y] = board.getTile(1, y);
		}
		TileId beside = board.getTile(2, 3);
		board.floodSelect(1, 1);
		// Column 1 loses rows 1 and 2, so its rows 3 to 7 fall by two and its top two rows become
		// null. Column 2 loses row 2, so its row 3 falls into row 2.
		board.collapse();

		assertSame(column[0], board.getTile(1, 0));
		for (int y = 1; y < 6; y++) {
			assertSame(column[y + 2], board.getTile(1, y));
		}
		assertNull(board.getTile(1, 6));
		assertNull(board.getTile(1, 7));
		assertSame(beside, board.getTile(2, 2));
		assertNull(board.getTile(2, 7));
	}
}
