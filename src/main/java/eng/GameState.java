/*
 * Serves as the base for each screen of the game: an OpenGL canvas that gathers keyboard, mouse
 * button and wheel events into its own fields and copies them into an Input snapshot on
 * updateInput. initiate must run first, since it creates the Input and key list, attaches the
 * listeners and starts an Animator that keeps redrawing. GL callbacks reach the overridable GL
 * methods through GraphicListener. The flags and names it exposes (ended, paused, nextGameState,
 * audio, newAudio) are read by the frame loop to decide when to swap screens and which audio to
 * play.
 */
package eng;

import com.sun.opengl.util.Animator;

import java.awt.Cursor;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.util.ArrayList;

import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLCanvas;
import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLEventListener;

public class GameState extends GLCanvas implements KeyListener {

    protected boolean ended;
    protected boolean paused;
    protected boolean initiated;
    /**
     * Name of the state to push when this one ends or pauses; null means return to the state below
     * it in the stack.
     */
    protected String nextGameState;
    protected String audio;
    /**
     * One-shot audio request; getNewAudio hands it out once and then clears it.
     */
    protected String newAudio;
    
    protected Data data;
    protected Input input;
    
    /**
     * Key codes currently held, without duplicates; each change replaces the list with a new one
     * instead of editing it in place.
     */
    private ArrayList<Integer> keysDown;
    
    /**
     * Slots 0, 1 and 2 track BUTTON1, BUTTON2 and BUTTON3.
     */
    private boolean[] mouseButtons;
    /**
     * Last wheel rotation seen since the previous updateInput, which zeroes it so each scroll is
     * reported for one update only.
     */
    private double mouseScroll;
    
    protected Animator animator;
    
    public GameState() {
        super(new GLCapabilities());
    }
    
    public void initiate(Data data) {
        this.data = data;
        this.input = new Input();
        
        audio = "";
        
        keysDown = new ArrayList<Integer>();
        mouseButtons = new boolean[3];
        mouseScroll = 0;
        
        for (int i = 0; i < 3; i++) {
            mouseButtons[i] = false;
        }
        
        // Clearing the key list on any focus change keeps keys from staying held when their
        // release event goes to another component.
        addFocusListener(new FocusListener() {
            
            public void focusGained(FocusEvent e) {
                keysDown = new ArrayList<Integer>();
            }
            
            public void focusLost(FocusEvent e) {
                keysDown = new ArrayList<Integer>();
            }
        });
        
        addKeyListener(this);
        
        addMouseListener(new MouseAdapter() {
            
            public void mousePressed(MouseEvent e) {
                if (e.getButton() == MouseEvent.BUTTON1) {
                    mouseButtons[0] = true;
                }
                
                if (e.getButton() == MouseEvent.BUTTON2) {
                    mouseButtons[1] = true;
                }
                
                if (e.getButton() == MouseEvent.BUTTON3) {
                    mouseButtons[2] = true;
                }
            }
            
            public void mouseReleased(MouseEvent e) {
                if (e.getButton() == MouseEvent.BUTTON1) {
                    mouseButtons[0] = false;
                }
                
                if (e.getButton() == MouseEvent.BUTTON2) {
                    mouseButtons[1] = false;
                }
                
                if (e.getButton() == MouseEvent.BUTTON3) {
                    mouseButtons[2] = false;
                }
            }
        });
        
        addMouseWheelListener(new MouseWheelListener() {
            
            public void mouseWheelMoved(MouseWheelEvent e) {
                mouseScroll = e.getPreciseWheelRotation();
            }
        });
        
        setFocusable(true);
        
        this.addGLEventListener(new GraphicListener());
        // The Animator calls display repeatedly on its own thread, so drawing runs apart from the
        // update loop.
        animator = new Animator(this);
        animator.start();
        
        initiated = true;
    }
    
    /**
     * Used when returning to an already initiated state: it takes the shared data and clears the
     * pause flag and pending next state so the loop does not shift away again at once, then
     * redraws.
     */
    public void resume(Data data) {

        this.data = data;
        paused = false;
        nextGameState = null;
        repaint();
        invalidate();
        validate();
    }
    
