/*
 * Sets gameWon when a scene inspection finds no Garvito left; the next update clears it, so the
 * flag holds only until then.
 */
package garvito;

import java.util.ArrayList;

import world.GameObject;

public class GameMaster extends GameObject {
	boolean gameWon;
	public void update(){
		if(gameWon) gameWon = false;
	}
	
	public void inspectScene(ArrayList<GameObject> object){
		int coolbots = 0;
		for(int i = 0; i < object.size(); i++){
			if(object.get(i) instanceof Garvito) coolbots ++;
		}
		
		if(coolbots == 0){
			gameWon = true;
		}
	}
}
