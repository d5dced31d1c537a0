/*
 * Connects CustomPartActivity's view fields to the views in a given root by id, checking that each
 * one exists and has the field's type, and disconnects them in unbind. The constructor assigns all
 * eight bound fields, and unbind nulls the same eight along with the stored target. Because the
 * target is cleared, a second unbind call throws IllegalStateException instead of touching the
 * activity again. The presenter field is left alone here.
 */
package com.calnerix.pcbuilder.custom_part;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.calnerix.pcbuilder.R;

import butterknife.internal.Utils;

public class CustomPartActivity_ViewBinding implements Unbinder {
    private CustomPartActivity target;

    public CustomPartActivity_ViewBinding(CustomPartActivity target, View view) {
        this.target = target;

        // The quoted field name goes into the error raised when the id is missing or the view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.custom_part_toolbar, "field 'toolbar'", Toolbar.class);
        target.spinnerCategory = Utils.findRequiredViewAsType(view, R.id.spinner_category, "field 'spinnerCategory'", Spinner.class);
        target.addPart = Utils.findRequiredViewAsType(view, R.id.btn_add_custom_part, "field 'addPart'", Button.class);
        target.cancelAdd = Utils.findRequiredViewAsType(view, R.id.btn_cancel_custom_part, "field 'cancelAdd'", Button.class);
        target.edPartName = Utils.findRequiredViewAsType(view, R.id.customPartName, "field 'edPartName'", EditText.class);
        target.edPrice = Utils.findRequiredViewAsType(view, R.id.customPartPrice, "field 'edPrice'", EditText.class);
        target.edTDP = Utils.findRequiredViewAsType(view, R.id.customPartTDP, "field 'edTDP'", EditText.class);
        target.edImgUrl = Utils.findRequiredViewAsType(view, R.id.customPartImageUrl, "field 'edImgUrl'", EditText.class);
    }

    @Override
    public void unbind() {
        CustomPartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.spinnerCategory = null;
        target.addPart = null;
        target.cancelAdd = null;
        target.edPartName = null;
        target.edPrice = null;
        target.edTDP = null;
        target.edImgUrl = null;
    }
}
