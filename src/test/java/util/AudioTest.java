/*
 * Checks Audio: music repeats until it is replaced, and setAudio stops the old MP3. An effect
 * plays its count and then stops. A sound that cannot play, whether "None" or a missing file,
 * stops without halting the test.
 */
package util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import world.Play;

class AudioTest {

	@Test
	void musicRepeatsUntilReplacedAndEffectsPlayTheirCount() throws Exception {
		Audio audio = new Audio("/audio/BGM/Wind.mp3");
		audio.play();
		Thread.sleep(1500);
		assertTrue(audio.isPlaying(), "a one second clip still plays after 1.5 s");

		MP3 music = audio.mp3;
		audio.setAudio("/audio/FX/Walk.wav");
		assertFalse(music.isPlaying());

		audio.play(2);
		assertTrue(audio.isPlaying());
		Play.waitFor(() -> !audio.isPlaying());
	}

	@Test
	void aSoundThatCannotPlayNeverStopsTheGame() {
		Audio none = new Audio("None");
		none.play();
		assertFalse(none.isPlaying());

		WAV missing = new WAV("/audio/FX/Missing.wav");
		missing.play(1);
		Play.waitFor(() -> !missing.isPlaying());
	}
}
