/*
 * Each render binds the sky texture and draws a textured GLU sphere of radius 12500 with 16 slices
 * and stacks.
 */
package home;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

import world.GameObject;

/**
 * Generates a very large textured Quadric sphere
 * which surrounds the camera
 */
public class Skybox extends GameObject{

	Texture sky = TextureLoader.getTexture("/visual/textures/Sky.jpg");
	
	@Override
	public void render(GL gl)
	{
		sky.enable();
		sky.bind();
		
	    // A new quadric is created on every render and deleted after drawing, so none is kept
	    // between frames.
	    GLUquadric skybox = glu.gluNewQuadric();
	    glu.gluQuadricTexture(skybox, true);
	    glu.gluQuadricDrawStyle(skybox, GLU.GLU_FILL);
	    glu.gluQuadricNormals(skybox, GLU.GLU_FLAT);
	    // GLU_OUTSIDE makes the generated normals point away from the sphere's centre.
	    glu.gluQuadricOrientation(skybox, GLU.GLU_OUTSIDE);
	    
		int slices = 16;
		int stacks = 16;
		float radius = 12500f;
		
	    glu.gluSphere(skybox, radius, slices, stacks);
	    glu.gluDeleteQuadric(skybox);
		
		sky.disable();
	}
}
