package world;

import eng.Data;
import eng.GameState;

import javax.media.opengl.GL;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.glu.GLU;

public class GameScene extends GameState {
	/**
	 * The world of the GameScene.
	 */
	protected GameWorld world;
	
	/**
	 * The camera of the GameScene.
	 */
	protected Camera camera;
	
	/**
	 * Initiates the state and creates its camera.
	 */
	public void initiate(Data data) {
		super.initiate(data);
		
		camera = new Camera();
	}
	
	/**
	 * Called upon every render frame.
	 */
	public void GLDisplay(GLAutoDrawable glad) {
		GL gl = glad.getGL();

		// The modelview is reset each frame so gluLookAt doesn't pile onto last frame's transform.
		gl.glMatrixMode(GL.GL_MODELVIEW);
		gl.glLoadIdentity();

		gl.glClear(GL.GL_COLOR_BUFFER_BIT | GL.GL_DEPTH_BUFFER_BIT);
		
		gl.glShadeModel(GL.GL_SMOOTH);

		GLU glu = new GLU();

		// The look-at point is position plus view, one unit ahead. The camera angles supply the up
		// vector.
		glu.gluLookAt(camera.getXPosition(), camera.getYPosition(), camera
				.getZPosition(), camera.getXPosition() + camera.getXView(),
				camera.getYPosition() + camera.getYView(), camera
						.getZPosition()
						+ camera.getZView(), camera.getXAngle(), camera
						.getYAngle(), camera.getZAngle());

		render(gl);
	}

	/**
	 * Called whenever the GL context has been set.
	 */
	public void GLInit(GLAutoDrawable glad) {
		GL gl = glad.getGL();
		
		gl.glEnable(GL.GL_DEPTH_TEST);//Enable checking for depth
		gl.glEnable(GL.GL_LINE_SMOOTH);//Enable smooth lines
		gl.glEnable(GL.GL_LIGHTING);//Enable lighting
		gl.glDepthFunc(GL.GL_LEQUAL);
		
		// The world only exists after GL init, so update must tolerate a null world until then.
		initializeWorld(gl);
	}
	
	/**
	 * Initializes the game world.
	 */
	public void initializeWorld(GL gl){
		world = new GameWorld(gl);
	}

	/**
	 * Called whenever the GLDrawable changes shape.
	 */
	public void GLReshape(GLAutoDrawable glad, int x, int y, int width,
			int height) {
		GL gl = glad.getGL();
		
		gl.glMatrixMode(GL.GL_PROJECTION);
		gl.glLoadIdentity();
		
		GLU glu = new GLU();
		// The cast makes the aspect ratio a float division: 800 / 600 gives 1.333, not 1. The near
		// plane is 0.1 and the far plane is the camera's draw distance.
		glu.gluPerspective(camera.getFOV(), (float) getWidth()
				/ getHeight(), 0.1, camera.getDrawDistance());
	}

	/**
	 * Renders all game world objects.
	 */
	public void render(GL gl){
		world.render(gl);
	}
	
	/**
	 * Updates the game state based on input.
	 */
	public void update(){
		GameWorld world = this.world;
		if(world != null){
			world.update(camera, input, data);
			
			// Data and camera are taken back from the world because objects may replace them
			// during update.
			data = world.getData();
			
			camera = world.getCamera();
			// This is overwritten every update and is null when nothing was triggered. paused and
			// ended are likewise overwritten each update.
			nextGameState = world.getTriggeredGameState();
			
			paused = world.isScenePaused();
			ended = world.isSceneEnded();
		}
	}
}
