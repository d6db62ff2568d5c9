/*
 * Wraps an int tile value; two TileIds are equal when their values match, which Board flooding
 * relies on.
 */
package unnamed;

public class TileId {
	public int value;
	
	public TileId(int value) {
		this.value = value;
	}
	
	public boolean equals(Object o) {
		if (o instanceof TileId) {
			TileId gridTile = (TileId) o;
			if (gridTile.value == this.value) {
				return true;
			}
		}
		return false;
	}

}
