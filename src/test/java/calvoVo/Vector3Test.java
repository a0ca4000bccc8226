/*
 * Checks that subtract changes its receiver in place, that getUnitVector returns a new length-one
 * vector and leaves its receiver unchanged, and that crossProduct follows the right-hand rule.
 */
package calvoVo;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class Vector3Test {

	@Test
	void subtractChangesThisVectorWhileUnitAndCrossGiveNewOnes() {
		Vector3 offset = new Vector3(3, 4, 12);
		offset.subtract(new Vector3(3, 0, 0));
		assertEquals(0, offset.getX());
		assertEquals(4, offset.getY());
		assertEquals(12, offset.getZ());
		// (3, 4, 12) minus (3, 0, 0) is (0, 4, 12), and 0 + 16 + 144 = 160.
		assertEquals(Math.sqrt(160), offset.getMagnitude(), 1e-9);

		Vector3 unit = offset.getUnitVector();
		assertEquals(1, unit.getMagnitude(), 1e-9);
		assertEquals(3, unit.getZ() / unit.getY(), 1e-9);
		assertEquals(12, offset.getZ());

		Vector3 z = new Vector3(1, 0, 0).crossProduct(new Vector3(0, 1, 0));
		assertEquals(0, z.getX());
		assertEquals(0, z.getY());
		assertEquals(1, z.getZ());
		Vector3 minusZ = new Vector3(0, 1, 0).crossProduct(new Vector3(1, 0, 0));
		assertEquals(-1, minusZ.getZ());
	}
}
