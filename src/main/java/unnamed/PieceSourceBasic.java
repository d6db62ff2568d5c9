/*
 * Produces tiles of four kinds chosen at random, building a new TileId on each call.
 */
package unnamed;

import java.util.Random;

/**
 * Piece generator
 */
public class PieceSourceBasic implements PieceSource {
	private Random random;
	private int repeatCount = 0;
	private int kind;
	
	public PieceSourceBasic() {
		random = new Random();
	}
	
	public TileId next() {		
		if (repeatCount <= 0) {
			this.repeatCount = Math.abs(random.nextInt()) % 1;
			this.kind = Math.abs(random.nextInt()) % 4;			
		}
		else {
			repeatCount--;
		}
		return new TileId(pieceTypeOf(kind));
	}
	
	/**
	 * Maps a drawn kind to a piece id: kinds 0, 1, 2 and 3 become 1, 2, 4 and 3.
	 */
	private int pieceTypeOf(int kind) {
		int id;
		switch (kind) {
			case 0: 
				id = 1; 
				break;
			case 1: 
				id = 2; 
				break;
			case 2: 
				id = 4; 
				break;
			case 3: 
				id = 3; 
				break;
			default: 
				id = 3;
		}
		
		return id;
	}
}
