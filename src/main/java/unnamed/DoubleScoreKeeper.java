package unnamed;

/**
 * Score grows with twice the square of the group size
 */
public class DoubleScoreKeeper extends ScoreKeeper {
	
	/**
	 * Returns 10n plus twice 10n squared. Example: n 3 gives 30 + 180 = 210.
	 */
	public int scoreFor(int n) {
		if (n == 0) {
			return 0;
		}
		int s = 10 * n;
		return s + ((s*n)*2);
	}
}
