/*
 * Checks that removeData drops every entry beginning with the given text, both audio entries here,
 * so that a new entry can take its place at the end of the list.
 */
package eng;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class DataTest {

	@Test
	void removeDataDropsEveryEntryBeginningWithTheTextSoAnEntryCanBeReplaced() {
		Data data = new Data();
		data.addData("Current Audio, /audio/BGM/Wind.mp3");
		data.addData("Current Audio, None");
		data.addData("Operating System, Linux");

		data.removeData("Current Audio, ");
		data.addData("Current Audio, /audio/BGM/Stay Strong.mp3");

		assertEquals(List.of("Operating System, Linux", "Current Audio, /audio/BGM/Stay Strong.mp3"), data.entries);
	}
}
