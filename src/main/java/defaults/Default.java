package defaults;

import eng.Data;
import eng.GameState;

import java.util.ArrayList;

import reference.GameStateDirectory;

public class Default {
	//the title of the program
	public static String getTitle(){
		return "Kaeon ACE Z";
	}

	//whether or not the game starts in full-screen mode
	public static boolean isFullScreen(){
		return true;
	}

	//the milliseconds between each refresh
	public static int getFramePeriod(){
			// 17 ms between refreshes gives about 58.8 refreshes per second (1000 / 17).
			return 17;
	}

	//the milliseconds between each garbage collection
	public static int getGarbageCollectionPeriod(){
		return 5000;
	}

	//the initial save data when the application first starts
	public static Data getInitialData(){
		Data data = new Data();

		return data;
	}

	//the initial stack of game states
	public static ArrayList<GameState> getInitialStack(){
		ArrayList<GameState> stack = new ArrayList<GameState>();
		// The stack starts with a single state, looked up by its directory name.
		stack.add(GameStateDirectory.getGameState("Level, Home"));

		return stack;
	}
}
