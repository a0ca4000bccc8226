/*
 * Wraps a Model as a box-shaped cloud that drifts with its own speed, can be flagged as the goal,
 * and tests whether a point lies inside its box.
 */
package icarus;

import calvoVo.Vector3;

import javax.media.opengl.GL;

import object.Model;

class Cloud
{
	private Model cloud;
	
	private Vector3 speed;
	private double time;
	private boolean isGoal;
	
	public Cloud()
	{
		cloud = new Model();
		cloud.setMode(true, false);
		cloud.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Cloud.obj"));
		cloud.setColor(1, 0, 0);
		cloud.setSize(50, 25, -50);
		speed = new Vector3(0, 0, 0);
	}
	
	public void setPosition(float x, float y, float z)
	{
		cloud.setPosition( x, y, z );
	}
	
	public Vector3 getPosition()
	{
		// A fresh Vector3 is built on each call, so a caller can subtract from it without moving
		// the cloud.
		return(new Vector3(cloud.getXPosition(), cloud.getYPosition(), cloud.getZPosition()));
	}
	
	public void setSize(float x, float y, float z)
	{
		cloud.setSize(x, y, z);
	}
	
	public void setSpeed(Vector3 speed)
	{
		this.speed = speed;
	}
	
	public void setColor(float r, float g, float b)
	{
		cloud.setColor(r, g, b);
	}
	
	public void makeGoal()
	{
		isGoal = true;
	}
	
	public boolean isGoal()
	{
		return(isGoal);
	}
	
	public void update()
	{
		// The time value grows by 0.001 per update, and each step adds speed × cos(time). Drift
		// therefore slows down and reverses once time passes π/2, after about 1571 updates.
		time += .001;
		cloud.setPosition( cloud.getXPosition() + (float)speed.getX() * (float)Math.cos(time),
				cloud.getYPosition() + (float)speed.getY() * (float)Math.cos(time),
				cloud.getZPosition() + (float)speed.getZ() * (float)Math.cos(time));
	}
	
	public void render(GL gl)
	{
		cloud.render(gl);
	}
	
	public boolean doesCollide(float x, float y, float z)
	{
		// This is an axis-aligned box test with strict bounds. With an X size of 400, only points
		// where |dx| < 200 count as inside.
		if( Math.abs(cloud.getXPosition() - x) < (cloud.getXSize() / 2f) &&
				Math.abs(cloud.getYPosition() - y) < (cloud.getYSize() / 2f) &&
				Math.abs(cloud.getZPosition() - z) < (cloud.getZSize() / 2f) )
		{
			return(true);
		}
		else
		{
			return(false);
		}
	}
}
