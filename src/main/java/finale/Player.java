/*
 * Drives the first-person camera from the keyboard and mouse on each update. The mouse turns the
 * view, WASD moves it and Space starts a jump arc, while counters time the footstep, landing and
 * reload sounds. Equipment is a comma-joined string that Gun adds to and firing checks, and each
 * shot spawns a Bullet along the view direction. Health at zero or below ends the scene.
 */
package finale;

import java.awt.AWTException;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import util.MP3;
import util.WAV;

import world.GameObject;

public class Player extends GameObject{
	
	/*
	 * Player controlled by keyboard and mouse.
	 * Player has health and equipment.
	 */
	
	private int health;
	private String equipment;
	public Player(){
		health = 20;
		equipment = "";
	}
	
	public void update(){
		walk();
		
		if(health <= 0){
			triggeredGameState = "Level, Icarus";
			endScene();
		}
	}

	public void interact(GameObject object){}

	public void damage(int damage){health -= damage;}
	/**
	 * Appends, so equipping twice lists the name twice; firing only checks whether "Gun" occurs.
	 */
	public void equip(String item){equipment += item + ", ";}

	private double speed = 1;									//Speed of walking.
	/**
	 * Double.MIN_VALUE in fallAcceleration means standing on the ground; any other value is the
	 * current vertical speed of a jump.
	 */
	private double walkCycleIncrement = 0.035, fallAcceleration = Double.MIN_VALUE;
	private int gunCoolDown;
	Robot robot;
	
	private double walkCycleCount;
	private void walk(){
		ArrayList<Integer> keysDown = input.getKeysDown();
		processMouseGround();
		boolean isWalking = false;
		boolean running = false;
		for(int i = 0; i < keysDown.size(); i++){
			// Keys are ignored while airborne, so a jump freezes horizontal movement.
			if(fallAcceleration == Double.MIN_VALUE){
				if(keysDown.get(i) == KeyEvent.VK_W){									//If W key pressed, move camera forward.
					camera.moveXZ(speed);
					isWalking = true;
				}
				if(keysDown.get(i) == KeyEvent.VK_S){									//If S key pressed, move camera backward.
					camera.moveXZ(-speed);
					isWalking = true;
				}
				if(keysDown.get(i) == KeyEvent.VK_A){								//If A key pressed, strafe left.
					camera.strafeHorizontal(-speed);
					isWalking = true;
				}
				if(keysDown.get(i) == KeyEvent.VK_D){								//If D key pressed, strafe right.
					camera.strafeHorizontal(speed);
					isWalking = true;
				}
				if(keysDown.get(i) == KeyEvent.VK_SHIFT)									//If Shift key pressed, run.
					running = true;
				if(keysDown.get(i) == KeyEvent.VK_SPACE)									//If Spacebar pressed, jump.
					fallAcceleration  = 5;
				if(camera.getYPosition() != 60)
					camera.setYPosition(60);
			}
		}
		// Speed is set after moving, so Shift takes effect from the next update, and the first
		// update moves at 1.
		if(running)
			speed = 5;
		else
			speed = 2;
		// Walking adds 0.035 per update, about 29 updates per footstep; running adds 0.0525, about
		// 20.
		if(isWalking){												//If walking, progress walk cycle by a small amount.
			if(running)
				walkCycleCount += walkCycleIncrement * 1.5;
			else
				walkCycleCount += walkCycleIncrement;
		}									
		// Keeps the camera inside the ±4850 square, within the ±5000 land, and no higher than
		// 1500.
		if(camera.getXPosition() < -4850)
			camera.setXPosition(-4850);
		if(camera.getZPosition() < -4850)
			camera.setZPosition(-4850);
		if(camera.getXPosition() > 4850)
			camera.setXPosition(4850);
		if(camera.getZPosition() > 4850)
			camera.setZPosition(4850);
		if(camera.getYPosition() > 1500)
			camera.setYPosition(1500);
		
		// A jump from 60 starts at speed 5, which drops by 0.3 per update, so the camera rises
		// about 44 before falling; landing is detected below 40.
		if(fallAcceleration != Double.MIN_VALUE){
			camera.setYPosition(camera.getYPosition() + fallAcceleration);
			fallAcceleration -= 0.3;
			if(camera.getYPosition() < 40){
				fallAcceleration = Double.MIN_VALUE;
				new WAV("/audio/FX/Land.wav").play(1);
			}
		}
		// After landing near 40, the height creeps up 0.15 per update toward 60, unless a movement
		// key snaps it to 60 first.
		if(fallAcceleration == Double.MIN_VALUE){			//Simulate lift from ground.
			if(camera.getYPosition() < 60)
				camera.setYPosition(camera.getYPosition() + 0.15);
			if(camera.getYPosition() < 30) 						//Hit ground?
				camera.setYPosition(60);
			walkCycle();
		}
		// The cooldown is checked before it is decremented: a shot sets 100, the reload sound
		// plays 25 updates later, and the next shot can happen after 100 updates.
		if(input.getMouseButtons()[0] && gunCoolDown == 0){
			if(equipment.indexOf("Gun") != -1){
				Bullet bullet = new Bullet(camera.getXPosition(), camera.getYPosition(), camera.getZPosition(),
						camera.getXView() * 50, camera.getYView() * 50, camera.getZView() * 50);
				spawn.add(bullet);
				gunCoolDown = 100;
			}
		}
		if(gunCoolDown == 75)
			new MP3("/audio/FX/Gun Load.mp3").play(1);
		if(gunCoolDown > 0)
			gunCoolDown--;
	}

	/**
	 * Turns the camera by the pointer's offset from screen centre divided by 1000, so 200 pixels
	 * gives 0.2. It then recentres the pointer so that each update reads only new movement.
	 */
	private void processMouseGround() {		//Camera rotation by mouse movement.
		if(robot == null)
			try{robot = new Robot();}catch(AWTException exception){exception.printStackTrace();}
		PointerInfo pointer = MouseInfo.getPointerInfo();
		Point point = pointer.getLocation();								//Mouse point.
		double rotateFactor = 1000;
		if(camera.getYAngle() == 1)
			camera.rotate((point.getX() - Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2)
					/ rotateFactor, (point.getY() - Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2) / -rotateFactor);
		else
			camera.rotate(-(point.getX() - Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2)
					/ rotateFactor, (point.getY() - Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2) / -rotateFactor);
		if(camera.getYAngle() == -1)
			camera.rotate(0, (point.getY() - Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2) / rotateFactor);
		robot.mouseMove((int)(Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2),
				(int)Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2);
	}

	private void walkCycle(){
		if(walkCycleCount >= 1){
			new WAV("/audio/FX/Walk.wav").play(1);
			walkCycleCount = 0;
		}
	}
}
