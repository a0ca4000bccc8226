/*
 * Runs the game as a window that shows one GameState at a time, taken from the top of a stack of
 * states, with a thread that drives it. Each pass of the loop refreshes input, updates the state,
 * sleeps one frame period, plays any requested audio, and swaps states when the current one ends
 * or pauses. A swap either pushes the state named by nextGameState or returns to the one below.
 * The shared Data and the held keys pass from the old state to the new one.
 */
package eng;

import defaults.Default;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.JFrame;

import reference.GameStateDirectory;

import util.Audio;

public class Source extends JFrame implements Runnable {
    
    private Thread thread;
    
    /**
     * The last element is the state being shown; the cleanup loops start at index 1, so index 0 is
     * never removed by them.
     */
    private ArrayList<GameState> gameStateStack;
    
    private GameState currentGameState;
    
    private Data data;
    
    private Audio audio;
    /**
     * Name of the track now playing, so setAudio can skip restarting it.
     */
    private String currentAudio;
    
    public static void main(String[] args) {
        new Source();
    }
    
    private Source() {
        super(Default.getTitle());
        
        this.data = Default.getInitialData();
        this.gameStateStack = Default.getInitialStack();
        
        String operatingSystem = System.getProperty("os.name");
        this.data.addData("Operating System, " + operatingSystem);
        
        this.audio = new Audio();
        
        this.currentGameState = this.gameStateStack.get(this.gameStateStack.size()-1);
        // initiate must run before the state is read or shown, since it creates its input fields
        // and starts its animator.
        this.currentGameState.initiate(this.data);
        
        this.setAudio(this.currentGameState.getAudio());
        
        if (this.currentGameState.getCursor() != null) {
            this.setCursor(this.currentGameState.getCursor());
        }
        
        this.add(this.currentGameState);
        
        this.thread = new Thread(this);
        this.thread.start();
        
        if (Default.isFullScreen()) {
            GraphicsDevice gd = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();

            if (gd.isFullScreenSupported()) {
                // setUndecorated only works before the frame becomes displayable, so it comes
                // before setVisible.
                this.setUndecorated(true);

                // On macOS the window takes exclusive full screen; elsewhere it is only sized to
                // the screen.
                if (operatingSystem.indexOf("Mac") != -1) {
                    gd.setFullScreenWindow(this);

                } else {
                    this.setSize((int)Toolkit.getDefaultToolkit().getScreenSize().getWidth(), (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight());
                }

            } else {
                this.setSize(500, 500);
            }

        } else {
            this.setSize(500, 500);
        }
        
        this.setVisible(true);
        this.setFocusable(false);
        
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
    
    public void paintComponent(Graphics g) {
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, this.getWidth(), this.getHeight());
    }
    
    public void run() {
        int timer = 0;
        
        // The loop stops once thread no longer refers to the running thread.
        while (Thread.currentThread() == this.thread) {
            this.currentGameState.updateInput();
            this.currentGameState.update();
            
            timer++;
            
            // Forces a collection every getGarbageCollectionPeriod passes; with a period of 100
            // and a 20 ms frame period, that is at least every two seconds.
            if (timer == Default.getGarbageCollectionPeriod()) {
                timer = 0;
                System.gc();
            }
            
            try {
                Thread.sleep(Default.getFramePeriod());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            
            // getNewAudio clears its value, so each request is acted on once.
            String audio = this.currentGameState.getNewAudio();
            
            if (audio != null) {
                this.setAudio(audio);
            }
            
            if (this.currentGameState.hasEnded() || this.currentGameState.isPaused()) {
                this.shiftGameState();
            }
        }
    }
    
    public void shiftGameState() {
        // No next state named: return to the state under the current one.
        if (this.currentGameState.getNextGameState() == null) {
            this.remove(this.currentGameState);
            
            this.data = this.currentGameState.getData();
            ArrayList<Integer> keysDown = this.currentGameState.getKeysDown();
            
            // With only one state left there is nothing to return to, so the program exits.
            if (this.gameStateStack.size() == 1) {
                System.exit(0);
            }
            
            // Only ended states past index 0 are taken out below, so a paused state stays in the
            // list to be resumed later.
            this.currentGameState = this.gameStateStack.get(this.gameStateStack.size()-2);
            
            for (int i = 1; i < this.gameStateStack.size(); i++) {
                if (this.gameStateStack.get(i).hasEnded()) {
                    this.gameStateStack.remove(i);
                }
            }
            
            // A state can sit in the stack without having been initiated, such as one from the
            // initial stack; it is set up when first shown and otherwise resumed with the latest
            // data.
            if (!this.currentGameState.isInitiated()) {
                this.currentGameState.initiate(this.data);
            
            } else {
                this.currentGameState.resume(this.data);
            }
            
            // Carrying the held keys over keeps a key that was down across the switch counted as
            // down.
            this.currentGameState.setKeysDown(keysDown);
            
            this.setAudio(this.currentGameState.getAudio());
            
            if (this.currentGameState.getCursor() != null) {
                this.setCursor(this.currentGameState.getCursor());
            }
            
            this.add(this.currentGameState);
            // Focus moves to the new canvas so its key listener receives events.
            this.currentGameState.requestFocus();
            
            this.revalidate();
        
        } else {
            this.remove(this.currentGameState);
            
            this.data = this.currentGameState.getData();
            ArrayList<Integer> keysDown = this.currentGameState.getKeysDown();
            
            // The named state is looked up through GameStateDirectory and then pushed on top of
            // the stack.
            this.currentGameState = GameStateDirectory.getGameState(this.currentGameState.getNextGameState());
            
            for (int i = 1; i < this.gameStateStack.size(); i++) {
                if (this.gameStateStack.get(i).hasEnded()) {
                    this.gameStateStack.remove(i);
                }
            }
            
            this.gameStateStack.add(this.currentGameState);
            
            if (!this.currentGameState.isInitiated()) {
                this.currentGameState.initiate(this.data);
            }
            
            this.currentGameState.setKeysDown(keysDown);
            
            this.setAudio(this.currentGameState.getAudio());
            
            if (this.currentGameState.getCursor() != null) {
                this.setCursor(this.currentGameState.getCursor());
            }
            
            this.add(this.currentGameState);
            this.currentGameState.requestFocus();
            
            this.revalidate();
        }
    }
    
    private void setAudio(String audioName) {
        // Empty names and the track already playing are ignored; otherwise the Current Audio entry
        // in Data is replaced and the new track starts.
        if (!audioName.equals(this.currentAudio) && !audioName.equals("")) {
            this.currentAudio = audioName;
            this.data.removeData("Current Audio, ");
            this.data.addData("Current Audio, " + this.currentAudio);
            this.audio.setAudio(audioName);
            this.audio.play();
        }
    }
}
