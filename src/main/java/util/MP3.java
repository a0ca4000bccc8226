/*
 * Supplies the MP3 playing step for Sound's play loop, with one JLayer Player per pass.
 */
package util;

import javazoom.jl.player.Player;

public class MP3 extends Sound {
	private Player player;

	public MP3(String fileName) {
		super(fileName);
	}

	void playOnce() throws Exception {
		Player player;

		synchronized (this) {
			if (!isCurrent())
				return;

			this.player = player = new Player(MP3.class.getResourceAsStream(fileName));
		}

		// Plays outside the lock, so close, which takes the lock, can end playback midway.
		player.play();
	}

	synchronized void close() {
		if (player != null)
			player.close();
	}
}
