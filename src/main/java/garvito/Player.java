package garvito;

import calvoVo.Vector3;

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

public class Player extends GameObject
{
	public Player(){
		//marks that the camera still has to be placed on the first update
		fallAcceleration = Double.MAX_VALUE;
	}

	public void update(){
		walk();
	}

	double speed = 1.0; //movement speed

	private double height, currentHeight, seaLevel; //the height of the map at the player's position, the current level of the player, and the sea level
	private double walkCycleIncrement = .035; //the size of a step in the walk cycle
	/**
	 * Double.MIN_VALUE is the smallest positive double, used here as a marker meaning "grounded,
	 * not falling", not as a negative number.
	 */
	private double fallAcceleration = Double.MIN_VALUE;
	private boolean flying = false;
	private MP3 jet = new MP3("/audio/FX/Jet.mp3");

	Robot robot;

	/*
	*	Move the player based on user input
	*/
	private void walk(){
		// On the first update only, the camera is placed 2500 above the map and then falls from
		// there.
		if (fallAcceleration == Double.MAX_VALUE){
			camera.setView(0, 1, 0);
			camera.setPosition(0, 2500, 0);
			fallAcceleration = 0;
		}
		ArrayList<Integer> keysDown = input.getKeysDown();
		processMouseGround();

		boolean isWalking = false, running = false;
		int i = 0;

		//regular movement
		while (i < keysDown.size())
		{
			//forward and backward
			if (keysDown.get(i) == KeyEvent.VK_W)
			{
				camera.move(speed);
				isWalking = true;
			}

			if (keysDown.get(i) == KeyEvent.VK_S)
			{
				camera.move(-speed);
				isWalking = true;
			}

			//left and right
			if (keysDown.get(i) == KeyEvent.VK_A)
			{
				camera.strafeHorizontal(-speed);
				isWalking = true;
			}

			if (keysDown.get(i) == KeyEvent.VK_D)
			{
				camera.strafeHorizontal(speed);
				isWalking = true;
			}

			//up and down
			if (flying)
			{
				if (keysDown.get(i) == KeyEvent.VK_E)
				{
					camera.strafeVertical(-speed);
				}

				if (keysDown.get(i) == KeyEvent.VK_Q)
				{				
					camera.strafeVertical(speed);
				}
			}

			//run
			if (keysDown.get(i) == KeyEvent.VK_SHIFT)
			{
				running = true;
			}

			// A jump only starts when grounded and above sea level, with an upward speed of 5.
			if(keysDown.get(i) == KeyEvent.VK_SPACE && fallAcceleration == Double.MIN_VALUE && camera.getYPosition() > seaLevel){
				fallAcceleration = 5;
			}

			//next input
			i = i + 1;
		}

		//increase the speed depending on how the player is moving
		if (running)
		{
			speed = 5;
		}
		else
		{
			speed = 2;
		}

		//increment the walk cycle while walking
		if (isWalking)
		{
			//faster steps when running
			if (running)
			{
 				// Running steps add 0.0525 per frame, so a step takes about 19 frames instead of
 				// about 29.
 				walkCycleCount = walkCycleCount + (walkCycleIncrement * 1.5);
			}

			else
			{
				walkCycleCount = walkCycleCount + walkCycleIncrement;
			}
		}

		//bounds
		if(camera.getXPosition() < -4850)
		{
			camera.setXPosition(-4850);
		}
		if(camera.getZPosition() < -4850)
		{
			camera.setZPosition(-4850);
		}
		if(camera.getXPosition() > 4850)
		{
			camera.setXPosition(4850);
		}
		if(camera.getZPosition() > 4850)
		{
			camera.setZPosition(4850);
		}
		if(camera.getYPosition() > 1500)
		{
			camera.setYPosition(1500);
		}

		//update the player's height to the current map height if they've recently teleported
		if (Math.abs(height - currentHeight) > 100)
		{
			currentHeight = height;
		}

		//adjust the current level gradually to match the map height
		if (currentHeight < height)
		{
			currentHeight = currentHeight + speed;
		}
		if(currentHeight > height)
		{
			currentHeight = currentHeight - speed;
		}

		// Speed drops by 0.15 each frame, so a jump at 5 rises for about 33 frames before falling.
		if (fallAcceleration != Double.MIN_VALUE && !flying){
			camera.setYPosition(camera.getYPosition() + fallAcceleration);
			fallAcceleration = fallAcceleration - 0.15;

			if (camera.getYPosition() < seaLevel){
				fallAcceleration = Double.MIN_VALUE;

				new WAV("/audio/FX/Splash.wav").play(1);
			}else if (camera.getYPosition() < currentHeight){
				fallAcceleration = Double.MIN_VALUE;

				new WAV("/audio/FX/Land.wav").play(1);
			}	
		}

		//rise along with the ground
		if (fallAcceleration == Double.MIN_VALUE && !flying)
		{
			// Eye level stays 60 above the ground while grounded on land.
			if (height > seaLevel || camera.getYPosition() < height)
			{
				camera.setYPosition(height + 60);
			}

			//stay at the water surface
			if (height < seaLevel && camera.getYPosition() > seaLevel + 2)
			{
				camera.setYPosition(seaLevel + 2);
			}

			//create the walking effect
			walkCycle();
		}

		if (flying && camera.getYPosition() < currentHeight){
			camera.setYPosition(currentHeight);
			flying = false;

			jet.stop();

			new WAV("/audio/FX/Land.wav").play(1);
		}

		if (flying && camera.getYPosition() < seaLevel){
			camera.setYPosition(seaLevel);
			flying = false;

			jet.stop();
			new WAV("/audio/FX/Splash.wav").play(1);
		}

		if (camera.getYAngle() == -1 && !flying && height > seaLevel){
			camera.rotate(0, .05);
		}
	}

