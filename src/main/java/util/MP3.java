package util;

import javazoom.jl.player.Player;

public class MP3 implements Runnable {
	private String fileName;
	private int loops;
	private Thread thread;
	private Player player;

	public MP3(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Plays the sound over and over until stopped.
	 */
	public void play() {
		play(-1);
	}

	/**
	 * Plays the sound the given number of times, on a thread of its own.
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

		if (player != null)
			player.close();
	}

	public boolean isPlaying() {
		return thread != null;
	}

	public void run() {
		try {
			for (int i = 0; loops < 0 || i < loops; i++) {
				Player player;

				synchronized (this) {
					if (thread != Thread.currentThread())
						return;

					this.player = player = new Player(MP3.class.getResourceAsStream(fileName));
				}

				player.play();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		synchronized (this) {
			if (thread == Thread.currentThread())
				thread = null;
		}
	}
}
