package unnamed;

import java.util.Random;

public class PieceSourceAdvanced implements PieceSource {
	private Random random;
	private int repeatCount = 0;
	private int kind; 
	
	public PieceSourceAdvanced() {
		random = new Random();		
	}
	
	public TileId next() {		
		if (repeatCount <= 0) {
			this.repeatCount = Math.abs(random.nextInt()) % 1;
			// Same draw as the extended source but with six kinds.
			this.kind = Math.abs(random.nextInt()) % 6;	
		}
		else {
			repeatCount--;
		}
		return new TileId(pieceTypeOf(kind));
	}
	
	/**
	 * Kinds 0 to 5 map to tile ids 1, 2, 4, 3, 5, 6.
	 */
	private int pieceTypeOf(int kind) {
		int id;
		switch (kind) {
			case 0: id = 1; break;
			case 1: id = 2; break;
			case 2: id = 4; break;
			case 3: id = 3; break;
			case 4: id = 5; break;
			case 5: id = 6; break;
			default: id = 3;
		}
		
		return id;
	}
}
