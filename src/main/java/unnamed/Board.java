/*
 * Keeps the tile grid for one game and a flag grid that marks a selected group. floodSelect marks
 * the connected cells holding an equal tile. collapse then drops each tile down past the marked
 * cells below it, and fillEmpty refills null cells from a PieceSource. The visited flags are
 * shared by these steps, so a flood must run before collapse reads them. Flood bounds come from
 * maxX and maxY, not from the full height.
 */
package unnamed;

public class Board {
	
	private TileId[][] tiles;
	
	public FlagGrid visited;
	
	public int height = 0; 
	public int width = 0;
	
	private int maxX = 0;
	private int maxY = 0;
	
	public Board(int width, int height) {
		this.tiles = new TileId[width][height];
		this.maxX = width;
		// Flooding is limited to the lower half of the rows: with height 16, only rows 0 to 7 pass
		// inBounds.
		this.maxY = (height/2);
		
		this.width = width;
		this.height = height;
		
		
		clearTiles();

		visited = new FlagGrid(width, height);
		visited.clear();
		
		
	}
	
	public void clearTiles() {
	for(int j=0; j<this.height; j++) {
	for(int i=0; i<this.width; i++) { 
	 
			this.tiles[i][j] = null;
		}
	}
	}
	
	public void setTile(TileId tile, int x, int y) {
		this.tiles[x][y] = tile;
	}
	
	public TileId getTile(int x, int y) {
		return this.tiles[x][y];
	}
	
	public void fillEmpty(PieceSource source) {
		for(int row=0; row < this.height; row++) {
		for(int i=0; i < this.width; i++) {
			
		if(this.tiles[i][row] == null) {
			 setTile(source.next(), i, row);
			}
		}
		}
	}
	
	/**
	 * Counts marked cells at lower y in the same column: those below, as row 0 is drawn at the
	 * bottom.
	 */
	public int countMarkedBelow(int column, int currentRow) {
		int markCount = 0;
			
		for(int row=currentRow-1; row >= 0; row--) {
				if(visited.isMarked(column, row)) {
					markCount++;
				}			
			}
		
		return markCount;
	}
	
	public void collapse() {
		for(int col=0; col < this.width; col++) {
		for(int row=0; row < this.height; row++) {
				// Example: marks at rows 1 and 2 give the tile at row 3 a count of 2, so it moves
				// to row 1 and row 3 becomes null for fillEmpty.
				int spaces = countMarkedBelow(col, row);
				if(spaces > 0) {
					this.tiles[col][row-spaces] = this.tiles[col][row]; 
					this.tiles[col][row] = null;
				}
			}
		}
	}
	
	public void floodSelect(int colorTileX, int colorTileY) {
		// Old marks are cleared first so that only the new group is counted and collapsed.
		visited.clear();
		visited.mark(colorTileX, colorTileY);
		
		floodFrom(getTile(colorTileX, colorTileY), 'N', colorTileX, colorTileY);
		floodFrom(getTile(colorTileX, colorTileY), 'E', colorTileX, colorTileY);
		floodFrom(getTile(colorTileX, colorTileY), 'S', colorTileX, colorTileY);
		floodFrom(getTile(colorTileX, colorTileY), 'W', colorTileX, colorTileY);
	      	}
	
	private void floodFrom(TileId tile, char dir, int x, int y) {
		
		int nextX = 0;
		int nextY = 0;
		
		switch (dir) {
			case 'N': nextX = x; nextY = y-1; break;
			case 'E': nextX = x+1; nextY = y; break;
			case 'S': nextX = x; nextY = y+1; break;
			case 'W': nextX = x-1; nextY = y; break;
		}
		
		if(!inBounds(nextX, nextY)) {
			return;
		}
		
		// Needs a non-null tile in each in-bounds neighbour, since equals is called on it.
		if(!getTile(nextX, nextY).equals(tile)) {
			return;
		}
		
		// Checking the mark before recursing ends the walk, so each cell is entered at most once.
		if(visited.isMarked(nextX, nextY)) {
			return;
		}	
			visited.mark(nextX,nextY);
		
			floodFrom(tile, 'N', nextX, nextY);
			floodFrom(tile, 'E', nextX, nextY);
			floodFrom(tile, 'S', nextX, nextY);
			floodFrom(tile, 'W', nextX, nextY);	
		
	}

	private boolean inBounds(int x, int y) {
		if(x >= 0 && x < maxX && y >= 0 && y < maxY) {
			return true;
		}
		else {
			return false;
		}
	}

}
