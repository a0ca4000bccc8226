package finale;

import calvoVo.Vector3;

import javax.media.opengl.GL;

import object.Model;

import util.MP3;

import world.GameObject;

public class Gun extends GameObject{
	
	/*
	 * Gun is the weapon the player can pick up.
	 * It has two sound effects: a bell sound while spawning,
	 *	and a gun reload sound while being picked up by the player.
	 */
	
	Model gun;

	public Gun(){
		gun = new Model();
		gun.setMode(true, false);
		gun.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/AK-74M.obj"));
		gun.setSize(20, 100, 70);
		gun.setXRotation(-90);
		gun.setColor(0.25f, 0.25f, 0.25f);
		// Starts 500 below the ground and rises 1 per update until y reaches 50, about 550
		// updates.
		gun.setPosition(100, -500, 100);
		
		new MP3("/audio/FX/Bell.mp3").play(2);
	}
	
	public void update(){
		if(gun.getYPosition() < 50)
			gun.setYPosition(gun.getYPosition() + 1);
		gun.setZRotation(gun.getZRotation() + 0.25f);
	}
	
	public void render(GL gl){
		gun.render(gl);
	}
	
	public void interact(GameObject object){
		if(!(object instanceof Player))
			return;
		Vector3 space = gun.getPosition();
		// Distance is measured to the camera, not to the object passed in. Only a Player within 50
		// picks the gun up.
		space.subtract(camera.getPosition());
		if(space.getMagnitude() <= 50){
			((Player)object).equip("Gun");
			new MP3("/audio/FX/Gun Load.mp3").play(1);
			destroy();
		}
	}
}
