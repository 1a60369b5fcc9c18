package unnamed;

import android.view.View;

/**
 * View lookup used by the bindings.
 */
public final class cr {
	/** The view with this id in root's tree (root included), or null. */
	public static <T extends View> T a(View root, int id) {
		return root.findViewById(id);
	}
}
