/*
 * Reads a card number from the launching intent, or from saved state after recreation. It sets the
 * header title and puts a CallNumberFragment for that card into list_container. The card is saved
 * again in onSaveInstanceState.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.wlyy.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class CallNumberListActivity extends BaseFragmentActivity {
    String treate_card;

    private void init() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // This runs on every onCreate. After recreation, it replaces any fragment the manager
        // restored in list_container with a new one built from the restored card.
        transaction.replace(R.id.list_container,
                CallNumberFragment.newInstance(treate_card));
        transaction.commit();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        } else {
            // A missing extra leaves treate_card null.
            treate_card = getIntent().getStringExtra
                    ("treate_card");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        BK.inject(this);
        // This must come before init() so the fragment is built with the card already set.
        init(savedInstanceState);

        new HeaderView(this).setTitle(R.string.register_note_submit_3);

        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
