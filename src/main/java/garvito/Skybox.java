/*
 * Draws a sphere of radius 12500 with the space texture wrapped around it.
 */
package garvito;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

import world.GameObject;

public class Skybox extends GameObject
{
	Texture sky = TextureLoader.getTexture("/visual/textures/Space.png");

	public Skybox(){}

	public void render(GL gl){
		//enables texturing
		sky.enable();
		// Bind before gluSphere so the texture coordinates the quadric generates use this image.
		sky.bind();

		// get new quadric instance, enable texture coordinates
		GLUquadric skybox = glu.gluNewQuadric();
		glu.gluQuadricTexture(skybox, true);
		glu.gluQuadricDrawStyle(skybox, GLU.GLU_FILL);
		glu.gluQuadricNormals(skybox, GLU.GLU_FLAT);
		glu.gluQuadricOrientation(skybox, GLU.GLU_OUTSIDE);

		float radius = 12500;
		int slices = 16;
		int stacks = 16;
		glu.gluSphere(skybox, radius, slices, stacks);

		// A quadric is created and freed on every render call, so none outlives it.
		glu.gluDeleteQuadric(skybox);

		//disable texturing
		sky.disable();
	}
}
