/*
 * A base DrawerLayout listener with empty slide, opened and state-change callbacks. Subclasses
 * still have to implement onDrawerClosed, the one DrawerListener method this class leaves
 * abstract.
 */
package com.lornevo.yunotv.util;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public abstract class SimpleDrawerListener implements DrawerLayout.DrawerListener {

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
