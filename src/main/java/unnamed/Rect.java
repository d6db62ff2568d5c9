package unnamed;

/**
 * Rectangle: top-left corner and size, e.g. one frame of a sprite sheet.
 */
public class Rect {
	public int x;
	public int y;
	public int width;
	public int height;

	public Rect(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
