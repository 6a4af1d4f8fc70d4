/*
 * Opens the result screen by a direct intent and checks the tap reveal and every image set. picSet
 * varies between openings, so the second test keeps opening fresh screens until eleven distinct
 * values have been seen, with a cap of 1000 tries.
 */
package alrilor.bhabhi.bra.xray.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	static BhabhiBraXrayResultActivity open() throws Exception {
		return (BhabhiBraXrayResultActivity) AppFlow.open(
				new Intent(RuntimeEnvironment.getApplication(), BhabhiBraXrayResultActivity.class));
	}

	static int drawable(String name) throws Exception {
		// Reads the id by field name through reflection, so a set name built at run time, such as
		// bhabhibra3a, maps to its R.drawable value.
		return R.drawable.class.getField(name).getInt(null);
	}

	static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	@Test
	public void tapRevealsWithFadeAndPromptsAgainThenBackCloses() throws Exception {
		BhabhiBraXrayResultActivity result = open();
		result.imgBra.performClick();
		assertEquals("Scanning....", result.txttouch.getText().toString());
		assertTrue(result.imgBra.getAnimation() != null);
		// Three seconds of looper time lets the fade and the delayed prompt both run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("Touch to Scan again", result.txttouch.getText().toString());
		result.onBackPressed();
		assertTrue(result.isFinishing());
	}

	@Test
	public void everySetShowsAndRevealsItsOwnImages() throws Exception {
		Set<Integer> seen = new HashSet<Integer>();
		for (int tries = 0; seen.size() < 11 && tries < 1000; tries++) {
			BhabhiBraXrayResultActivity result = open();
			seen.add(result.picSet);
			// picSet is 1 to 10 for those sets; any other value shows set 11
			String set = "bhabhibra" + (result.picSet >= 1 && result.picSet <= 10 ? result.picSet : 11);
			// Before a tap the background is the set's a image and the picture its b image; the
			// tap swaps in the plain set image.
			assertEquals(drawable(set + "a"), resId(result.RLayout.getBackground()));
			assertEquals(drawable(set + "b"), resId(result.imgBra.getDrawable()));
			result.imgBra.performClick();
			assertEquals(drawable(set), resId(result.imgBra.getDrawable()));
		}
		// Eleven means sets 1 to 10 plus at least one value outside that range were all reached.
		assertEquals(11, seen.size());
	}
}
