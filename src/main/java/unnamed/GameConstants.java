package unnamed;

/**
 * GameSession builds the board gridSize wide and unit * 2 (16) tall.
 */
public class GameConstants {
	public static int unit = 8;
	public static int gridSize = 10;
	/**
	 * Rows in view: the first unit rows, the only ones Board floods, between y 4 and y 100.
	 */
	public static int gridRows = unit;
	
	/**
	 * Ticks on the clock for levels 1, 2 and 3; a tick lasts timerInterval milliseconds.
	 */
	public static int shortTimeLimit = 100;
	public static int mediumTimeLimit = 250;
	public static int longTimeLimit = 300;

	public static int timerInterval = 1000;
}
