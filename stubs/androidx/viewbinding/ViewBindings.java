/*
 * Stand-in for the view-binding library's ViewBindings, which this build can't get: only the
 * lookup that the bindings call.
 */
package androidx.viewbinding;

import android.view.View;

/**
 * View lookup used by the bindings.
 */
public final class ViewBindings {
	/** The view with this id in root's tree (root included), or null. */
	public static <T extends View> T findChildViewById(View root, int id) {
		// This stub also matches root itself; the library searches only root's children.
		return root.findViewById(id);
	}
}
