/*
 * Moves a projectile in a straight line by a fixed velocity on each update. It plays a gunshot on
 * its first update and destroys itself once it leaves the ±4850 square in X and Z. Its heading is
 * worked out once from the velocity and given to the model, and render places the model at the
 * current position every frame.
 */
package finale;

import calvoVo.Vector3;

import javax.media.opengl.GL;

import object.Model;

import util.WAV;

import world.GameObject;

public class Bullet extends GameObject{
	
	/*
	 * Bullets have position and velocity.
	 * They are shot from the gun.
	 */
	
	private Model bullet;
	private double xPos, yPos, zPos;
	private double xVelocity, yVelocity, zVelocity;
	/**
	 * Counts updates; only the value 1 is used, to play the single gunshot.
	 */
	private double time;
	private String alliance;
	public Bullet(double xPos, double yPos, double zPos, double xVelocity, double yVelocity, double zVelocity){
		this.xPos = xPos;
		this.yPos = yPos;
		this.zPos = zPos;
		this.xVelocity = xVelocity;
		this.yVelocity = yVelocity;
		this.zVelocity = zVelocity;
		bullet = new Model();
		bullet.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Bullet.obj"));
		bullet.setSize(-10, 1, 1);
		bullet.setColor(1f, 0.75f, 0.2f);
		alliance = "";
	}
	
	float xRotation = Float.MIN_VALUE, yRotation = Float.MIN_VALUE, zRotation = Float.MIN_VALUE;
	
	@Override
	public void update(){
		xPos += xVelocity;
		yPos += yVelocity;
		zPos += zVelocity;
		time++;
		if(time == 1)
			new WAV("/audio/FX/Gunshot.wav").play(1);
		
		if(xPos < -4850)
			destroy();
		if(zPos < -4850)
			destroy();
		if(xPos > 4850)
			destroy();
		if(zPos > 4850)
			destroy();
		
		// Float.MIN_VALUE marks the heading as not yet computed, so this runs only once, while x
		// and z rotation keep that value. Example: velocity (0, 0, 50) gives asin(1) = 90, and
		// because x >= 0 it becomes -270.
		if(yRotation == Float.MIN_VALUE){
			Vector3 trajectory = new Vector3(xVelocity, yVelocity, zVelocity);
			trajectory = trajectory.getUnitVector();
			yRotation = (float)(Math.toDegrees(Math.asin(trajectory.getZ())));
			if(trajectory.getX() >= 0)
				yRotation = -yRotation - 180;
		}
		bullet.setRotation(xRotation, yRotation, zRotation);
	}
	
	public void setAlliance(String alliance){this.alliance = alliance;}
	public String getAlliance(){return alliance;}
	
	@Override
	public void render(GL gl){
		bullet.setPosition((float)xPos, (float)yPos, (float)zPos);
		bullet.render(gl);
	}
	public Vector3 getPosition(){return new Vector3(xPos, yPos, zPos);}
}
