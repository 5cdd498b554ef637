/*
 * Key listener that, when any of the eight D-pad direction keys is pressed, clears focus from the
 * dummy view and moves focus to the player container.
 */
package com.lornevo.yunotv.ui.channels;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.lornevo.yunotv.ViewIds;

final class DpadFocusKeyListener implements View.OnKeyListener {
	final ChannelsActivity activity;

	DpadFocusKeyListener(ChannelsActivity activity) {this.activity = activity;}


	@Override public final boolean onKey(View view, int keyCode, KeyEvent event) {
		boolean down = (event != null) && (event.getAction() == KeyEvent.ACTION_DOWN);

		switch (keyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
      case KeyEvent.KEYCODE_DPAD_DOWN:
      case KeyEvent.KEYCODE_DPAD_LEFT:
      case KeyEvent.KEYCODE_DPAD_RIGHT:
			case KeyEvent.KEYCODE_DPAD_UP_LEFT:
      case KeyEvent.KEYCODE_DPAD_DOWN_LEFT:
      case KeyEvent.KEYCODE_DPAD_UP_RIGHT:
      case KeyEvent.KEYCODE_DPAD_DOWN_RIGHT:

				if (down) {
					View dummy = activity.findViewCached(ViewIds.dummyFocusView);
					if (dummy != null) { dummy.clearFocus(); }

					RelativeLayout playerContainer = (RelativeLayout) activity.findViewCached(ViewIds.channelsPlayerContainer);
					if (playerContainer != null) { playerContainer.requestFocus(); }
      }
				break;

			default:
				return false;
		}

		// Returns true only for direction-key presses. Direction-key releases return false, as do
		// all other keys, so for example a DPAD_LEFT up event passes on unhandled.
		return down;
  }
}
