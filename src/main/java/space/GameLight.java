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
		
		light.render(gl);

		float[] GL_AMBIENT = { 0.2f, 0.2f, 0.2f, 1 };

		gl.glLightModelfv(gl.GL_LIGHT_MODEL_AMBIENT, GL_AMBIENT, 0);

		gl.glEnable(gl.GL_LIGHT2);

		float[] GL_POSITION2 = { 2500f, 2500f, 2500f, 1 };

		gl.glLightfv(gl.GL_LIGHT2, gl.GL_POSITION, GL_POSITION2, 0);

		float[] GL_DIFFUSE2 = { 1, 1, 1, 1 };

		gl.glLightfv(gl.GL_LIGHT2, gl.GL_DIFFUSE, GL_DIFFUSE2, 0);

		gl.glEnable(gl.GL_LIGHT1);

		float[] GL_POSITION3 = { 2500f, 2500f, 2500f, 1 };

		gl.glLightfv(gl.GL_LIGHT1, gl.GL_POSITION, GL_POSITION3, 0);

		float[] GL_DIFFUSE3 = { 1, 0, 0, 0 };

		gl.glLightfv(gl.GL_LIGHT1, gl.GL_DIFFUSE, GL_DIFFUSE3, 0);

		float[] GL_SPECULAR3 = { 1, 1, 1, 1 };

		gl.glLightfv(gl.GL_LIGHT1, gl.GL_SPECULAR, GL_SPECULAR3, 0);

		gl.glEnable(gl.GL_COLOR_MATERIAL);

		gl.glColorMaterial(gl.GL_FRONT_AND_BACK, gl.GL_AMBIENT_AND_DIFFUSE);
		
	}
}
