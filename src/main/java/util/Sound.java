package util;

/**
 * What MP3 and WAV share: a sound played on a thread of its own, so that playing
 * never holds up the game.
 */
abstract class Sound implements Runnable {
	protected String fileName;
	private int loops;
	private Thread thread;

	Sound(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Plays the sound over and over until stopped.
	 */
	public void play() {
		play(-1);
	}

	/**
	 * Plays the sound the given number of times.
	 */
	public synchronized void play(int loops) {
		stop();

		this.loops = loops;
		thread = new Thread(this);
		thread.setDaemon(true);
		thread.start();
	}

	public synchronized void stop() {
		thread = null;
		close();
	}

	public boolean isPlaying() {
		return thread != null;
	}

	/**
	 * Whether the calling thread is the one that plays the sound now.
	 */
	synchronized boolean isCurrent() {
		return thread == Thread.currentThread();
	}

	public void run() {
		try {
			for (int i = 0; (loops < 0 || i < loops) && isCurrent(); i++)
				playOnce();
		} catch (Exception e) {
			e.printStackTrace();
		}

		synchronized (this) {
			if (thread == Thread.currentThread())
				thread = null;
		}
	}

	/**
	 * Plays the sound through once, or until close is called.
	 */
	abstract void playOnce() throws Exception;

	/**
	 * Ends what playOnce is playing.
	 */
	abstract void close();
}
