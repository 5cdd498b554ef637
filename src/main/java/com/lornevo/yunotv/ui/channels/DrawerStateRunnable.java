/*
 * Runnable that, when run, passes the flag given at construction to the owner activity's
 * setOrientationLocked.
 */
package com.lornevo.yunotv.ui.channels;

final class DrawerStateRunnable implements Runnable {
	final FullScreenToggleClickListener owner;
	final boolean                       lockPortrait;

	DrawerStateRunnable(FullScreenToggleClickListener owner, boolean lockPortrait) {
		this.owner = owner;
		this.lockPortrait = lockPortrait;
  }


	@Override public final void run() {
		owner.activity.setOrientationLocked(lockPortrait);
  }
}
