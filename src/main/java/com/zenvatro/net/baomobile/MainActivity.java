/*
 * Sets up the app at launch: installs a fresh EntryStore over the app's database as the shared
 * instance, then attaches a NetworkFragment under the tag "network" on first creation.
 */
package com.zenvatro.net.baomobile;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.zenvatro.net.baomobile.base.NetworkFragment;
import com.zenvatro.net.baomobile.database.EntryDbHelper;
import com.zenvatro.net.baomobile.database.EntryStore;

/**
 * Launcher activity: sets the shared entry store and hosts a NetworkFragment.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EntryStore.setInstance(new EntryStore(new EntryDbHelper(this)));
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would leave two fragments under one tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(new NetworkFragment(), "network").commit();
        }
    }
}
