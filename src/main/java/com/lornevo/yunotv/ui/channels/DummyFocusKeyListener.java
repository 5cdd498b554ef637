/*
 * Key listener that sends every key except Back, D-pad center, Enter and Escape to the dummy view,
 * which it focuses and then clicks on key-down.
 */
package com.lornevo.yunotv.ui.channels;

import android.view.KeyEvent;
import android.view.View;

import com.lornevo.yunotv.ViewIds;

final class DummyFocusKeyListener implements View.OnKeyListener {
	final ChannelsActivity activity;

	DummyFocusKeyListener(ChannelsActivity activity) {this.activity = activity;}


	@Override public final boolean onKey(View view, int keyCode, KeyEvent event) {
		boolean handled = true;
		boolean down = (event != null) && (event.getAction() == KeyEvent.ACTION_DOWN);

		switch (keyCode) {
			// Back, confirm and escape keys are left to the default handling.
			case KeyEvent.KEYCODE_BACK:
			case KeyEvent.KEYCODE_DPAD_CENTER:
			case KeyEvent.KEYCODE_ENTER:
      case KeyEvent.KEYCODE_ESCAPE:
				handled = false;
				break;

			default:
				if (down) {
					View dummy = activity.findViewCached(ViewIds.dummyFocusView);
					if (dummy != null) { dummy.requestFocus(); }
					dummy = activity.findViewCached(ViewIds.dummyFocusView);
					if (dummy != null) { dummy.performClick(); }
        }
      }

		// All other keys report handled on both down and up, so they never reach the default
		// handling, while the four excepted keys always return false.
		return handled;
  }
}
