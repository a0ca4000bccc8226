/*
 * Decides when the level ends. Once a scan finds no Xyrux, it beeps at a rate set by the camera's
 * distance from the origin, and coming within 250 of the origin switches to the next state.
 */
package finale;

import finale.boss.Xyrux;

import java.util.ArrayList;

import util.MP3;

import world.GameObject;

public class GameMaster extends GameObject{
	
	/*
	 * GameMaster object governs the level.
	 * It decides when the player has won and when the scene ends.
	 */
	
	private boolean hasWon;
	private int time, beepTime;
	
	public GameMaster(){}
	
	public void update(){
		float distance = (float)camera.getPosition().getMagnitude();
		// Beeps once every distance/25 updates, clamped to 1..100; for example, a distance of 1000
		// beeps every 40 updates.
		beepTime = (int)(distance / 25);
		if(beepTime > 100)
			beepTime = 100;
		if(beepTime < 1)
			beepTime = 1;
		time++;
		if(hasWon && time % beepTime == 0){
			MP3 beep = new MP3("/audio/FX/Bell.mp3");
			beep.play(1);
		}
		if(hasWon && distance < 250){
			triggeredGameState = "Level, Space";
			endScene();
		}
	}
	
	public void inspectScene(ArrayList<GameObject> objects){
		// Nothing is checked until more than 10000 updates have passed, and a win is never taken
		// back.
		if(hasWon || time <= 10000)
			return;
		hasWon = true;
		for(int i = 0; i < objects.size(); i++){
			if(objects.get(i) instanceof Xyrux){
				hasWon = false;
			}
		}
	}
}
