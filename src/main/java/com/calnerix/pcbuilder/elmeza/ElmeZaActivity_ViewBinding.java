/*
 * Fills ElmeZaActivity's toolbar, list, floating button and empty-state fields from a root view
 * and routes taps on the button to onFabClicked. The button view is also kept in fabView, so
 * unbind can detach the listener after nulling the fields; without that, the button would keep a
 * reference to the activity. As with the other binding, a second unbind throws because the target
 * has already been cleared.
 */
package com.calnerix.pcbuilder.elmeza;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calnerix.pcbuilder.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ElmeZaActivity_ViewBinding implements Unbinder {
    private ElmeZaActivity target;

    private View fabView;

    public ElmeZaActivity_ViewBinding(final ElmeZaActivity target, View view) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.elmeZaList = Utils.findRequiredViewAsType(view, R.id.pc_build_list, "field 'elmeZaList'", RecyclerView.class);
        // Looked up untyped first because the same view serves both as a field and as the click
        // source; castView then checks that it is a FloatingActionButton.
        View view2 = Utils.findRequiredView(view, R.id.add_rakitan_fab, "field 'addRakitanFab' and method 'onFabClicked'");
        target.addRakitanFab = Utils.castView(view2, R.id.add_rakitan_fab, "field 'addRakitanFab'", FloatingActionButton.class);

        this.fabView = view2;
        // The debouncing listener ignores a tap that arrives right after another one, so a quick
        // double tap runs onFabClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onFabClicked();
            }
        });

        target.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty_message, "field 'tvEmpty'", TextView.class);
        target.imageEmptyBuild = Utils.findRequiredViewAsType(view, R.id.image_empty_build, "field 'imageEmptyBuild'", ImageView.class);
    }

    @Override
    public void unbind() {
        ElmeZaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.elmeZaList = null;
        target.addRakitanFab = null;
        target.tvEmpty = null;
        target.imageEmptyBuild = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        fabView.setOnClickListener(null);
        fabView = null;
    }
}
