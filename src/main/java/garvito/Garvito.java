/*
 * Enemy bot that, on each update, turns toward the camera, walks at it, fires a bullet at it on a
 * cooldown when close, and explodes when its ground lies too far below sea level. Interactions
 * feed it terrain height and sea level from the Map. They also apply damage from bullets not
 * tagged "Garvito" and push it away from crowding bots.
 */
package garvito;

import calvoVo.Vector3;

import javax.media.opengl.GL;

import object.Model;

import util.MP3;

import world.GameObject;

public class Garvito extends GameObject {
	private Model bot;
	
	private float height;
	private float seaLevel;
	
	private int coolDownTime;
	
	private float speed;
	private float personalSpace;
	
	private int time;
	
	public Garvito(){
		bot = new Model();
		bot.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Poly Bot.obj"));
		bot.setSize(15, 65, 15);
		bot.setColor(.25f, .3f, .3f);
		bot.setPosition(0, 0, 0);
		
		// Each bot gets its own random traits: it fires every 100 to 199 updates, moves 1 to 3
		// units per update and keeps a personal space of 75 to 225 units.
		coolDownTime = (int)(Math.random() * 100 + 100);
		speed = (float)(Math.random() * 2 + 1);
		personalSpace = (float)(Math.random() * 150 + 75); 
	}
	
	public Garvito(float xP, float zP){
		bot = new Model();
		bot.parseObjectFile(ClassLoader.getSystemResourceAsStream("visual/models/Poly Bot.obj"));
		bot.setSize(15, 65, 15);
		bot.setColor(.25f, .3f, .3f);
		bot.setPosition(xP, 0, zP);
		
		coolDownTime = (int)(Math.random() * 100 + 100);
		speed = (float)(Math.random() * 2 + 1);
		personalSpace = (float)(Math.random() * 150 + 75); 
	}
	
	public void render(GL gl) {
		bot.render(gl);
	}
	private float rotation;
	
	
	public void update() {
		time++;
		float xSpace = (float)(bot.getXPosition() - camera.getXPosition());
		float ySpace = (float)(bot.getYPosition() + 30 - camera.getYPosition());
		float zSpace = (float)(bot.getZPosition() - camera.getZPosition());
		
		// Distance is measured on the ground plane only; ySpace is used only to aim shots.
		float space = (float)(Math.sqrt(xSpace * xSpace + zSpace *  zSpace));
		
		faceTarget(xSpace, zSpace, space);
		chaseTarget(xSpace, zSpace, space);
	
		// With a cooldown of 150 the bot can fire on updates 150, 300 and so on, but only if the
		// camera is within 300 units at that moment.
		if(time % coolDownTime == 0 && space < 300) {
			shootTarget(-xSpace, -ySpace, -zSpace);
		}
		
		// Sinking below sea level destroys the bot
		if(height + 80 < seaLevel && seaLevel != 0){
			Explosion explosion = new Explosion();
			explosion.setExplosion(bot.getPosition(), bot.getXSize(), 75);
			spawn.add(explosion);
			
			destroy();
		}
	}
	private void faceTarget(float xSpace, float zSpace, float space){
		// asin yields -90..90, so the sign of xSpace picks the half-turn below. The bot turns at
		// most one degree per update.
		float targetRotation = (float)(Math.toDegrees(Math.asin(zSpace / space)));
		
		if(rotation < targetRotation){
			rotation ++;
			if(rotation > targetRotation) rotation = targetRotation;
		}
		if(rotation > targetRotation){
			rotation --;
			if(rotation < targetRotation) rotation = targetRotation;
		}
		if(xSpace <= 0) bot.setRotation(0, rotation + 90, 0);
		else bot.setRotation(0, -rotation - 90, 0);

	}
	private void chaseTarget(float xSpace, float zSpace, float space){
		// Steps toward the camera by speed units while farther than 125 away, then snaps to the
		// ground: height + 45 equals the map height.
		if(space > 125) bot.setPosition((float)(bot.getXPosition() - xSpace / space * speed), bot.getYPosition(), (float)(bot.getZPosition() - zSpace / space * speed));
		
		bot.setPosition(bot.getXPosition(), height + 45, bot.getZPosition());
	}
	private void shootTarget(float xSpace, float ySpace, float zSpace){
		Vector3 trajectory = new Vector3(xSpace, ySpace, zSpace);
		
		trajectory = trajectory.getUnitVector();
		Bullet bullet = new Bullet(bot.getXPosition(), bot.getYPosition()+30, bot.getZPosition(), trajectory.getX()*25, trajectory.getY()*25, trajectory.getZ()*25);
		bullet.setAlliance("Garvito");
		spawn.add(bullet);
	}
	
	public void move(Vector3 advance){
		bot.setPosition((float)(bot.getXPosition() + advance.getX()), (float)(bot.getYPosition() + advance.getY()), (float)(bot.getZPosition() + advance.getZ()));
		
	}
	
	public Vector3 getPosition(){
		return bot.getPosition();
	}
	
	private int health = 5;
	public void interact(GameObject in) {
		if(in instanceof Map) {
			height = (float)((Map)(in)).getHeightAt(bot.getXPosition(), bot.getZPosition()) - 45;
			seaLevel = (float)((Map)(in)).getSeaLevel();
		}
		// A hit counts within 50 units of a point 30 above the bot, and five hits destroy it.
		if(in instanceof Bullet && !(((Bullet)(in)).getAlliance().equals("Garvito"))){
			Vector3 vector = new Vector3(bot.getXPosition(), bot.getYPosition() + 30, bot.getZPosition());
			vector.subtract(((Bullet)(in)).getPosition());
			if(vector.getMagnitude() < 50){
				health--;
				new MP3("/audio/FX/Drop Sword.mp3").play(1);
				in.destroy();
			}
			if(health == 0){
				Explosion explosion = new Explosion();
				explosion.setExplosion(bot.getPosition(), bot.getXSize(), 75);
				spawn.add(explosion);
				
				destroy();
			}else{
				// Green and blue fade by 0.2 per hit; for example, at 3 health the colour is (1,
				// 0.6, 0.6).
				bot.setColor(1, 1 - (5 - health) * .2f, 1 - (5 - health) * .2f);
			}
		}
		if(in instanceof Garvito){
			// Push away from bots that are too close
			Vector3 space = getPosition();
			space.subtract(((Garvito)(in)).getPosition());
			if(space.getMagnitude() < personalSpace){
				// Moves away by one fiftieth of the gap per interaction; for example, bots 100
				// units apart get a push of 2 units.
				move(new Vector3(space.getX() / 50, space.getY() / 50, space.getZ() / 50));
			}
		}
	}
}