    public void updateInput() {
        // Input gets references, not copies: the key list stays fixed until the next key event
        // swaps in a new one, while the button array keeps changing as events arrive.
        input.setKeysDown(keysDown);
        input.setMouseButtons(mouseButtons);
        input.setMouseScroll(mouseScroll);
        mouseScroll = 0;
        
        // The pointer position is in screen coordinates, not relative to the canvas.
        PointerInfo pointer = MouseInfo.getPointerInfo();
        Point point = pointer.getLocation();
        
        input.setMousePositionX(point.getX());
        input.setMousePositionY(point.getY());
    }
    
    public void update() {
        
    }
    
    public Data getData() {
        return data;
    }
    
    public boolean isInitiated() {
        return initiated;
    }
    
    public boolean isPaused() {
        return paused;
    }
    
    public boolean hasEnded() {
        return ended;
    }
    
    public String getNextGameState() {
        return nextGameState;
    }
    
    public String getAudio() {
        return audio;
    }
    
    public String getNewAudio() {
        // Returns the pending audio once; a second call returns null until a new name is set.
        String ret = newAudio;
        newAudio = null;
        return ret;
    }
    
    public Cursor getCursor() {
        // Returning null makes Source leave the frame cursor unchanged; a subclass can return a
        // cursor instead.
        return null;
    }
    
    public void setKeysDown(ArrayList<Integer> keysDown) {
        this.keysDown = keysDown;
    }
    
    public ArrayList<Integer> getKeysDown() {
        return this.keysDown;
    }
    
    /**
     * Copies the list up to the pressed key, and if the key is already held the copy is dropped,
     * so auto-repeat adds no duplicates. The Integer is unboxed for the comparison. Example: with
     * [65] held, pressing 65 leaves it unchanged, while pressing 68 gives [65, 68].
     */
    public void keyPressed(KeyEvent ke) {
        boolean add = true;
        
        ArrayList<Integer> newDown = new ArrayList<Integer>(0);
        
        for (int i = 0; i < this.keysDown.size(); i++) {
            if (this.keysDown.get(i) == ke.getKeyCode()) {
                add = false;
                break;
            }
            
            newDown.add(this.keysDown.get(i));
        }
        
        if (add) {
            newDown.add(ke.getKeyCode());
            this.keysDown = newDown;
        }
    }
    
    public void keyReleased(KeyEvent ke) {
        // Rebuilds the list without the released key; releasing a key that isn't held yields an
        // equal copy.
        ArrayList<Integer> newDown = new ArrayList<Integer>(0);
        
        for (int i = 0; i < this.keysDown.size(); i++) {
            if (this.keysDown.get(i) == ke.getKeyCode()) {
                continue;
            }
            
            newDown.add(this.keysDown.get(i));
        }
        
        this.keysDown = newDown;
    }
    
    public void keyTyped(KeyEvent ke) {
        
    }
    
    public void GLDisplay(GLAutoDrawable glad) {
        
    }
    
    public void GLDisplayChanged(GLAutoDrawable glad, boolean modeChanged, boolean deviceChanged) {
    
    }
    
    public void GLInit(GLAutoDrawable glad) {
        
    }
    
    public void GLReshape(GLAutoDrawable glad, int x, int y, int width, int height) {
        
    }
    
    /**
     * Forwards each GL callback to the matching method of the enclosing state, so subclasses
     * override those instead of adding their own listener.
     */
    public class GraphicListener implements GLEventListener {
        
        public void display(GLAutoDrawable glad) {
            GLDisplay(glad);
        }
        
        public void displayChanged(GLAutoDrawable glad, boolean modeChanged, boolean deviceChanged) {
            GLDisplayChanged(glad, modeChanged, deviceChanged);
        }
        
        public void init(GLAutoDrawable glad) {
            GLInit(glad);
        }
        
        public void reshape(GLAutoDrawable glad, int x, int y, int width, int height) {
            GLReshape(glad, x, y, width, height);
        }
    }
}
