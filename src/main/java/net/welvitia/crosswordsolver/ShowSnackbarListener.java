package net.welvitia.crosswordsolver;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar$e;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.i_2;

public final class ShowSnackbarListener implements View.OnClickListener {
	@Override
	public void onClick(View anyView) {
		ViewGroup parent = null;
		// Walks up the parents. A CoordinatorLayout is taken at once, and the content FrameLayout
		// ends the search. Any other FrameLayout is kept as a fallback, and a higher one replaces
		// it.
		for (View view = anyView; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
			if (view instanceof CoordinatorLayout) {
				// We've found a CoordinatorLayout, use it
				parent = (ViewGroup) view;
				break;
			} else if (view instanceof FrameLayout) {
				if (view.getId() == android.R.id.content) {
					// If we've hit the decor content view, then we didn't find a CoLyt in the
					// hierarchy, so use it.
					parent = (ViewGroup) view;
					break;
				} else {
					// It's not the content view but we'll use it as our fallback
					parent = (ViewGroup) view;
				}
			}
		}
		// Thrown when no CoordinatorLayout or FrameLayout is found up to the root.
		if (parent == null) {
			throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
		}
		Context context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		// The material layout is used only when the theme defines both snackbar attributes.
		TypedArray attributes = context.obtainStyledAttributes(Snackbar.s);
		// -1 marks an attribute the theme does not define.
		int firstAttribute = attributes.getResourceId(0, -1);
		int secondAttribute = attributes.getResourceId(1, -1);
		attributes.recycle();
		final SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(
			(firstAttribute == -1 || secondAttribute == -1) ?
						R.layout.design_layout_snackbar_include : R.layout.mtrl_layout_snackbar_include,
			parent,
			false);
		Snackbar snackbar = new Snackbar(context, parent, content, content);
		final String text = "Replace with your own action";
		((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(text);
		snackbar.e = 0;
		// No action listener is set, so the action view stays hidden.
		View actionView = ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getActionView();
		actionView.setVisibility(View.GONE);
		actionView.setOnClickListener(null);
		snackbar.r = false;
		i_2 manager = i_2.b();
		int duration = snackbar.i();
		final BaseTransientBottomBar$e callback = snackbar.m;
		synchronized (manager.a) {
			// A bar that is already current only gets its new duration. Its pending handler
			// messages are removed before g runs on it, and no new record is made.
			if (manager.c(callback)) {

				i_2.c_2 record = manager.c;
				record.b = duration;

				manager.b.removeCallbacksAndMessages(record);
				manager.g(manager.c);
				return;
			} else if (manager.d(callback)) {
				manager.d.b = duration;
			} else {

				// A bar that is neither current nor next becomes the next record, replacing any
				// earlier one.
				manager.d = new i_2.c_2(duration, callback);
			}

			// With no current record, or when a(current, 4) returns false, the current slot is
			// cleared before h runs.
			if (manager.c == null ||
				!manager.a(    manager.c,
								   4)) {

				manager.c = null;
				manager.h();
			}
		}
	}
}
