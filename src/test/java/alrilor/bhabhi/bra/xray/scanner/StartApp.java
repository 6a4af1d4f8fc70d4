package alrilor.bhabhi.bra.xray.scanner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric: the launcher activity named by the manifest, then prints what
 * its screen shows. Run by README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity screen = AppFlow.launch();
		System.out.println("Started " + screen.getClass().getSimpleName() + " (" + screen.getTitle() + ")");
		print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
	}

	static void print(View view, String indent) {
		// A hidden view and all of its children are left out.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Views without an id print with an empty name.
		String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
		// TextView and ImageView are checked before ViewGroup, so they print as one line.
		if (view instanceof TextView) {
			System.out.println(indent + name + ": \"" + ((TextView) view).getText() + "\"");
		} else if (view instanceof ImageView) {
			System.out.println(indent + name + ": image");
		} else if (view instanceof ViewGroup) {
			// Groups print only their children, at the same indent, so the output is a flat list.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		} else if (!name.isEmpty()) {
			System.out.println(indent + name);
		}
	}
}
