/*
 * Holds one boolean per grid cell, all false after construction or clear; Board uses it to mark a
 * flood-selected group.
 */
package unnamed;

public class FlagGrid {
	
	private boolean[][] flags; //Flags are marked false initially
	private int height = 0;
	private int width = 0;
	
	public FlagGrid(int width, int height) {
		this.width = width;
		this.height = height;
		flags = new boolean[width][height];
		clear();
	}
	
	public void clear() {
		for(int y=0; y<height; y++) {
		for(int x=0; x<width; x++) {
			this.flags[x][y] = false;
		}
		}
	}
	
	public void mark(int x, int y) {
		this.flags[x][y] = true; 
	}
	
	public boolean isMarked(int x, int y) {
		// Out-of-range reads return false, which lets Board count and flood at the edges; mark
		// does no such check.
		if( x >= 0 && x < width && y >= 0 && y < height ) {
		return this.flags[x][y];
		}
		else {
			return false;
		}
	}
	
	public int countMarked() {
		int count = 0;
		
		for(int y=0; y < height; y++) {
		for(int x=0; x < width;  x++) {
			if(flags[x][y] == true)
			count++;
		}
		}
		
		return count;
	}

}
