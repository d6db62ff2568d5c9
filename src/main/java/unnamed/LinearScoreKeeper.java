package unnamed;

/**
 * Score grows with the square of the group size
 */
public class LinearScoreKeeper extends ScoreKeeper {
	
	/**
	 * Returns 10n plus 10n squared. Example: n 3 gives 30 + 90 = 120.
	 */
	public int scoreFor(int n) {
		if (n == 0) {
			return 0;
		}
		int s = 10 * n;
		return  s + (s * n);
	}
}
