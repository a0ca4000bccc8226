/*
 * Checks scene flow: Escape ends a level with no next state, and a world swapped in during an
 * update goes on using the scene's own camera.
 */
package world;

import static org.junit.jupiter.api.Assertions.*;

import eng.Data;
import eng.Input;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class GameSceneTest {

	@Test
	void escEndsTheLevelWithNoNextStateSoSourceGoesBackDownItsStack() {
		GameScene home = Play.open("Home");
		Play.step(home, 1);
		Play.keys(home, KeyEvent.VK_ESCAPE);
		Play.step(home, 1);
		assertTrue(home.hasEnded());
		assertNull(home.getNextGameState());
	}

	@Test
	void aWorldReplacedWhileTheSceneUpdatesLeavesTheSceneItsCamera() {
		GameScene scene = new GameScene();
		scene.initiate(new Data());
		Camera camera = scene.camera;
		// This world replaces itself while updating, so the second update runs on a fresh world.
		scene.world = new GameWorld(null) {
			public void update(Camera camera, Input input, Data data) {
				super.update(camera, input, data);
				scene.world = new GameWorld(null);
			}
		};

		scene.update();
		assertSame(camera, scene.camera);
		scene.update();
		// The new world has had a full update here and must still leave the scene's first camera
		// in place.
		assertSame(camera, scene.camera, "the new world takes the scene's camera");
	}
}
