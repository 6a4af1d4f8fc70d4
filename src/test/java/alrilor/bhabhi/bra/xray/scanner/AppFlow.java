package alrilor.bhabhi.bra.xray.scanner;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens the way the app joins them: the launcher or a started intent, resolved through the manifest. */
final class AppFlow {

	/**
	 * Starts the screen the manifest names for the launcher, as tapping the app icon would.
	 */
	static Activity launch() throws Exception {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		return open(launcher);
	}

	/** Opens the screen that the given activity started last. */
	static Activity follow(Activity from) throws Exception {
		Intent started = shadowOf(from).getNextStartedActivity();
		assertNotNull("no screen was started", started);
		return open(started);
	}

	/**
	 * Resolving through the package manager fails the test if the manifest lacks the activity. The
	 * intent is passed on so the screen sees its extras. setup runs create, start, resume and
	 * visible.
	 */
	static Activity open(Intent intent) throws Exception {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		assertNotNull("the manifest has no activity for " + intent, info);
		Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
