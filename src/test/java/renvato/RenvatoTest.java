/*
 * Plays the Renvato level: lifted 100 above the ground, the player must settle 60 above it, and
 * running with Shift and W keeps them on the ground. Space at (2400, 2400) leads to Space. A
 * second test rebuilds heights from the level's image to check getHeightAt's scaling and corner
 * blending.
 */
package renvato;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

import object.ImageHeightMap;

import util.ImageLoader;

import world.Camera;
import world.GameScene;
import world.Play;

class RenvatoTest {

	@Test
	void landsOnTheHeightMapWalksOverItAndTheRocketLeadsToSpace() {
		GameScene renvato = Play.open("Renvato");
		assertEquals("/audio/BGM/Stay Strong.mp3", renvato.getAudio());
		Camera camera = Play.camera(renvato);
		Map map = Play.find(renvato, Map.class);

		Play.step(renvato, 1);
		// Starting 100 above the ground, the player has 60 frames to fall to the standing height
		// of 60.
		camera.setYPosition(map.getHeightAt(0, 0) + 100);
		Play.step(renvato, 60);
		assertEquals(map.getHeightAt(camera.getXPosition(), camera.getZPosition()) + 60, camera.getYPosition(), 1,
				"the player has fallen onto the ground");

		Play.keys(renvato, KeyEvent.VK_SHIFT, KeyEvent.VK_W);
		Play.step(renvato, 50);
		Play.keys(renvato);
		Play.step(renvato, 1);
		// After 50 frames of running the player must be more than 200 from the centre.
		assertTrue(Math.hypot(camera.getXPosition(), camera.getZPosition()) > 200);
		assertEquals(map.getHeightAt(camera.getXPosition(), camera.getZPosition()) + 60, camera.getYPosition(), 1,
				"and walks over it");

		camera.setPosition(2400, camera.getYPosition(), 2400);
		Play.keys(renvato, KeyEvent.VK_SPACE);
		Play.step(renvato, 1);
		assertEquals("Level, Space", renvato.getNextGameState());
		assertTrue(renvato.hasEnded());
	}

	@Test
	void getHeightAtScalesTheImageAndBlendsTheFourCornersOfItsCell() {
		GameScene renvato = Play.open("Renvato");
		Map map = Play.find(renvato, Map.class);
		ImageHeightMap image = new ImageHeightMap(ImageLoader.getBufferedImage("/visual/heightmaps/Heightmap.png"));
		// Image values are scaled so that the span from lowest to highest becomes 500.
		double scale = 500 / (image.getHighestPoint() - image.getLowestPoint());
		// 128 cells across the map, which runs from -5000 to 5000.
		double cell = 10000.0 / 128;

		// Just past grid point (10, 20), the height is that sample scaled.
		assertEquals(image.getValueAt(10, 20) * scale, map.getHeightAt(10.001 * cell - 5000, 20.001 * cell - 5000), 0.1);
		double corners = (image.getValueAt(10, 20) + image.getValueAt(11, 20) + image.getValueAt(10, 21)
				+ image.getValueAt(11, 21)) / 4 * scale;
		// At the centre of the cell, the blend is the mean of its four corner samples.
		assertEquals(corners, map.getHeightAt(10.5 * cell - 5000, 20.5 * cell - 5000), 1e-6);
		assertTrue(map.getHeightAt(0, 0) > map.getHeightAt(4000, 4000), "the hill stands in the middle");
	}
}
