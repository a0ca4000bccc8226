/*
 * Renders a wrapped Light, then sets fixed scene lighting each frame. It applies a dim grey global
 * ambient and a white diffuse light at (2500, 2500, 2500) on light 2. At the same point, light 1
 * gets a red diffuse and a white specular.
 */
package garvito;

import javax.media.opengl.GL;

import object.Light;

import world.GameObject;

public class GameLight extends GameObject {
	private Light light;
	
	public GameLight(int GLIndex){
		light = new Light(GLIndex);
	}
	
	public void setPosition(float x, float y, float z){
		light.setPosition(x, y, z);
	}
	
	public void render(GL gl){
		light.render(gl);
		
		float[] ambientLight= {.2f, .2f, .2f, 1.0f};
		gl.glLightModelfv(GL.GL_LIGHT_MODEL_AMBIENT, ambientLight, 0);
		
		gl.glEnable(GL.GL_LIGHT2);
		float[] sunPosition = {2500f, 2500f, 2500f, 1.0f};
		gl.glLightfv(GL.GL_LIGHT2, GL.GL_POSITION, sunPosition, 0);
		float[] sunDiffuse= {1.0f, 1.0f, 1.0f, 1.0f};
		gl.glLightfv(GL.GL_LIGHT2, GL.GL_DIFFUSE, sunDiffuse, 0);
		
		gl.glEnable(GL.GL_LIGHT1);
		float[] cameraPosition = {2500f, 2500f, 2500f, 1.0f};
		gl.glLightfv(GL.GL_LIGHT1, GL.GL_POSITION, cameraPosition, 0);
		float[] cameraDiffuse= {1.0f, 0.0f, 0.0f, 0.0f};
		gl.glLightfv(GL.GL_LIGHT1, GL.GL_DIFFUSE, cameraDiffuse, 0);
		float[] cameraSpecular = {1.0f, 1.0f, 1.0f, 1.0f};
		gl.glLightfv(GL.GL_LIGHT1, GL.GL_SPECULAR, cameraSpecular, 0);
		
		gl.glEnable(GL.GL_COLOR_MATERIAL);
		// With color material enabled, the ambient and diffuse material follow the current
		// glColor, so colours set on models take part in lighting.
		gl.glColorMaterial(GL.GL_FRONT_AND_BACK, GL.GL_AMBIENT_AND_DIFFUSE);
	}
}
