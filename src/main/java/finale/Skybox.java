package finale;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;

import finale.boss.Xyrux;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

import util.MP3;

import world.GameObject;

public class Skybox extends GameObject{

	/*
	 * Skybox is a large sphere created around all of the other objects in the level.
	 * Over time it turns gold, then the Xyrux spawns and the boss music begins.
	 */
	
	Texture sky;
	double rotation;
	MP3 music;
	
	public Skybox(){
		sky = TextureLoader.getTexture("/visual/textures/Space.png");
	}

	int time = 0;
	float gold;
	public void update(){
		// Steps by 2, so time == 4000 matches exactly once.
		time += 2;
		if(time > 3000){
			// Gold starts after time 3000 and reaches 1 after 1000 more updates, at time 5000.
			gold += 0.001;
			if(gold > 1)
				gold = 1;
		}
		if(time == 4000){
			spawn.add(new Xyrux());
			music = new MP3("/audio/BGM/Dragon Slayer.mp3");
			music.play();
		}
	}
	
	public void render(GL gl){
		if(gold > 0)
			gl.glColor3f(1, (float)(0.5 - gold/2), 1 - gold);
		gl.glRotated(rotation, 0, 1, 0);
		
		sky.enable();
		sky.bind();

		GLUquadric skybox = glu.gluNewQuadric();							//Quadric for the sky sphere.
		glu.gluQuadricTexture(skybox, true);
		glu.gluQuadricDrawStyle(skybox, GLU.GLU_FILL);

		glu.gluQuadricNormals(skybox, GLU.GLU_FLAT);
		glu.gluQuadricOrientation(skybox, GLU.GLU_OUTSIDE);

		// 12500 encloses the ±5000 land.
		float radius = 12500;
		int slices = 16, stacks = 16;

		glu.gluSphere(skybox, radius, slices, stacks);							//Create sphere object.
		glu.gluDeleteQuadric(skybox);											//Prevents memory leak.

		sky.disable();
		
		gl.glRotated(-rotation, 0, 1, 0);
		// Resetting to white keeps the tint off everything drawn afterwards.
		gl.glColor3f(1, 1, 1);
	}
	
	public void onEnd(){
		if(music != null)	//Music only exists once the Xyrux has spawned.
			music.stop();
	}
}
