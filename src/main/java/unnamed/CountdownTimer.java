package unnamed;

public class CountdownTimer implements Runnable {
	private int intervalMs = 1000;
	private int initialValue = 0;	
	public int count = 0;
	private boolean running = false;
	private boolean paused = false;
	private Thread thread;
	
	/**
	 * interval is the tick length in milliseconds; n is the start value that reset restores.
	 */
	public CountdownTimer(int interval, int n) {
		intervalMs = interval;
		count = n;
		initialValue = n;
	}
	
	public void reset() {
		count = initialValue;
	}
	
	public void pause() {
		paused = true;
	}
	
	public void resume() {
		paused = false;
	}
	
	public boolean isExpired() {
		if (count == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Reuses the existing thread; starting it again throws IllegalThreadStateException, which is
	 * swallowed.
	 */
	public void start() {
		running = true;
		if (thread == null) {
			thread = new Thread(this);
		}

		try {
			thread.start();
		}
		catch (IllegalThreadStateException e) {
			;
		}		
	}
	
	public void stop() {
		running = false;
		thread = null;
	}
	
	/**
	 * Counts down one per interval while not paused and stops at 0, which isExpired reports. A thread
	 * that stop() let go of ends, even when start() runs again before it wakes.
	 */
	public void run() {
		while (running && thread == Thread.currentThread()) {			
			if (!paused) {
				if (count > 0) {
					count--;
				}
			}
			try {
				Thread.sleep(intervalMs);
			}
			catch(Exception e) {
				;
			}
		}
	}
}
