/*
 * Checks both kinds of height map against the Recording GL. An image map takes its heights from
 * pixel brightness and is drawn at the given width, depth and height. A generated map keeps its
 * highest and lowest values current and is drawn centred on its position.
 */
package object;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class HeightMapTest {

	@Test
	void anImageMapRisesWithBrightnessAndIsDrawnScaledToTheHeightGiven() {
		// A grey 3x3 image with one black and one white pixel gives one low sample, one high
		// sample and middle values for the rest.
		BufferedImage image = new BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 3; x++)
			for (int y = 0; y < 3; y++)
				image.setRGB(x, y, 0x808080);
		image.setRGB(0, 0, 0x000000);
		image.setRGB(1, 1, 0xFFFFFF);

		ImageHeightMap map = new ImageHeightMap(image);
		assertEquals(map.getLowestPoint(), map.getValueAt(0, 0));
		assertEquals(map.getHighestPoint(), map.getValueAt(1, 1));
		assertTrue(map.getValueAt(0, 1) > map.getLowestPoint() && map.getValueAt(0, 1) < map.getHighestPoint());

		Recording recording = new Recording();
		// 30 across 3 samples puts samples 10 apart, and 3x3 samples form 2x2 = 4 cells of 4
		// vertices, 16 in all.
		map.render(recording, 30, 30, 10);
		assertEquals(16, recording.calls("glVertex3d").size(), "each of the four cells is drawn");
		Object[] low = recording.calls("glVertex3d").get(0);
		Object[] high = recording.calls("glVertex3d").get(2);
		// Vertex 0 is the black corner at (0, 0) and vertex 2 the white one at (10, 10); elements
		// 1 and 3 are x and z.
		assertArrayEquals(new Object[] { 0.0, 0.0, 10.0, 10.0 }, new Object[] { low[1], low[3], high[1], high[3] });
		assertEquals(10, (Double) high[2] - (Double) low[2], 1e-9, "lowest to highest spans the height given");
		Object[] normal = recording.calls("glNormal3f").get(0);
		assertTrue((Float) normal[1] < 0 && (Float) normal[2] == 1 && (Float) normal[3] < 0,
				"the light falls on a slope rising along x and z from above");
	}

	@Test
	void aGeneratedMapKnowsItsHighestAndLowestPointsAndIsDrawnAroundItsPosition() {
		AutoHeightMap map = new AutoHeightMap();
		// Generates a map of 17 by 17 samples, as the loops below read it.
		map.generate(17, 4, 2);
		assertTrue(map.getHighestPoint() > map.getLowestPoint());
		int highX = 0, highZ = 0;
		for (int x = 0; x < 17; x++)
			for (int z = 0; z < 17; z++) {
				assertTrue(map.getValueAt(x, z) <= map.getHighestPoint() && map.getValueAt(x, z) >= map.getLowestPoint());
				if (map.getValueAt(x, z) == map.getHighestPoint()) {
					highX = x;
					highZ = z;
				}
			}

		double highest = map.getHighestPoint();
		// Raising the top sample by 1 must raise getHighestPoint with it.
		map.setValueAt(highX, highZ, highest + 1);
		assertEquals(highest + 1, map.getHighestPoint(), "raising the highest point raises the map's top");

		map.setPosition(10, 20, 30);
		Recording recording = new Recording();
		map.render(recording, 1700, 1700, 100);
		// Drawn 1700 wide around x 10 and z 30, the first vertex sits at 10 - 850 = -840 and 30 -
		// 850 = -820.
		Object[] first = recording.calls("glVertex3d").get(0);
		assertEquals(-840.0, first[1]);
		assertEquals(-820.0, first[3]);
	}
}
