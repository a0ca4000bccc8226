/*
 * Checks that one wheel notch of rotation 1, dispatched to a GameState, is read by updateInput as
 * a scroll of -1, sign flipped, and is cleared to 0 by the next read.
 */
package eng;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseWheelEvent;

import org.junit.jupiter.api.Test;

class GameStateTest {

	@Test
	void oneTurnOfTheWheelIsReadOnceThenTheScrollStops() {
		GameState state = new GameState();
		state.initiate(new Data());
		state.dispatchEvent(new MouseWheelEvent(state, MouseWheelEvent.MOUSE_WHEEL, System.currentTimeMillis(), 0,
				1, 1, 0, false, MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, 1));

		state.updateInput();
		assertEquals(-1, state.input.getMouseScroll());
		state.updateInput();
		assertEquals(0, state.input.getMouseScroll(), 0);
	}
}
