package object;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;

import org.junit.jupiter.api.Test;

class ModelTest {

	@Test
	void readsTheRocketsVerticesAndNormalsAndScalesThemToItsSize() {
		Model rocket = new Model();
		rocket.setMode(true, false);
		rocket.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Rocket.obj"));
		assertEquals(2, rocket.getXSize());
		assertEquals(2, rocket.getZSize());

		rocket.setSize(1000, 1000, 2000);
		Recording recording = new Recording();
		rocket.render(recording);

		assertEquals(6, recording.calls("glBegin").size());
		assertEquals(24, recording.calls("glVertex3f").size());
		assertEquals(24, recording.calls("glNormal3f").size());
		for (Object[] vertex : recording.calls("glVertex3f")) {
			assertEquals(500, Math.abs((Float) vertex[1]));
			assertEquals(500, Math.abs((Float) vertex[2]));
			assertEquals(1000, Math.abs((Float) vertex[3]));
		}
	}

	@Test
	void readsFacesWithTextureIndicesAndSizesToTheBoundsOfItsVertices() {
		String obj = "v 0 0 0\nv 4 0 0\nv 4 2 -1\nvt 0.0 0.0 0.0\nvt 1.0 1.0 0.0\n"
				+ "vn 0.0 0.0 1.0\nf 1/1/1 2/2/1 3/2/1\n";
		Model model = new Model();
		model.parseObjectFile(new ByteArrayInputStream(obj.getBytes()));
		assertEquals(4, model.getXSize());
		assertEquals(2, model.getYSize());
		assertEquals(1, model.getZSize());

		Recording recording = new Recording();
		model.render(recording);
		Object[] last = recording.calls("glVertex3f").get(2);
		assertArrayEquals(new Object[] { "glVertex3f", 4f, 2f, -1f }, last);
		assertEquals(1f, recording.calls("glNormal3f").get(0)[3]);
	}
}
