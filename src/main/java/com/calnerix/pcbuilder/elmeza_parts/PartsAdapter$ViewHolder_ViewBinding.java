/*
 * Binds each view field of a PartsAdapter.ViewHolder to its view in a parts row, and later clears
 * those fields. The constructor looks up every field by id in the given row view, so creating this
 * object is what fills the holder. unbind then drops the stored holder and nulls each field. The
 * binding keeps the holder only between those two calls, and its null reference is what makes a
 * second unbind fail. Fields come in the same groups the adapter uses: common row fields, then the
 * groups marked Case A to E.
 */
package com.calnerix.pcbuilder.elmeza_parts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnerix.pcbuilder.R;

public class PartsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is set in the constructor and cleared by unbind, so null means the
     * bindings have already been released.
     */
    private PartsAdapter.ViewHolder target;

    /**
     * Looks up each field's view in source by its id and stores it cast to the field's type. Every
     * lookup is required, so a missing id or a view of another type makes construction fail with
     * an exception. The quoted field text only feeds that error message.
     */
    public PartsAdapter$ViewHolder_ViewBinding(PartsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Every id here, including all five Case groups, must exist in the row layout the holder
        // is built from. No lookup is optional, even though the adapter fills at most one group's
        // details per row.
        target.partsRowName = Utils.findRequiredViewAsType(source, R.id.parts_row_name, "field 'partsRowName'", TextView.class);
        target.partsRowPrice = Utils.findRequiredViewAsType(source, R.id.parts_row_price, "field 'partsRowPrice'", TextView.class);
        target.partsRowPriceUsed = Utils.findRequiredViewAsType(source, R.id.parts_row_price_used, "field 'partsRowPriceUsed'", TextView.class);
        target.partsRowPriceDiff = Utils.findRequiredViewAsType(source, R.id.parts_row_price_diff, "field 'partsRowPriceDiff'", TextView.class);
        target.priceIndicator = Utils.findRequiredViewAsType(source, R.id.parts_row_price_indicator, "field 'priceIndicator'", ImageView.class);
        // The holder's constructor gives this parent layout its click and long-click listeners
        // right after binding, so it must be non-null by the time this constructor returns.
        target.partsRowParentLayout = Utils.findRequiredViewAsType(source, R.id.parts_row_parent_layout, "field 'partsRowParentLayout'", LinearLayout.class);
        target.rating = Utils.findRequiredViewAsType(source, R.id.parts_row_rating, "field 'rating'", RatingBar.class);
        target.ratingText = Utils.findRequiredViewAsType(source, R.id.parts_row_rating_text, "field 'ratingText'", TextView.class);
        target.prodImage = Utils.findRequiredViewAsType(source, R.id.parts_product_image, "field 'prodImage'", ImageView.class);
        target.flagFav = Utils.findRequiredViewAsType(source, R.id.flagFav, "field 'flagFav'", ImageView.class);

        /* Case A */
        target.tvProcCore = Utils.findRequiredViewAsType(source, R.id.tv_proc_core, "field 'tvProcCore'", TextView.class);
        target.tvProcClock = Utils.findRequiredViewAsType(source, R.id.tv_proc_clock, "field 'tvProcClock'", TextView.class);
        target.tvProcBoostClock = Utils.findRequiredViewAsType(source, R.id.tv_proc_boost_clock, "field 'tvProcBoostClock'", TextView.class);
        target.tvProcCache = Utils.findRequiredViewAsType(source, R.id.tv_proc_cache, "field 'tvProcCache'", TextView.class);
        target.tvProcManufacturing = Utils.findRequiredViewAsType(source, R.id.tv_proc_manufacturing, "field 'tvProcManufacturing'", TextView.class);
        target.tvProcTDP = Utils.findRequiredViewAsType(source, R.id.tv_proc_tdp, "field 'tvProcTDP'", TextView.class);
        // Each lookup is independent, so order within a group has no effect. Here layoutProc comes
        // last, while the other groups bind their layout first.
        target.layoutProc = Utils.findRequiredViewAsType(source, R.id.layout_proc, "field 'layoutProc'", LinearLayout.class);

        /* Case B */
        target.layoutGpu = Utils.findRequiredViewAsType(source, R.id.layout_gpu, "field 'layoutGpu'", LinearLayout.class);
        // Case B fields are the ones the adapter fills for category 24. There tvGpuCores gets a
        // clock value and tvGpuMemoryType a length in mm, so these ids say where text goes, not
        // what the text means.
        target.tvGpuMemorySize = Utils.findRequiredViewAsType(source, R.id.tv_gpu_memory_size, "field 'tvGpuMemorySize'", TextView.class);
        target.tvGpuMemoryType = Utils.findRequiredViewAsType(source, R.id.tv_gpu_memory_type, "field 'tvGpuMemoryType'", TextView.class);
        target.tvGpuMemoryClock = Utils.findRequiredViewAsType(source, R.id.tv_gpu_memory_clock, "field 'tvGpuMemoryClock'", TextView.class);
        target.tvGpuClock = Utils.findRequiredViewAsType(source, R.id.tv_gpu_clock, "field 'tvGpuClock'", TextView.class);
        target.tvGpuTdp = Utils.findRequiredViewAsType(source, R.id.tv_gpu_tdp, "field 'tvGpuTdp'", TextView.class);
        target.tvGpuCores = Utils.findRequiredViewAsType(source, R.id.tv_gpu_cores, "field 'tvGpuCores'", TextView.class);

        /* Case C */
        target.layoutCase = Utils.findRequiredViewAsType(source, R.id.layout_case, "field 'layoutCase'", LinearLayout.class);
        // Case C fields back the adapter's category 3 block. Its visibility test and
        // tvMaxPsuLength read the same value.
        target.tvMaxGpuLength = Utils.findRequiredViewAsType(source, R.id.tv_max_gpu_length, "field 'tvMaxGpuLength'", TextView.class);
        target.tvMaxRadiatorSize = Utils.findRequiredViewAsType(source, R.id.tv_max_radiator_size, "field 'tvMaxRadiatorSize'", TextView.class);
        target.tvMaxPsuLength = Utils.findRequiredViewAsType(source, R.id.tv_max_psu_length, "field 'tvMaxPsuLength'", TextView.class);

        /* Case D */
        target.layoutCooler = Utils.findRequiredViewAsType(source, R.id.layout_cooler, "field 'layoutCooler'", LinearLayout.class);
        // Case D fields back the category 4 block, where tvCoolerSocket is given the height value
        // in mm.
        target.tvCoolerRpm = Utils.findRequiredViewAsType(source, R.id.tv_cooler_rpm, "field 'tvCoolerRpm'", TextView.class);
        target.tvCoolerNoise = Utils.findRequiredViewAsType(source, R.id.tv_cooler_noise, "field 'tvCoolerNoise'", TextView.class);
        target.tvCoolerRadiatorSize = Utils.findRequiredViewAsType(source, R.id.tv_cooler_radiator_size, "field 'tvCoolerRadiatorSize'", TextView.class);
        target.tvCoolerSocket = Utils.findRequiredViewAsType(source, R.id.tv_cooler_socket, "field 'tvCoolerSocket'", TextView.class);

        /* Case E */
        target.layoutMobo = Utils.findRequiredViewAsType(source, R.id.layout_mobo, "field 'layoutMobo'", LinearLayout.class);
        // Case E fields back the category 12 block, whose whole layout can be hidden when the ram
        // slot count is missing.
        target.tvMoboChipset = Utils.findRequiredViewAsType(source, R.id.tv_mobo_chipset, "field 'tvMoboChipset'", TextView.class);
        target.tvMoboM2 = Utils.findRequiredViewAsType(source, R.id.tv_mobo_m2, "field 'tvMoboM2'", TextView.class);
        target.tvMoboSata = Utils.findRequiredViewAsType(source, R.id.tv_mobo_sata, "field 'tvMoboSata'", TextView.class);
        target.tvMoboPcie = Utils.findRequiredViewAsType(source, R.id.tv_mobo_pcie, "field 'tvMoboPcie'", TextView.class);
        target.tvMoboRamSlot = Utils.findRequiredViewAsType(source, R.id.tv_mobo_ram_slot, "field 'tvMoboRamSlot'", TextView.class);
        // The id for tvMoboRamSpeed is tv_mobo_max_ram_speed. Renaming either side means changing
        // this lookup and the matching @BindView annotation together.
        target.tvMoboRamSpeed = Utils.findRequiredViewAsType(source, R.id.tv_mobo_max_ram_speed, "field 'tvMoboRamSpeed'", TextView.class);
    }

    /**
     * Releases the holder's view references. Each binding can be unbound once.
     */
    @Override
    public void unbind() {
        PartsAdapter.ViewHolder target = this.target;
        // Copying the field into a local lets the check and the clearing use one value. A second
        // call finds null here and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the binding's own reference means this object no longer keeps the holder
        // reachable.
        this.target = null;

        // Each field set in the constructor is nulled here in the same groups. A field added to
        // the constructor needs a matching line below, or the holder keeps that view.
        target.partsRowName = null;
        target.partsRowPrice = null;
        target.partsRowPriceUsed = null;
        target.partsRowPriceDiff = null;
        target.priceIndicator = null;
        target.partsRowParentLayout = null;
        target.rating = null;
        target.ratingText = null;
        target.prodImage = null;
        target.flagFav = null;

        /* Case A */
        target.tvProcCore = null;
        target.tvProcClock = null;
        target.tvProcBoostClock = null;
        target.tvProcCache = null;
        target.tvProcManufacturing = null;
        target.tvProcTDP = null;
        target.layoutProc = null;

        /* Case B */
        target.layoutGpu = null;
        target.tvGpuMemorySize = null;
        target.tvGpuMemoryType = null;
        target.tvGpuMemoryClock = null;
        target.tvGpuClock = null;
        target.tvGpuTdp = null;
        target.tvGpuCores = null;

        /* Case C */
        target.layoutCase = null;
        target.tvMaxGpuLength = null;
        target.tvMaxRadiatorSize = null;
        target.tvMaxPsuLength = null;

        /* Case D */
        target.layoutCooler = null;
        target.tvCoolerRpm = null;
        target.tvCoolerNoise = null;
        target.tvCoolerRadiatorSize = null;
        target.tvCoolerSocket = null;

        /* Case E */
        target.layoutMobo = null;
        target.tvMoboChipset = null;
        target.tvMoboM2 = null;
        target.tvMoboSata = null;
        target.tvMoboPcie = null;
        target.tvMoboRamSlot = null;
        target.tvMoboRamSpeed = null;
    }
}
