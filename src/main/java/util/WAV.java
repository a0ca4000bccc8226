/*
 * Streams a WAV resource to a sound line in 4096-byte chunks, one pass per playOnce, and lets
 * close cut that pass short from another thread.
 */
package util;

import java.io.BufferedInputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

public class WAV extends Sound {
	private SourceDataLine line;

	public WAV(String fileName) {
		super(fileName);
	}

	void playOnce() throws Exception {
		try (AudioInputStream sound = AudioSystem.getAudioInputStream(
				new BufferedInputStream(WAV.class.getResourceAsStream(fileName)))) {
			SourceDataLine line = AudioSystem.getSourceDataLine(sound.getFormat());

			// Holding the same lock as close means a stop that came first ends the pass here, and
			// a later stop finds this line stored.
			synchronized (this) {
				if (!isCurrent())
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
	}

	synchronized void close() {
		if (line != null)
			line.close();
	}
}
