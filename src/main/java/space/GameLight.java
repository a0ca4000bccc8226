/*
 * Scene object that renders a wrapped Light and then sets fixed-function lighting each frame: a
 * global ambient, a white light 2, and light 1 with red diffuse and white specular, both at the
 * same point, plus color-material tracking.
 */
package space;

import javax.media.opengl.GL;

import object.Light;

import world.GameObject;

public class GameLight extends GameObject {
	private Light light;

	public GameLight(int GLIndex) {
		light = new Light(GLIndex);
	}

	public void setPosition(float x, float y, float z) {
		light.setPosition(x, y, z);
	}

	public void render(GL gl) {
		
		// The wrapped Light renders before the fixed lights below are configured.
		light.render(gl);

		float[] ambient = { 0.2f, 0.2f, 0.2f, 1 };

		gl.glLightModelfv(gl.GL_LIGHT_MODEL_AMBIENT, ambient, 0);

		gl.glEnable(gl.GL_LIGHT2);

		// A w of 1 makes this a positional light at a fixed spot, unaffected by setPosition.
		float[] position = { 2500f, 2500f, 2500f, 1 };

		gl.glLightfv(gl.GL_LIGHT2, gl.GL_POSITION, position, 0);

		float[] diffuse = { 1, 1, 1, 1 };

		gl.glLightfv(gl.GL_LIGHT2, gl.GL_DIFFUSE, diffuse, 0);

		gl.glEnable(gl.GL_LIGHT1);

		float[] position2 = { 2500f, 2500f, 2500f, 1 };

		gl.glLightfv(gl.GL_LIGHT1, gl.GL_POSITION, position2, 0);

		float[] diffuse2 = { 1, 0, 0, 0 };

		gl.glLightfv(gl.GL_LIGHT1, gl.GL_DIFFUSE, diffuse2, 0);

		float[] specular2 = { 1, 1, 1, 1 };

		gl.glLightfv(gl.GL_LIGHT1, gl.GL_SPECULAR, specular2, 0);

		// With color material on, the current color feeds ambient and diffuse on both faces.
		gl.glEnable(gl.GL_COLOR_MATERIAL);

		gl.glColorMaterial(gl.GL_FRONT_AND_BACK, gl.GL_AMBIENT_AND_DIFFUSE);
		
	}
}
