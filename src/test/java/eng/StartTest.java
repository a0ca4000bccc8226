/*
 * Starts the program through Source.main and follows the scene chain: a full-screen window titled
 * Kaeon ACE Z opens on the home level, Space by the rocket leads to space with four planets and no
 * music, and reaching Earth opens home again.
 */
package eng;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import world.GameScene;
import world.Play;

class StartTest {

	@Test
	void startsFullScreenOnHomeWhoseRocketLeadsToSpaceWhoseEarthLeadsHome() {
		Source.main(new String[0]);

		Play.waitFor(() -> Play.shown() instanceof home.Game);
		GameScene home = Play.shown();
		Window window = SwingUtilities.getWindowAncestor(home);
		assertEquals("Kaeon ACE Z", ((JFrame) window).getTitle());
		assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), window.getSize());

		Play.camera(home).setPosition(3000, 60, 3000);
		// Space is pressed again on each poll until the space scene is shown.
		Play.waitFor(() -> {
			Play.keys(home, KeyEvent.VK_SPACE);
			return Play.shown() instanceof space.Game;
		});
		GameScene space = Play.shown();
		assertEquals(4, Play.count(space, space.Planet.class));
		assertEquals("Cursor", window.getCursor().getName());
		assertEquals(List.of("Current Audio, None"),
				space.getData().entries.stream().filter(e -> e.startsWith("Current Audio")).toList());

		Play.camera(space).setPosition(0, 0, -900);
		// The home scene shown now must be a different object from the first one.
		Play.waitFor(() -> Play.shown() instanceof home.Game && Play.shown() != home);
	}
}
