/*
 * Holds ten random clouds, one of which is the goal. Each update moves the clouds, sets the bell
 * interval from the distance to the goal and from gravity, and removes non-goal clouds the camera
 * enters. Entering the goal starts the fall. The camera sinks by gravity, and the scene ends with
 * "Level, Home" once gravity reaches 7.5. Rendering darkens the sky and the clouds as gravity
 * grows.
 */
package icarus;

import calvoVo.Vector3;

import java.util.ArrayList;

import javax.media.opengl.GL;

import util.MP3;

import world.GameObject;

/**
 * Holds the clouds of the sky level and darkens
 * the sky as the player falls
 */
public class Sky extends GameObject
{
	ArrayList<Cloud> clouds;
	
	int time;
	int beepTime;
	
	public Sky()
	{
		addClouds();
	}
	
	@Override
	public void update()
	{
		for(int i = 0; i < clouds.size(); i++ )
		{
			clouds.get(i).update();
			
			if( clouds.get(i).isGoal() )
			{
				Vector3 space = clouds.get(i).getPosition();
				space.subtract(camera.getPosition());
				
				float distance = (float)space.getMagnitude();
				
				// The interval is distance/25 + 200·gravity, clamped to the range 1..1000. For
				// example, a distance of 5000 with gravity 0 gives a bell every 200 updates.
				beepTime = (int)((distance / 25f) + 1000*(gravity/5f));
				
				if( beepTime > 1000 )
				{
					beepTime = 1000;
				}
				
				if( beepTime < 1 )
				{
					beepTime = 1;
				}
			}
		}
		
		for(int i = 0; i < clouds.size(); i++ )
		{
			if(clouds.get(i).doesCollide((float)camera.getXPosition(), (float)camera.getYPosition(), (float)camera.getZPosition()) 
					&& clouds.get(i).isGoal() && gravity == 0 )
			{
				// This runs only while gravity is exactly 0. After that, each update adds another
				// 0.01, so reaching 7.5 takes about 750 updates.
				gravity = 0.01f;
			}
			
			if( clouds.get(i).doesCollide((float)camera.getXPosition(), (float)camera.getYPosition(), (float)camera.getZPosition()) && !clouds.get(i).isGoal() )
			{
				clouds.remove(i);
				// Stepping back means the cloud shifted into index i is still checked. The goal
				// cloud is never removed.
				i--;
			}
		}
		
		time++;
		if( time >= beepTime )
		{
			new MP3("/audio/FX/Bell.mp3").play(1);
			time = 0;
		}
		
		if( gravity > 0 )
		{
			gravity += 0.01d;
		}
		
		camera.setYPosition( camera.getYPosition() - gravity);
		
		if( gravity >= 7.5d )
		{
			setTriggeredGameState("Level, Home");
			endScene();
		}
	}
	
	float gravity;
	
	public void addClouds()
	{
		clouds = new ArrayList<Cloud>();
		
		for( int i = 0; i < 10; i++ )
		{
			Cloud cloud = new Cloud();
			
			// Sizes range from 100 to 600, heights are a quarter of the size, positions fall
			// within ±2500 on each axis, and horizontal speeds within ±2.
			float size = (float)(Math.random() * 500f) + 100f;
			
			cloud.setSize( size, size / 4f, size );
			cloud.setPosition((float)(Math.random() * 5000f) - 2500f,
					(float)(Math.random() * 5000f) - 2500f,
					(float)(Math.random() * 5000f) - 2500f);
			
			cloud.setSpeed( new Vector3( (float)(Math.random() * 4f) - 2f, 0, (float)(Math.random() * 4f) - 2f ));
			clouds.add(cloud);
		}
		
		// Pick a random cloud as the goal
		clouds.get( (int)(Math.random() * clouds.size()) ).makeGoal();
	}
	
	@Override
	public void render(GL gl)
	{
		// With gravity 2.5, darkness is 0.5, which gives a clear colour of (0.2, 0.2, 0.5).
		float darkness = (5f - gravity) / 5f; 
		
		if( darkness < 0 )
		{
			darkness = 0;
		}
		
		if( darkness > 1 )
		{
			darkness = 1;
		}
		
		gl.glClearColor(0.4f * darkness, 0.4f * darkness, 1f * darkness, 1);
		gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);
		
		for(int i = 0; i < clouds.size(); i++ )
		{
			// Set color
			clouds.get(i).setColor(darkness, darkness, darkness);
			clouds.get(i).render(gl);
		}
	}
}
