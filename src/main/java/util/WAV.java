package util;

import java.io.BufferedInputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

public class WAV implements Runnable {
	private String fileName;
	private int loops;
	private Thread thread;
	private SourceDataLine line;

	public WAV(String fileName) {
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

		if (line != null)
			line.close();
	}

	public boolean isPlaying() {
		return thread != null;
	}

	public void run() {
		try {
			for (int i = 0; loops < 0 || i < loops; i++) {
				AudioInputStream sound = AudioSystem.getAudioInputStream(
						new BufferedInputStream(WAV.class.getResourceAsStream(fileName)));
				SourceDataLine line = AudioSystem.getSourceDataLine(sound.getFormat());

				synchronized (this) {
					if (thread != Thread.currentThread())
						return;

					this.line = line;
					line.open(sound.getFormat());
				}

				line.start();

				byte[] buffer = new byte[4096];
				int read;

				while (line.isOpen() && (read = sound.read(buffer)) > 0)
					line.write(buffer, 0, read);

				line.drain();
				line.close();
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
