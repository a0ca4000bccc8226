/*
 * Wraps one fixed-function OpenGL light. The constructor maps 0 to 7 onto GL_LIGHT0 to GL_LIGHT7,
 * and render enables the light, turns on two-sided lighting and colour-tracked materials, and
 * sends the light's position and colours.
 */
package object;

import javax.media.opengl.GL;

public class Light {
	
	/**
	 * The fourth component stays 0, which OpenGL treats as a directional light along x, y, z.
	 */
	private float[] position = {0.0f, 0.0f, 0.0f, 0.0f};
	private int index;
	
	/**
	 * An index outside 0 to 7 leaves the field at its default of 0.
	 */
	public Light(int index) {
		if(index == 0)
			this.index = GL.GL_LIGHT0;
		if(index == 1)
			this.index = GL.GL_LIGHT1;
		if(index == 2)
			this.index = GL.GL_LIGHT2;
		if(index == 3)
			this.index = GL.GL_LIGHT3;
		if(index == 4)
			this.index = GL.GL_LIGHT4;
		if(index == 5)
			this.index = GL.GL_LIGHT5;
		if(index == 6)
			this.index = GL.GL_LIGHT6;
		if(index == 7)
			this.index = GL.GL_LIGHT7;
	}
	
	public void setPosition(float x, float y, float z) {
		position[0] = x;
		position[1] = y;
		position[2] = z;
	}
	
	public void render(GL gl) {
		gl.glEnable(index);
		gl.glLightModeli(gl.GL_LIGHT_MODEL_TWO_SIDE, gl.GL_TRUE);
		gl.glEnable(gl.GL_COLOR_MATERIAL);
		gl.glColorMaterial(gl.GL_FRONT_AND_BACK, gl.GL_AMBIENT_AND_DIFFUSE);
		
		// OpenGL transforms the position by the modelview matrix that is current at this call, so
		// where render is called in a frame decides where the light sits.
		gl.glLightfv(index, gl.GL_POSITION, position, 0);
		gl.glLightfv(index, gl.GL_DIFFUSE, new float[] {1.0f, 1.0f, 1.0f, 1.0f}, 0);
		gl.glLightfv(index, gl.GL_AMBIENT, new float[] {0.1f, 0.1f, 0.1f, 1.0f}, 0);
		gl.glLightfv(index, gl.GL_SPECULAR, new float[] {1.0f, 1.0f, 1.0f, 1.0f}, 0);
	}
}
