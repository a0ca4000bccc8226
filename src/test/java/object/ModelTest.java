/*
 * Checks Model's OBJ parsing and drawing through the Recording GL: the rocket model's size,
 * scaling and paired rotations, a face with v/vt/vn indices, and plain and v/vt faces with no
 * normals.
 */
package object;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.util.List;

import org.junit.jupiter.api.Test;

class ModelTest {

	@Test
	void readsTheRocketsVerticesAndNormalsScalesThemToItsSizeAndUndoesItsTurnsInReverse() {
		Model rocket = new Model();
		rocket.setMode(true, false);
		rocket.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Rocket.obj"));
		// The sizes come from the bounds of the file's vertices, and the rocket spans 2 in both x
		// and z.
		assertEquals(2, rocket.getXSize());
		assertEquals(2, rocket.getZSize());

		rocket.setSize(1000, 1000, 2000);
		rocket.setRotation(10, 20, 30);
		Recording recording = new Recording();
		rocket.render(recording);

		List<Object[]> turns = recording.calls("glRotatef");
		for (int i = 0; i < 3; i++) {
			// Call i is matched with call 5 - i, so the first turn is undone last, with its angle
			// negated and the same axis.
			Object[] turn = turns.get(i), undo = turns.get(5 - i);
			assertArrayEquals(new Object[] { "glRotatef", -(Float) turn[1], turn[2], turn[3], turn[4] }, undo);
		}

		assertEquals(6, recording.calls("glBegin").size());
		// 6 glBegin calls with 24 vertices and 24 normals: the rocket is drawn as 6 faces of 4
		// corners each.
		assertEquals(24, recording.calls("glVertex3f").size());
		assertEquals(24, recording.calls("glNormal3f").size());
		for (Object[] vertex : recording.calls("glVertex3f")) {
			// Each corner lies half of each set size from the centre: 1000 / 2 = 500 in x and y,
			// and 2000 / 2 = 1000 in z.
			assertEquals(500, Math.abs((Float) vertex[1]));
			assertEquals(500, Math.abs((Float) vertex[2]));
			assertEquals(1000, Math.abs((Float) vertex[3]));
		}
	}

	@Test
	void readsFacesWithTextureIndicesAndSizesToTheBoundsOfItsVertices() {
		// Three vertices spanning x 0 to 4, y 0 to 2 and z -1 to 0; the face's
		// vertex/texture/normal indices count from 1.
		String obj = "v 0 0 0\nv 4 0 0\nv 4 2 -1\nvt 0.0 0.0 0.0\nvt 1.0 1.0 0.0\n"
				+ "vn 0.0 0.0 1.0\nf 1/1/1 2/2/1 3/2/1\n";
		Model model = new Model();
		model.parseObjectFile(new ByteArrayInputStream(obj.getBytes()));
		assertEquals(4, model.getXSize());
		assertEquals(2, model.getYSize());
		assertEquals(1, model.getZSize());

		Recording recording = new Recording();
		model.render(recording);
		// With no setSize, vertices are drawn as read, so the third one drawn is the file's third,
		// (4, 2, -1).
		Object[] last = recording.calls("glVertex3f").get(2);
		assertArrayEquals(new Object[] { "glVertex3f", 4f, 2f, -1f }, last);
		assertEquals(1f, recording.calls("glNormal3f").get(0)[3]);
	}

	@Test
	void readsAFlatModelOfPlainFacesAndTwoPartTextureCoordinatesWithNoNormals() {
		// A comment line, a vertex-only face and a face with two-part texture coordinates, and no
		// vn lines at all.
		String obj = "# a plane of two triangles\nv 0 0 0\nv 2 0 0\nv 2 0 2\nvt 0.5 1\nvt 1 1\n"
				+ "f 1 2 3\nf 1/1 2/2 3/2\n";
		Model plane = new Model();
		plane.parseObjectFile(new ByteArrayInputStream(obj.getBytes()));
		// Every vertex has y 0, so the y size is 0.
		assertEquals(0, plane.getYSize());

		Recording recording = new Recording();
		plane.render(recording);
		assertEquals(0, recording.calls("glNormal3f").size());
		List<Object[]> vertices = recording.calls("glVertex3f");
		assertEquals(6, vertices.size());
		// Two triangles give six vertices, and the last is vertex 3 of the second face.
		assertArrayEquals(new Object[] { "glVertex3f", 2f, 0f, 2f }, vertices.get(5));
	}
}
