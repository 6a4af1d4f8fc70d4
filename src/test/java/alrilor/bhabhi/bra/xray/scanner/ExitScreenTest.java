/*
 * Checks the exit screen that home opens on Back. Setup launches home through the launcher,
 * presses Back, checks home keeps running, and follows the screen it started. Each test then
 * clicks one button and reads the shadow's flag to tell whether the whole task was finished.
 */
package alrilor.bhabhi.bra.xray.scanner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ExitScreenTest.TaskShadow.class)
public class ExitScreenTest {

	/** Robolectric has no task: this notes when a screen finishes its whole task. */
	@Implements(Activity.class)
	public static class TaskShadow extends ShadowActivity {
		/**
		 * Static, so it outlives each test's activity; backOnHome clears it first so one test's
		 * Yes cannot leak into the next.
		 */
		static boolean taskFinished;

		@Implementation
		protected void finishAffinity() {
			taskFinished = true;
			// Still calls through, so the exit screen also reaches the finishing state that the
			// Yes test asserts.
			super.finishAffinity();
		}
	}

	AdsTipsActivity exit;

	@Before
	public void backOnHome() throws Exception {
		TaskShadow.taskFinished = false;
		BhabhiBraHomeActivity home = (BhabhiBraHomeActivity) AppFlow.launch();
		home.onBackPressed();
		assertFalse(home.isFinishing());
		exit = (AdsTipsActivity) AppFlow.follow(home);
	}

	@Test
	public void yesLeavesTheAppHomeToo() {
		exit.findViewById(R.id.btnYes).performClick();
		assertTrue(exit.isFinishing());
		assertTrue(TaskShadow.taskFinished);
	}

	@Test
	public void noReturnsToHome() {
		exit.findViewById(R.id.btnNo).performClick();
		assertTrue(exit.isFinishing());
		assertFalse(TaskShadow.taskFinished);
	}
}
