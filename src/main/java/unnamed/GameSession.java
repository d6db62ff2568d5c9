/*
 * Holds the objects of one game. The constructor builds only the board, gridSize wide and unit * 2
 * tall, and getDescription supplies the help text that HelpScene wraps and scrolls.
 */
package unnamed;

public class GameSession {
	public PieceSource generator;
	public Board board;
	public ScoreKeeper scoreCounter;
	public CountdownTimer timer;
	
	public GameSession(SplashCanvas splash) {
		board = new Board(GameConstants.gridSize, GameConstants.unit * 2);
	}

	public String getDescription(){
		return "Find the same colored turquoise that attached together at least 2 units. " +
				"Hit the group of the same colored turquoise to make them disappear. " +
				"The bigger group of turquoises gains more score than the smaller. " +
				"Achieving the high score by keeping the same colored turquoises combining together and making them disappear at a time. " +
				"Competing to achieve the highest score in the limited time.";
	}
}
