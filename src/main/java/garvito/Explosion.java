/*
 * Draws a textured sphere at a given point that grows by one unit of radius on each update and
 * removes itself when its frame countdown reaches zero. setExplosion must be called before the
 * first render, because render reads the position it sets; setExplosion also plays the blast
 * sound.
 */
package garvito;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;
import calvoVo.Vector3;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

import util.MP3;

import world.GameObject;

public class Explosion extends GameObject {
	private Vector3 position;
	private Texture surface;
	
	private double radius;
	private int time;
	
	public void update() {
		time = time - 1;
		radius++;
		
		// The count reaches zero only if frames was positive. With 75 frames the sphere is removed
		// on the 75th update, its radius having grown by 75.
		if(time == 0) destroy();
	}
	
	public void setExplosion(Vector3 pos, double size, int frames){
		this.radius = size;
		this.position = pos;
		this.time = frames;
		
		new MP3("/audio/FX/Grenade.mp3").play(1);
	}
	
	public void render(GL gl) {
		if(surface == null) surface = TextureLoader.getTexture("/visual/textures/Sun.jpg");
		surface.enable();
		surface.bind();
		
		gl.glTranslated(position.getX(), position.getY(), position.getZ());

		GLUquadric sphere = glu.gluNewQuadric();						// Quadric for the sphere
		glu.gluQuadricTexture(sphere, true);							// Create Texture Coords
		glu.gluQuadricDrawStyle(sphere, GLU.GLU_FILL);					// Draw As Polygons
		glu.gluQuadricNormals(sphere, GLU.GLU_FLAT);					// Create Flat Normals
		glu.gluQuadricOrientation(sphere, GLU.GLU_OUTSIDE);				// Normals To The Outside

		int slices = 16;
		int stacks = 16;
		glu.gluSphere(sphere, radius, slices, stacks);					// Create The Sphere
		glu.gluDeleteQuadric(sphere);		
		// Undoes the translation so later objects draw from the same matrix.
		gl.glTranslated(-position.getX(), -position.getY(), -position.getZ());
		surface.disable();
	}
}
