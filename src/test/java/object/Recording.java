/*
 * Tests pass this GL to render methods and then read back what was drawn, in order. Each stored
 * array holds the method name at index 0 and the boxed arguments after it, so the x of a
 * glVertex3f call is at index 1.
 */
package object;

import java.util.ArrayList;
import java.util.List;

import javax.media.opengl.GL;

/** A GL that draws nothing and keeps each drawing call: its name, then its arguments. */
public class Recording extends GL {

	public final List<Object[]> calls = new ArrayList<Object[]>();

	public Recording() {
		// Only the methods overridden below are recorded; every other GL method runs as GL itself
		// defines it.
		super(null);
	}

	/**
	 * The varargs array itself is stored, so element 0 is always the call name.
	 */
	private void record(Object... call) {
		calls.add(call);
	}

	/**
	 * Returns a new list of the calls with the given name, in their original order, and leaves
	 * calls unchanged.
	 */
	public List<Object[]> calls(String name) {
		List<Object[]> named = new ArrayList<Object[]>();
		for (Object[] call : calls)
			if (call[0].equals(name))
				named.add(call);
		return named;
	}

	public void glBegin(int mode) { record("glBegin", mode); }
	public void glEnd() { record("glEnd"); }
	public void glVertex3d(double x, double y, double z) { record("glVertex3d", x, y, z); }
	public void glVertex3f(float x, float y, float z) { record("glVertex3f", x, y, z); }
	public void glNormal3f(float x, float y, float z) { record("glNormal3f", x, y, z); }
	public void glColor3f(float red, float green, float blue) { record("glColor3f", red, green, blue); }
	public void glClearColor(float red, float green, float blue, float alpha) { record("glClearColor", red, green, blue, alpha); }
	public void glClear(int mask) { record("glClear", mask); }
	public void glTexCoord2d(double s, double t) { record("glTexCoord2d", s, t); }
	public void glTranslatef(float x, float y, float z) { record("glTranslatef", x, y, z); }
	public void glRotatef(float angle, float x, float y, float z) { record("glRotatef", angle, x, y, z); }
}