	private void processMouseGround()
	{
		if(robot == null){
			try {
				robot = new Robot();
			} catch (AWTException exception) {
				exception.printStackTrace();
			}
		}

		PointerInfo pointer = MouseInfo.getPointerInfo();
		Point point = pointer.getLocation();

		// Each pixel of mouse offset from the screen centre turns the camera by 1/1000.
		double rotateFactor = 1000;

		// The horizontal turn is negated unless the Y angle is exactly 1.
		if (camera.getYAngle() == 1){
			camera.rotate(((point.getX() - Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2)) / rotateFactor, (point.getY() - Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2) /-rotateFactor);
		}else{
			camera.rotate(-((point.getX() - Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2)) / rotateFactor, (point.getY() - Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2) /-rotateFactor);
		}

		if (camera.getYAngle() == -1 && !flying && height > seaLevel){
			camera.rotate(0, (point.getY() - Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2) / rotateFactor);
		}

		// Recentring the pointer each frame makes the next offset equal the movement since this
		// frame.
		robot.mouseMove((int) (Toolkit.getDefaultToolkit().getScreenSize().getWidth() / 2), (int) (Toolkit.getDefaultToolkit().getScreenSize().getHeight() / 2));
	}

	//make a walking sound effect when walking on land, and a swimming sound effect when walking in water
	private double walkCycleCount; //progress through the current step
	private void walkCycle()
	{
		//one step completed
		if(walkCycleCount >= 1)
		{
			//swim if below sea level
			if(height < seaLevel)
			{
				new WAV("/audio/FX/Swim.wav").play(1);
			}

			//walk if above sea level
			else
			{
				new WAV("/audio/FX/Walk.wav").play(1);
			}

				//reset
				walkCycleCount = 0;
		}
	}

	/**
	 * The player survives 25 hits; each hit costs 1.
	 */
	private float health = 25;

	public void interact(GameObject location){
		if(location instanceof Map){
			height = ((Map)location).getHeightAt(camera.getXPosition(), camera.getZPosition());
			seaLevel = ((Map)location).getSeaLevel();
		}

		if(location instanceof Bullet){
			Vector3 offset = camera.getPosition();
			offset.subtract(((Bullet)location).getPosition());

			// A hit needs the bullet within 50 units, and bullets allied with "Player" are
			// ignored.
			if (offset.getMagnitude() < 50 && !((Bullet)location).getAlliance().equals("Player")){
				new MP3("/audio/FX/Upper Cut.mp3").play(1);
				health = health - 1f;
				location.destroy();
			}

			if (health <= 0){
				triggeredGameState = "Level, Icarus";
				endScene();
			}
		}
	}
}
