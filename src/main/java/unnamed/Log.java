/*
 * Prints messages to standard output only while the static enabled switch is on.
 */
package unnamed;

public class Log {
	public static boolean enabled = false;

	public static void setEnabled(boolean val) {
		enabled = val;
	}

	public static void log(Object msg) {
		if (enabled) {
			System.out.println(msg);
		}
	}

}
