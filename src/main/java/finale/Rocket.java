/*
 * Runs a scripted scene on a counter that grows by 2 per update. An earthquake sound starts at
 * 100, the rocket sinks and shakes from 200, and an explosion sound plays at 500 as a textured
 * fire sphere starts growing. At 2600 the sound stops and the object is removed.
 */
package finale;

import com.sun.opengl.util.texture.Texture;

import calvoVo.TextureLoader;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

import object.Model;

import util.MP3;

import world.GameObject;

public class Rocket extends GameObject{
	
	/*
	 * Rocket comes down shaking during an earthquake,
	 * then explodes into a growing fireball and disappears.
	 */
	
	Model rocket;
	MP3 earthquake;

	public Rocket(){
		earthquake = new MP3("/audio/FX/Earthquake.mp3");
		rocket = new Model();
		rocket.setMode(true, false);
		rocket.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Rocket.obj"));
		rocket.setPosition(2500, 1000, 2500);
		rocket.setRotation(-90, 0, 0);
		rocket.setSize(1000, 1000, 2000);
		rocket.setColor(0, 0, 1);
	}
	
	/**
	 * Counting in steps of 2 from 0 hits every even threshold exactly, so the == checks do fire.
	 */
	int time;
	public void update(){
		time += 2;
		if(time == 100)
			earthquake.play();
		if(time >= 200){
			// Sinks 1 per unit of time, which is 2 per update: y reaches 0 at time 1200 and -1000
			// at 2200.
			rocket.setYPosition(1000 - (time - 200));
			if(time%10 < 5){
				rocket.setXPosition(2490);
				rocket.setXPosition(2510);
			}else{
				rocket.setXPosition(2510);
				rocket.setXPosition(2490);
			}
		}
		if(time == 500)
			new MP3("/audio/FX/Grenade.mp3").play(1);
		if(time == 2600){
			earthquake.stop();
			destroy();
		}
	}
	
	Texture fire = TextureLoader.getTexture("/visual/textures/Sun.jpg");

	public void render(GL gl){
		if(time < 2200)
			rocket.render(gl);
		// The radius is time - 500, for example 1700 at 2200. From 2200 to 2500 the sphere shows
		// only when time%10 is 0, 2 or 4, so it flickers.
		if((time > 500 && time < 2200) || (time >= 2200 && time < 2500 && time%10 < 5)){
			fire.enable();
			fire.bind();
			
			// Centres the sphere on the rocket's XZ; the negative translate afterwards undoes this
			// for later drawing.
			gl.glTranslated(2500,0, 2500);

			GLUquadric sphere = glu.gluNewQuadric();						//Quadric for the fire sphere.
			glu.gluQuadricTexture(sphere, true);
			glu.gluQuadricDrawStyle(sphere, GLU.GLU_FILL);

			glu.gluQuadricNormals(sphere, GLU.GLU_FLAT);
			glu.gluQuadricOrientation(sphere, GLU.GLU_OUTSIDE);

			float radius = time - 500;
			int slices = 16, stacks = 16;

			glu.gluSphere(sphere, radius, slices, stacks);								//Create sphere object.
			glu.gluDeleteQuadric(sphere);												//Prevents memory leak.
			
			gl.glTranslated(-2500, 0, -2500);
			
			fire.disable();
		}
	}
}
