/*
 * Moves a projectile in a straight line by a fixed velocity on each update, plays a shot sound
 * once and removes itself after 200 updates or once it leaves the ±4850 square in x and z. Its
 * model's yaw is derived once from the velocity direction, and render places the model at the
 * current position.
 */
package garvito;

import calvoVo.Vector3;

import javax.media.opengl.GL;

import object.Model;

import util.WAV;

import world.GameObject;

public class Bullet extends GameObject {
	private Model bullet;
	private double xPos;
	private double yPos;
	private double zPos;
	private double xVelocity;
	private double yVelocity;
	private double zVelocity;
	private double time;
	private double height;
	private String alliance;
	
	public Bullet(double x, double y, double z, double xV, double yV, double zV) {
		xPos = x;
		yPos = y;
		zPos = z;
		
		xVelocity = xV;
		yVelocity = yV;
		zVelocity = zV;
		
		bullet = new Model();
		bullet.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Bullet.obj"));
		bullet.setSize(-5, .5f, .5f);
		
		alliance = "";
	}
	
	float xRotation = Float.MIN_VALUE;
	float yRotation = Float.MIN_VALUE;
	float zRotation = Float.MIN_VALUE;
	public void update() {
		xPos += xVelocity;
		yPos += yVelocity;
		zPos += zVelocity;
		time++;
		
		// time starts at 0 and is incremented before this test, so the sound plays only on the
		// first update.
		if(time == 1) new WAV("/audio/FX/Gunshot.wav").play(1);
		
		if(time == 200) destroy();
		if(xPos < -4850) destroy();
		if(zPos < -4850) destroy();
		if(xPos > 4850) destroy();
		if(zPos > 4850) destroy();
		
		// Orientation is computed once, from the initial trajectory
		if(yRotation==Float.MIN_VALUE){
			Vector3 trajectory = new Vector3(xVelocity, yVelocity, zVelocity);
			
			trajectory = trajectory.getUnitVector();
			
			// asin of the unit z component gives an angle in -90..90. For example, a velocity
			// along +z gives 90, and because x is 0 the next line turns it into -270.
			yRotation = (float) Math.toDegrees(Math.asin(trajectory.getZ()));
			if(trajectory.getX() >= 0) yRotation = -yRotation - 180;
		}
		
		bullet.setRotation(xRotation, yRotation, zRotation);
	}
	
	public void setAlliance(String alliance){
		this.alliance = alliance;
	}
	
	public String getAlliance(){
		return alliance;
	}
	
	public void render(GL gl) {
		bullet.setPosition((float)xPos, (float)yPos, (float)zPos);
		
		bullet.render(gl);
	}
	
	public Vector3 getPosition(){
		return new Vector3(xPos, yPos, zPos);
	}
	
	public void interact(GameObject in) {
		if(in instanceof Map) {
			height = ((Map)(in)).getHeightAt(xPos, zPos);
		}
	}
}
