/*
 * Hands out one tile identifier per call; implementations choose which kind.
 */
package unnamed;

public interface PieceSource {
	public TileId next();
}
